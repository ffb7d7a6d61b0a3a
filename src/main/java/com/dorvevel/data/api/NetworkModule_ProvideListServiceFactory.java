/*
 * Static provider that obtains a ListService from NetworkModule.INSTANCE for the given Retrofit
 * and throws when the module returns null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.list.ListService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideListServiceFactory {
  public static ListService provideListService(Retrofit retrofit) {
    ListService service = NetworkModule.INSTANCE.provideListService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
