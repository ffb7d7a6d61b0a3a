/*
 * Supplies a NoteRepository by taking a NoteDao and a NoteService from providers at get() time and
 * passing them to RepositoryModule.INSTANCE. Nothing is cached between calls, so every get() goes
 * back to the module, and the static helper throws NullPointerException if the module returns
 * null.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.note.NoteService;
import com.dorvevel.data.dao.NoteDao;
import com.dorvevel.repository.note.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNoteRepositoryFactory implements Factory {
  private final Provider noteDaoProvider;

  private final Provider noteServiceProvider;

  /**
   * Only stores the providers; no lookup happens until get().
   */
  public RepositoryModule_ProvideNoteRepositoryFactory(Provider noteDaoProvider,
      Provider noteServiceProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.noteServiceProvider = noteServiceProvider;
  }

  @Override
  public NoteRepository get() {
    return provideNoteRepository((NoteDao) noteDaoProvider.get(), (NoteService) noteServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoteRepositoryFactory create(
      Provider noteDaoProvider, Provider noteServiceProvider) {
    return new RepositoryModule_ProvideNoteRepositoryFactory(noteDaoProvider, noteServiceProvider);
  }

  public static NoteRepository provideNoteRepository(NoteDao noteDao, NoteService noteService) {
    NoteRepository repository = RepositoryModule.INSTANCE.provideNoteRepository(noteDao, noteService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
