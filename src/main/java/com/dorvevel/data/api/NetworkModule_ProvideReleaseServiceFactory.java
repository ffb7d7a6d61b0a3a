package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.release.ReleaseService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReleaseServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideReleaseServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideReleaseServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideReleaseServiceFactory(provider);
  }

  /**
   * Static entry skips the provider; callers must supply the Retrofit themselves.
   */
  public static ReleaseService provideReleaseService(Retrofit retrofit) {
    ReleaseService service = NetworkModule.INSTANCE.provideReleaseService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public ReleaseService get() {
    // A new provider lookup happens per get(); the value must be a Retrofit or the cast throws.
    return provideReleaseService((Retrofit) this.retrofitProvider.get());
  }
}
