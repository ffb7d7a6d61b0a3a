/*
 * Builds ReleaseViewModel instances from four dependencies: a ReleaseStore, a ReleaseRepository, a
 * CommentApiService and a ReportService. get asks each provider again on every call, in that
 * order, and passes the results to newInstance. The argument order in the constructor and in
 * create must match this field order, because all four are raw Provider values that type checking
 * cannot tell apart.
 */
package com.dorvevel.love.screen.discover;

import com.dorvevel.data.api.comment.CommentApiService;
import com.dorvevel.data.api.discover.ReportService;
import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider repositoryProvider;

  private final Provider commentApiProvider;

  private final Provider reportProvider;

  public ReleaseViewModel_Factory(Provider storeProvider,
      Provider repositoryProvider,
      Provider commentApiProvider,
      Provider reportProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.commentApiProvider = commentApiProvider;
    this.reportProvider = reportProvider;
  }

  @Override
  public ReleaseViewModel get() {
    // Each raw provider is cast to its expected type here, so swapped providers only fail, with
    // ClassCastException, at this point.
    return newInstance((ReleaseStore) storeProvider.get(), (ReleaseRepository) repositoryProvider.get(),
        (CommentApiService) commentApiProvider.get(), (ReportService) reportProvider.get());
  }

  public static ReleaseViewModel_Factory create(Provider storeProvider,
      Provider repositoryProvider,
      Provider commentApiProvider, Provider reportProvider) {
    return new ReleaseViewModel_Factory(storeProvider, repositoryProvider, commentApiProvider, reportProvider);
  }

  public static ReleaseViewModel newInstance(ReleaseStore store, ReleaseRepository repository,
      CommentApiService commentApi, ReportService report) {
    return new ReleaseViewModel(store, repository, commentApi, report);
  }
}
