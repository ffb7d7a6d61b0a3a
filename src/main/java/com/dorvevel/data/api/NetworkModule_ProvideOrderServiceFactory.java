/*
 * Supplies OrderService: get() takes a Retrofit from the held provider and calls the static
 * method, which asks NetworkModule.INSTANCE to create the service and rejects a null result.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.order.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideOrderServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideOrderServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideOrderServiceFactory(provider);
  }

  public static OrderService provideOrderService(Retrofit retrofit) {
    OrderService service = NetworkModule.INSTANCE.provideOrderService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public OrderService get() {
    // Nothing is cached here: each get() re-reads the provider and re-calls the module, and a
    // value that is not a Retrofit fails the cast with ClassCastException.
    return provideOrderService((Retrofit) this.retrofitProvider.get());
  }
}
