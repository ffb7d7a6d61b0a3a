/*
 * Static provider whose provideLoginService yields an AuthService built by NetworkModule.INSTANCE
 * from a Retrofit, rejecting a null result.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.app.AuthService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoginServiceFactory {
  public static AuthService provideLoginService(Retrofit retrofit) {
    AuthService service = NetworkModule.INSTANCE.provideLoginService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
