/*
 * Declares a single method that maps one X509Certificate to another X509Certificate.
 */
package net.dorvevan;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
  public X509Certificate transform(X509Certificate cert);
}
