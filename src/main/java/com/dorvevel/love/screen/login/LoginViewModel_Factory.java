/*
 * Creates LoginViewModel objects for Dagger from a LoginRepository, a LoveService and an
 * OrderService, each held as a raw provider. get() resolves the three providers again on every
 * call and forwards them to newInstance(), the static path that calls the constructor. create()
 * builds the factory from the same providers.
 */
package com.dorvevel.love.screen.login;

import com.dorvevel.data.api.lover.LoveService;
import com.dorvevel.data.api.order.OrderService;
import com.dorvevel.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider loveServiceProvider;

  private final Provider orderServiceProvider;

  /**
   * Only the providers are stored, so no repository or service is resolved until get() runs.
   */
  public LoginViewModel_Factory(Provider repositoryProvider,
      Provider loveServiceProvider, Provider orderServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loveServiceProvider = loveServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each cast depends on its provider returning the expected type; if one does not, a
    // ClassCastException is thrown and no view model is created.
    return newInstance((LoginRepository) repositoryProvider.get(), (LoveService) loveServiceProvider.get(),
        (OrderService) orderServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider repositoryProvider,
      Provider loveServiceProvider, Provider orderServiceProvider) {
    return new LoginViewModel_Factory(repositoryProvider, loveServiceProvider, orderServiceProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository, LoveService loveService,
      OrderService orderService) {
    return new LoginViewModel(repository, loveService, orderService);
  }
}
