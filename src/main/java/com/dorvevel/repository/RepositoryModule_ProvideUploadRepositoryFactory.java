package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.upload.UploadService;
import com.dorvevel.repository.upload.UploadRepository;

import k0.d;

import l0.a_2;

/**
 * Holds only an upload service provider. No DAO is involved, so the repository gets the service
 * alone.
 */
public final class RepositoryModule_ProvideUploadRepositoryFactory implements d {
  private final a_2 uploadServiceProvider;

  public RepositoryModule_ProvideUploadRepositoryFactory(
      a_2 uploadServiceProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public UploadRepository get() {
    // The provider is read on every call. One of another type throws ClassCastException here.
    return provideUploadRepository((UploadService) uploadServiceProvider.get());
  }

  public static RepositoryModule_ProvideUploadRepositoryFactory create(
      a_2 uploadServiceProvider) {
    return new RepositoryModule_ProvideUploadRepositoryFactory(uploadServiceProvider);
  }

  public static UploadRepository provideUploadRepository(UploadService uploadService) {
    UploadRepository repository = RepositoryModule.INSTANCE.provideUploadRepository(uploadService);
    b.m(repository);
    return repository;
  }
}
