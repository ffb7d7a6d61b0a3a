/*
 * Adapts ListRecordSyncDataWorker_Factory to the typed assisted-factory interface. create passes
 * the runtime Context and WorkerParameters straight to the factory's get, which supplies the
 * repository itself. The static methods each wrap a new adapter in an InstanceFactory so it can be
 * handed out as a Provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ListRecordSyncDataWorker_AssistedFactory_Impl implements ListRecordSyncDataWorker_AssistedFactory {
    private final ListRecordSyncDataWorker_Factory delegateFactory;

    public ListRecordSyncDataWorker_AssistedFactory_Impl(ListRecordSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public ListRecordSyncDataWorker create(Context context, WorkerParameters parameters) {
        // A new worker is built on every call, using whatever repository the provider returns at
        // that moment.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same InstanceFactory. Only the declared return type
     * differs.
     */
    public static Provider<ListRecordSyncDataWorker_AssistedFactory> create(
        ListRecordSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new ListRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<ListRecordSyncDataWorker_AssistedFactory> createFactoryProvider(
        ListRecordSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new ListRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
