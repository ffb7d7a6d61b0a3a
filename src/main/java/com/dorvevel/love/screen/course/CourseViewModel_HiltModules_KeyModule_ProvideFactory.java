/*
 * Wraps CourseViewModel_HiltModules.KeyModule.provide as a factory: create returns one shared
 * instance every time, and get boxes the constant true into a Boolean.
 */
package com.dorvevel.love.screen.course;

import dagger.internal.Factory;

public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class first initializes, which the first create call
   * triggers.
   */
  public static final class InstanceHolder {
    private static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
