/*
 * Holds two nested types for DiaryViewModel: BindsModule exposes it as a ViewModel through an
 * abstract method, and KeyModule returns a constant true.
 */
package com.dorvevel.love.screen.diary;

import androidx.lifecycle.ViewModel;

public final class DiaryViewModel_HiltModules {
  private DiaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
