/*
 * Room access to list_record rows, scoped by the loveId held in the love_auth row whose id is '1';
 * lookups and deletes by id are not scoped. Besides single-row reads and writes, a count and one
 * list's records paged newest date first, it writes each list's records column from the counted
 * rows.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.ListRecordEntity

@Dao
interface ListRecordDao {
    /**
     * If no love_auth row has id '1', the subquery is NULL, loveId = NULL matches no row, and this
     * returns null while count returns 0.
     */
    @Query("SELECT * FROM list_record WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): ListRecordEntity?

    @Query("SELECT * FROM list_record WHERE id = :id")
    suspend fun getById(id: String): ListRecordEntity?

    @Insert
    suspend fun insert(entity: ListRecordEntity)

    @Update
    suspend fun update(entity: ListRecordEntity)

    @Query("DELETE FROM list_record WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT count(*) FROM list_record WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1')")
    suspend fun count(): Int

    @Query("SELECT * FROM list_record WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND listId = :listId ORDER BY date DESC")
    fun pagingSource(listId: String): PagingSource<Int, ListRecordEntity>

    /** Keeps list.records, the record count of this love for one list, in step with list_record. */
    @Query("UPDATE list SET records = (SELECT count(*) FROM list_record WHERE listId = :listId AND loveId = (SELECT loveId FROM love_auth WHERE id = '1')) WHERE id = :listId")
    suspend fun refreshListRecord(listId: String)

    /** The same recount for every list, after a record sync. */
    @Query("UPDATE list SET records = (SELECT count(*) FROM list_record WHERE list_record.listId = list.id AND list_record.loveId = (SELECT loveId FROM love_auth WHERE id = '1'))")
    suspend fun listRecordCount()
}
