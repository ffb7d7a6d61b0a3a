/*
 * Dagger module stubs for ListViewModel: KeyModule.provide() returns the constant true, and
 * BindsModule declares that ListViewModel is bound as a ViewModel.
 */
package com.dorvevel.love.screen.list;

import androidx.lifecycle.ViewModel;

public final class ListViewModel_HiltModules {
  private ListViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ListViewModel vm);
  }
}
