/*
 * Supplies WishService: get() obtains a Retrofit from the held provider, and the static method
 * asks NetworkModule.INSTANCE for the service and rejects null.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.wish.WishService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideWishServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideWishServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideWishServiceFactory(provider);
  }

  public static WishService provideWishService(Retrofit retrofit) {
    WishService service = NetworkModule.INSTANCE.provideWishService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public WishService get() {
    // The raw provider is cast here, so a binding that yields anything but a Retrofit fails with
    // ClassCastException at this call.
    return provideWishService((Retrofit) this.retrofitProvider.get());
  }
}
