/*
 * Adapts CapsuleSyncDataWorker_Factory to the typed assisted-factory interface. create forwards
 * the runtime Context and WorkerParameters to the factory's get, which supplies the repository.
 * The static methods wrap a new adapter in an InstanceFactory so it can be handed out as a
 * Provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CapsuleSyncDataWorker_AssistedFactory_Impl implements CapsuleSyncDataWorker_AssistedFactory {
    private final CapsuleSyncDataWorker_Factory delegateFactory;

    public CapsuleSyncDataWorker_AssistedFactory_Impl(CapsuleSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public CapsuleSyncDataWorker create(Context context, WorkerParameters parameters) {
        // A new worker is built on every call, using whatever repository the provider returns at
        // that moment.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same InstanceFactory. Only the declared return type
     * differs.
     */
    public static Provider<CapsuleSyncDataWorker_AssistedFactory> create(CapsuleSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CapsuleSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<CapsuleSyncDataWorker_AssistedFactory> createFactoryProvider(CapsuleSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CapsuleSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
