package com.dorvevel.love.screen.pay;

import com.dorvevel.repository.order.OrderRepository;

import k0.d;

import l0.a_2;

/**
 * Builds a new PaymentViewModel on every get(). Its only dependency is the order repository.
 */
public final class PaymentViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  public PaymentViewModel_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Resolved on every call. A value of another type fails the cast with ClassCastException.
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      a_2 repositoryProvider) {
    return new PaymentViewModel_Factory(repositoryProvider);
  }

  public static PaymentViewModel newInstance(OrderRepository repository) {
    return new PaymentViewModel(repository);
  }
}
