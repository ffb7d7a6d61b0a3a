/*
 * Groups two non-instantiable modules for PaperViewModel. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule's provide always returns true.
 */
package com.dorvevel.love.screen.paper;

import androidx.lifecycle.ViewModel;

public final class PaperViewModel_HiltModules {
  private PaperViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaperViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
