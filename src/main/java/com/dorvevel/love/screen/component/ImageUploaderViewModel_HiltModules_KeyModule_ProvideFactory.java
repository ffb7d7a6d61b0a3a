/*
 * Wraps ImageUploaderViewModel_HiltModules.KeyModule.provide as a factory: create returns one
 * shared instance every time, and get boxes the constant true into a Boolean.
 */
package com.dorvevel.love.screen.component;

import dagger.internal.Factory;

public final class ImageUploaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageUploaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageUploaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class first initializes, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final ImageUploaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageUploaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
