/*
 * Adapts DiscoverSyncDataWorker_Factory to the typed assisted-factory interface. create passes the
 * runtime Context and WorkerParameters straight to the factory's get, which supplies the
 * repository itself. The static methods each wrap a new adapter in an InstanceFactory so it can be
 * handed out as a Provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DiscoverSyncDataWorker_AssistedFactory_Impl implements DiscoverSyncDataWorker_AssistedFactory {
    private final DiscoverSyncDataWorker_Factory delegateFactory;

    public DiscoverSyncDataWorker_AssistedFactory_Impl(DiscoverSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public DiscoverSyncDataWorker create(Context context, WorkerParameters parameters) {
        // A new worker is built on every call, using whatever repository the provider returns at
        // that moment.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same InstanceFactory. Only the declared return type
     * differs.
     */
    public static Provider<DiscoverSyncDataWorker_AssistedFactory> create(
        DiscoverSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DiscoverSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<DiscoverSyncDataWorker_AssistedFactory> createFactoryProvider(
        DiscoverSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DiscoverSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
