/*
 * Supplies WishRecordService by running the Retrofit from the held provider through
 * NetworkModule.INSTANCE.provideWishRecordService and then checking that the result is non-null.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.wish.WishRecordService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishRecordServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideWishRecordServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideWishRecordServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideWishRecordServiceFactory(provider);
  }

  public static WishRecordService provideWishRecordService(Retrofit retrofit) {
    WishRecordService service = NetworkModule.INSTANCE.provideWishRecordService(retrofit);
    // checkNotNullFromProvides throws NullPointerException on null, so a module that returns
    // nothing fails at injection time rather than at the first call on the service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public WishRecordService get() {
    return provideWishRecordService((Retrofit) this.retrofitProvider.get());
  }
}
