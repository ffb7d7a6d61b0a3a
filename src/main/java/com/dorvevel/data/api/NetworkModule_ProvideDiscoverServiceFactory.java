/*
 * Static provider that passes a Retrofit to NetworkModule.INSTANCE and returns the DiscoverService
 * it builds, throwing through Preconditions on null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.discover.DiscoverService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDiscoverServiceFactory {
  public static DiscoverService provideDiscoverService(Retrofit retrofit) {
    DiscoverService service = NetworkModule.INSTANCE.provideDiscoverService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
