package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.app.AuthService;
import com.dorvevel.data.dao.AuthDao;
import com.dorvevel.repository.login.LoginRepository;

import k0.d;

import l0.a_2;

/**
 * Builds LoginRepository from the auth service and the auth DAO, with the service first.
 */
public final class RepositoryModule_ProvideLoginRepositoryFactory implements d {
  private final a_2 authServiceProvider;

  private final a_2 authDaoProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(a_2 authServiceProvider,
      a_2 authDaoProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authDaoProvider = authDaoProvider;
  }

  @Override
  public LoginRepository get() {
    // Both providers are read again on each call.
    return provideLoginRepository((AuthService) authServiceProvider.get(), (AuthDao) authDaoProvider.get());
  }

  /**
   * Keep the service-then-DAO order. Both parameters share one type, so a swap compiles and only
   * fails at the casts in get().
   */
  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      a_2 authServiceProvider, a_2 authDaoProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(authServiceProvider, authDaoProvider);
  }

  public static LoginRepository provideLoginRepository(AuthService authService, AuthDao authDao) {
    LoginRepository repository = RepositoryModule.INSTANCE.provideLoginRepository(authService, authDao);
    b.m(repository);
    return repository;
  }
}
