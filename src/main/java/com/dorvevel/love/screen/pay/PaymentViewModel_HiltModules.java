/*
 * Groups two non-instantiable modules for PaymentViewModel. BindsModule exposes the view model
 * under the ViewModel type, and KeyModule's provide always returns true.
 */
package com.dorvevel.love.screen.pay;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
