package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts PhotoWorker_Factory to the assisted-factory interface and keeps one delegate for its
 * whole life.
 */
public final class PhotoWorker_AssistedFactory_Impl implements PhotoWorker_AssistedFactory {
  private final PhotoWorker_Factory delegateFactory;

  public PhotoWorker_AssistedFactory_Impl(PhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * This has the same body as createFactoryProvider. Every call builds a new Impl and a new b.
   */
  public static a_2 create(PhotoWorker_Factory delegateFactory) {
    PhotoWorker_AssistedFactory_Impl impl = new PhotoWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }

  public static d createFactoryProvider(
      PhotoWorker_Factory delegateFactory) {
    PhotoWorker_AssistedFactory_Impl impl = new PhotoWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }
}
