/*
 * Builds AlbumSyncDataWorker instances. get draws an AlbumRepository from the stored provider on
 * each call and passes it, with the Context and WorkerParameters, to newInstance, which calls the
 * constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.album.AlbumRepository;

import javax.inject.Provider;

public final class AlbumSyncDataWorker_Factory {
    public AlbumSyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AlbumSyncDataWorker_Factory create(Provider repositoryProvider) {
        return new AlbumSyncDataWorker_Factory(repositoryProvider);
    }

    public static AlbumSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                  AlbumRepository repository) {
        return new AlbumSyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public AlbumSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of another type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (AlbumRepository) repositoryProvider.get());
    }
}
