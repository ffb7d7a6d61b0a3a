package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts CapsuleSyncDataWorker_Factory to the assisted-factory interface. The runtime arguments
 * pass straight through.
 */
public final class CapsuleSyncDataWorker_AssistedFactory_Impl implements CapsuleSyncDataWorker_AssistedFactory {
    private final CapsuleSyncDataWorker_Factory delegateFactory;

    public CapsuleSyncDataWorker_AssistedFactory_Impl(CapsuleSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public CapsuleSyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(CapsuleSyncDataWorker_Factory delegateFactory) {
        return new b(new CapsuleSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(CapsuleSyncDataWorker_Factory delegateFactory) {
        return new b(new CapsuleSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
