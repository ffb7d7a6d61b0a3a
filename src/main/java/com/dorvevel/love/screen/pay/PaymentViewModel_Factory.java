/*
 * Creates PaymentViewModel instances for Dagger from one stored provider. Each get() call takes an
 * OrderRepository from it and passes it through newInstance, so every call builds a new view
 * model.
 */
package com.dorvevel.love.screen.pay;

import com.dorvevel.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public PaymentViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The cast fails with ClassCastException if the provider yields anything other than an
    // OrderRepository.
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider repositoryProvider) {
    return new PaymentViewModel_Factory(repositoryProvider);
  }

  public static PaymentViewModel newInstance(OrderRepository repository) {
    return new PaymentViewModel(repository);
  }
}
