/*
 * Turns an OkHttpClient into a Retrofit, the input type of the service factories in this package:
 * get() pulls the client from the held provider and the static method delegates to
 * NetworkModule.INSTANCE.provideRetrofit.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory {
  private final Provider okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider provider) {
    this.okHttpClientProvider = provider;
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider provider) {
    return new NetworkModule_ProvideRetrofitFactory(provider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    // A null Retrofit from the module stops here with NullPointerException instead of reaching the
    // services built on it.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // The provider must yield the client type OkHttpClient.
    return provideRetrofit((OkHttpClient) this.okHttpClientProvider.get());
  }
}
