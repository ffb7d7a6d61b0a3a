/*
 * Supplies ReleaseService: get() resolves a Retrofit from the held provider, and the static method
 * hands it to NetworkModule.INSTANCE and enforces a non-null result.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.release.ReleaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReleaseServiceFactory implements Factory {
  private final Provider retrofitProvider;

  /**
   * The provider is stored unresolved, so no Retrofit is requested until get() runs and building
   * this factory does not build Retrofit.
   */
  public NetworkModule_ProvideReleaseServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideReleaseServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideReleaseServiceFactory(provider);
  }

  public static ReleaseService provideReleaseService(Retrofit retrofit) {
    ReleaseService service = NetworkModule.INSTANCE.provideReleaseService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ReleaseService get() {
    return provideReleaseService((Retrofit) this.retrofitProvider.get());
  }
}
