package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.upload.UploadService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideUploadServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideUploadServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideUploadServiceFactory(provider);
  }

  /**
   * The returned service is whatever NetworkModule builds from the passed Retrofit.
   */
  public static UploadService provideUploadService(Retrofit retrofit) {
    UploadService service = NetworkModule.INSTANCE.provideUploadService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public UploadService get() {
    // The Retrofit is fetched on every get(); any other type throws ClassCastException at the
    // cast.
    return provideUploadService((Retrofit) this.retrofitProvider.get());
  }
}
