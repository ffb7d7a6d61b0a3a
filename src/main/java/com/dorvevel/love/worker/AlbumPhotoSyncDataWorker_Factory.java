/*
 * Builds AlbumPhotoSyncDataWorker instances. get draws an AlbumPhotoRepository from the stored
 * provider on each call and passes it, with the Context and WorkerParameters, to newInstance,
 * which calls the constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.album.AlbumPhotoRepository;

import javax.inject.Provider;

public final class AlbumPhotoSyncDataWorker_Factory {
    public AlbumPhotoSyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AlbumPhotoSyncDataWorker_Factory create(Provider repositoryProvider) {
        return new AlbumPhotoSyncDataWorker_Factory(repositoryProvider);
    }

    public static AlbumPhotoSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                       AlbumPhotoRepository repository) {
        return new AlbumPhotoSyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public AlbumPhotoSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of any other type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (AlbumPhotoRepository) repositoryProvider.get());
    }
}
