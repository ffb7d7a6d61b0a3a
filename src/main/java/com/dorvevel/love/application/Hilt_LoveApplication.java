package com.dorvevel.love.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import g0.h;
import g0.i_2;

import h0.a_2;

import j0.b;

public abstract class Hilt_LoveApplication extends Application implements b {
  /**
   * The component manager gets a supplier rather than a built component. Building the SingletonC
   * graph, with this application as its context, is left to whenever the supplier is called.
   */
  private final h componentManager =
      new h(new i_2() {
        @Override
        public Object get() {
          return DaggerLoveApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new a_2(Hilt_LoveApplication.this))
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
    // Members are injected before super.onCreate(), so they are already set when the platform's
    // onCreate work runs.
    hiltInternalInject();
    super.onCreate();
  }

  public b componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public final h applicationComponentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((LoveApplication_GeneratedInjector) generatedComponent()).injectLoveApplication(((LoveApplication) this));
    }
  }
}
