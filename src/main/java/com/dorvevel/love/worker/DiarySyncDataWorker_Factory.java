/*
 * Builds DiarySyncDataWorker instances. get draws a DiaryRepository from the stored provider on
 * each call and passes it, with the Context and WorkerParameters, to newInstance, which calls the
 * constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.diary.DiaryRepository;

import javax.inject.Provider;

public final class DiarySyncDataWorker_Factory {
    public DiarySyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DiarySyncDataWorker_Factory create(Provider repositoryProvider) {
        return new DiarySyncDataWorker_Factory(repositoryProvider);
    }

    public static DiarySyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                  DiaryRepository repository) {
        return new DiarySyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public DiarySyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of another type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (DiaryRepository) repositoryProvider.get());
    }
}
