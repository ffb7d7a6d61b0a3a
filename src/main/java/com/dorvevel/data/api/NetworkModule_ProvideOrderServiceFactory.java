package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.order.OrderService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideOrderServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideOrderServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideOrderServiceFactory(provider);
  }

  /**
   * Static path for callers that already hold a Retrofit and want to skip the provider.
   */
  public static OrderService provideOrderService(Retrofit retrofit) {
    OrderService service = NetworkModule.INSTANCE.provideOrderService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public OrderService get() {
    // The Retrofit is fetched on every get(); a non-Retrofit value fails the cast.
    return provideOrderService((Retrofit) this.retrofitProvider.get());
  }
}
