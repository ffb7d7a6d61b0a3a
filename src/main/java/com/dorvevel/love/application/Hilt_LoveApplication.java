/*
 * Base application that builds the singleton component and injects LoveApplication's fields at
 * startup. The component manager wraps a supplier that builds the singleton component, with this
 * application as its context module. generatedComponent() returns that component, and onCreate
 * runs hiltInternalInject before the rest of startup.
 */
package com.dorvevel.love.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoveApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerLoveApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_LoveApplication.this))
              .build();
        }
      });

  private boolean injected = false;

  public Hilt_LoveApplication() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set for anything
    // super.onCreate triggers.
    hiltInternalInject();
    super.onCreate();
  }

  public ApplicationComponentManager componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls no-ops. The component must implement
    // LoveApplication_GeneratedInjector, as SingletonC does, or the cast throws.
    if (!injected) {
      injected = true;
      ((LoveApplication_GeneratedInjector) generatedComponent()).injectLoveApplication(((LoveApplication) this));
    }
  }
}
