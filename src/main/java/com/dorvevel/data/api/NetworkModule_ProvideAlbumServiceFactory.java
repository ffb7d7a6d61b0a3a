/*
 * Static provider that obtains an AlbumService from NetworkModule.INSTANCE for the given Retrofit
 * and throws when the module returns null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.album.AlbumService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAlbumServiceFactory {
  public static AlbumService provideAlbumService(Retrofit retrofit) {
    AlbumService service = NetworkModule.INSTANCE.provideAlbumService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
