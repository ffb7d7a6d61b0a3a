package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.note.NoteService;
import com.dorvevel.data.dao.NoteDao;
import com.dorvevel.repository.note.NoteRepository;

import k0.d;

import l0.a_2;

/**
 * Builds NoteRepository with the DAO provider first and the service provider second.
 */
public final class RepositoryModule_ProvideNoteRepositoryFactory implements d {
  private final a_2 noteDaoProvider;

  private final a_2 noteServiceProvider;

  public RepositoryModule_ProvideNoteRepositoryFactory(a_2 noteDaoProvider,
      a_2 noteServiceProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.noteServiceProvider = noteServiceProvider;
  }

  @Override
  public NoteRepository get() {
    // Nothing is cached here.
    return provideNoteRepository((NoteDao) noteDaoProvider.get(), (NoteService) noteServiceProvider.get());
  }

  /**
   * Keep the DAO-then-service order. Both share one declared type, so a swap compiles and fails
   * only at the casts in get().
   */
  public static RepositoryModule_ProvideNoteRepositoryFactory create(
      a_2 noteDaoProvider, a_2 noteServiceProvider) {
    return new RepositoryModule_ProvideNoteRepositoryFactory(noteDaoProvider, noteServiceProvider);
  }

  public static NoteRepository provideNoteRepository(NoteDao noteDao, NoteService noteService) {
    NoteRepository repository = RepositoryModule.INSTANCE.provideNoteRepository(noteDao, noteService);
    b.m(repository);
    return repository;
  }
}
