/*
 * Creates an UploadRepository from one UploadService, looked up from a provider on every get() and
 * passed to RepositoryModule.INSTANCE; the static helper throws if the module returns null.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.upload.UploadService;
import com.dorvevel.repository.upload.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUploadRepositoryFactory implements Factory {
  private final Provider uploadServiceProvider;

  public RepositoryModule_ProvideUploadRepositoryFactory(
      Provider uploadServiceProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public UploadRepository get() {
    // The cast is the only type check on the raw provider result.
    return provideUploadRepository((UploadService) uploadServiceProvider.get());
  }

  public static RepositoryModule_ProvideUploadRepositoryFactory create(
      Provider uploadServiceProvider) {
    return new RepositoryModule_ProvideUploadRepositoryFactory(uploadServiceProvider);
  }

  public static UploadRepository provideUploadRepository(UploadService uploadService) {
    UploadRepository repository = RepositoryModule.INSTANCE.provideUploadRepository(uploadService);
    // Raises NullPointerException on a null repository instead of returning it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
