package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts DiarySyncDataWorker_Factory to the assisted-factory interface. The runtime arguments pass
 * straight through.
 */
public final class DiarySyncDataWorker_AssistedFactory_Impl implements DiarySyncDataWorker_AssistedFactory {
    private final DiarySyncDataWorker_Factory delegateFactory;

    public DiarySyncDataWorker_AssistedFactory_Impl(DiarySyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public DiarySyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(DiarySyncDataWorker_Factory delegateFactory) {
        return new b(new DiarySyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(DiarySyncDataWorker_Factory delegateFactory) {
        return new b(new DiarySyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
