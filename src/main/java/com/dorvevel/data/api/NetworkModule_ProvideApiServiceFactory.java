/*
 * Static provider whose provideApiService yields a CommentApiService built by
 * NetworkModule.INSTANCE from a Retrofit, rejecting a null result.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.comment.CommentApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory {
  public static CommentApiService provideApiService(Retrofit retrofit) {
    CommentApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
