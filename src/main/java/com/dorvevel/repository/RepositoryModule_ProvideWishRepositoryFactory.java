/*
 * Dagger factory that builds a WishRepository. On each get call it pulls a WishDao and a
 * WishService from their providers and passes them to the provides method of the RepositoryModule
 * singleton, then rejects a null result.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.wish.WishService;
import com.dorvevel.data.dao.WishDao;
import com.dorvevel.repository.wish.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWishRepositoryFactory implements Factory<WishRepository> {
  private final Provider<WishDao> wishDaoProvider;

  private final Provider<WishService> wishServiceProvider;

  public RepositoryModule_ProvideWishRepositoryFactory(Provider<WishDao> wishDaoProvider,
      Provider<WishService> wishServiceProvider) {
    this.wishDaoProvider = wishDaoProvider;
    this.wishServiceProvider = wishServiceProvider;
  }

  @Override
  public WishRepository get() {
    // Both providers are resolved again on every call. Whether the same repository comes back each
    // time depends on the providers and the module, not on this factory.
    return provideWishRepository(wishDaoProvider.get(), wishServiceProvider.get());
  }

  public static RepositoryModule_ProvideWishRepositoryFactory create(
      Provider<WishDao> wishDaoProvider, Provider<WishService> wishServiceProvider) {
    return new RepositoryModule_ProvideWishRepositoryFactory(wishDaoProvider, wishServiceProvider);
  }

  public static WishRepository provideWishRepository(WishDao wishDao, WishService wishService) {
    WishRepository repository = RepositoryModule.INSTANCE.provideWishRepository(wishDao, wishService);
    // Throws if the module method returned null, so neither get nor this static path ever hands
    // out null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
