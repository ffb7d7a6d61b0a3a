/*
 * Builds each repository implementation from the DAOs and network services passed in, and returns
 * it typed as its repository interface so callers only see the interface. Nothing here holds
 * state: every function constructs a new instance on each call, so the caller decides whether one
 * instance gets shared. Most repositories pair one DAO with one service, but a few take extra
 * sources or no DAO at all. In some cases the constructor expects its arguments in a different
 * order from the function's parameters.
 */
package com.dorvevel.repository

import com.dorvevel.data.api.album.AlbumPhotoService
import com.dorvevel.data.api.album.AlbumService
import com.dorvevel.data.api.app.AuthService
import com.dorvevel.data.api.capsule.CapsuleService
import com.dorvevel.data.api.course.CourseService
import com.dorvevel.data.api.diary.DiaryService
import com.dorvevel.data.api.discover.DiscoverService
import com.dorvevel.data.api.list.ListService
import com.dorvevel.data.api.lover.LoverService
import com.dorvevel.data.api.note.NoteService
import com.dorvevel.data.api.order.OrderService
import com.dorvevel.data.api.paper.PaperService
import com.dorvevel.data.api.release.ReleaseService
import com.dorvevel.data.api.time.TimeService
import com.dorvevel.data.api.upload.UploadService
import com.dorvevel.data.api.wish.WishRecordService
import com.dorvevel.data.api.wish.WishService
import com.dorvevel.data.dao.AlbumDao
import com.dorvevel.data.dao.AlbumPhotoDao
import com.dorvevel.data.dao.AuthDao
import com.dorvevel.data.dao.CapsuleDao
import com.dorvevel.data.dao.CourseChapterDao
import com.dorvevel.data.dao.CourseDao
import com.dorvevel.data.dao.DiaryDao
import com.dorvevel.data.dao.DiscoverDao
import com.dorvevel.data.dao.ListDao
import com.dorvevel.data.dao.ListRecordDao
import com.dorvevel.data.dao.LoverDao
import com.dorvevel.data.dao.NoteDao
import com.dorvevel.data.dao.PaperDao
import com.dorvevel.data.dao.ReleaseDao
import com.dorvevel.data.dao.TimeDao
import com.dorvevel.data.dao.WishDao
import com.dorvevel.data.dao.WishRecordDao
import com.dorvevel.repository.album.AlbumPhotoRepository
import com.dorvevel.repository.album.AlbumPhotoRepositoryImpl
import com.dorvevel.repository.album.AlbumRepository
import com.dorvevel.repository.album.AlbumRepositoryImpl
import com.dorvevel.repository.capsule.CapsuleRepository
import com.dorvevel.repository.capsule.CapsuleRepositoryImpl
import com.dorvevel.repository.course.CourseRepository
import com.dorvevel.repository.course.CourseRepositoryImpl
import com.dorvevel.repository.diary.DiaryRepository
import com.dorvevel.repository.diary.DiaryRepositoryImpl
import com.dorvevel.repository.discover.DiscoverRepository
import com.dorvevel.repository.discover.DiscoverRepositoryImpl
import com.dorvevel.repository.list.ListRecordRepository
import com.dorvevel.repository.list.ListRecordRepositoryImpl
import com.dorvevel.repository.list.ListRepository
import com.dorvevel.repository.list.ListRepositoryImpl
import com.dorvevel.repository.login.LoginRepository
import com.dorvevel.repository.login.LoginRepositoryImpl
import com.dorvevel.repository.lover.LoverRepository
import com.dorvevel.repository.lover.LoverRepositoryImpl
import com.dorvevel.repository.note.NoteRepository
import com.dorvevel.repository.note.NoteRepositoryImpl
import com.dorvevel.repository.order.OrderRepository
import com.dorvevel.repository.order.OrderRepositoryImpl
import com.dorvevel.repository.paper.PaperRepository
import com.dorvevel.repository.paper.PaperRepositoryImpl
import com.dorvevel.repository.release.ReleaseRepository
import com.dorvevel.repository.release.ReleaseRepositoryImpl
import com.dorvevel.repository.time.TimeRepository
import com.dorvevel.repository.time.TimeRepositoryImpl
import com.dorvevel.repository.upload.UploadRepository
import com.dorvevel.repository.upload.UploadRepositoryImpl
import com.dorvevel.repository.wish.WishRecordRepository
import com.dorvevel.repository.wish.WishRecordRepositoryImpl
import com.dorvevel.repository.wish.WishRepository
import com.dorvevel.repository.wish.WishRepositoryImpl

/**
 * Being an object it has a single instance and no fields, and nothing here caches what it builds.
 * Calling the same function twice yields two separate repositories, each holding the DAO and
 * service objects it was given.
 */
object RepositoryModule {

    /**
     * The photo DAO and photo service pass through in the order they arrive.
     */
    fun provideAlbumPhotoRepository(
        albumPhotoDao: AlbumPhotoDao,
        albumPhotoService: AlbumPhotoService
    ): AlbumPhotoRepository = AlbumPhotoRepositoryImpl(albumPhotoDao, albumPhotoService)

    /**
     * Takes the photo DAO alongside the album DAO and album service, and passes the three to the
     * constructor in that same order.
     */
    fun provideAlbumRepository(
        albumDao: AlbumDao,
        albumPhotoDao: AlbumPhotoDao,
        albumService: AlbumService
    ): AlbumRepository = AlbumRepositoryImpl(albumDao, albumPhotoDao, albumService)

    /**
     * The DAO comes first and the service second, matching the constructor.
     */
    fun provideCapsuleRepository(
        capsuleDao: CapsuleDao,
        capsuleService: CapsuleService
    ): CapsuleRepository = CapsuleRepositoryImpl(capsuleDao, capsuleService)


    /**
     * Here the service comes first, followed by the two DAOs with the course DAO before the
     * chapter DAO, matching the constructor's order.
     */
    fun provideCourseRepository(
        courseService: CourseService,
        courseDao: CourseDao,
        courseChapterDao: CourseChapterDao
    ): CourseRepository = CourseRepositoryImpl(courseService, courseDao, courseChapterDao)

    fun provideDiaryRepository(
        diaryDao: DiaryDao,
        diaryService: DiaryService
    ): DiaryRepository = DiaryRepositoryImpl(diaryDao, diaryService)

    fun provideDiscoverRepository(
        discoverDao: DiscoverDao,
        discoverService: DiscoverService
    ): DiscoverRepository = DiscoverRepositoryImpl(discoverDao, discoverService)

    /**
     * The list service comes before the record DAO and is passed on in that same order.
     */
    fun provideListRecordRepository(
        listService: ListService,
        listRecordDao: ListRecordDao
    ): ListRecordRepository = ListRecordRepositoryImpl(listService, listRecordDao)

    /**
     * The parameters arrive service first, but the constructor takes the DAO first, so the
     * arguments are swapped on the way through. Check both signatures if either one changes.
     */
    fun provideListRepository(
        listService: ListService,
        listDao: ListDao
    ): ListRepository = ListRepositoryImpl(listDao, listService)

    /**
     * The auth service comes before the auth DAO, the same order the constructor takes.
     */
    fun provideLoginRepository(
        authService: AuthService,
        authDao: AuthDao
    ): LoginRepository = LoginRepositoryImpl(authService, authDao)


    /**
     * The service comes before the DAO and is kept in that order.
     */
    fun provideLoverRepository(
        loverService: LoverService,
        loverDao: LoverDao
    ): LoverRepository = LoverRepositoryImpl(loverService, loverDao)

    fun provideNoteRepository(
        noteDao: NoteDao,
        noteService: NoteService
    ): NoteRepository = NoteRepositoryImpl(noteDao, noteService)

    /**
     * Takes only a service, so no DAO is supplied to the order repository here.
     */
    fun provideOrderRepository(
        service: OrderService
    ): OrderRepository = OrderRepositoryImpl(service)

    fun providePaperRepository(
        paperDao: PaperDao,
        paperService: PaperService
    ): PaperRepository = PaperRepositoryImpl(paperDao, paperService)

    /**
     * Besides its own DAO and service, it also receives the lover service. It is the only
     * repository here given a second feature's network service.
     */
    fun provideReleaseRepository(
        dao: ReleaseDao,
        service: ReleaseService,
        loverService: LoverService
    ): ReleaseRepository =
        ReleaseRepositoryImpl(dao, service, loverService)

    fun provideTimeRepository(
        timeDao: TimeDao,
        timeService: TimeService
    ): TimeRepository = TimeRepositoryImpl(timeDao, timeService)

    /**
     * Like the order repository, it is built from a service alone, with no DAO.
     */
    fun provideUploadRepository(
        uploadService: UploadService
    ): UploadRepository = UploadRepositoryImpl(uploadService)

    /**
     * The record DAO comes before the record service, matching the constructor.
     */
    fun provideWishRecordRepository(
        wishRecordDao: WishRecordDao,
        wishRecordService: WishRecordService
    ): WishRecordRepository =
        WishRecordRepositoryImpl(wishRecordDao, wishRecordService)

    /**
     * The DAO comes first and the service second, passed through unchanged.
     */
    fun provideWishRepository(
        wishDao: WishDao,
        wishService: WishService
    ): WishRepository = WishRepositoryImpl(wishDao, wishService)

}
