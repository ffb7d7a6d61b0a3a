/*
 * Holds two nested types for CourseViewModel: BindsModule exposes it as a ViewModel through an
 * abstract method, and KeyModule returns a constant true.
 */
package com.dorvevel.love.screen.course;

import androidx.lifecycle.ViewModel;

public final class CourseViewModel_HiltModules {
  private CourseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CourseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
