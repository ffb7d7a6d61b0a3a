/*
 * Supplies PaperService by passing the Retrofit from the held provider to
 * NetworkModule.INSTANCE.providePaperService, through a static method that callers with a Retrofit
 * already in hand can use directly.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.paper.PaperService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaperServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvidePaperServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvidePaperServiceFactory create(Provider provider) {
    return new NetworkModule_ProvidePaperServiceFactory(provider);
  }

  public static PaperService providePaperService(Retrofit retrofit) {
    PaperService service = NetworkModule.INSTANCE.providePaperService(retrofit);
    // Dagger's check throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public PaperService get() {
    return providePaperService((Retrofit) this.retrofitProvider.get());
  }
}
