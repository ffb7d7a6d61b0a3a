/*
 * Builds PaperWorker objects by pairing the Context and WorkerParameters given on each call with a
 * PaperRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.paper.PaperRepository;

import javax.inject.Provider;

public final class PaperWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to PaperRepository; a value of another
   * type fails there with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public PaperWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PaperWorker_Factory create(Provider repositoryProvider) {
    return new PaperWorker_Factory(repositoryProvider);
  }

  public static PaperWorker newInstance(Context context, WorkerParameters workerParams,
      PaperRepository repository) {
    return new PaperWorker(context, workerParams, repository);
  }

  public PaperWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (PaperRepository) repositoryProvider.get());
  }
}
