package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.album.AlbumPhotoService;
import com.dorvevel.data.dao.AlbumPhotoDao;
import com.dorvevel.repository.album.AlbumPhotoRepository;

import k0.d;

import l0.a_2;

/**
 * Builds an AlbumPhotoRepository from a DAO provider and a service provider. Neither provider is
 * asked for a value until get() runs.
 */
public final class RepositoryModule_ProvideAlbumPhotoRepositoryFactory implements d {
  private final a_2 albumPhotoDaoProvider;

  private final a_2 albumPhotoServiceProvider;

  public RepositoryModule_ProvideAlbumPhotoRepositoryFactory(
      a_2 albumPhotoDaoProvider,
      a_2 albumPhotoServiceProvider) {
    this.albumPhotoDaoProvider = albumPhotoDaoProvider;
    this.albumPhotoServiceProvider = albumPhotoServiceProvider;
  }

  @Override
  public AlbumPhotoRepository get() {
    // Each call reads both providers again and asks the module for a repository again, so nothing
    // is cached here. A provider that yields the wrong type fails here with ClassCastException,
    // not at construction.
    return provideAlbumPhotoRepository((AlbumPhotoDao) albumPhotoDaoProvider.get(),
        (AlbumPhotoService) albumPhotoServiceProvider.get());
  }

  public static RepositoryModule_ProvideAlbumPhotoRepositoryFactory create(
      a_2 albumPhotoDaoProvider,
      a_2 albumPhotoServiceProvider) {
    return new RepositoryModule_ProvideAlbumPhotoRepositoryFactory(albumPhotoDaoProvider, albumPhotoServiceProvider);
  }

  public static AlbumPhotoRepository provideAlbumPhotoRepository(AlbumPhotoDao albumPhotoDao,
      AlbumPhotoService albumPhotoService) {
    AlbumPhotoRepository repository = RepositoryModule.INSTANCE.provideAlbumPhotoRepository(albumPhotoDao, albumPhotoService);
    b.m(repository);
    return repository;
  }
}
