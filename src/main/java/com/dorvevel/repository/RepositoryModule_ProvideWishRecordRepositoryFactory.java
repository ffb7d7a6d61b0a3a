/*
 * Builds a WishRecordRepository by resolving a WishRecordDao and a WishRecordService from two
 * providers when get() runs, then handing them to RepositoryModule.INSTANCE. Construction only
 * stores the providers, and every get() goes back to the module with no caching. A null from the
 * module ends in NullPointerException rather than being returned.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.wish.WishRecordService;
import com.dorvevel.data.dao.WishRecordDao;
import com.dorvevel.repository.wish.WishRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWishRecordRepositoryFactory implements Factory {
  private final Provider wishRecordDaoProvider;

  private final Provider wishRecordServiceProvider;

  public RepositoryModule_ProvideWishRecordRepositoryFactory(
      Provider wishRecordDaoProvider,
      Provider wishRecordServiceProvider) {
    this.wishRecordDaoProvider = wishRecordDaoProvider;
    this.wishRecordServiceProvider = wishRecordServiceProvider;
  }

  @Override
  public WishRecordRepository get() {
    // Resolves the DAO before the service; a provider of the wrong type fails on the cast with
    // ClassCastException.
    return provideWishRecordRepository((WishRecordDao) wishRecordDaoProvider.get(),
        (WishRecordService) wishRecordServiceProvider.get());
  }

  public static RepositoryModule_ProvideWishRecordRepositoryFactory create(
      Provider wishRecordDaoProvider,
      Provider wishRecordServiceProvider) {
    return new RepositoryModule_ProvideWishRecordRepositoryFactory(wishRecordDaoProvider, wishRecordServiceProvider);
  }

  public static WishRecordRepository provideWishRecordRepository(WishRecordDao wishRecordDao,
      WishRecordService wishRecordService) {
    WishRecordRepository repository = RepositoryModule.INSTANCE.provideWishRecordRepository(wishRecordDao, wishRecordService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
