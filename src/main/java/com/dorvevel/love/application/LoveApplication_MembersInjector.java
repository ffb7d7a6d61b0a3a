/*
 * Fills LoveApplication's workerFactory field: injectMembers pulls a HiltWorkerFactory from the
 * provider and hands it to the static injectWorkerFactory, which assigns the field directly.
 */
package com.dorvevel.love.application;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveApplication_MembersInjector implements MembersInjector {
  private final Provider workerFactoryProvider;

  public LoveApplication_MembersInjector(Provider workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector create(
      Provider workerFactoryProvider) {
    return new LoveApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * The Object overload casts and delegates; anything other than a LoveApplication throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LoveApplication) instance);
  }

  public void injectMembers(LoveApplication instance) {
    // The provider is queried on every call, so injecting twice can set a different factory unless
    // the provider returns a shared one.
    injectWorkerFactory(instance, (HiltWorkerFactory) workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(LoveApplication instance,
      HiltWorkerFactory workerFactory) {
    // Assigns the field directly, so workerFactory must stay visible to this package and must not
    // be private.
    instance.workerFactory = workerFactory;
  }
}
