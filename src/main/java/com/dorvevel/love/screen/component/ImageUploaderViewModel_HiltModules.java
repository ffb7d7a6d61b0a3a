/*
 * Holds two nested types for ImageUploaderViewModel: BindsModule exposes it as a ViewModel through
 * an abstract method, and KeyModule returns a constant true.
 */
package com.dorvevel.love.screen.component;

import androidx.lifecycle.ViewModel;

public final class ImageUploaderViewModel_HiltModules {
  private ImageUploaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageUploaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
