/*
 * Supplies ReportService, from the discover package, by feeding the Retrofit obtained from the
 * held provider into NetworkModule.INSTANCE.provideReportService and returning the service only
 * when it is non-null.
 */
package com.dorvevel.data.api;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.discover.ReportService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideReportServiceFactory(Provider provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideReportServiceFactory create(Provider provider) {
    return new NetworkModule_ProvideReportServiceFactory(provider);
  }

  public static ReportService provideReportService(Retrofit retrofit) {
    ReportService service = NetworkModule.INSTANCE.provideReportService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ReportService get() {
    // Each call fetches Retrofit from the provider again; whether that is the same instance
    // depends on how that provider is bound.
    return provideReportService((Retrofit) this.retrofitProvider.get());
  }
}
