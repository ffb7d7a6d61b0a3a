/*
 * Wraps a KeyModule whose static provide() returns true; neither class can be instantiated.
 */
package com.dorvevel.love.screen.agreement;

public final class AgreementViewModel_HiltModules {
  private AgreementViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
