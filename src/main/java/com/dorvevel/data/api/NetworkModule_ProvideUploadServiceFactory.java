/*
 * Supplies UploadService: get() reads a Retrofit from the held provider, and the static
 * provideUploadService passes it to NetworkModule.INSTANCE and returns the service only if it is
 * non-null.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.upload.UploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideUploadServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideUploadServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideUploadServiceFactory(provider);
  }

  /**
   * Callers that already hold a Retrofit can call this directly and bypass the provider; the same
   * null check still applies.
   */
  public static UploadService provideUploadService(Retrofit retrofit) {
    UploadService service = NetworkModule.INSTANCE.provideUploadService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public UploadService get() {
    return provideUploadService((Retrofit) this.retrofitProvider.get());
  }
}
