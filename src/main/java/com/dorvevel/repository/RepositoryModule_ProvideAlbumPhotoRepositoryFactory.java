/*
 * Builds an AlbumPhotoRepository for dependency injection. It pulls an AlbumPhotoDao and an
 * AlbumPhotoService from two providers and passes them to RepositoryModule.INSTANCE. get()
 * resolves both providers at call time, and the static helper rejects a null result, so callers
 * never receive null from this factory.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.album.AlbumPhotoService;
import com.dorvevel.data.dao.AlbumPhotoDao;
import com.dorvevel.repository.album.AlbumPhotoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAlbumPhotoRepositoryFactory implements Factory {
  /**
   * Raw Provider, so its result is cast in get(); a provider yielding another type fails there
   * with ClassCastException.
   */
  private final Provider albumPhotoDaoProvider;

  private final Provider albumPhotoServiceProvider;

  public RepositoryModule_ProvideAlbumPhotoRepositoryFactory(
      Provider albumPhotoDaoProvider,
      Provider albumPhotoServiceProvider) {
    this.albumPhotoDaoProvider = albumPhotoDaoProvider;
    this.albumPhotoServiceProvider = albumPhotoServiceProvider;
  }

  @Override
  public AlbumPhotoRepository get() {
    // Resolves the DAO before the service, in the module method's parameter order; nothing is
    // cached, so every call reaches the module again.
    return provideAlbumPhotoRepository((AlbumPhotoDao) albumPhotoDaoProvider.get(),
        (AlbumPhotoService) albumPhotoServiceProvider.get());
  }

  public static RepositoryModule_ProvideAlbumPhotoRepositoryFactory create(
      Provider albumPhotoDaoProvider,
      Provider albumPhotoServiceProvider) {
    return new RepositoryModule_ProvideAlbumPhotoRepositoryFactory(albumPhotoDaoProvider, albumPhotoServiceProvider);
  }

  public static AlbumPhotoRepository provideAlbumPhotoRepository(AlbumPhotoDao albumPhotoDao,
      AlbumPhotoService albumPhotoService) {
    AlbumPhotoRepository repository = RepositoryModule.INSTANCE.provideAlbumPhotoRepository(albumPhotoDao, albumPhotoService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
