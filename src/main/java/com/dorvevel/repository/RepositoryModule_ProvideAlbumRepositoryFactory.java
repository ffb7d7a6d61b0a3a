/*
 * Supplies an AlbumRepository by fetching an AlbumDao, an AlbumPhotoDao and an AlbumService from
 * three providers on each get() call and handing them to RepositoryModule.INSTANCE. The static
 * method can also be called directly with ready instances, and it throws if the module returns
 * null.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.album.AlbumService;
import com.dorvevel.data.dao.AlbumDao;
import com.dorvevel.data.dao.AlbumPhotoDao;
import com.dorvevel.repository.album.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAlbumRepositoryFactory implements Factory {
  private final Provider albumDaoProvider;

  private final Provider albumPhotoDaoProvider;

  private final Provider albumServiceProvider;

  /**
   * Arguments keep the same order as the module method's parameters; swapping two raw providers
   * compiles but fails with ClassCastException in get().
   */
  public RepositoryModule_ProvideAlbumRepositoryFactory(Provider albumDaoProvider,
      Provider albumPhotoDaoProvider,
      Provider albumServiceProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumPhotoDaoProvider = albumPhotoDaoProvider;
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public AlbumRepository get() {
    return provideAlbumRepository((AlbumDao) albumDaoProvider.get(), (AlbumPhotoDao) albumPhotoDaoProvider.get(),
        (AlbumService) albumServiceProvider.get());
  }

  public static RepositoryModule_ProvideAlbumRepositoryFactory create(
      Provider albumDaoProvider, Provider albumPhotoDaoProvider,
      Provider albumServiceProvider) {
    return new RepositoryModule_ProvideAlbumRepositoryFactory(albumDaoProvider, albumPhotoDaoProvider, albumServiceProvider);
  }

  public static AlbumRepository provideAlbumRepository(AlbumDao albumDao,
      AlbumPhotoDao albumPhotoDao, AlbumService albumService) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null, so a
    // null never escapes the factory.
    AlbumRepository repository = RepositoryModule.INSTANCE.provideAlbumRepository(albumDao, albumPhotoDao, albumService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
