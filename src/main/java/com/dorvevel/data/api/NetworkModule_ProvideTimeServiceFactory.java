package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.time.TimeService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTimeServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideTimeServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideTimeServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideTimeServiceFactory(provider);
  }

  /**
   * Static entry skips the provider; callers must supply the Retrofit themselves.
   */
  public static TimeService provideTimeService(Retrofit retrofit) {
    TimeService service = NetworkModule.INSTANCE.provideTimeService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public TimeService get() {
    // The provider is queried on each get(); a non-Retrofit value fails the cast.
    return provideTimeService((Retrofit) this.retrofitProvider.get());
  }
}
