package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.wish.WishRecordService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishRecordServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideWishRecordServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideWishRecordServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideWishRecordServiceFactory(provider);
  }

  /**
   * Static path for callers that already hold a Retrofit and want to skip the provider.
   */
  public static WishRecordService provideWishRecordService(Retrofit retrofit) {
    WishRecordService service = NetworkModule.INSTANCE.provideWishRecordService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public WishRecordService get() {
    // Provider output is cast unchecked, so the injected provider must produce a Retrofit.
    return provideWishRecordService((Retrofit) this.retrofitProvider.get());
  }
}
