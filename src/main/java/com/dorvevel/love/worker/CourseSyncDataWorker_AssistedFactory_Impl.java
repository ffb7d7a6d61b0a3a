/*
 * Adapts CourseSyncDataWorker_Factory to the typed assisted-factory interface. create forwards the
 * runtime Context and WorkerParameters to the factory's get, which supplies the repository. The
 * static methods wrap a new adapter in an InstanceFactory so it can be handed out as a Provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CourseSyncDataWorker_AssistedFactory_Impl implements CourseSyncDataWorker_AssistedFactory {
    private final CourseSyncDataWorker_Factory delegateFactory;

    public CourseSyncDataWorker_AssistedFactory_Impl(CourseSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public CourseSyncDataWorker create(Context context, WorkerParameters parameters) {
        // A new worker is built on every call, using whatever repository the provider returns at
        // that moment.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same InstanceFactory. Only the declared return type
     * differs.
     */
    public static Provider<CourseSyncDataWorker_AssistedFactory> create(CourseSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CourseSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<CourseSyncDataWorker_AssistedFactory> createFactoryProvider(CourseSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CourseSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
