package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts ListRecordSyncDataWorker_Factory to the assisted-factory interface. Context and
 * WorkerParameters pass straight through to it.
 */
public final class ListRecordSyncDataWorker_AssistedFactory_Impl implements ListRecordSyncDataWorker_AssistedFactory {
    private final ListRecordSyncDataWorker_Factory delegateFactory;

    public ListRecordSyncDataWorker_AssistedFactory_Impl(ListRecordSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public ListRecordSyncDataWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same b. Only the declared return type
     * differs.
     */
    public static a_2 create(
        ListRecordSyncDataWorker_Factory delegateFactory) {
        return new b(new ListRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static d createFactoryProvider(
        ListRecordSyncDataWorker_Factory delegateFactory) {
        return new b(new ListRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
