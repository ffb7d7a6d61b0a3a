/*
 * Reads and updates the lover table's first row: getLover fetches it once, and the three Flows, of
 * the whole row, its token and its loverId, re-emit whenever Room sees the table change.
 */
package com.dorvevel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.LoverEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LoverDao {
    @Query("SELECT * FROM lover LIMIT 1")
    suspend fun getLover(): LoverEntity

    @Update
    suspend fun update(entity: LoverEntity)

    @Query("SELECT * FROM lover LIMIT 1")
    fun getLoverFlow(): Flow<LoverEntity?>

    @Query("SELECT token FROM lover LIMIT 1")
    fun getTokenFlow(): Flow<String?>

    @Query("SELECT loverId FROM lover LIMIT 1")
    fun getLoverIdFlow(): Flow<String>
}
