/*
 * Adapts PaperWorker_Factory to the PaperWorker_AssistedFactory interface, so a PaperWorker can be
 * built from just a Context and WorkerParameters while the delegate supplies its repository. The
 * static methods wrap one adapter in a Dagger InstanceFactory, whose get() returns that same
 * adapter each time.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PaperWorker_AssistedFactory_Impl implements PaperWorker_AssistedFactory {
  private final PaperWorker_Factory delegateFactory;

  public PaperWorker_AssistedFactory_Impl(PaperWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaperWorker create(Context context, WorkerParameters parameters) {
    // Every call yields a fresh PaperWorker, and the repository is read from the delegate's
    // provider at call time.
    return delegateFactory.get(context, parameters);
  }

  /**
   * This has the same body as createFactoryProvider. Every call builds a new Impl and a new InstanceFactory.
   */
  public static Provider<PaperWorker_AssistedFactory> create(PaperWorker_Factory delegateFactory) {
    PaperWorker_AssistedFactory_Impl impl = new PaperWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<PaperWorker_AssistedFactory> createFactoryProvider(
      PaperWorker_Factory delegateFactory) {
    PaperWorker_AssistedFactory_Impl impl = new PaperWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
