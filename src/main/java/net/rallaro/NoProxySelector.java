/*
 * Shared through the static instance. select() rejects a null URI with IllegalArgumentException,
 * and connectFailed() does nothing, so no state is kept between calls.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import java.util.Collections;

/**
 * A proxy selector that always chooses no proxy.
 */
public final class NoProxySelector extends ProxySelector {
  public static final NoProxySelector instance = new NoProxySelector();

  @Override public List select(URI uri) {
    if (uri == null) {
      throw new IllegalArgumentException("uri must not be null");
    }
    return Collections.singletonList(Proxy.NO_PROXY);
  }

  /**
   * Failures are discarded, so a later select() returns the same direct, proxy-free choice.
   */
  @Override public void connectFailed(URI uri, SocketAddress address, IOException failure) {
  }
}
