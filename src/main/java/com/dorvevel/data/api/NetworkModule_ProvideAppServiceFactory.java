/*
 * Static provider that asks NetworkModule.INSTANCE for an AppService built on the given Retrofit
 * and throws on a null result.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.app.AppService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceFactory {
  public static AppService provideAppService(Retrofit retrofit) {
    AppService service = NetworkModule.INSTANCE.provideAppService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
