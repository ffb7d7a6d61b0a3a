package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.wish.WishService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideWishServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideWishServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideWishServiceFactory(provider);
  }

  /**
   * The returned service is whatever NetworkModule builds from the passed Retrofit.
   */
  public static WishService provideWishService(Retrofit retrofit) {
    WishService service = NetworkModule.INSTANCE.provideWishService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public WishService get() {
    // The provider is queried on each get(); a non-Retrofit value fails the cast.
    return provideWishService((Retrofit) this.retrofitProvider.get());
  }
}
