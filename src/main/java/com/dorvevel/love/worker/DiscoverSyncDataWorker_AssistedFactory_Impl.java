package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts DiscoverSyncDataWorker_Factory to the assisted-factory interface. Context and
 * WorkerParameters pass straight through to it.
 */
public final class DiscoverSyncDataWorker_AssistedFactory_Impl implements DiscoverSyncDataWorker_AssistedFactory {
    private final DiscoverSyncDataWorker_Factory delegateFactory;

    public DiscoverSyncDataWorker_AssistedFactory_Impl(DiscoverSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public DiscoverSyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(
        DiscoverSyncDataWorker_Factory delegateFactory) {
        return new b(new DiscoverSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(
        DiscoverSyncDataWorker_Factory delegateFactory) {
        return new b(new DiscoverSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
