/*
 * Builds PhotoWorker objects from the Context and WorkerParameters given on each call, plus an
 * AlbumPhotoRepository and an UploadRepository, each drawn from its own stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.album.AlbumPhotoRepository;
import com.dorvevel.repository.upload.UploadRepository;

import javax.inject.Provider;

public final class PhotoWorker_Factory {
  /**
   * Both providers are raw types, so get casts each result. The constructor and create take them
   * in the same order, repository first, so swapped arguments would only surface later as a
   * ClassCastException in get.
   */
  private final Provider repositoryProvider;

  private final Provider uploadProvider;

  public PhotoWorker_Factory(Provider repositoryProvider,
      Provider uploadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadProvider = uploadProvider;
  }

  public static PhotoWorker_Factory create(Provider repositoryProvider,
      Provider uploadProvider) {
    return new PhotoWorker_Factory(repositoryProvider, uploadProvider);
  }

  public static PhotoWorker newInstance(Context context, WorkerParameters workerParams,
      AlbumPhotoRepository repository, UploadRepository upload) {
    return new PhotoWorker(context, workerParams, repository, upload);
  }

  public PhotoWorker get(Context context, WorkerParameters workerParams) {
    // repositoryProvider is read before uploadProvider, and both are read again on every call, so
    // no repository is held by the factory itself.
    return newInstance(context, workerParams, (AlbumPhotoRepository) repositoryProvider.get(),
        (UploadRepository) uploadProvider.get());
  }
}
