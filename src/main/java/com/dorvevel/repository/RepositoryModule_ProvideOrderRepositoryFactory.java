/*
 * Builds an OrderRepository from a single OrderService, resolved from one provider on each get()
 * call and passed to RepositoryModule.INSTANCE; a null result throws NullPointerException.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.order.OrderService;
import com.dorvevel.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory {
  /**
   * Expected to yield an OrderService; the raw type is checked only by the cast in get().
   */
  private final Provider serviceProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderRepository get() {
    return provideOrderRepository((OrderService) serviceProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(
      Provider serviceProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(serviceProvider);
  }

  public static OrderRepository provideOrderRepository(OrderService service) {
    OrderRepository repository = RepositoryModule.INSTANCE.provideOrderRepository(service);
    // The module's result is checked for null before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
