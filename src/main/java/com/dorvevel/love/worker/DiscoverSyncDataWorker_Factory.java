/*
 * Builds DiscoverSyncDataWorker instances. get draws a DiscoverRepository from the stored provider
 * on each call and passes it, with the Context and WorkerParameters, to newInstance, which calls
 * the constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.discover.DiscoverRepository;

import javax.inject.Provider;

public final class DiscoverSyncDataWorker_Factory {
    public DiscoverSyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscoverSyncDataWorker_Factory create(
        Provider repositoryProvider) {
        return new DiscoverSyncDataWorker_Factory(repositoryProvider);
    }

    public static DiscoverSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                     DiscoverRepository repository) {
        return new DiscoverSyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public DiscoverSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of any other type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (DiscoverRepository) repositoryProvider.get());
    }
}
