/*
 * Base activity that injects MainActivity's dependencies and wires its view-model factory and
 * saved-state holder. A context-available listener, registered by each constructor, calls
 * inject(). inject() casts the activity component to MainActivity_GeneratedInjector and fills the
 * fields once. onCreate then fetches the SavedStateHandleHolder, and onDestroy clears it. One
 * lazily created component manager, built under a lock, is shared by generatedComponent(),
 * componentManager() and the holder lookup.
 */
package com.dorvevel.love;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Set only in initSavedStateHandleHolder; it stays null until onCreate runs, or for good when
   * the application is not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked null test in activityComponentManager sees a fully built manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body once per instance; a later call, from the listener or directly, is
   * a no-op.
   */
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
    // This runs only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder comes from the retained component's ViewModel, so it can outlive this activity
      // instance.
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();

      // Only an invalid holder receives the default creation extras; a valid holder kept from an
      // earlier instance keeps its own.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The holder is fetched only after super.onCreate. By that point, ComponentActivity has
    // dispatched the context-available listener, so injection has already happened.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Public and non-final, so a subclass can override it to supply another manager;
   * activityComponentManager calls it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first test skips the lock once the manager exists, and the second
   * test, inside the lock, makes concurrent first callers create only one manager.
   */
  public final ActivityComponentManager activityComponentManager() {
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
    // The activity component's view-model keys and builder wrap the default factory, so the
    // view models it knows come from the component.
    return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
  }

  public void inject() {
    // The flag is set before the injector call, so if injection throws, later calls will not
    // retry. The component must implement MainActivity_GeneratedInjector, and this must be a
    // MainActivity, or the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(((MainActivity) this));
    }
  }
}
