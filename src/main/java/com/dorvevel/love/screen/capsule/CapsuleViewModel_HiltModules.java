/*
 * Holds two nested types for CapsuleViewModel: BindsModule exposes it as a ViewModel through an
 * abstract method, and KeyModule returns a constant true.
 */
package com.dorvevel.love.screen.capsule;

import androidx.lifecycle.ViewModel;

public final class CapsuleViewModel_HiltModules {
  private CapsuleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapsuleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
