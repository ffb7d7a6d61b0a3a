/*
 * Static provider that passes a Retrofit to NetworkModule.INSTANCE and returns the CapsuleService
 * it builds, throwing through Preconditions on null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.capsule.CapsuleService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCapsuleServiceFactory {
  public static CapsuleService provideCapsuleService(Retrofit retrofit) {
    CapsuleService service = NetworkModule.INSTANCE.provideCapsuleService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
