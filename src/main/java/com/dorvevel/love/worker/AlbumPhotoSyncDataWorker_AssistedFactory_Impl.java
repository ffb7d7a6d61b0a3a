/*
 * Adapts AlbumPhotoSyncDataWorker_Factory to the typed assisted-factory interface. create passes
 * the runtime Context and WorkerParameters straight to the factory's get, and get supplies the
 * repository itself. The static methods each wrap a new adapter in an InstanceFactory so it can be
 * handed out as a Provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AlbumPhotoSyncDataWorker_AssistedFactory_Impl implements AlbumPhotoSyncDataWorker_AssistedFactory {
    private final AlbumPhotoSyncDataWorker_Factory delegateFactory;

    public AlbumPhotoSyncDataWorker_AssistedFactory_Impl(AlbumPhotoSyncDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
public AlbumPhotoSyncDataWorker create(Context context, WorkerParameters parameters) {
        // A new worker is built on every call, using whatever repository the provider returns at
        // that moment.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods wrap a new instance in the same InstanceFactory. Only the declared return type
     * differs.
     */
    public static Provider<AlbumPhotoSyncDataWorker_AssistedFactory> create(AlbumPhotoSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AlbumPhotoSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<AlbumPhotoSyncDataWorker_AssistedFactory> createFactoryProvider(AlbumPhotoSyncDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AlbumPhotoSyncDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
