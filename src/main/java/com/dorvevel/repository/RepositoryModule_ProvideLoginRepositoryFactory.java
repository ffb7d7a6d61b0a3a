/*
 * Produces a LoginRepository from an AuthService and an AuthDao that get() pulls from its
 * providers and passes to RepositoryModule.INSTANCE. Providers are only stored at construction, so
 * the service and DAO are looked up anew on every call, and a null repository from the module ends
 * in NullPointerException.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.app.AuthService;
import com.dorvevel.data.dao.AuthDao;
import com.dorvevel.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory {
  private final Provider authServiceProvider;

  private final Provider authDaoProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(Provider authServiceProvider,
      Provider authDaoProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authDaoProvider = authDaoProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository((AuthService) authServiceProvider.get(), (AuthDao) authDaoProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      Provider authServiceProvider, Provider authDaoProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(authServiceProvider, authDaoProvider);
  }

  public static LoginRepository provideLoginRepository(AuthService authService, AuthDao authDao) {
    // Delegates creation to the module; the factory adds only the null check that follows.
    LoginRepository repository = RepositoryModule.INSTANCE.provideLoginRepository(authService, authDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
