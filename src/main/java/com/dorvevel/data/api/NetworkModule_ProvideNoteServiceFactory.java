/*
 * Static provider that passes a Retrofit to NetworkModule.INSTANCE and returns the NoteService it
 * builds, throwing through Preconditions on null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.note.NoteService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNoteServiceFactory {
  public static NoteService provideNoteService(Retrofit retrofit) {
    NoteService service = NetworkModule.INSTANCE.provideNoteService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
