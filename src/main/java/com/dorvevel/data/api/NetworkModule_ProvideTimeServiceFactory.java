/*
 * Supplies TimeService by asking NetworkModule.INSTANCE to create it from the Retrofit the held
 * provider returns, and fails fast if the module returns null.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.time.TimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTimeServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideTimeServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  /**
   * Wraps the given provider without calling it; Retrofit is resolved only when get() runs.
   */
  public static NetworkModule_ProvideTimeServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideTimeServiceFactory(provider);
  }

  public static TimeService provideTimeService(Retrofit retrofit) {
    TimeService service = NetworkModule.INSTANCE.provideTimeService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public TimeService get() {
    return provideTimeService((Retrofit) this.retrofitProvider.get());
  }
}
