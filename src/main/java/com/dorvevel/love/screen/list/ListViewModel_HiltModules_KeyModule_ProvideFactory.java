/*
 * Wraps ListViewModel's KeyModule.provide() as a Dagger Factory of Boolean. create() hands out one
 * shared instance from InstanceHolder, and get() boxes the constant true.
 */
package com.dorvevel.love.screen.list;

import dagger.internal.Factory;

public final class ListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder is initialized only on the first instance() call, INSTANCE is built lazily
   * and exactly once under JVM class-initialization locking.
   */
  public static final class InstanceHolder {
    private static final ListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
