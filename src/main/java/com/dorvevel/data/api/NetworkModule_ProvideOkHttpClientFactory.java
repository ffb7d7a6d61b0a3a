package com.dorvevel.data.api;

import G.b;

import M0.N_2;

import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor;

import k0.d;

import l0.a_2;

/**
 * Wraps NetworkModule.provideOkHttpClient; the interceptor comes from the injected provider.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements d {
  private final a_2 interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(a_2 provider) {
    this.interceptorProvider = provider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      a_2 provider) {
    return new NetworkModule_ProvideOkHttpClientFactory(provider);
  }

  public static N_2 provideOkHttpClient(AuthHeaderInterceptor authHeaderInterceptor) {
    N_2 okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(authHeaderInterceptor);
    b.m(okHttpClient);
    return okHttpClient;
  }

  @Override
  public N_2 get() {
    // The provider's value is cast unchecked, so anything but an AuthHeaderInterceptor fails with
    // ClassCastException.
    return provideOkHttpClient((AuthHeaderInterceptor) this.interceptorProvider.get());
  }
}
