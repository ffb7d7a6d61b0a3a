package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts CourseSyncDataWorker_Factory to the assisted-factory interface. The runtime arguments
 * pass straight through.
 */
public final class CourseSyncDataWorker_AssistedFactory_Impl implements CourseSyncDataWorker_AssistedFactory {
    private final CourseSyncDataWorker_Factory delegateFactory;

    public CourseSyncDataWorker_AssistedFactory_Impl(CourseSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public CourseSyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(CourseSyncDataWorker_Factory delegateFactory) {
        return new b(new CourseSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(CourseSyncDataWorker_Factory delegateFactory) {
        return new b(new CourseSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
