/*
 * Defines the app's Room database: eighteen entity tables at schema version 1, with one abstract
 * DAO getter for each of the eighteen DAO types. Callers get it through getDatabase, which builds
 * one instance on first use and caches it in a volatile field, so every DAO comes from the same
 * database. Schema export is off and the builder adds no migrations, so changing an entity while
 * the version stays 1 makes Room's schema check fail on an existing file.
 */
package com.dorvevel.data.databse

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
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
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.data.entity.AppEntity
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.data.entity.CourseChapterEntity
import com.dorvevel.data.entity.CourseEntity
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.data.entity.ListEntity
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.data.entity.LoverEntity
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.data.entity.WishEntity
import com.dorvevel.data.entity.WishRecordEntity

/**
 * 数据库
 */
@Database(
    entities = [
        ReleaseEntity::class,
        DiscoverEntity::class,
        LoverEntity::class,
        AlbumEntity::class,
        AlbumPhotoEntity::class,
        TimeEntity::class,
        CapsuleEntity::class,
        ListEntity::class,
        ListRecordEntity::class,
        WishEntity::class,
        WishRecordEntity::class,
        NoteEntity::class,
        DiaryEntity::class,
        PaperEntity::class,
        CourseEntity::class,
        CourseChapterEntity::class,
        AppEntity::class,
        AuthEntity::class,
    ],
    version = 1,
    exportSchema = false
)

/**
 * Room's annotation processor generates the concrete subclass that implements every DAO getter
 * below.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun releaseDao(): ReleaseDao
    abstract fun discoverDao(): DiscoverDao
    abstract fun loverDao(): LoverDao
    abstract fun albumDao(): AlbumDao
    abstract fun albumPhotoDao(): AlbumPhotoDao
    abstract fun timeDao(): TimeDao
    abstract fun capsuleDao(): CapsuleDao
    abstract fun listDao(): ListDao
    abstract fun listRecordDao(): ListRecordDao
    abstract fun wishDao(): WishDao
    abstract fun wishRecordDao(): WishRecordDao
    abstract fun noteDao(): NoteDao
    abstract fun diaryDao(): DiaryDao
    abstract fun paperDao(): PaperDao
    abstract fun courseDao(): CourseDao
    abstract fun courseChapterDao(): CourseChapterDao
    abstract fun appDao(): AppDao
    abstract fun authDao(): AuthDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Builds from the application context, so the cached database does not keep the passed
         * Activity or Service alive.
         */
        fun getDatabase(context: Context): AppDatabase {
            // Once INSTANCE is set, callers return without taking the lock.
            return INSTANCE ?: synchronized(this) {
                // If two threads both saw null, the second one finds the first one's instance here
                // instead of opening the same file again.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "nj_love"
                ).build().also {
                    // INSTANCE is assigned only after build() returns, so a failed build leaves it
                    // null and the next call tries again.
                    INSTANCE = it
                }
            }
        }
    }
}
