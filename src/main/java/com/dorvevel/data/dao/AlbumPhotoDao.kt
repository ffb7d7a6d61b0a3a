/*
 * Room queries over album_photo, filtered by album or, for the parameterless getLatest, by the
 * loveId on love_auth row '1'. The two getLatest overloads rank differently: the scoped one by
 * updateTime, the per-album one by createTime, and each returns null when nothing matches.
 * Counting and paging are per album, paging newest createTime first. getLocalPhotos returns every
 * row flagged isLocal = 1 across all albums.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.AlbumPhotoEntity

@Dao
interface AlbumPhotoDao {
    @Insert
    suspend fun insert(entity: AlbumPhotoEntity)

    @Insert
    suspend fun insert(entities: List<AlbumPhotoEntity>)

    @Update
    suspend fun update(entity: AlbumPhotoEntity)

    @Query("DELETE FROM album_photo WHERE id = :id")
    suspend fun delete(id: String): Int

    @Query("SELECT * FROM album_photo WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): AlbumPhotoEntity?

    @Query("SELECT * FROM album_photo WHERE albumId = :albumId ORDER BY createTime DESC LIMIT 1")
    suspend fun getLatest(albumId: String): AlbumPhotoEntity?

    @Query("SELECT * FROM album_photo WHERE id = :id")
    suspend fun getById(id: String): AlbumPhotoEntity?

    @Query("SELECT count(*) FROM album_photo WHERE albumId = :albumId")
    suspend fun countByAlbumId(albumId: String): Int

    @Query("SELECT * FROM album_photo WHERE isLocal = 1")
    suspend fun getLocalPhotos(): List<AlbumPhotoEntity>

    @Query("SELECT * FROM album_photo WHERE albumId = :albumId Order By createTime DESC")
    fun pagingSource(albumId: String): PagingSource<Int, AlbumPhotoEntity>
}
