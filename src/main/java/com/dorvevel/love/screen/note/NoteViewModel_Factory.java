package com.dorvevel.love.screen.note;

import androidx.work.WorkManager;

import com.dorvevel.repository.note.NoteRepository;

import k0.d;

import l0.a_2;

/**
 * Builds a new NoteViewModel on every get(). Nothing is cached here, so each call yields a
 * separate instance.
 */
public final class NoteViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 workManagerProvider;

  public NoteViewModel_Factory(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NoteViewModel get() {
    // Both fields are resolved on every call, repository first. A value of another type fails its
    // cast with ClassCastException.
    return newInstance((NoteRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static NoteViewModel_Factory create(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    return new NoteViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static NoteViewModel newInstance(NoteRepository repository, WorkManager workManager) {
    return new NoteViewModel(repository, workManager);
  }
}
