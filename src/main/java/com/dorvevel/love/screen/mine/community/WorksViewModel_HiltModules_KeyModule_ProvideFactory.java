/*
 * Wraps WorksViewModel's KeyModule.provide() as a Dagger Factory of Boolean. create() returns one
 * shared instance from InstanceHolder, and get() boxes the constant true.
 */
package com.dorvevel.love.screen.mine.community;

import dagger.internal.Factory;

public final class WorksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return WorksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE lazily, on the first instance() call, and only once.
   */
  public static final class InstanceHolder {
    private static final WorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WorksViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
