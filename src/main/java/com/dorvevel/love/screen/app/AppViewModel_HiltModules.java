/*
 * Wraps a KeyModule whose static provide() returns true; neither class is instantiable.
 */
package com.dorvevel.love.screen.app;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
