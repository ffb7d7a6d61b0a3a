package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.album.AlbumService;
import com.dorvevel.data.dao.AlbumDao;
import com.dorvevel.data.dao.AlbumPhotoDao;
import com.dorvevel.repository.album.AlbumRepository;

import k0.d;

import l0.a_2;

/**
 * Combines the album DAO, the album photo DAO and the album service into one AlbumRepository.
 */
public final class RepositoryModule_ProvideAlbumRepositoryFactory implements d {
  private final a_2 albumDaoProvider;

  private final a_2 albumPhotoDaoProvider;

  private final a_2 albumServiceProvider;

  public RepositoryModule_ProvideAlbumRepositoryFactory(a_2 albumDaoProvider,
      a_2 albumPhotoDaoProvider,
      a_2 albumServiceProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumPhotoDaoProvider = albumPhotoDaoProvider;
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public AlbumRepository get() {
    // Providers are read in field order, album DAO first, on every call, and no instance is kept.
    return provideAlbumRepository((AlbumDao) albumDaoProvider.get(), (AlbumPhotoDao) albumPhotoDaoProvider.get(),
        (AlbumService) albumServiceProvider.get());
  }

  /**
   * Argument order must match the constructor. All three parameters share one declared type, so a
   * swap still compiles and only fails on the casts in get().
   */
  public static RepositoryModule_ProvideAlbumRepositoryFactory create(
      a_2 albumDaoProvider, a_2 albumPhotoDaoProvider,
      a_2 albumServiceProvider) {
    return new RepositoryModule_ProvideAlbumRepositoryFactory(albumDaoProvider, albumPhotoDaoProvider, albumServiceProvider);
  }

  public static AlbumRepository provideAlbumRepository(AlbumDao albumDao,
      AlbumPhotoDao albumPhotoDao, AlbumService albumService) {
    AlbumRepository repository = RepositoryModule.INSTANCE.provideAlbumRepository(albumDao, albumPhotoDao, albumService);
    b.m(repository);
    return repository;
  }
}
