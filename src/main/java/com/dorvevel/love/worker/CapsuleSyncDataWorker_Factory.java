/*
 * Builds CapsuleSyncDataWorker instances. get draws a CapsuleRepository from the stored provider
 * on each call and passes it, with the Context and WorkerParameters, to newInstance, which calls
 * the constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.capsule.CapsuleRepository;

import javax.inject.Provider;

public final class CapsuleSyncDataWorker_Factory {
    public CapsuleSyncDataWorker_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CapsuleSyncDataWorker_Factory create(Provider repositoryProvider) {
        return new CapsuleSyncDataWorker_Factory(repositoryProvider);
    }

    public static CapsuleSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                    CapsuleRepository repository) {
        return new CapsuleSyncDataWorker(appContext, workerParams, repository);
    }

    private final Provider repositoryProvider;

    public CapsuleSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of another type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (CapsuleRepository) repositoryProvider.get());
    }
}
