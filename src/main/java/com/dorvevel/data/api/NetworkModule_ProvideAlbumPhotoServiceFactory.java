/*
 * Static provider that passes a Retrofit to NetworkModule.INSTANCE and returns the
 * AlbumPhotoService it builds, throwing through Preconditions on null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.album.AlbumPhotoService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAlbumPhotoServiceFactory {
  public static AlbumPhotoService provideAlbumPhotoService(Retrofit retrofit) {
    AlbumPhotoService service = NetworkModule.INSTANCE.provideAlbumPhotoService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
