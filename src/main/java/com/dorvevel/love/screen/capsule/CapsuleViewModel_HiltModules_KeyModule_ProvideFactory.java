/*
 * Wraps CapsuleViewModel_HiltModules.KeyModule.provide as a factory: create returns one shared
 * instance every time, and get boxes the constant true into a Boolean.
 */
package com.dorvevel.love.screen.capsule;

import dagger.internal.Factory;

public final class CapsuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapsuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapsuleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class first initializes, which the first create call
   * triggers.
   */
  public static final class InstanceHolder {
    private static final CapsuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapsuleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
