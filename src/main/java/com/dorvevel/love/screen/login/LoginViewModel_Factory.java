package com.dorvevel.love.screen.login;

import com.dorvevel.data.api.lover.LoveService;
import com.dorvevel.data.api.order.OrderService;
import com.dorvevel.repository.login.LoginRepository;

import k0.d;

import l0.a_2;

/**
 * Builds LoginViewModel from one repository and two services. All three providers are read again
 * on every get().
 */
public final class LoginViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 loveServiceProvider;

  private final a_2 orderServiceProvider;

  public LoginViewModel_Factory(a_2 repositoryProvider,
      a_2 loveServiceProvider, a_2 orderServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loveServiceProvider = loveServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // The order is repository, LoveService, then OrderService, matching newInstance. A provider of
    // the wrong type fails at its cast.
    return newInstance((LoginRepository) repositoryProvider.get(), (LoveService) loveServiceProvider.get(),
        (OrderService) orderServiceProvider.get());
  }

  public static LoginViewModel_Factory create(a_2 repositoryProvider,
      a_2 loveServiceProvider, a_2 orderServiceProvider) {
    return new LoginViewModel_Factory(repositoryProvider, loveServiceProvider, orderServiceProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository, LoveService loveService,
      OrderService orderService) {
    return new LoginViewModel(repository, loveService, orderService);
  }
}
