package com.dorvevel.data.api;

import G.b;

import com.dorvevel.data.api.discover.ReportService;

import k0.d;

import l0.a_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportServiceFactory implements d {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideReportServiceFactory(a_2 provider) {
    this.retrofitProvider = provider;
  }

  public static NetworkModule_ProvideReportServiceFactory create(a_2 provider) {
    return new NetworkModule_ProvideReportServiceFactory(provider);
  }

  /**
   * The returned service is whatever NetworkModule builds from the passed Retrofit.
   */
  public static ReportService provideReportService(Retrofit retrofit) {
    ReportService service = NetworkModule.INSTANCE.provideReportService(retrofit);
    b.m(service);
    return service;
  }

  @Override
  public ReportService get() {
    // Provider output is cast unchecked; only a Retrofit is accepted here.
    return provideReportService((Retrofit) this.retrofitProvider.get());
  }
}
