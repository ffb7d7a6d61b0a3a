/*
 * Wraps CollectViewModel's KeyModule.provide() as a Dagger Factory of Boolean. create() hands out
 * one shared instance from InstanceHolder, and get() boxes the constant true.
 */
package com.dorvevel.love.screen.mine.community;

import dagger.internal.Factory;

public final class CollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CollectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only when instance() is first called, so INSTANCE is created lazily
   * and once, with thread safety from JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final CollectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CollectViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
