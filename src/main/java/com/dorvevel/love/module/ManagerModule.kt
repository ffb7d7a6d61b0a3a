/*
 * Plain factory functions that build the app's managers and the release store. Each call
 * constructs a new instance, except provideWorkManager, which hands back the application's shared
 * WorkManager.
 */
package com.dorvevel.love.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.work.WorkManager
import com.dorvevel.love.datastore.DataStoreManager
import com.dorvevel.love.screen.discover.ReleaseStore
import com.dorvevel.repository.release.ReleaseRepository

object ManagerModule {

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun provideAppManager(context: Context): AppManager {
        return AppManager(context)
    }

    fun provideReleaseStore(repository: ReleaseRepository): ReleaseStore {
        return ReleaseStore(repository)
    }

    fun provideDataStoreManager(context: Context): DataStoreManager {
        return DataStoreManager(context)
    }

    /**
     * WorkManager.getInstance returns the process-wide instance instead of creating one.
     */
    fun provideWorkManager(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }
}
