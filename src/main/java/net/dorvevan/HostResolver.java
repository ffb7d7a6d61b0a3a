/*
 * Abstract lookup that takes a host name and a list of network providers and returns an untyped
 * List.
 */
package net.dorvevan;

import java.util.List;

public abstract class HostResolver {
  public abstract List lookup(String hostname, List networkProviders);
}
