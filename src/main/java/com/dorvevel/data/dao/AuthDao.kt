package com.dorvevel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.AuthEntity
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in state is the single love_auth row '1'. Logout resets that row and keeps it, so
 * insert replaces it.
 */
@Dao
interface AuthDao {
    /** Blocking: the auth interceptor calls it on an OkHttp thread. */
    @Query("SELECT token FROM love_auth WHERE id = '1'")
    fun getToken(): String?

    @Query("SELECT * FROM love_auth WHERE id = '1'")
    suspend fun getById(): AuthEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AuthEntity)

    @Update
    suspend fun update(entity: AuthEntity): Int

    @Query("SELECT * FROM love_auth WHERE id = '1'")
    fun getAuthFlow(): Flow<AuthEntity?>
}
