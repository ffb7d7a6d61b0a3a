/*
 * Supplies the OkHttpClient to the dependency graph: get() fetches an AuthHeaderInterceptor from
 * the held provider and passes it to the static method, which leaves the building to
 * NetworkModule.INSTANCE.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final Provider interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider provider) {
    this.interceptorProvider = provider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider provider) {
    return new NetworkModule_ProvideOkHttpClientFactory(provider);
  }

  public static OkHttpClient provideOkHttpClient(AuthHeaderInterceptor authHeaderInterceptor) {
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(authHeaderInterceptor);
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // client.
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient((AuthHeaderInterceptor) this.interceptorProvider.get());
  }
}
