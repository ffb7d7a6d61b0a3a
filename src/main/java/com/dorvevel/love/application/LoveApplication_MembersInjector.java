package com.dorvevel.love.application;

import Z.a_2;

import androidx.hilt.work.HiltWorkerFactory;

public final class LoveApplication_MembersInjector implements a_2 {
  private final l0.a_2 workerFactoryProvider;

  public LoveApplication_MembersInjector(l0.a_2 workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static a_2 create(
      l0.a_2 workerFactoryProvider) {
    return new LoveApplication_MembersInjector(workerFactoryProvider);
  }

  public void injectMembers(Object instance) {
    // Anything other than a LoveApplication fails this cast with ClassCastException.
    injectMembers((LoveApplication) instance);
  }

  public void injectMembers(LoveApplication instance) {
    // The provider is queried on every call, and its result is assigned to
    // LoveApplication.workerFactory.
    injectWorkerFactory(instance, (HiltWorkerFactory) workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(LoveApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
