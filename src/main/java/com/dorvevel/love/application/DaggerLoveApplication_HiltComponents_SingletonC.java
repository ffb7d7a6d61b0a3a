/*
 * Builds the app's object graph as a tree of components. One application-wide component holds
 * cached database, network and manager objects, and child components for retained activities,
 * activities, fragments, views, services and view models hang off it through builders. Each child
 * keeps references to its parents and reads their cached providers rather than owning copies.
 * Objects are made on first request through SwitchingProvider classes that map an integer id to
 * one construction expression; DoubleCheck or SingleCheck wrappers cache the result, while
 * repositories and view models are built fresh on each request. Start-up goes through builder(),
 * then applicationContextModule(...), then build(), then injectLoveApplication, which installs a
 * worker factory keyed by worker class names.
 */
package com.dorvevel.love.application;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.dorvevel.data.api.NetworkModule_LoverApiServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideAlbumPhotoServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideAlbumServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideApiServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideAppServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideAuthHeaderInterceptorFactory;
import com.dorvevel.data.api.NetworkModule_ProvideCapsuleServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideCourseServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideDiaryServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideDiscoverServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideListServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideLoginServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideLoveServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideNoteServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideOkHttpClientFactory;
import com.dorvevel.data.api.NetworkModule_ProvideOrderServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvidePaperServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideReleaseServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideReportServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideRetrofitFactory;
import com.dorvevel.data.api.NetworkModule_ProvideTimeServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideUploadServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideWishRecordServiceFactory;
import com.dorvevel.data.api.NetworkModule_ProvideWishServiceFactory;
import com.dorvevel.data.api.album.AlbumPhotoService;
import com.dorvevel.data.api.album.AlbumService;
import com.dorvevel.data.api.app.AppService;
import com.dorvevel.data.api.app.AuthService;
import com.dorvevel.data.api.capsule.CapsuleService;
import com.dorvevel.data.api.comment.CommentApiService;
import com.dorvevel.data.api.course.CourseService;
import com.dorvevel.data.api.diary.DiaryService;
import com.dorvevel.data.api.discover.DiscoverService;
import com.dorvevel.data.api.discover.ReportService;
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor;
import com.dorvevel.data.api.list.ListService;
import com.dorvevel.data.api.lover.LoveService;
import com.dorvevel.data.api.lover.LoverService;
import com.dorvevel.data.api.note.NoteService;
import com.dorvevel.data.api.order.OrderService;
import com.dorvevel.data.api.paper.PaperService;
import com.dorvevel.data.api.release.ReleaseService;
import com.dorvevel.data.api.time.TimeService;
import com.dorvevel.data.api.upload.UploadService;
import com.dorvevel.data.api.wish.WishRecordService;
import com.dorvevel.data.api.wish.WishService;
import com.dorvevel.data.dao.AlbumDao;
import com.dorvevel.data.dao.AlbumPhotoDao;
import com.dorvevel.data.dao.AppDao;
import com.dorvevel.data.dao.AuthDao;
import com.dorvevel.data.dao.CapsuleDao;
import com.dorvevel.data.dao.CourseChapterDao;
import com.dorvevel.data.dao.CourseDao;
import com.dorvevel.data.dao.DiaryDao;
import com.dorvevel.data.dao.DiscoverDao;
import com.dorvevel.data.dao.ListDao;
import com.dorvevel.data.dao.ListRecordDao;
import com.dorvevel.data.dao.NoteDao;
import com.dorvevel.data.dao.PaperDao;
import com.dorvevel.data.dao.ReleaseDao;
import com.dorvevel.data.dao.TimeDao;
import com.dorvevel.data.dao.WishDao;
import com.dorvevel.data.dao.WishRecordDao;
import com.dorvevel.data.databse.AppDatabase;
import com.dorvevel.data.databse.AppModule_AlbumDaoFactory;
import com.dorvevel.data.databse.AppModule_AlbumPhotoDaoFactory;
import com.dorvevel.data.databse.AppModule_AppDaoFactory;
import com.dorvevel.data.databse.AppModule_AuthDaoFactory;
import com.dorvevel.data.databse.AppModule_CapsuleDaoFactory;
import com.dorvevel.data.databse.AppModule_CourseChapterDaoFactory;
import com.dorvevel.data.databse.AppModule_CourseDaoFactory;
import com.dorvevel.data.databse.AppModule_DiaryDaoFactory;
import com.dorvevel.data.databse.AppModule_DiscoverDaoFactory;
import com.dorvevel.data.databse.AppModule_ListDaoFactory;
import com.dorvevel.data.databse.AppModule_ListRecordDaoFactory;
import com.dorvevel.data.databse.AppModule_NoteDaoFactory;
import com.dorvevel.data.databse.AppModule_PaperDaoFactory;
import com.dorvevel.data.databse.AppModule_ProvideDatabaseFactory;
import com.dorvevel.data.databse.AppModule_ReleaseDaoFactory;
import com.dorvevel.data.databse.AppModule_TimeDaoFactory;
import com.dorvevel.data.databse.AppModule_WishDaoFactory;
import com.dorvevel.data.databse.AppModule_WishRecordDaoFactory;
import com.dorvevel.love.MainActivity;
import com.dorvevel.love.MainViewModel;
import com.dorvevel.love.MainViewModel_HiltModules;
import com.dorvevel.love.datastore.DataStoreManager;
import com.dorvevel.love.module.AppManager;
import com.dorvevel.love.module.ManagerModule_ProvideAppManagerFactory;
import com.dorvevel.love.module.ManagerModule_ProvideDataStoreManagerFactory;
import com.dorvevel.love.module.ManagerModule_ProvideReleaseStoreFactory;
import com.dorvevel.love.module.ManagerModule_ProvideWorkManagerFactory;
import com.dorvevel.love.screen.agreement.AgreementViewModel;
import com.dorvevel.love.screen.agreement.AgreementViewModel_HiltModules;
import com.dorvevel.love.screen.album.AlbumViewModel;
import com.dorvevel.love.screen.album.AlbumViewModel_HiltModules;
import com.dorvevel.love.screen.album.PhotoViewModel;
import com.dorvevel.love.screen.album.PhotoViewModel_HiltModules;
import com.dorvevel.love.screen.app.AppViewModel;
import com.dorvevel.love.screen.app.AppViewModel_HiltModules;
import com.dorvevel.love.screen.capsule.CapsuleViewModel;
import com.dorvevel.love.screen.capsule.CapsuleViewModel_HiltModules;
import com.dorvevel.love.screen.component.ImageUploaderViewModel;
import com.dorvevel.love.screen.component.ImageUploaderViewModel_HiltModules;
import com.dorvevel.love.screen.course.CourseViewModel;
import com.dorvevel.love.screen.course.CourseViewModel_HiltModules;
import com.dorvevel.love.screen.diary.DiaryViewModel;
import com.dorvevel.love.screen.diary.DiaryViewModel_HiltModules;
import com.dorvevel.love.screen.discover.ReleaseStore;
import com.dorvevel.love.screen.discover.ReleaseViewModel;
import com.dorvevel.love.screen.discover.ReleaseViewModel_HiltModules;
import com.dorvevel.love.screen.discover.create.DiscoverViewModel;
import com.dorvevel.love.screen.discover.create.DiscoverViewModel_HiltModules;
import com.dorvevel.love.screen.list.ListViewModel;
import com.dorvevel.love.screen.list.ListViewModel_HiltModules;
import com.dorvevel.love.screen.login.LoginViewModel;
import com.dorvevel.love.screen.login.LoginViewModel_HiltModules;
import com.dorvevel.love.screen.mine.community.CollectViewModel;
import com.dorvevel.love.screen.mine.community.CollectViewModel_HiltModules;
import com.dorvevel.love.screen.mine.community.WorksViewModel;
import com.dorvevel.love.screen.mine.community.WorksViewModel_HiltModules;
import com.dorvevel.love.screen.note.NoteViewModel;
import com.dorvevel.love.screen.note.NoteViewModel_HiltModules;
import com.dorvevel.love.screen.paper.PaperViewModel;
import com.dorvevel.love.screen.paper.PaperViewModel_HiltModules;
import com.dorvevel.love.screen.pay.PaymentViewModel;
import com.dorvevel.love.screen.pay.PaymentViewModel_HiltModules;
import com.dorvevel.love.screen.time.TimeViewModel;
import com.dorvevel.love.screen.time.TimeViewModel_HiltModules;
import com.dorvevel.love.screen.wish.WishViewModel;
import com.dorvevel.love.screen.wish.WishViewModel_HiltModules;
import com.dorvevel.love.worker.AlbumPhotoSyncDataWorker;
import com.dorvevel.love.worker.AlbumPhotoSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.AlbumSyncDataWorker;
import com.dorvevel.love.worker.AlbumSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.CapsuleSyncDataWorker;
import com.dorvevel.love.worker.CapsuleSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.CourseSyncDataWorker;
import com.dorvevel.love.worker.CourseSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.DiarySyncDataWorker;
import com.dorvevel.love.worker.DiarySyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.DiscoverSyncDataWorker;
import com.dorvevel.love.worker.DiscoverSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.ListRecordSyncDataWorker;
import com.dorvevel.love.worker.ListRecordSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.ListSyncDataWorker;
import com.dorvevel.love.worker.ListSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.NoteSyncDataWorker;
import com.dorvevel.love.worker.NoteSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.PaperWorker;
import com.dorvevel.love.worker.PaperWorker_AssistedFactory;
import com.dorvevel.love.worker.PhotoWorker;
import com.dorvevel.love.worker.PhotoWorker_AssistedFactory;
import com.dorvevel.love.worker.ReleaseSyncDataWorker;
import com.dorvevel.love.worker.ReleaseSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.TimeSyncDataWorker;
import com.dorvevel.love.worker.TimeSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.WishRecordSyncDataWorker;
import com.dorvevel.love.worker.WishRecordSyncDataWorker_AssistedFactory;
import com.dorvevel.love.worker.WishSyncDataWorker;
import com.dorvevel.love.worker.WishSyncDataWorker_AssistedFactory;
import com.dorvevel.repository.RepositoryModule_ProvideAlbumPhotoRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideAlbumRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideCapsuleRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideCourseRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideDiaryRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideDiscoverRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideListRecordRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideListRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideLoginRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideNoteRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvidePaperRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideReleaseRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideTimeRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideUploadRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideWishRecordRepositoryFactory;
import com.dorvevel.repository.RepositoryModule_ProvideWishRepositoryFactory;
import com.dorvevel.repository.album.AlbumPhotoRepository;
import com.dorvevel.repository.album.AlbumRepository;
import com.dorvevel.repository.capsule.CapsuleRepository;
import com.dorvevel.repository.course.CourseRepository;
import com.dorvevel.repository.diary.DiaryRepository;
import com.dorvevel.repository.discover.DiscoverRepository;
import com.dorvevel.repository.list.ListRecordRepository;
import com.dorvevel.repository.list.ListRepository;
import com.dorvevel.repository.login.LoginRepository;
import com.dorvevel.repository.note.NoteRepository;
import com.dorvevel.repository.order.OrderRepository;
import com.dorvevel.repository.paper.PaperRepository;
import com.dorvevel.repository.release.ReleaseRepository;
import com.dorvevel.repository.time.TimeRepository;
import com.dorvevel.repository.upload.UploadRepository;
import com.dorvevel.repository.wish.WishRecordRepository;
import com.dorvevel.repository.wish.WishRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The static builder() is the only entry point, and every piece of
 * state lives in the nested builder and component classes.
 */
public final class DaggerLoveApplication_HiltComponents_SingletonC {
  /**
   * Private, so the outer class is never instantiated.
   */
  private DaggerLoveApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders that are each built give two independent
   * SingletonCImpl graphs with separate DoubleCheck caches, so they would create separate
   * databases, clients and managers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module. The module passed here is stored in SingletonCImpl and is
   * later asked for its context by cases 2, 50, 51 and 52 of SingletonCImpl.SwitchingProvider.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() checks for exactly
     * that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module is rejected at once with NullPointerException from Objects.requireNonNull.
     * Calling the method again replaces the earlier module, since only the last value is kept.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement if applicationContextModule(...) was never called, so
     * a missing module shows up here rather than at the first context lookup deep inside a
     * provider. Constructing SingletonCImpl only creates provider wrappers; no database, HTTP
     * client or manager exists yet.
     */
    public LoveApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the component that lives across activity recreation.
   * SingletonCImpl.retainedComponentBuilder() supplies the singleton parent, and the caller must
   * supply a SavedStateHandleHolder before build().
   */
  public static final class ActivityRetainedCBuilder implements LoveApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The only seed of this builder; it is null until savedStateHandleHolder(...) is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here with NullPointerException; a holder that was never set is refused
      // later, in build().
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was skipped. Each build() returns a new
      // ActivityRetainedCImpl with its own DoubleCheck for the retained lifecycle, so two builds
      // do not share a lifecycle object.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Handed out by ActivityRetainedCImpl.activityComponentBuilder(), so the singleton and retained
   * parents are fixed at construction and only the Activity comes from the caller.
   */
  public static final class ActivityCBuilder implements LoveApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately; a later call replaces the stored activity.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ActivityC build() {
      // Throws when activity(...) was not called. Every ActivityCImpl built here points at the
      // same two parents that this builder was created with.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Built by ActivityCImpl.fragmentComponentBuilder(). It carries all three ancestors so the
   * fragment component can ask the activity for its view model factory and create
   * view-with-fragment children.
   */
  public static final class FragmentCBuilder implements LoveApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once; the fragment is then checked again by build().
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.FragmentC build() {
      // Throws through checkBuilderRequirement before any component object is created if
      // fragment(...) was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder. FragmentCImpl.viewWithFragmentComponentBuilder() hands it out with four
   * ancestors, so a view inside a fragment sees the same singleton, retained, activity and
   * fragment components as that fragment.
   */
  public static final class ViewWithFragmentCBuilder implements LoveApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was skipped; otherwise the four stored ancestors are passed on
      // unchanged.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Works like ViewWithFragmentCBuilder but is rooted at an activity instead of a fragment. It
   * comes from ActivityCImpl.viewComponentBuilder() and so has no FragmentCImpl to pass on.
   */
  public static final class ViewCBuilder implements LoveApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once; build() then rejects a view that was never set.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ViewC build() {
      // Throws if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two seeds, a SavedStateHandle and a ViewModelLifecycle. ActivityCImpl creates instances
   * both inside getHiltInternalFactoryFactory and from getViewModelComponentBuilder, and in both
   * places it ties the builder to the retained parent rather than to the ActivityCImpl itself.
   */
  public static final class ViewModelCBuilder implements LoveApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once; the stored value is checked again in build().
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle at once.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ViewModelC build() {
      // The two checks run in this order, so a builder missing both seeds fails on the
      // SavedStateHandle check first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl and therefore a new set of 21 view model
      // providers; nothing is cached from one view model component to the next.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Child of the singleton component only, obtained through
   * SingletonCImpl.serviceComponentBuilder(); a service component never reaches activity-level
   * components.
   */
  public static final class ServiceCBuilder implements LoveApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected immediately with NullPointerException.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public LoveApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its four ancestors plus a reference to itself. It declares no providers or
   * methods of its own, so anything it supplies comes from those parents.
   */
  public static final class ViewWithFragmentCImpl extends LoveApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points back at this instance; the same self-reference pattern appears in every component
     * class here, so nested code can name the component explicitly.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It adds no bindings of its own and hands view model factory creation
   * to its activity, so every fragment of one activity works from the activity's set of view model
   * keys.
   */
  public static final class FragmentCImpl extends LoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, passed on as the fragment ancestor when a view-with-fragment builder is
     * created.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates instead of building its own, so each call yields a new factory made by
      // ActivityCImpl, with the same 21 keys and a fresh ViewModelCBuilder bound to the same
      // retained component as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment ancestor, which is why the fragmentCImpl self field
      // exists.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View component for views attached directly to an activity. It keeps its three ancestors and
   * adds no bindings.
   */
  public static final class ViewCImpl extends LoveApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, kept in the same way as in the other components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It produces the view model key set and factory, and hands out
   * builders for fragment, view and view model children, all tied to the same retained parent.
   */
  public static final class ActivityCImpl extends LoveApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, passed to the fragment and view builders as their activity ancestor.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so injecting a MainActivity sets no fields on it.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call computes the key map again and creates a new ViewModelCBuilder. The factory
      // receives that builder and uses it to build view model components, so each one it builds
      // starts with the same singleton and retained parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the view model classes the activity's factory accepts. The 21 entries mirror the 21
     * keys of ViewModelCImpl.getHiltViewModelMap, so a view model added to one list belongs in the
     * other as well.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are the view models' class names.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(21);
      // The builder is used raw, so it accepts String keys even though the method's declared key
      // type is Class<?>. Its LinkedHashMap keeps the puts in insertion order.
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_agreement_AgreementViewModel, AgreementViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_album_AlbumViewModel, AlbumViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_app_AppViewModel, AppViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_capsule_CapsuleViewModel, CapsuleViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_CollectViewModel, CollectViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_course_CourseViewModel, CourseViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_diary_DiaryViewModel, DiaryViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_discover_create_DiscoverViewModel, DiscoverViewModel_HiltModules.KeyModule.provide());
      // Two classes share the simple name DiscoverViewModel. This entry names the mine.community
      // one in full, and its key string differs from the create package's key on the line above,
      // so both entries stay in the map instead of one overwriting the other.
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_DiscoverViewModel, com.dorvevel.love.screen.mine.community.DiscoverViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_component_ImageUploaderViewModel, ImageUploaderViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_list_ListViewModel, ListViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_MainViewModel, MainViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_note_NoteViewModel, NoteViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_paper_PaperViewModel, PaperViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_pay_PaymentViewModel, PaymentViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_album_PhotoViewModel, PhotoViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_discover_ReleaseViewModel, ReleaseViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_time_TimeViewModel, TimeViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_wish_WishViewModel, WishViewModel_HiltModules.KeyModule.provide());
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_WorksViewModel, WorksViewModel_HiltModules.KeyModule.provide());
      // The raw Map type carries the String keys past the declared Class<?> key type into
      // LazyClassKeyMap.of.
      Map map = mapBuilder.build();
      // LazyClassKeyMap answers a lookup made with a Class by comparing that class's name with
      // these string keys, so callers look entries up by class while the keys stay plain strings.
      return LazyClassKeyMap.of(map);
    }

    /**
     * Offers the same kind of builder that getHiltInternalFactoryFactory passes to its factory;
     * each call returns a new builder with no seeds set.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component so that the fragment child can hand
      // getHiltInternalFactoryFactory back to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View children get this activity as their nearest ancestor, with no fragment in between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the fully qualified class-name strings that getViewModelKeys uses as keys. Each string
     * must equal the real class name, because LazyClassKeyMap matches a requested Class by its
     * name; a typo here would make that view model impossible to find.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Declared in alphabetical order of the full name, while getViewModelKeys inserts by simple
       * name; the order has no effect on lookups.
       */
      static String com_dorvevel_love_MainViewModel = "com.dorvevel.love.MainViewModel";

      static String com_dorvevel_love_screen_agreement_AgreementViewModel = "com.dorvevel.love.screen.agreement.AgreementViewModel";

      static String com_dorvevel_love_screen_album_AlbumViewModel = "com.dorvevel.love.screen.album.AlbumViewModel";

      static String com_dorvevel_love_screen_album_PhotoViewModel = "com.dorvevel.love.screen.album.PhotoViewModel";

      static String com_dorvevel_love_screen_app_AppViewModel = "com.dorvevel.love.screen.app.AppViewModel";

      static String com_dorvevel_love_screen_capsule_CapsuleViewModel = "com.dorvevel.love.screen.capsule.CapsuleViewModel";

      static String com_dorvevel_love_screen_component_ImageUploaderViewModel = "com.dorvevel.love.screen.component.ImageUploaderViewModel";

      static String com_dorvevel_love_screen_course_CourseViewModel = "com.dorvevel.love.screen.course.CourseViewModel";

      static String com_dorvevel_love_screen_diary_DiaryViewModel = "com.dorvevel.love.screen.diary.DiaryViewModel";

      static String com_dorvevel_love_screen_discover_ReleaseViewModel = "com.dorvevel.love.screen.discover.ReleaseViewModel";

      static String com_dorvevel_love_screen_discover_create_DiscoverViewModel = "com.dorvevel.love.screen.discover.create.DiscoverViewModel";

      static String com_dorvevel_love_screen_list_ListViewModel = "com.dorvevel.love.screen.list.ListViewModel";

      static String com_dorvevel_love_screen_login_LoginViewModel = "com.dorvevel.love.screen.login.LoginViewModel";

      static String com_dorvevel_love_screen_mine_community_CollectViewModel = "com.dorvevel.love.screen.mine.community.CollectViewModel";

      /**
       * Differs from the create package's DiscoverViewModel string above, which is how two classes
       * with one simple name coexist as keys.
       */
      static String com_dorvevel_love_screen_mine_community_DiscoverViewModel = "com.dorvevel.love.screen.mine.community.DiscoverViewModel";

      static String com_dorvevel_love_screen_mine_community_WorksViewModel = "com.dorvevel.love.screen.mine.community.WorksViewModel";

      static String com_dorvevel_love_screen_note_NoteViewModel = "com.dorvevel.love.screen.note.NoteViewModel";

      static String com_dorvevel_love_screen_paper_PaperViewModel = "com.dorvevel.love.screen.paper.PaperViewModel";

      static String com_dorvevel_love_screen_pay_PaymentViewModel = "com.dorvevel.love.screen.pay.PaymentViewModel";

      static String com_dorvevel_love_screen_time_TimeViewModel = "com.dorvevel.love.screen.time.TimeViewModel";

      static String com_dorvevel_love_screen_wish_WishViewModel = "com.dorvevel.love.screen.wish.WishViewModel";

      AgreementViewModel com_dorvevel_love_screen_agreement_AgreementViewModel2;

      AlbumViewModel com_dorvevel_love_screen_album_AlbumViewModel2;

      AppViewModel com_dorvevel_love_screen_app_AppViewModel2;

      CapsuleViewModel com_dorvevel_love_screen_capsule_CapsuleViewModel2;

      com.dorvevel.love.screen.mine.community.CollectViewModel com_dorvevel_love_screen_mine_community_CollectViewModel2;

      CourseViewModel com_dorvevel_love_screen_course_CourseViewModel2;

      DiaryViewModel com_dorvevel_love_screen_diary_DiaryViewModel2;

      DiscoverViewModel com_dorvevel_love_screen_discover_create_DiscoverViewModel2;

      com.dorvevel.love.screen.mine.community.DiscoverViewModel com_dorvevel_love_screen_mine_community_DiscoverViewModel2;

      ImageUploaderViewModel com_dorvevel_love_screen_component_ImageUploaderViewModel2;

      ListViewModel com_dorvevel_love_screen_list_ListViewModel2;

      LoginViewModel com_dorvevel_love_screen_login_LoginViewModel2;

      MainViewModel com_dorvevel_love_MainViewModel2;

      NoteViewModel com_dorvevel_love_screen_note_NoteViewModel2;

      PaperViewModel com_dorvevel_love_screen_paper_PaperViewModel2;

      PaymentViewModel com_dorvevel_love_screen_pay_PaymentViewModel2;

      PhotoViewModel com_dorvevel_love_screen_album_PhotoViewModel2;

      ReleaseViewModel com_dorvevel_love_screen_discover_ReleaseViewModel2;

      TimeViewModel com_dorvevel_love_screen_time_TimeViewModel2;

      WishViewModel com_dorvevel_love_screen_wish_WishViewModel2;

      com.dorvevel.love.screen.mine.community.WorksViewModel com_dorvevel_love_screen_mine_community_WorksViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). It creates a provider for each of the 21 view
   * models in initialize and exposes them, keyed by class name, through getHiltViewModelMap; every
   * dependency those providers need is read from SingletonCImpl.
   */
  public static final class ViewModelCImpl extends LoveApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Already set by its field initializer before the constructor body runs, so initialize can
     * hand it to the providers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is an unwrapped SwitchingProvider, so every get() returns a newly
     * constructed view model.
     */
    private Provider agreementViewModelProvider;

    private Provider albumViewModelProvider;

    private Provider appViewModelProvider;

    private Provider capsuleViewModelProvider;

    private Provider collectViewModelProvider;

    private Provider courseViewModelProvider;

    private Provider diaryViewModelProvider;

    private Provider discoverViewModelProvider;

    /**
     * Provider for the mine.community DiscoverViewModel, id 8; discoverViewModelProvider above is
     * the create package's, id 7.
     */
    private Provider discoverViewModelProvider2;

    private Provider imageUploaderViewModelProvider;

    private Provider listViewModelProvider;

    private Provider loginViewModelProvider;

    private Provider mainViewModelProvider;

    private Provider noteViewModelProvider;

    private Provider paperViewModelProvider;

    private Provider paymentViewModelProvider;

    private Provider photoViewModelProvider;

    private Provider releaseViewModelProvider;

    private Provider timeViewModelProvider;

    private Provider wishViewModelProvider;

    private Provider worksViewModelProvider;

    /**
     * The parent fields are assigned before initialize runs because the providers created there
     * capture singletonCImpl and activityRetainedCImpl at construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 20 follow the alphabetical order of the view models' simple names and select the
      // matching case in SwitchingProvider.get; for example, id 3 picks case 3 and builds a
      // CapsuleViewModel from a new capsuleRepository() and the cached WorkManager.
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.albumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.capsuleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.collectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.diaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 8 is the mine.community DiscoverViewModel and id 7 the create package's;
      // getHiltViewModelMap pairs them with their keys in that order.
      this.discoverViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.imageUploaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.listViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.noteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.paperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.photoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.releaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.timeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.wishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.worksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty map, so every view model here is produced through getHiltViewModelMap and none
      // through an assisted factory.
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Same 21 keys as ActivityCImpl.getViewModelKeys, but the values are the providers from
      // initialize rather than the Boolean values from each KeyModule; 21 is the expected entry
      // count.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(21);
      // Keys come from this class's own LazyClassKeyProvider, not the activity's. The two classes
      // hold identical strings, so a class found by the activity's key map is also found here.
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_agreement_AgreementViewModel, agreementViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_album_AlbumViewModel, albumViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_app_AppViewModel, appViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_capsule_CapsuleViewModel, capsuleViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_CollectViewModel, collectViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_course_CourseViewModel, courseViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_diary_DiaryViewModel, diaryViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_discover_create_DiscoverViewModel, discoverViewModelProvider);
      // discoverViewModelProvider2 goes with the mine.community key. Swapping it with the line
      // above would make each DiscoverViewModel key build the other class.
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_DiscoverViewModel, discoverViewModelProvider2);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_component_ImageUploaderViewModel, imageUploaderViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_list_ListViewModel, listViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_login_LoginViewModel, loginViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_MainViewModel, mainViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_note_NoteViewModel, noteViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_paper_PaperViewModel, paperViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_pay_PaymentViewModel, paymentViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_album_PhotoViewModel, photoViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_discover_ReleaseViewModel, releaseViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_time_TimeViewModel, timeViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_wish_WishViewModel, wishViewModelProvider);
      mapBuilder.put(LazyClassKeyProvider.com_dorvevel_love_screen_mine_community_WorksViewModel, worksViewModelProvider);
      // The raw Map again lets the String keys through the declared Class<?> type.
      Map map = mapBuilder.build();
      // Lookups by Class are answered by class name, so a view model renamed or moved to another
      // package needs its strings updated in both LazyClassKeyProvider classes.
      return LazyClassKeyMap.of(map);
    }

    /**
     * The same class-name strings as ActivityCImpl.LazyClassKeyProvider in a different declaration
     * order; any change to one set must be made to the other.
     */
    public static final class LazyClassKeyProvider {
      static String com_dorvevel_love_screen_mine_community_DiscoverViewModel = "com.dorvevel.love.screen.mine.community.DiscoverViewModel";

      static String com_dorvevel_love_screen_mine_community_CollectViewModel = "com.dorvevel.love.screen.mine.community.CollectViewModel";

      static String com_dorvevel_love_screen_agreement_AgreementViewModel = "com.dorvevel.love.screen.agreement.AgreementViewModel";

      static String com_dorvevel_love_screen_mine_community_WorksViewModel = "com.dorvevel.love.screen.mine.community.WorksViewModel";

      static String com_dorvevel_love_screen_paper_PaperViewModel = "com.dorvevel.love.screen.paper.PaperViewModel";

      static String com_dorvevel_love_screen_discover_ReleaseViewModel = "com.dorvevel.love.screen.discover.ReleaseViewModel";

      static String com_dorvevel_love_screen_list_ListViewModel = "com.dorvevel.love.screen.list.ListViewModel";

      static String com_dorvevel_love_screen_pay_PaymentViewModel = "com.dorvevel.love.screen.pay.PaymentViewModel";

      static String com_dorvevel_love_screen_capsule_CapsuleViewModel = "com.dorvevel.love.screen.capsule.CapsuleViewModel";

      static String com_dorvevel_love_screen_app_AppViewModel = "com.dorvevel.love.screen.app.AppViewModel";

      static String com_dorvevel_love_MainViewModel = "com.dorvevel.love.MainViewModel";

      static String com_dorvevel_love_screen_course_CourseViewModel = "com.dorvevel.love.screen.course.CourseViewModel";

      static String com_dorvevel_love_screen_album_AlbumViewModel = "com.dorvevel.love.screen.album.AlbumViewModel";

      static String com_dorvevel_love_screen_component_ImageUploaderViewModel = "com.dorvevel.love.screen.component.ImageUploaderViewModel";

      static String com_dorvevel_love_screen_time_TimeViewModel = "com.dorvevel.love.screen.time.TimeViewModel";

      static String com_dorvevel_love_screen_wish_WishViewModel = "com.dorvevel.love.screen.wish.WishViewModel";

      static String com_dorvevel_love_screen_discover_create_DiscoverViewModel = "com.dorvevel.love.screen.discover.create.DiscoverViewModel";

      static String com_dorvevel_love_screen_diary_DiaryViewModel = "com.dorvevel.love.screen.diary.DiaryViewModel";

      static String com_dorvevel_love_screen_login_LoginViewModel = "com.dorvevel.love.screen.login.LoginViewModel";

      static String com_dorvevel_love_screen_note_NoteViewModel = "com.dorvevel.love.screen.note.NoteViewModel";

      static String com_dorvevel_love_screen_album_PhotoViewModel = "com.dorvevel.love.screen.album.PhotoViewModel";

      MainViewModel com_dorvevel_love_MainViewModel2;

      AgreementViewModel com_dorvevel_love_screen_agreement_AgreementViewModel2;

      AlbumViewModel com_dorvevel_love_screen_album_AlbumViewModel2;

      PhotoViewModel com_dorvevel_love_screen_album_PhotoViewModel2;

      AppViewModel com_dorvevel_love_screen_app_AppViewModel2;

      CapsuleViewModel com_dorvevel_love_screen_capsule_CapsuleViewModel2;

      ImageUploaderViewModel com_dorvevel_love_screen_component_ImageUploaderViewModel2;

      CourseViewModel com_dorvevel_love_screen_course_CourseViewModel2;

      DiaryViewModel com_dorvevel_love_screen_diary_DiaryViewModel2;

      ReleaseViewModel com_dorvevel_love_screen_discover_ReleaseViewModel2;

      DiscoverViewModel com_dorvevel_love_screen_discover_create_DiscoverViewModel2;

      ListViewModel com_dorvevel_love_screen_list_ListViewModel2;

      LoginViewModel com_dorvevel_love_screen_login_LoginViewModel2;

      CollectViewModel com_dorvevel_love_screen_mine_community_CollectViewModel2;

      com.dorvevel.love.screen.mine.community.DiscoverViewModel com_dorvevel_love_screen_mine_community_DiscoverViewModel2;

      WorksViewModel com_dorvevel_love_screen_mine_community_WorksViewModel2;

      NoteViewModel com_dorvevel_love_screen_note_NoteViewModel2;

      PaperViewModel com_dorvevel_love_screen_paper_PaperViewModel2;

      PaymentViewModel com_dorvevel_love_screen_pay_PaymentViewModel2;

      TimeViewModel com_dorvevel_love_screen_time_TimeViewModel2;

      WishViewModel com_dorvevel_love_screen_wish_WishViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * A single class covers all 21 view model providers: the id chosen in initialize decides which
     * constructor get() calls. It carries the component references so every case can reach
     * singleton-level dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects one case in get() for the provider's whole life.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new instance on every call. An id outside 0 to 20 reaches the default
        // and throws AssertionError carrying the id.
        switch (id) {
          case 0: // com.dorvevel.love.screen.agreement.AgreementViewModel 
          // DataStoreManager comes from a DoubleCheck provider, so every AgreementViewModel shares
          // one manager instance with MainViewModel.
          return (T) new AgreementViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

          case 1: // com.dorvevel.love.screen.album.AlbumViewModel 
          // albumRepository() and albumPhotoRepository() build new repository objects on each
          // call, but the DAOs and services inside them are the cached singletons, so two
          // AlbumViewModels get different repositories over the same database and network objects.
          return (T) new AlbumViewModel(singletonCImpl.albumRepository(), singletonCImpl.albumPhotoRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 2: // com.dorvevel.love.screen.app.AppViewModel 
          // AppViewModel takes the singleton-level manager, service and DAO directly instead of a
          // repository; all three are cached, so every AppViewModel shares them.
          return (T) new AppViewModel((AppManager) singletonCImpl.provideAppManagerProvider.get(), (AppService) singletonCImpl.provideAppServiceProvider.get(), (AppDao) singletonCImpl.appDaoProvider.get());

          case 3: // com.dorvevel.love.screen.capsule.CapsuleViewModel 
          return (T) new CapsuleViewModel(singletonCImpl.capsuleRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 4: // com.dorvevel.love.screen.mine.community.CollectViewModel 
          // CollectViewModel gets its own repository instance, built over the cached ReleaseDao,
          // ReleaseService and LoverService.
          return (T) new CollectViewModel(singletonCImpl.releaseRepository());

          case 5: // com.dorvevel.love.screen.course.CourseViewModel 
          return (T) new CourseViewModel(singletonCImpl.courseRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 6: // com.dorvevel.love.screen.diary.DiaryViewModel 
          return (T) new DiaryViewModel(singletonCImpl.diaryRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 7: // com.dorvevel.love.screen.discover.create.DiscoverViewModel 
          return (T) new DiscoverViewModel(singletonCImpl.discoverRepository());

          case 8: // com.dorvevel.love.screen.mine.community.DiscoverViewModel 
          // The mine.community DiscoverViewModel is written with its full name because the create
          // package's class of the same simple name is imported. It receives both a release and a
          // discover repository, each newly built.
          return (T) new com.dorvevel.love.screen.mine.community.DiscoverViewModel(singletonCImpl.releaseRepository(), singletonCImpl.discoverRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 9: // com.dorvevel.love.screen.component.ImageUploaderViewModel 
          return (T) new ImageUploaderViewModel(singletonCImpl.uploadRepository());

          case 10: // com.dorvevel.love.screen.list.ListViewModel 
          // listRepository() and listRecordRepository() both read provideListServiceProvider, so
          // the two new repositories share one cached ListService while holding different DAOs.
          return (T) new ListViewModel(singletonCImpl.listRepository(), singletonCImpl.listRecordRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 11: // com.dorvevel.love.screen.login.LoginViewModel 
          // LoginRepository is built over AuthService and AuthDao; that AuthDao is the same cached
          // instance the AuthHeaderInterceptor was created with.
          return (T) new LoginViewModel(singletonCImpl.loginRepository(), (LoveService) singletonCImpl.provideLoveServiceProvider.get(), (OrderService) singletonCImpl.provideOrderServiceProvider.get());

          case 12: // com.dorvevel.love.MainViewModel 
          // MainViewModel receives the cached ReleaseStore together with a fresh
          // releaseRepository(). The store was built in case 58 with a separate repository
          // instance, so MainViewModel ends up with two repository objects over the same DAO and
          // services.
          return (T) new MainViewModel(singletonCImpl.loginRepository(), (ReleaseStore) singletonCImpl.provideReleaseStoreProvider.get(), singletonCImpl.releaseRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

          case 13: // com.dorvevel.love.screen.note.NoteViewModel 
          return (T) new NoteViewModel(singletonCImpl.noteRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 14: // com.dorvevel.love.screen.paper.PaperViewModel 
          return (T) new PaperViewModel(singletonCImpl.paperRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 15: // com.dorvevel.love.screen.pay.PaymentViewModel 
          // orderRepository() wraps only OrderService; no DAO is involved.
          return (T) new PaymentViewModel(singletonCImpl.orderRepository());

          case 16: // com.dorvevel.love.screen.album.PhotoViewModel 
          return (T) new PhotoViewModel(singletonCImpl.albumPhotoRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 17: // com.dorvevel.love.screen.discover.ReleaseViewModel 
          // provideApiServiceProvider holds a CommentApiService, built in case 59 of
          // SingletonCImpl.SwitchingProvider, despite the general field name; ReleaseViewModel is
          // the only consumer of it and of ReportService.
          return (T) new ReleaseViewModel((ReleaseStore) singletonCImpl.provideReleaseStoreProvider.get(), singletonCImpl.releaseRepository(), (CommentApiService) singletonCImpl.provideApiServiceProvider.get(), (ReportService) singletonCImpl.provideReportServiceProvider.get());

          case 18: // com.dorvevel.love.screen.time.TimeViewModel 
          return (T) new TimeViewModel(singletonCImpl.timeRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 19: // com.dorvevel.love.screen.wish.WishViewModel 
          // Like ListViewModel, it gets a main repository and a record repository, but here each
          // has its own service, WishService and WishRecordService.
          return (T) new WishViewModel(singletonCImpl.wishRepository(), singletonCImpl.wishRecordRepository(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get());

          case 20: // com.dorvevel.love.screen.mine.community.WorksViewModel 
          // Built the same way as CollectViewModel, from a new releaseRepository().
          return (T) new WorksViewModel(singletonCImpl.releaseRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that survives activity recreation. Its only binding is the retained lifecycle, and
   * it is the parent passed to every ActivityCBuilder and ViewModelCBuilder that descends from it,
   * so view model components link to this component and not to one ActivityCImpl.
   */
  public static final class ActivityRetainedCImpl extends LoveApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds the DoubleCheck-wrapped provider for the retained lifecycle; it is read only by
     * getActivityRetainedLifecycle.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // Set before initialize because the provider created there captures singletonCImpl.
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // This is the only binding this component adds. The type argument ActivityRetainedLifecycle must agree with the
      // cast in getActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder; every ActivityCImpl built from it shares this retained
      // component and, through it, the same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same RetainedLifecycleImpl on every call for this component, because the
      // provider is wrapped in DoubleCheck; the cast is unchecked and relies on case 0 below
      // returning that type.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle 
          // Runs lazily on the first getActivityRetainedLifecycle() call, not when the component
          // is built.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with only the singleton parent and a self reference; it declares no
   * bindings.
   */
  public static final class ServiceCImpl extends LoveApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide component. initialize creates 61 provider fields for ids 0 to 60 without
   * calling get() on any of them, and each private repository method combines cached DAOs and
   * services into a new repository. It also assembles the worker factory map and the builders for
   * retained-activity and service children.
   */
  public static final class SingletonCImpl extends LoveApplication_HiltComponents.SingletonC {
    /**
     * Kept for the component's lifetime. The context cases ask it for the context when they run,
     * and their DoubleCheck wrappers mean each of those cases runs once, on its first successful
     * get().
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed into every SwitchingProvider so their get() calls can read the provider fields and
     * repository methods of this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Root of most of the graph: every DAO case reads it, so the first request for any DAO creates
     * the AppDatabase, and every later DAO is taken from that one instance.
     */
    private Provider provideDatabaseProvider;

    private Provider albumPhotoDaoProvider;

    private Provider authDaoProvider;

    private Provider provideAuthHeaderInterceptorProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRetrofitProvider;

    private Provider provideAlbumPhotoServiceProvider;

    /**
     * The fifteen worker assisted-factory provider fields are read only by
     * mapOfStringAndProviderOfWorkerAssistedFactoryOf.
     */
    private Provider albumPhotoSyncDataWorker_AssistedFactoryProvider;

    private Provider albumDaoProvider;

    private Provider provideAlbumServiceProvider;

    private Provider albumSyncDataWorker_AssistedFactoryProvider;

    private Provider capsuleDaoProvider;

    private Provider provideCapsuleServiceProvider;

    private Provider capsuleSyncDataWorker_AssistedFactoryProvider;

    private Provider provideCourseServiceProvider;

    private Provider courseDaoProvider;

    private Provider courseChapterDaoProvider;

    private Provider courseSyncDataWorker_AssistedFactoryProvider;

    private Provider diaryDaoProvider;

    private Provider provideDiaryServiceProvider;

    private Provider diarySyncDataWorker_AssistedFactoryProvider;

    private Provider discoverDaoProvider;

    private Provider provideDiscoverServiceProvider;

    private Provider discoverSyncDataWorker_AssistedFactoryProvider;

    private Provider provideListServiceProvider;

    private Provider listRecordDaoProvider;

    private Provider listRecordSyncDataWorker_AssistedFactoryProvider;

    private Provider listDaoProvider;

    private Provider listSyncDataWorker_AssistedFactoryProvider;

    private Provider noteDaoProvider;

    private Provider provideNoteServiceProvider;

    private Provider noteSyncDataWorker_AssistedFactoryProvider;

    private Provider paperDaoProvider;

    private Provider providePaperServiceProvider;

    private Provider paperWorker_AssistedFactoryProvider;

    private Provider provideUploadServiceProvider;

    private Provider photoWorker_AssistedFactoryProvider;

    private Provider releaseDaoProvider;

    private Provider provideReleaseServiceProvider;

    private Provider loverApiServiceProvider;

    private Provider releaseSyncDataWorker_AssistedFactoryProvider;

    private Provider timeDaoProvider;

    private Provider provideTimeServiceProvider;

    private Provider timeSyncDataWorker_AssistedFactoryProvider;

    private Provider wishRecordDaoProvider;

    private Provider provideWishRecordServiceProvider;

    private Provider wishRecordSyncDataWorker_AssistedFactoryProvider;

    private Provider wishDaoProvider;

    private Provider provideWishServiceProvider;

    private Provider wishSyncDataWorker_AssistedFactoryProvider;

    /**
     * Shared by AgreementViewModel and MainViewModel; DoubleCheck makes both see the same manager.
     */
    private Provider provideDataStoreManagerProvider;

    /**
     * Read by eleven view model cases, all of which receive the single cached WorkManager.
     */
    private Provider provideWorkManagerProvider;

    private Provider provideAppManagerProvider;

    private Provider provideAppServiceProvider;

    private Provider appDaoProvider;

    private Provider provideLoginServiceProvider;

    private Provider provideLoveServiceProvider;

    private Provider provideOrderServiceProvider;

    /**
     * Built in case 58 from its own releaseRepository(); MainViewModel and ReleaseViewModel share
     * this one store.
     */
    private Provider provideReleaseStoreProvider;

    private Provider provideApiServiceProvider;

    private Provider provideReportServiceProvider;

    /**
     * The module is stored before initialize runs because cases 2, 50, 51 and 52 read the
     * context of applicationContextModule when their get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call runs the repository module method again with the three cached
     * dependencies, so callers get distinct repositories sharing one AlbumDao, AlbumPhotoDao and
     * AlbumService.
     */
    private AlbumRepository albumRepository() {
      return RepositoryModule_ProvideAlbumRepositoryFactory.provideAlbumRepository((AlbumDao) albumDaoProvider.get(), (AlbumPhotoDao) albumPhotoDaoProvider.get(), (AlbumService) provideAlbumServiceProvider.get());
    }

    /**
     * Called by AlbumViewModel, PhotoViewModel and the AlbumPhotoSyncDataWorker and PhotoWorker
     * factories; each call gives a new repository over the same AlbumPhotoDao and
     * AlbumPhotoService.
     */
    private AlbumPhotoRepository albumPhotoRepository() {
      return RepositoryModule_ProvideAlbumPhotoRepositoryFactory.provideAlbumPhotoRepository((AlbumPhotoDao) albumPhotoDaoProvider.get(), (AlbumPhotoService) provideAlbumPhotoServiceProvider.get());
    }

    private CapsuleRepository capsuleRepository() {
      return RepositoryModule_ProvideCapsuleRepositoryFactory.provideCapsuleRepository((CapsuleDao) capsuleDaoProvider.get(), (CapsuleService) provideCapsuleServiceProvider.get());
    }

    /**
     * The argument order differs from most repository methods here: the service comes first, then
     * CourseDao and CourseChapterDao.
     */
    private CourseRepository courseRepository() {
      return RepositoryModule_ProvideCourseRepositoryFactory.provideCourseRepository((CourseService) provideCourseServiceProvider.get(), (CourseDao) courseDaoProvider.get(), (CourseChapterDao) courseChapterDaoProvider.get());
    }

    private DiaryRepository diaryRepository() {
      return RepositoryModule_ProvideDiaryRepositoryFactory.provideDiaryRepository((DiaryDao) diaryDaoProvider.get(), (DiaryService) provideDiaryServiceProvider.get());
    }

    private DiscoverRepository discoverRepository() {
      return RepositoryModule_ProvideDiscoverRepositoryFactory.provideDiscoverRepository((DiscoverDao) discoverDaoProvider.get(), (DiscoverService) provideDiscoverServiceProvider.get());
    }

    /**
     * listRecordRepository and listRepository take the service first and the DAO second, the
     * reverse of diary, note and the others; both read the same provideListServiceProvider.
     */
    private ListRecordRepository listRecordRepository() {
      return RepositoryModule_ProvideListRecordRepositoryFactory.provideListRecordRepository((ListService) provideListServiceProvider.get(), (ListRecordDao) listRecordDaoProvider.get());
    }

    private ListRepository listRepository() {
      return RepositoryModule_ProvideListRepositoryFactory.provideListRepository((ListService) provideListServiceProvider.get(), (ListDao) listDaoProvider.get());
    }

    /**
     * Built from AuthService and AuthDao; LoginViewModel and MainViewModel each get their own
     * instance.
     */
    private LoginRepository loginRepository() {
      return RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository((AuthService) provideLoginServiceProvider.get(), (AuthDao) authDaoProvider.get());
    }

    private NoteRepository noteRepository() {
      return RepositoryModule_ProvideNoteRepositoryFactory.provideNoteRepository((NoteDao) noteDaoProvider.get(), (NoteService) provideNoteServiceProvider.get());
    }

    private PaperRepository paperRepository() {
      return RepositoryModule_ProvidePaperRepositoryFactory.providePaperRepository((PaperDao) paperDaoProvider.get(), (PaperService) providePaperServiceProvider.get());
    }

    /**
     * Takes only a service, no DAO. ImageUploaderViewModel and the PhotoWorker factory each
     * receive separate instances.
     */
    private UploadRepository uploadRepository() {
      return RepositoryModule_ProvideUploadRepositoryFactory.provideUploadRepository((UploadService) provideUploadServiceProvider.get());
    }

    /**
     * Needs three dependencies, including LoverService from case 40. It is called for
     * CollectViewModel, WorksViewModel, MainViewModel, ReleaseViewModel, the mine.community
     * DiscoverViewModel, the ReleaseSyncDataWorker factory and once for ReleaseStore, each call
     * making a new object.
     */
    private ReleaseRepository releaseRepository() {
      return RepositoryModule_ProvideReleaseRepositoryFactory.provideReleaseRepository((ReleaseDao) releaseDaoProvider.get(), (ReleaseService) provideReleaseServiceProvider.get(), (LoverService) loverApiServiceProvider.get());
    }

    private TimeRepository timeRepository() {
      return RepositoryModule_ProvideTimeRepositoryFactory.provideTimeRepository((TimeDao) timeDaoProvider.get(), (TimeService) provideTimeServiceProvider.get());
    }

    private WishRecordRepository wishRecordRepository() {
      return RepositoryModule_ProvideWishRecordRepositoryFactory.provideWishRecordRepository((WishRecordDao) wishRecordDaoProvider.get(), (WishRecordService) provideWishRecordServiceProvider.get());
    }

    private WishRepository wishRepository() {
      return RepositoryModule_ProvideWishRepositoryFactory.provideWishRepository((WishDao) wishDaoProvider.get(), (WishService) provideWishServiceProvider.get());
    }

    /**
     * Takes only OrderService; LoginViewModel uses that same cached OrderService directly, without
     * a repository.
     */
    private OrderRepository orderRepository() {
      return RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository((OrderService) provideOrderServiceProvider.get());
    }

    /**
     * Only assigns fields; no get() is called here, so nothing is constructed yet and the
     * assignment order inside this method does not decide creation order. Creation order is set at
     * runtime by which get() runs first and by the provider reads inside each case.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are not in field order: the database is id 2 although it is assigned first. The number
      // only has to match its case in SwitchingProvider.get, and each id from 0 to 60 is used by
      // exactly one field.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.albumPhotoDaoProvider = DoubleCheck.provider(new SwitchingProvider<AlbumPhotoDao>(singletonCImpl, 1));
      this.authDaoProvider = DoubleCheck.provider(new SwitchingProvider<AuthDao>(singletonCImpl, 7));
      this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthHeaderInterceptor>(singletonCImpl, 6));
      // The type argument OkHttpClient must match the cast in case 4, where Retrofit is built from this
      // provider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideAlbumPhotoServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlbumPhotoService>(singletonCImpl, 3));
      // The worker assisted-factory fields are wrapped with SingleCheck.provider, while every other field in this
      // method uses DoubleCheck.provider. A new worker factory belongs with its kind: SingleCheck.provider for worker
      // factories, DoubleCheck.provider for the rest.
      this.albumPhotoSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AlbumPhotoSyncDataWorker_AssistedFactory>(singletonCImpl, 0));
      this.albumDaoProvider = DoubleCheck.provider(new SwitchingProvider<AlbumDao>(singletonCImpl, 9));
      this.provideAlbumServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlbumService>(singletonCImpl, 10));
      this.albumSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AlbumSyncDataWorker_AssistedFactory>(singletonCImpl, 8));
      this.capsuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<CapsuleDao>(singletonCImpl, 12));
      this.provideCapsuleServiceProvider = DoubleCheck.provider(new SwitchingProvider<CapsuleService>(singletonCImpl, 13));
      this.capsuleSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CapsuleSyncDataWorker_AssistedFactory>(singletonCImpl, 11));
      this.provideCourseServiceProvider = DoubleCheck.provider(new SwitchingProvider<CourseService>(singletonCImpl, 15));
      this.courseDaoProvider = DoubleCheck.provider(new SwitchingProvider<CourseDao>(singletonCImpl, 16));
      this.courseChapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<CourseChapterDao>(singletonCImpl, 17));
      this.courseSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CourseSyncDataWorker_AssistedFactory>(singletonCImpl, 14));
      this.diaryDaoProvider = DoubleCheck.provider(new SwitchingProvider<DiaryDao>(singletonCImpl, 19));
      this.provideDiaryServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiaryService>(singletonCImpl, 20));
      this.diarySyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DiarySyncDataWorker_AssistedFactory>(singletonCImpl, 18));
      this.discoverDaoProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverDao>(singletonCImpl, 22));
      this.provideDiscoverServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverService>(singletonCImpl, 23));
      this.discoverSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DiscoverSyncDataWorker_AssistedFactory>(singletonCImpl, 21));
      this.provideListServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListService>(singletonCImpl, 25));
      this.listRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<ListRecordDao>(singletonCImpl, 26));
      this.listRecordSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ListRecordSyncDataWorker_AssistedFactory>(singletonCImpl, 24));
      this.listDaoProvider = DoubleCheck.provider(new SwitchingProvider<ListDao>(singletonCImpl, 28));
      this.listSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ListSyncDataWorker_AssistedFactory>(singletonCImpl, 27));
      this.noteDaoProvider = DoubleCheck.provider(new SwitchingProvider<NoteDao>(singletonCImpl, 30));
      this.provideNoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<NoteService>(singletonCImpl, 31));
      this.noteSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NoteSyncDataWorker_AssistedFactory>(singletonCImpl, 29));
      this.paperDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaperDao>(singletonCImpl, 33));
      this.providePaperServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaperService>(singletonCImpl, 34));
      this.paperWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PaperWorker_AssistedFactory>(singletonCImpl, 32));
      this.provideUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<UploadService>(singletonCImpl, 36));
      this.photoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PhotoWorker_AssistedFactory>(singletonCImpl, 35));
      this.releaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseDao>(singletonCImpl, 38));
      this.provideReleaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseService>(singletonCImpl, 39));
      this.loverApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoverService>(singletonCImpl, 40));
      this.releaseSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReleaseSyncDataWorker_AssistedFactory>(singletonCImpl, 37));
      this.timeDaoProvider = DoubleCheck.provider(new SwitchingProvider<TimeDao>(singletonCImpl, 42));
      this.provideTimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<TimeService>(singletonCImpl, 43));
      this.timeSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TimeSyncDataWorker_AssistedFactory>(singletonCImpl, 41));
      this.wishRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<WishRecordDao>(singletonCImpl, 45));
      this.provideWishRecordServiceProvider = DoubleCheck.provider(new SwitchingProvider<WishRecordService>(singletonCImpl, 46));
      this.wishRecordSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WishRecordSyncDataWorker_AssistedFactory>(singletonCImpl, 44));
      this.wishDaoProvider = DoubleCheck.provider(new SwitchingProvider<WishDao>(singletonCImpl, 48));
      this.provideWishServiceProvider = DoubleCheck.provider(new SwitchingProvider<WishService>(singletonCImpl, 49));
      this.wishSyncDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WishSyncDataWorker_AssistedFactory>(singletonCImpl, 47));
      // From here the ids run 50 to 60 in declaration order, unlike the interleaved ids above.
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 50));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 51));
      this.provideAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppManager>(singletonCImpl, 52));
      this.provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppService>(singletonCImpl, 53));
      this.appDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppDao>(singletonCImpl, 54));
      this.provideLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 55));
      this.provideLoveServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoveService>(singletonCImpl, 56));
      this.provideOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderService>(singletonCImpl, 57));
      this.provideReleaseStoreProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseStore>(singletonCImpl, 58));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentApiService>(singletonCImpl, 59));
      this.provideReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReportService>(singletonCImpl, 60));
    }

    @Override
    public void injectLoveApplication(LoveApplication loveApplication) {
      // Delegates to injectLoveApplication2, which does the work; its returned instance is
      // discarded here.
      injectLoveApplication2(loveApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is empty.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new retained-component builder on each call, seeded only with this singleton
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the application's worker factory through its members injector and returns the same
     * instance.
     */
    private LoveApplication injectLoveApplication2(LoveApplication instance) {
      // A new HiltWorkerFactory is assembled on each injection, but the assisted-factory providers
      // inside it are the cached fields from initialize, so repeated injections yield factories
      // that share the same worker assisted factories.
      LoveApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // provideFactory wraps the class-name map. A worker is looked up by its class name: for
      // example, the NoteSyncDataWorker name selects noteSyncDataWorker_AssistedFactoryProvider,
      // whose case 29 factory then creates the worker with a new noteRepository().
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    // Worker assisted factories keyed by the worker's class name.
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // 15 is the expected size, one put per worker class.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put("com.dorvevel.love.worker.AlbumPhotoSyncDataWorker", albumPhotoSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.AlbumSyncDataWorker", albumSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.CapsuleSyncDataWorker", capsuleSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.CourseSyncDataWorker", courseSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.DiarySyncDataWorker", diarySyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.DiscoverSyncDataWorker", discoverSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.ListRecordSyncDataWorker", listRecordSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.ListSyncDataWorker", listSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.NoteSyncDataWorker", noteSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.PaperWorker", paperWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.PhotoWorker", photoWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.ReleaseSyncDataWorker", releaseSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.TimeSyncDataWorker", timeSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.WishRecordSyncDataWorker", wishRecordSyncDataWorker_AssistedFactoryProvider);
      mapBuilder.put("com.dorvevel.love.worker.WishSyncDataWorker", wishSyncDataWorker_AssistedFactoryProvider);
      // The keys are literal names rather than class references, so a worker class that is renamed
      // or moved to another package needs its string updated here or it gets no factory from this
      // map.
      return mapBuilder.build();
    }

    /**
     * A single provider class covers all 61 singleton-level bindings, and the id from initialize
     * picks the case. Each case reads other bindings through singletonCImpl's cached fields, which
     * is how the first get() of one binding triggers its dependencies in turn.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chosen in initialize and never changed; it must match exactly one case below.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorvevel.love.worker.AlbumPhotoSyncDataWorker_AssistedFactory 
          // Returns a factory object, not a worker. SingleCheck caches the factory, while create()
          // makes a new worker and a new repository on every call.
          return (T) new AlbumPhotoSyncDataWorker_AssistedFactory() {
            @Override
            public AlbumPhotoSyncDataWorker create(Context context, WorkerParameters params) {
              return new AlbumPhotoSyncDataWorker(context, params, singletonCImpl.albumPhotoRepository());
            }
          };

          case 1: // com.dorvevel.data.dao.AlbumPhotoDao 
          // Every DAO case has this shape: fetch the cached AppDatabase and ask the module for one
          // DAO; the DAO itself is then cached by its own DoubleCheck field.
          return (T) AppModule_AlbumPhotoDaoFactory.albumPhotoDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          // The braces give this case its own scope for the local context variable, as cases 50,
          // 51 and 52 also do.
          case 2: { // com.dorvevel.data.databse.AppDatabase 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // Throws NullPointerException if the module hands back a null context, before the
            // database module method sees it.
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvideDatabaseFactory.provideDatabase(context);
          }

          case 3: // com.dorvevel.data.api.album.AlbumPhotoService 
          // Every service case builds from the cached Retrofit, so all services share one client
          // and its interceptor.
          return (T) NetworkModule_ProvideAlbumPhotoServiceFactory.provideAlbumPhotoService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          // Retrofit is built from the OkHttpClient of case 5; both are cached, so this case runs
          // on the first successful request only.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // Every Retrofit-built service (cases 3, 10, 13, 15, 20, 23, 25, 31, 34, 36, 39, 40, 43,
          // 46, 49, 53, 55, 56, 57, 59, 60) depends on this chain. Each reads
          // provideRetrofitProvider (case 4), which needs the OkHttpClient from provideOkHttpClient (this
          // case), which needs AuthHeaderInterceptor (case 6), which needs AuthDao (case 7), which
          // needs AppDatabase (case 2). So the first get() on any service, for example AppService
          // when an AppViewModel is built, also reaches
          // AppModule_ProvideDatabaseFactory.provideDatabase.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient((AuthHeaderInterceptor) singletonCImpl.provideAuthHeaderInterceptorProvider.get());

          case 6: // com.dorvevel.data.api.interceptor.AuthHeaderInterceptor 
          // The interceptor is given the AuthDao, so creating the network layer also creates the
          // local database.
          return (T) NetworkModule_ProvideAuthHeaderInterceptorFactory.provideAuthHeaderInterceptor((AuthDao) singletonCImpl.authDaoProvider.get());

          case 7: // com.dorvevel.data.dao.AuthDao 
          // One cached AuthDao serves both the interceptor in case 6 and loginRepository().
          return (T) AppModule_AuthDaoFactory.authDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 8: // com.dorvevel.love.worker.AlbumSyncDataWorker_AssistedFactory 
          return (T) new AlbumSyncDataWorker_AssistedFactory() {
            @Override
            public AlbumSyncDataWorker create(Context context, WorkerParameters params) {
              // Follows the pattern of case 0, but albumRepository() needs both album DAOs and
              // AlbumService, so the first create() can trigger three cached bindings.
              return new AlbumSyncDataWorker(context, params, singletonCImpl.albumRepository());
            }
          };

          case 9: // com.dorvevel.data.dao.AlbumDao 
          return (T) AppModule_AlbumDaoFactory.albumDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.dorvevel.data.api.album.AlbumService 
          return (T) NetworkModule_ProvideAlbumServiceFactory.provideAlbumService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 11: // com.dorvevel.love.worker.CapsuleSyncDataWorker_AssistedFactory 
          return (T) new CapsuleSyncDataWorker_AssistedFactory() {
            @Override
            public CapsuleSyncDataWorker create(Context context, WorkerParameters params) {
              // Each CapsuleSyncDataWorker gets its own capsuleRepository(), built over the shared
              // CapsuleDao and CapsuleService.
              return new CapsuleSyncDataWorker(context, params, singletonCImpl.capsuleRepository());
            }
          };

          case 12: // com.dorvevel.data.dao.CapsuleDao 
          return (T) AppModule_CapsuleDaoFactory.capsuleDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 13: // com.dorvevel.data.api.capsule.CapsuleService 
          return (T) NetworkModule_ProvideCapsuleServiceFactory.provideCapsuleService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.dorvevel.love.worker.CourseSyncDataWorker_AssistedFactory 
          return (T) new CourseSyncDataWorker_AssistedFactory() {
            @Override
            public CourseSyncDataWorker create(Context context, WorkerParameters params) {
              // CourseSyncDataWorker's repository pulls in CourseService, CourseDao and
              // CourseChapterDao, so its first create() can trigger three cached bindings.
              return new CourseSyncDataWorker(context, params, singletonCImpl.courseRepository());
            }
          };

          case 15: // com.dorvevel.data.api.course.CourseService 
          return (T) NetworkModule_ProvideCourseServiceFactory.provideCourseService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 16: // com.dorvevel.data.dao.CourseDao 
          return (T) AppModule_CourseDaoFactory.courseDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 17: // com.dorvevel.data.dao.CourseChapterDao 
          return (T) AppModule_CourseChapterDaoFactory.courseChapterDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 18: // com.dorvevel.love.worker.DiarySyncDataWorker_AssistedFactory 
          return (T) new DiarySyncDataWorker_AssistedFactory() {
            @Override
            public DiarySyncDataWorker create(Context context, WorkerParameters params) {
              // Each worker gets a new DiaryRepository over the cached DiaryDao and DiaryService.
              return new DiarySyncDataWorker(context, params, singletonCImpl.diaryRepository());
            }
          };

          case 19: // com.dorvevel.data.dao.DiaryDao 
          return (T) AppModule_DiaryDaoFactory.diaryDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 20: // com.dorvevel.data.api.diary.DiaryService 
          return (T) NetworkModule_ProvideDiaryServiceFactory.provideDiaryService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.dorvevel.love.worker.DiscoverSyncDataWorker_AssistedFactory 
          return (T) new DiscoverSyncDataWorker_AssistedFactory() {
            @Override
            public DiscoverSyncDataWorker create(Context context, WorkerParameters params) {
              // Uses discoverRepository(), the same method the two DiscoverViewModel cases call,
              // but always as a separate instance.
              return new DiscoverSyncDataWorker(context, params, singletonCImpl.discoverRepository());
            }
          };

          case 22: // com.dorvevel.data.dao.DiscoverDao 
          return (T) AppModule_DiscoverDaoFactory.discoverDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 23: // com.dorvevel.data.api.discover.DiscoverService 
          return (T) NetworkModule_ProvideDiscoverServiceFactory.provideDiscoverService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.dorvevel.love.worker.ListRecordSyncDataWorker_AssistedFactory 
          return (T) new ListRecordSyncDataWorker_AssistedFactory() {
            @Override
            public ListRecordSyncDataWorker create(Context context, WorkerParameters params) {
              // ListRecordSyncDataWorker and ListSyncDataWorker reach the same cached ListService
              // through their different repositories.
              return new ListRecordSyncDataWorker(context, params, singletonCImpl.listRecordRepository());
            }
          };

          case 25: // com.dorvevel.data.api.list.ListService 
          return (T) NetworkModule_ProvideListServiceFactory.provideListService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 26: // com.dorvevel.data.dao.ListRecordDao 
          return (T) AppModule_ListRecordDaoFactory.listRecordDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 27: // com.dorvevel.love.worker.ListSyncDataWorker_AssistedFactory 
          return (T) new ListSyncDataWorker_AssistedFactory() {
            @Override
            public ListSyncDataWorker create(Context context, WorkerParameters params) {
              return new ListSyncDataWorker(context, params, singletonCImpl.listRepository());
            }
          };

          case 28: // com.dorvevel.data.dao.ListDao 
          return (T) AppModule_ListDaoFactory.listDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 29: // com.dorvevel.love.worker.NoteSyncDataWorker_AssistedFactory 
          return (T) new NoteSyncDataWorker_AssistedFactory() {
            @Override
            public NoteSyncDataWorker create(Context context, WorkerParameters params) {
              // Each NoteSyncDataWorker receives a new NoteRepository.
              return new NoteSyncDataWorker(context, params, singletonCImpl.noteRepository());
            }
          };

          case 30: // com.dorvevel.data.dao.NoteDao 
          return (T) AppModule_NoteDaoFactory.noteDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 31: // com.dorvevel.data.api.note.NoteService 
          return (T) NetworkModule_ProvideNoteServiceFactory.provideNoteService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.dorvevel.love.worker.PaperWorker_AssistedFactory 
          return (T) new PaperWorker_AssistedFactory() {
            @Override
            public PaperWorker create(Context context, WorkerParameters params) {
              // PaperWorker gets a new PaperRepository over the cached PaperDao and PaperService.
              return new PaperWorker(context, params, singletonCImpl.paperRepository());
            }
          };

          case 33: // com.dorvevel.data.dao.PaperDao 
          return (T) AppModule_PaperDaoFactory.paperDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 34: // com.dorvevel.data.api.paper.PaperService 
          return (T) NetworkModule_ProvidePaperServiceFactory.providePaperService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 35: // com.dorvevel.love.worker.PhotoWorker_AssistedFactory 
          return (T) new PhotoWorker_AssistedFactory() {
            @Override
            public PhotoWorker create(Context context, WorkerParameters params) {
              // The only worker factory that passes two repositories: a new photo repository and a
              // new upload repository for each worker.
              return new PhotoWorker(context, params, singletonCImpl.albumPhotoRepository(), singletonCImpl.uploadRepository());
            }
          };

          case 36: // com.dorvevel.data.api.upload.UploadService 
          return (T) NetworkModule_ProvideUploadServiceFactory.provideUploadService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 37: // com.dorvevel.love.worker.ReleaseSyncDataWorker_AssistedFactory 
          return (T) new ReleaseSyncDataWorker_AssistedFactory() {
            @Override
            public ReleaseSyncDataWorker create(Context context, WorkerParameters params) {
              // ReleaseSyncDataWorker gets a repository separate from the one ReleaseStore was
              // built with.
              return new ReleaseSyncDataWorker(context, params, singletonCImpl.releaseRepository());
            }
          };

          case 38: // com.dorvevel.data.dao.ReleaseDao 
          return (T) AppModule_ReleaseDaoFactory.releaseDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 39: // com.dorvevel.data.api.release.ReleaseService 
          return (T) NetworkModule_ProvideReleaseServiceFactory.provideReleaseService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 40: // com.dorvevel.data.api.lover.LoverService 
          // The module method here does not follow the provide naming of its neighbours, but it
          // builds LoverService from the same cached Retrofit.
          return (T) NetworkModule_LoverApiServiceFactory.loverApiService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 41: // com.dorvevel.love.worker.TimeSyncDataWorker_AssistedFactory 
          return (T) new TimeSyncDataWorker_AssistedFactory() {
            @Override
            public TimeSyncDataWorker create(Context context, WorkerParameters params) {
              // Each TimeSyncDataWorker gets a new TimeRepository over the cached TimeDao and
              // TimeService.
              return new TimeSyncDataWorker(context, params, singletonCImpl.timeRepository());
            }
          };

          case 42: // com.dorvevel.data.dao.TimeDao 
          return (T) AppModule_TimeDaoFactory.timeDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 43: // com.dorvevel.data.api.time.TimeService 
          return (T) NetworkModule_ProvideTimeServiceFactory.provideTimeService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 44: // com.dorvevel.love.worker.WishRecordSyncDataWorker_AssistedFactory 
          return (T) new WishRecordSyncDataWorker_AssistedFactory() {
            @Override
            public WishRecordSyncDataWorker create(Context context, WorkerParameters params) {
              // Each WishRecordSyncDataWorker gets a new WishRecordRepository.
              return new WishRecordSyncDataWorker(context, params, singletonCImpl.wishRecordRepository());
            }
          };

          case 45: // com.dorvevel.data.dao.WishRecordDao 
          return (T) AppModule_WishRecordDaoFactory.wishRecordDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 46: // com.dorvevel.data.api.wish.WishRecordService 
          return (T) NetworkModule_ProvideWishRecordServiceFactory.provideWishRecordService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 47: // com.dorvevel.love.worker.WishSyncDataWorker_AssistedFactory 
          return (T) new WishSyncDataWorker_AssistedFactory() {
            @Override
            public WishSyncDataWorker create(Context context, WorkerParameters params) {
              // Each WishSyncDataWorker gets a new WishRepository.
              return new WishSyncDataWorker(context, params, singletonCImpl.wishRepository());
            }
          };

          case 48: // com.dorvevel.data.dao.WishDao 
          return (T) AppModule_WishDaoFactory.wishDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 49: // com.dorvevel.data.api.wish.WishService 
          return (T) NetworkModule_ProvideWishServiceFactory.provideWishService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 50: { // com.dorvevel.love.datastore.DataStoreManager 
            // DataStoreManager receives the module's context as it is, with no conversion.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) ManagerModule_ProvideDataStoreManagerFactory.provideDataStoreManager(context);
          }

          // The WorkManager module method takes an Application, so the stored context passes
          // through Contexts.getApplication first. The other context-based cases (2, 50, 52) pass the context
          // unchanged.
          case 51: { // androidx.work.WorkManager 
            // Contexts.getApplication looks for an Application behind the given context and throws
            // if it finds none, so this case fails when the module's context is not tied to an
            // Application.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            Preconditions.checkNotNullFromProvides(application);
            return (T) ManagerModule_ProvideWorkManagerFactory.provideWorkManager(application);
          }

          case 52: { // com.dorvevel.love.module.AppManager 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // AppManager, like DataStoreManager, is given the plain context.
            return (T) ManagerModule_ProvideAppManagerFactory.provideAppManager(context);
          }

          case 53: // com.dorvevel.data.api.app.AppService 
          return (T) NetworkModule_ProvideAppServiceFactory.provideAppService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 54: // com.dorvevel.data.dao.AppDao 
          // AppDao is read only by AppViewModel, which takes it directly rather than through a
          // repository.
          return (T) AppModule_AppDaoFactory.appDao((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 55: // com.dorvevel.data.api.app.AuthService 
          // The module method is named for login, but the binding is AuthService, which
          // loginRepository() consumes.
          return (T) NetworkModule_ProvideLoginServiceFactory.provideLoginService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 56: // com.dorvevel.data.api.lover.LoveService 
          return (T) NetworkModule_ProvideLoveServiceFactory.provideLoveService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 57: // com.dorvevel.data.api.order.OrderService 
          return (T) NetworkModule_ProvideOrderServiceFactory.provideOrderService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 58: // com.dorvevel.love.screen.discover.ReleaseStore 
          // The repository made here is built once, because this case runs only on the first
          // successful get() of the cached store.
          return (T) ManagerModule_ProvideReleaseStoreFactory.provideReleaseStore(singletonCImpl.releaseRepository());

          case 59: // com.dorvevel.data.api.comment.CommentApiService 
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          case 60: // com.dorvevel.data.api.discover.ReportService 
          // Used only by ReleaseViewModel.
          return (T) NetworkModule_ProvideReportServiceFactory.provideReportService((Retrofit) singletonCImpl.provideRetrofitProvider.get());

          // Any id not listed, such as 61, throws AssertionError naming it; a new binding needs
          // both a case here and a field with the same id in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
