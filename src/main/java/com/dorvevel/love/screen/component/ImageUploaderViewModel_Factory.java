/*
 * Builds ImageUploaderViewModel instances from an UploadRepository. get asks uploadProvider again
 * on each call and passes the result to newInstance, which callers that already hold a repository
 * can use directly.
 */
package com.dorvevel.love.screen.component;

import com.dorvevel.repository.upload.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderViewModel_Factory implements Factory {
  private final Provider uploadProvider;

  public ImageUploaderViewModel_Factory(Provider uploadProvider) {
    this.uploadProvider = uploadProvider;
  }

  @Override
  public ImageUploaderViewModel get() {
    // The raw provider is cast here, so a wrong type surfaces as ClassCastException.
    return newInstance((UploadRepository) uploadProvider.get());
  }

  public static ImageUploaderViewModel_Factory create(
      Provider uploadProvider) {
    return new ImageUploaderViewModel_Factory(uploadProvider);
  }

  public static ImageUploaderViewModel newInstance(UploadRepository upload) {
    return new ImageUploaderViewModel(upload);
  }
}
