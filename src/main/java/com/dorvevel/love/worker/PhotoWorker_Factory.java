package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.album.AlbumPhotoRepository;
import com.dorvevel.repository.upload.UploadRepository;

import l0.a_2;

/**
 * Builds PhotoWorker from two providers. Both are read on every get call, and nothing is cached.
 */
public final class PhotoWorker_Factory {
  private final a_2 repositoryProvider;

  private final a_2 uploadProvider;

  public PhotoWorker_Factory(a_2 repositoryProvider,
      a_2 uploadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadProvider = uploadProvider;
  }

  public static PhotoWorker_Factory create(a_2 repositoryProvider,
      a_2 uploadProvider) {
    return new PhotoWorker_Factory(repositoryProvider, uploadProvider);
  }

  public static PhotoWorker newInstance(Context context, WorkerParameters workerParams,
      AlbumPhotoRepository repository, UploadRepository upload) {
    return new PhotoWorker(context, workerParams, repository, upload);
  }

  public PhotoWorker get(Context context, WorkerParameters workerParams) {
    // The provider order must match the constructor. Swapping the two fails here with
    // ClassCastException at run time.
    return newInstance(context, workerParams, (AlbumPhotoRepository) repositoryProvider.get(),
        (UploadRepository) uploadProvider.get());
  }
}
