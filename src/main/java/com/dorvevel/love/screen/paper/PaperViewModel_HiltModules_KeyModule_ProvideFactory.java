/*
 * Wraps PaperViewModel_HiltModules.KeyModule.provide() as a Dagger Factory. get() boxes that
 * result, which is always true, into a Boolean.
 */
package com.dorvevel.love.screen.paper;

import dagger.internal.Factory;

public final class PaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when this nested class is first loaded, so create() returns
   * the same object on every call.
   */
  public static final class InstanceHolder {
    private static final PaperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaperViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PaperViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
