/*
 * Static provider that asks NetworkModule.INSTANCE for a DiaryService built on the given Retrofit
 * and throws on a null result.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.diary.DiaryService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDiaryServiceFactory {
  public static DiaryService provideDiaryService(Retrofit retrofit) {
    DiaryService service = NetworkModule.INSTANCE.provideDiaryService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
