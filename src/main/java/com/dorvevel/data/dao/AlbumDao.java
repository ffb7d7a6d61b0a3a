package com.dorvevel.data.dao;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvevel.data.entity.AlbumEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface AlbumDao {
    /**
     * Scoped to the loveId of the love_auth row '1'. If that row is missing, the subquery yields
     * NULL, nothing matches and the count is 0.
     */
    @Query("SELECT count(*) FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1')")
    Object countByLoveId(Continuation<? super Integer> continuation);

    @Insert
    Object insert(AlbumEntity albumEntity, Continuation<? super Unit> continuation);

    @Update
    Object update(AlbumEntity albumEntity, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    PagingSource<Integer, AlbumEntity> pagingSource();

    @Query("DELETE FROM album WHERE id = :id")
    Object deleteById(String id, Continuation<? super Integer> continuation);

    /**
     * Latest by updateTime, not createTime. Returns null when nothing matches.
     */
    @Query("SELECT * FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    Object getLatest(Continuation<? super AlbumEntity> continuation);

    @Query("SELECT * FROM album WHERE id = :id")
    Object getById(String id, Continuation<? super AlbumEntity> continuation);
}
