/*
 * Dagger module stubs for WorksViewModel: KeyModule.provide() returns the constant true, and
 * BindsModule declares that WorksViewModel is bound as a ViewModel.
 */
package com.dorvevel.love.screen.mine.community;

import androidx.lifecycle.ViewModel;

public final class WorksViewModel_HiltModules {
  private WorksViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(WorksViewModel vm);
  }
}
