package com.dorvevel.love.screen.discover;

import com.dorvevel.data.api.comment.CommentApiService;
import com.dorvevel.data.api.discover.ReportService;
import com.dorvevel.repository.release.ReleaseRepository;

import k0.d;

import l0.a_2;

public final class ReleaseViewModel_Factory implements d {
  private final a_2 storeProvider;

  private final a_2 repositoryProvider;

  private final a_2 commentApiProvider;

  private final a_2 reportProvider;

  /**
   * The argument order is store, repository, commentApi, report. create and newInstance use the
   * same order, so callers passing positionally must keep it.
   */
  public ReleaseViewModel_Factory(a_2 storeProvider,
      a_2 repositoryProvider,
      a_2 commentApiProvider,
      a_2 reportProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.commentApiProvider = commentApiProvider;
    this.reportProvider = reportProvider;
  }

  /**
   * All four providers are read on every call, giving a new ReleaseViewModel each time. Any
   * provider of the wrong type fails its cast with ClassCastException.
   */
  @Override
  public ReleaseViewModel get() {
    return newInstance((ReleaseStore) storeProvider.get(), (ReleaseRepository) repositoryProvider.get(),
        (CommentApiService) commentApiProvider.get(), (ReportService) reportProvider.get());
  }

  public static ReleaseViewModel_Factory create(a_2 storeProvider,
      a_2 repositoryProvider,
      a_2 commentApiProvider, a_2 reportProvider) {
    return new ReleaseViewModel_Factory(storeProvider, repositoryProvider, commentApiProvider, reportProvider);
  }

  public static ReleaseViewModel newInstance(ReleaseStore store, ReleaseRepository repository,
      CommentApiService commentApi, ReportService report) {
    return new ReleaseViewModel(store, repository, commentApi, report);
  }
}
