/*
 * Builds ListRecordSyncDataWorker instances. get draws a ListRecordRepository from the stored
 * provider on each call and passes it, with the Context and WorkerParameters, to newInstance,
 * which calls the constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.list.ListRecordRepository;

import javax.inject.Provider;

public final class ListRecordSyncDataWorker_Factory {
    public ListRecordSyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ListRecordSyncDataWorker_Factory create(
        Provider repositoryProvider) {
        return new ListRecordSyncDataWorker_Factory(repositoryProvider);
    }

    public static ListRecordSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                       ListRecordRepository repository) {
        return new ListRecordSyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public ListRecordSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of any other type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (ListRecordRepository) repositoryProvider.get());
    }
}
