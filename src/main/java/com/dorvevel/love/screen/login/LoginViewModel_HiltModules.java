/*
 * Dagger module stubs for LoginViewModel: KeyModule.provide() returns the constant true, and
 * BindsModule declares that LoginViewModel is bound as a ViewModel.
 */
package com.dorvevel.love.screen.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginViewModel vm);
  }
}
