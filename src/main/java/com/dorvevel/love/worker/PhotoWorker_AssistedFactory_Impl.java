/*
 * Adapts PhotoWorker_Factory to the PhotoWorker_AssistedFactory interface, so a PhotoWorker can be
 * built from just a Context and WorkerParameters while the delegate supplies both of its
 * repositories. The static methods wrap one adapter in a Dagger InstanceFactory, whose get()
 * returns that same adapter each time.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PhotoWorker_AssistedFactory_Impl implements PhotoWorker_AssistedFactory {
  private final PhotoWorker_Factory delegateFactory;

  public PhotoWorker_AssistedFactory_Impl(PhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoWorker create(Context context, WorkerParameters parameters) {
    // Every call yields a fresh PhotoWorker, and both repositories are read from the delegate's
    // providers at call time.
    return delegateFactory.get(context, parameters);
  }

  /**
   * This has the same body as createFactoryProvider. Every call builds a new Impl and a new InstanceFactory.
   */
  public static Provider<PhotoWorker_AssistedFactory> create(PhotoWorker_Factory delegateFactory) {
    PhotoWorker_AssistedFactory_Impl impl = new PhotoWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<PhotoWorker_AssistedFactory> createFactoryProvider(
      PhotoWorker_Factory delegateFactory) {
    PhotoWorker_AssistedFactory_Impl impl = new PhotoWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
