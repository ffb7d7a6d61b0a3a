/*
 * Room access to the list table: read, insert, update and delete single rows by id, count all
 * lists or only those whose records value is above zero, and page through lists in ascending
 * number order, either all of them, only those with records, or only those whose records equals a
 * given value.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.ListEntity

@Dao
interface ListDao {
    /**
     * Null when the table is empty; rows that tie on updateTime leave the pick to SQLite.
     */
    @Query("SELECT * FROM list ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): ListEntity?

    @Query("SELECT * FROM list WHERE id = :id")
    suspend fun getById(id: String): ListEntity?

    @Insert
    suspend fun insert(entity: ListEntity)

    @Update
    suspend fun update(entity: ListEntity)

    @Query("DELETE FROM list WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT count(*) FROM list WHERE records > 0")
    suspend fun countRecords(): Int

    @Query("SELECT count(*) FROM list")
    suspend fun countAll(): Int

    @Query("SELECT * FROM list WHERE records > 0 ORDER BY number ASC")
    fun pagingRecordsSource(): PagingSource<Int, ListEntity>

    @Query("SELECT * FROM list ORDER BY number ASC")
    fun pagingSource(): PagingSource<Int, ListEntity>

    @Query("SELECT * FROM list WHERE records = :records ORDER BY number ASC")
    fun pagingSource(records: Int): PagingSource<Int, ListEntity>
}
