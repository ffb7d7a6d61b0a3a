package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.paper.PaperService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaperServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvidePaperServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvidePaperServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvidePaperServiceFactory(provider);
  }

  /**
   * The returned service is whatever NetworkModule builds from the passed Retrofit.
   */
  public static PaperService providePaperService(Retrofit retrofit) {
    PaperService service = NetworkModule.INSTANCE.providePaperService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public PaperService get() {
    // Each call reads the provider again; a wrong provider type fails the unchecked cast.
    return providePaperService((Retrofit) this.retrofitProvider.get());
  }
}
