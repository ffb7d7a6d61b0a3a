package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts AlbumSyncDataWorker_Factory to the assisted-factory interface. The runtime arguments pass
 * straight through.
 */
public final class AlbumSyncDataWorker_AssistedFactory_Impl implements AlbumSyncDataWorker_AssistedFactory {
    private final AlbumSyncDataWorker_Factory delegateFactory;

    public AlbumSyncDataWorker_AssistedFactory_Impl(AlbumSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public AlbumSyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(AlbumSyncDataWorker_Factory delegateFactory) {
        return new b(new AlbumSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(AlbumSyncDataWorker_Factory delegateFactory) {
        return new b(new AlbumSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
