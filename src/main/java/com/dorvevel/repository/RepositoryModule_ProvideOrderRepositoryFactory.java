package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.order.OrderService;
import com.dorvevel.repository.order.OrderRepository;

import k0.d;

import l0.a_2;

/**
 * Holds a single service provider and no DAO, so the OrderRepository is given only the
 * OrderService.
 */
public final class RepositoryModule_ProvideOrderRepositoryFactory implements d {
  private final a_2 serviceProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderRepository get() {
    // The provider is read on every call. One of another type throws ClassCastException here.
    return provideOrderRepository((OrderService) serviceProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(
      a_2 serviceProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(serviceProvider);
  }

  public static OrderRepository provideOrderRepository(OrderService service) {
    OrderRepository repository = RepositoryModule.INSTANCE.provideOrderRepository(service);
    b.m(repository);
    return repository;
  }
}
