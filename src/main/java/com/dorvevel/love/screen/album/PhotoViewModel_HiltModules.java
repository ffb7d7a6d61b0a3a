/*
 * Wraps a KeyModule whose static provide() returns true; neither class can be instantiated.
 */
package com.dorvevel.love.screen.album;

public final class PhotoViewModel_HiltModules {
  private PhotoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
