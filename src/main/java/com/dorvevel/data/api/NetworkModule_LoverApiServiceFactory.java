/*
 * Static provider that hands a Retrofit to NetworkModule's single instance for a LoverService and
 * throws if that comes back null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.lover.LoverService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_LoverApiServiceFactory {
  public static LoverService loverApiService(Retrofit retrofit) {
    LoverService service = NetworkModule.INSTANCE.loverApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
