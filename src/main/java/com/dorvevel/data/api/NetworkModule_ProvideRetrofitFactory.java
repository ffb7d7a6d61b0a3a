package com.dorvevel.data.api;

import G.b;

import M0.N_2;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

/**
 * Every service factory in this package takes its Retrofit from here, and this factory takes its
 * client from the OkHttp factory.
 */
public final class NetworkModule_ProvideRetrofitFactory implements d {
  private final a_2 okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(a_2 provider) {
    this.okHttpClientProvider = provider;
  }

  public static NetworkModule_ProvideRetrofitFactory create(a_2 provider) {
    return new NetworkModule_ProvideRetrofitFactory(provider);
  }

  public static Retrofit provideRetrofit(N_2 okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    b.m(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // The provider must yield the client type N_2.
    return provideRetrofit((N_2) this.okHttpClientProvider.get());
  }
}
