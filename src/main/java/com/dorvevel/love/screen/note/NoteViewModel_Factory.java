/*
 * Creates NoteViewModel instances for Dagger. The constructor stores the two providers. Each get()
 * call then takes a NoteRepository and a WorkManager from them and passes both through
 * newInstance, so every call builds a new view model.
 */
package com.dorvevel.love.screen.note;

import androidx.work.WorkManager;

import com.dorvevel.repository.note.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider workManagerProvider;

  public NoteViewModel_Factory(Provider repositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NoteViewModel get() {
    // Providers here are untyped, so each result is cast to the constructor's parameter type. A
    // provider that yields another type fails at this line with ClassCastException.
    return newInstance((NoteRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static NoteViewModel_Factory create(Provider repositoryProvider,
      Provider workManagerProvider) {
    return new NoteViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static NoteViewModel newInstance(NoteRepository repository, WorkManager workManager) {
    return new NoteViewModel(repository, workManager);
  }
}
