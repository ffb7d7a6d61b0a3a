/*
 * Holds two nested types for ReleaseViewModel: BindsModule exposes it as a ViewModel through an
 * abstract method, and KeyModule returns a constant true.
 */
package com.dorvevel.love.screen.discover;

import androidx.lifecycle.ViewModel;

public final class ReleaseViewModel_HiltModules {
  private ReleaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReleaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
