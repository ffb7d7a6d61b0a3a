package com.dorvevel.love.screen.component;

import com.dorvevel.repository.upload.UploadRepository;

import k0.d;

import l0.a_2;

public final class ImageUploaderViewModel_Factory implements d {
  private final a_2 uploadProvider;

  public ImageUploaderViewModel_Factory(a_2 uploadProvider) {
    this.uploadProvider = uploadProvider;
  }

  /**
   * Reads uploadProvider on every call and returns a new view model each time. A
   * non-UploadRepository value fails the cast.
   */
  @Override
  public ImageUploaderViewModel get() {
    return newInstance((UploadRepository) uploadProvider.get());
  }

  public static ImageUploaderViewModel_Factory create(
      a_2 uploadProvider) {
    return new ImageUploaderViewModel_Factory(uploadProvider);
  }

  /**
   * Builds the view model directly from the argument, without going through the provider.
   */
  public static ImageUploaderViewModel newInstance(UploadRepository upload) {
    return new ImageUploaderViewModel(upload);
  }
}
