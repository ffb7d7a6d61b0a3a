/*
 * Groups two non-instantiable modules for WishViewModel. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule's provide always returns true.
 */
package com.dorvevel.love.screen.wish;

import androidx.lifecycle.ViewModel;

public final class WishViewModel_HiltModules {
  private WishViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WishViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
