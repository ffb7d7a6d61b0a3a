/*
 * Plain provider functions that hand out the shared database and its DAOs, with no framework
 * annotations. provideDatabase goes through AppDatabase.getDatabase, so it returns the same cached
 * instance on every call. Each DAO function only asks the database it is given for the matching
 * DAO.
 */
package com.dorvevel.data.databse

import android.content.Context
import com.dorvevel.data.dao.AlbumDao
import com.dorvevel.data.dao.AlbumPhotoDao
import com.dorvevel.data.dao.AppDao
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

object AppModule {

    /**
     * Any Context works here, because getDatabase switches to the application context before it
     * builds.
     */
    fun provideDatabase(app: Context): AppDatabase =
        AppDatabase.getDatabase(app)

    /**
     * These delegate to the generated getters, so DAOs taken from one AppDatabase share its
     * connections and transactions.
     */
    fun releaseDao(db: AppDatabase): ReleaseDao = db.releaseDao()
    fun discoverDao(db: AppDatabase): DiscoverDao = db.discoverDao()
    fun loverDao(db: AppDatabase): LoverDao = db.loverDao()
    fun albumDao(db: AppDatabase): AlbumDao = db.albumDao()
    fun albumPhotoDao(db: AppDatabase): AlbumPhotoDao = db.albumPhotoDao()
    fun timeDao(db: AppDatabase): TimeDao = db.timeDao()

    fun capsuleDao(db: AppDatabase): CapsuleDao = db.capsuleDao()

    fun listDao(db: AppDatabase): ListDao = db.listDao()

    fun listRecordDao(db: AppDatabase): ListRecordDao = db.listRecordDao()

    fun wishDao(db: AppDatabase): WishDao = db.wishDao()

    fun wishRecordDao(db: AppDatabase): WishRecordDao = db.wishRecordDao()

    fun noteDao(db: AppDatabase): NoteDao = db.noteDao()

    fun diaryDao(db: AppDatabase): DiaryDao = db.diaryDao()

    fun paperDao(db: AppDatabase): PaperDao = db.paperDao()

    fun courseDao(db: AppDatabase): CourseDao = db.courseDao()

    fun courseChapterDao(db: AppDatabase): CourseChapterDao = db.courseChapterDao()

    fun appDao(db: AppDatabase): AppDao = db.appDao()

    fun authDao(db: AppDatabase): AuthDao = db.authDao()
}
