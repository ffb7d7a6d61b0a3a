package com.dorvevel.love;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import e0.f;

import f0.a_2;
import f0.h;

import g0.c_2;
import g0.e;
import g0.g;
import g0.j_2;

import j0.b;

import java.util.Map;
import java.util.Objects;

/**
 * This is the base for MainActivity. It injects members once a context exists and supplies a
 * Hilt-aware default ViewModel factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements b {
  private j_2 savedStateHandleHolder;

  private volatile g0.b componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects as soon as a context is attached to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // This runs only when the application implements b. Otherwise savedStateHandleHolder stays
    // null, and onDestroy skips it.
    if (getApplication() instanceof b) {
      g retainedManager = activityComponentManager().d;
      ComponentActivity owner = retainedManager.a;
      ComponentActivity activity = retainedManager.b;
      // The holder comes from a ViewModel obtained through ViewModelProvider, so it can outlive
      // this activity instance.
      savedStateHandleHolder =
          new ViewModelProvider(owner, new c_2(activity)).get(e.class).b_3;

      // Extras are filled only when absent, so a holder kept from an earlier instance keeps the
      // extras it already has.
      if (savedStateHandleHolder.a == null) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping the extras stops the retained holder from referring to this destroyed activity's
    // extras.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  public b componentManager() {
    return activityComponentManager();
  }

  public g0.b createComponentManager() {
    return new g0.b(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final g0.b activityComponentManager() {
    // This is double-checked locking. Because componentManager is volatile, a thread that skips
    // the lock still sees a fully built object.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    f0.b factoryFactory = ((a_2) m.b.n(a_2.class, this)).getHiltInternalFactoryFactory();
    // A null fails here with NullPointerException instead of being passed into h.
    Objects.requireNonNull(factoryFactory);
    Objects.requireNonNull(delegateFactory);
    f viewModelComponentBuilder = factoryFactory.b;
    Map viewModelKeys = factoryFactory.a;
    return new h(viewModelKeys, delegateFactory, viewModelComponentBuilder);
  }

  public void inject() {
    // The flag keeps injection to a single run, even if the context listener fires more than once.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(((MainActivity) this));
    }
  }
}
