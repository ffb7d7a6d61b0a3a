/*
 * Room access to the app table keyed by versionCode: lookup returns null when absent, and insert
 * replaces a conflicting row.
 */
package com.dorvevel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvevel.data.entity.AppEntity

@Dao
interface AppDao {
    @Query("SELECT * FROM app WHERE versionCode = :code")
    suspend fun getByVersionCode(code: Long): AppEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AppEntity)
}
