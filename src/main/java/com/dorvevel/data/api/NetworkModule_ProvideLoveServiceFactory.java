/*
 * Static provider that asks NetworkModule.INSTANCE for a LoveService built on the given Retrofit
 * and throws on a null result.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.lover.LoveService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoveServiceFactory {
  public static LoveService provideLoveService(Retrofit retrofit) {
    LoveService service = NetworkModule.INSTANCE.provideLoveService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
