/*
 * Stores and reads AlbumPhotoEntity rows in the album_photo table through a RoomDatabase, exposing
 * suspend-style methods that take a Continuation and a PagingSource for one album. Writes go
 * through CoroutinesRoom.execute with the transaction flag set, and each write wraps its statement
 * in beginTransaction, setTransactionSuccessful and endTransaction so a failure rolls it back.
 * Reads bind their arguments to a pooled RoomSQLiteQuery, run it with a CancellationSignal, map
 * each cursor row back into an entity by column name, and release the cursor and query in a
 * finally block. Every write and every mapper uses the same ten-column order: id, albumId, loveId,
 * loverId, url, orderNum, isLocal, createTime, updateTime, del.
 */
package com.dorvevel.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvevel.data.entity.AlbumPhotoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * One instance is built per RoomDatabase; its adapters and shared delete statement are created
 * once in the constructor and reused by every call.
 */
public final class AlbumPhotoDao_Impl implements AlbumPhotoDao {
    /**
     * Shared by all methods to open transactions, run queries and build the paging source, so
     * every operation here hits the same database.
     */
    private final RoomDatabase db;
    /**
     * Binds an entity into the INSERT statement; used by both insert overloads, for one entity or
     * for a whole list.
     */
    private final EntityInsertionAdapter<AlbumPhotoEntity> insertionAdapterOfAlbumPhotoEntity;
    /**
     * Reusable DELETE-by-id statement; each delete call must acquire it and release it afterwards
     * so the next call can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDelete;
    /**
     * Binds an entity into the UPDATE statement; the row to change is matched by the entity's own
     * id.
     */
    private final EntityDeletionOrUpdateAdapter<AlbumPhotoEntity> updateAdapterOfAlbumPhotoEntity;

    /**
     * Builds the insert adapter, the update adapter and the shared delete statement against the
     * given database; nothing is run against the database here.
     */
    public AlbumPhotoDao_Impl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfAlbumPhotoEntity = new EntityInsertionAdapter<AlbumPhotoEntity>(__db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AlbumPhotoEntity value) {
                // The five string columns bind SQL NULL when the getter returns null, because
                // bindString takes only a non-null value; positions 1 to 5 follow the column list
                // in createQuery.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getAlbumId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAlbumId());
                }
                if (value.getLoveId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLoveId());
                }
                if (value.getLoverId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLoverId());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
                // Numeric fields bind as long at positions 6 to 10; int getters such as
                // getOrderNum widen without loss, so orderNum 7 is stored as 7.
                statement.bindLong(6, value.getOrderNum());
                statement.bindLong(7, value.isLocal());
                statement.bindLong(8, value.getCreateTime());
                statement.bindLong(9, value.getUpdateTime());
                statement.bindLong(10, value.getDel());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR ABORT, a row that breaks a constraint on the table fails the statement,
                // and the exception reaches the caller of insert.
                return "INSERT OR ABORT INTO `album_photo` (`id`,`albumId`,`loveId`,`loverId`,`url`,`orderNum`,`isLocal`,`createTime`,`updateTime`,`del`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapterOfAlbumPhotoEntity = new EntityDeletionOrUpdateAdapter<AlbumPhotoEntity>(__db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AlbumPhotoEntity value) {
                // Positions 1 to 10 fill the SET list in the same order as the insert binding, so
                // both adapters write identical column values for the same entity.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getAlbumId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAlbumId());
                }
                if (value.getLoveId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLoveId());
                }
                if (value.getLoverId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLoverId());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
                // As in the insert adapter, the numeric fields are bound as long values at
                // positions 6 to 10.
                statement.bindLong(6, value.getOrderNum());
                statement.bindLong(7, value.isLocal());
                statement.bindLong(8, value.getCreateTime());
                statement.bindLong(9, value.getUpdateTime());
                statement.bindLong(10, value.getDel());
                // Position 11 is the WHERE id; it reuses the entity's id, so the update finds the
                // row by the id it already has. An id matching no row changes nothing and raises
                // no error, and a null id matches no row because id = NULL is never true in SQL.
                if (value.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // Every column is rewritten, so any field left unset in the entity overwrites the
                // stored value rather than keeping it.
                return "UPDATE OR ABORT `album_photo` SET `id` = ?,`albumId` = ?,`loveId` = ?,`loverId` = ?,`url` = ?,`orderNum` = ?,`isLocal` = ?,`createTime` = ?,`updateTime` = ?,`del` = ? WHERE `id` = ?";
            }
        };
        // Only the row key is a parameter; the statement is compiled once and shared, so calls
        // that use it must not overlap without acquire and release.
        this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM album_photo WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed, since every column maps straight to a String, int or long.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Passing true to CoroutinesRoom.execute marks the work as a transaction. Inside,
     * setTransactionSuccessful is reached only after the insert returns, so if the insert throws,
     * endTransaction in the finally block rolls it back and the exception goes to the caller.
     */
    @Override
    public Object insert(final AlbumPhotoEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                AlbumPhotoDao_Impl.this.db.beginTransaction();
                try {
                    // Runs the bound INSERT for this one entity; a constraint failure throws here,
                    // before the transaction is marked successful.
                    AlbumPhotoDao_Impl.this.insertionAdapterOfAlbumPhotoEntity.insert(entity);
                    AlbumPhotoDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlbumPhotoDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * All entities are inserted in one transaction: if the third of five fails, the first two are
     * rolled back too. An empty list inserts nothing and commits an empty transaction.
     */
    @Override
    public Object insert(final List<AlbumPhotoEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                AlbumPhotoDao_Impl.this.db.beginTransaction();
                try {
                    // Inserts the list in its given order, binding each entity into the same
                    // statement in turn.
                    AlbumPhotoDao_Impl.this.insertionAdapterOfAlbumPhotoEntity.insert(entities);
                    AlbumPhotoDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlbumPhotoDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates one row by the entity's id inside a transaction; the count of changed rows that
     * handle returns is not passed back, so a caller cannot tell whether any row matched.
     */
    @Override
    public Object update(final AlbumPhotoEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                AlbumPhotoDao_Impl.this.db.beginTransaction();
                try {
                    AlbumPhotoDao_Impl.this.updateAdapterOfAlbumPhotoEntity.handle(entity);
                    AlbumPhotoDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlbumPhotoDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes rows whose id equals the argument and returns how many were removed, for example 0
     * when the id is not stored.
     */
    @Override
    public Object delete(final String id, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // acquire hands out the shared statement; it is released in the outer finally so
                // the next delete can take it even if this one fails.
                SupportSQLiteStatement _stmt = AlbumPhotoDao_Impl.this.preparedStmtOfDelete.acquire();
                String str = id;
                // A null id binds SQL NULL, and since id = NULL is never true, a null argument
                // deletes no rows and returns 0.
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                // The transaction is nested inside the try that releases the statement, so the
                // transaction ends first and the statement is released after it, whether or not
                // the delete succeeded.
                try {
                    AlbumPhotoDao_Impl.this.db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the count of affected rows, which is boxed
                        // and returned only after the transaction is marked successful.
                        Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                        AlbumPhotoDao_Impl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        AlbumPhotoDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    AlbumPhotoDao_Impl.this.preparedStmtOfDelete.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Finds the most recently updated photo whose loveId equals the loveId of the love_auth row
     * with id '1'; returns null when no photo matches.
     */
    @Override
    public Object getLatest(Continuation<? super AlbumPhotoEntity> $completion) {
        // The subquery yields NULL when love_auth has no row with id '1', and loveId = NULL
        // matches nothing, so the result is then null. Among rows tied on updateTime, SQL leaves
        // open which one comes first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_photo WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1", 0);
        // The signal lets a cancelled coroutine stop the running query instead of waiting for it
        // to finish.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<AlbumPhotoEntity>() {
            @Override
            @Nullable
            public AlbumPhotoEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(AlbumPhotoDao_Impl.this.db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read; a
                    // missing column throws here instead of returning wrong data later.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
                    int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
                    int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
                    // Stays null unless the cursor has a first row; with LIMIT 1 at most one row
                    // comes back.
                    AlbumPhotoEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        // String columns turn SQL NULL into Java null, while the int and long
                        // getters below have no null check, so a NULL numeric column is read as 0.
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        String _tmpLoveId = _cursor.isNull(_cursorIndexOfLoveId) ? null : _cursor.getString(_cursorIndexOfLoveId);
                        String _tmpLoverId = _cursor.isNull(_cursorIndexOfLoverId) ? null : _cursor.getString(_cursorIndexOfLoverId);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        int _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        int _tmpIsLocal = _cursor.getInt(_cursorIndexOfIsLocal);
                        long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        int _tmpDel = _cursor.getInt(_cursorIndexOfDel);
                        // Constructor arguments follow the same ten-column order as the bindings,
                        // so a stored row reads back as an equal set of field values.
                        _result = new AlbumPhotoEntity(_tmpId, _tmpAlbumId, _tmpLoveId, _tmpLoverId, _tmpUrl, _tmpOrderNum, _tmpIsLocal, _tmpCreateTime, _tmpUpdateTime, _tmpDel);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query run even if mapping throws;
                    // release returns the query to a pool, so _statement must not be used after
                    // this.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the photo with the largest createTime in the given album, or null when the album has
     * no photos.
     */
    @Override
    public Object getLatest(String albumId, Continuation<? super AlbumPhotoEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_photo WHERE albumId = ? ORDER BY createTime DESC LIMIT 1", 1);
        // A null albumId binds SQL NULL, which albumId = ? never matches, so the result is null.
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumId);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<AlbumPhotoEntity>() {
            @Override
            @Nullable
            public AlbumPhotoEntity call() throws Exception {
                // The bound query runs only when the coroutine executes this callable, not when
                // getLatest is called.
                Cursor _cursor = DBUtil.query(AlbumPhotoDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
                    int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
                    int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
                    // Stays null unless the cursor has a first row, so an empty album gives null
                    // rather than an exception.
                    AlbumPhotoEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        String _tmpLoveId = _cursor.isNull(_cursorIndexOfLoveId) ? null : _cursor.getString(_cursorIndexOfLoveId);
                        String _tmpLoverId = _cursor.isNull(_cursorIndexOfLoverId) ? null : _cursor.getString(_cursorIndexOfLoverId);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        int _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        int _tmpIsLocal = _cursor.getInt(_cursorIndexOfIsLocal);
                        long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        int _tmpDel = _cursor.getInt(_cursorIndexOfDel);
                        _result = new AlbumPhotoEntity(_tmpId, _tmpAlbumId, _tmpLoveId, _tmpLoverId, _tmpUrl, _tmpOrderNum, _tmpIsLocal, _tmpCreateTime, _tmpUpdateTime, _tmpDel);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one photo by id, returning null when no row has that id or when id is null.
     */
    @Override
    public Object getById(String id, Continuation<? super AlbumPhotoEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_photo WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<AlbumPhotoEntity>() {
            @Override
            @Nullable
            public AlbumPhotoEntity call() throws Exception {
                // The bound id is passed to the query here, inside the callable, so the lookup
                // runs on the coroutine's thread.
                Cursor _cursor = DBUtil.query(AlbumPhotoDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
                    int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
                    int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
                    // If several rows share the id, only the first row the cursor returns is
                    // mapped; the rest are ignored.
                    AlbumPhotoEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        String _tmpLoveId = _cursor.isNull(_cursorIndexOfLoveId) ? null : _cursor.getString(_cursorIndexOfLoveId);
                        String _tmpLoverId = _cursor.isNull(_cursorIndexOfLoverId) ? null : _cursor.getString(_cursorIndexOfLoverId);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        int _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        int _tmpIsLocal = _cursor.getInt(_cursorIndexOfIsLocal);
                        long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        int _tmpDel = _cursor.getInt(_cursorIndexOfDel);
                        _result = new AlbumPhotoEntity(_tmpId, _tmpAlbumId, _tmpLoveId, _tmpLoverId, _tmpUrl, _tmpOrderNum, _tmpIsLocal, _tmpCreateTime, _tmpUpdateTime, _tmpDel);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the photos in one album; for example, three rows with albumId "a" give 3, and an
     * unknown album gives 0.
     */
    @Override
    public Object countByAlbumId(String albumId, Continuation<? super Integer> $completion) {
        // The count query has a single result column, so it is read below by position 0 instead of
        // by name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_photo WHERE albumId = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumId);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The query uses the same pooled statement and cancellation signal as the other
                // reads, and runs only inside this callable.
                Cursor _cursor = DBUtil.query(AlbumPhotoDao_Impl.this.db, _statement, false, null);
                try {
                    Integer _result = null;
                    // The value is read only when a first row exists and column 0 is not NULL;
                    // otherwise the Integer stays null.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every photo whose isLocal column equals 1, across all albums; rows with any other
     * value, such as 0, are left out.
     */
    @Override
    public Object getLocalPhotos(Continuation<? super List<AlbumPhotoEntity>> $completion) {
        // The query has no ORDER BY, so the order of the returned list is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_photo WHERE isLocal = 1", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<AlbumPhotoEntity>>() {
            @Override
            @NonNull
            public List<AlbumPhotoEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(AlbumPhotoDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
                    int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
                    int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
                    // The list is sized to the row count; with no matching rows the method returns
                    // an empty list, never null.
                    List<AlbumPhotoEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the order the query returns.
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        String _tmpLoveId = _cursor.isNull(_cursorIndexOfLoveId) ? null : _cursor.getString(_cursorIndexOfLoveId);
                        String _tmpLoverId = _cursor.isNull(_cursorIndexOfLoverId) ? null : _cursor.getString(_cursorIndexOfLoverId);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        int _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        int _tmpIsLocal = _cursor.getInt(_cursorIndexOfIsLocal);
                        long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        int _tmpDel = _cursor.getInt(_cursorIndexOfDel);
                        // Each row becomes a new entity built with the same ten-column order used
                        // by the single-row readers.
                        AlbumPhotoEntity _item = new AlbumPhotoEntity(_tmpId, _tmpAlbumId, _tmpLoveId, _tmpLoverId, _tmpUrl, _tmpOrderNum, _tmpIsLocal, _tmpCreateTime, _tmpUpdateTime, _tmpDel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Builds a paging source over one album, newest createTime first; the album id is bound once
     * here, so a different album needs a new call.
     */
    @Override
    public PagingSource<Integer, AlbumPhotoEntity> pagingSource(String albumId) {
        // LimitOffsetPagingSource runs this query one page at a time by limit and offset; with
        // pages of 20, the second page holds rows 21 to 40.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_photo WHERE albumId = ? Order By createTime DESC", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumId);
        }
        // The table name lets the paging source notice writes to album_photo and invalidate
        // itself, after which pagingSource must be called again for fresh data.
        return new LimitOffsetPagingSource<AlbumPhotoEntity>(_statement, this.db, "album_photo") {
            @Override
            @NonNull
            public List<AlbumPhotoEntity> convertRows(@NonNull Cursor cursor) {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(cursor, "loveId");
                int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(cursor, "loverId");
                int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(cursor, "orderNum");
                int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
                int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(cursor, "del");
                // The list is sized to the rows in this page; a page past the last row maps to an
                // empty list.
                List<AlbumPhotoEntity> _result = new ArrayList<>(cursor.getCount());
                // Each row of the page is visited once, in the createTime order the query returns.
                while (cursor.moveToNext()) {
                    String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                    String _tmpAlbumId = cursor.isNull(_cursorIndexOfAlbumId) ? null : cursor.getString(_cursorIndexOfAlbumId);
                    String _tmpLoveId = cursor.isNull(_cursorIndexOfLoveId) ? null : cursor.getString(_cursorIndexOfLoveId);
                    String _tmpLoverId = cursor.isNull(_cursorIndexOfLoverId) ? null : cursor.getString(_cursorIndexOfLoverId);
                    String _tmpUrl = cursor.isNull(_cursorIndexOfUrl) ? null : cursor.getString(_cursorIndexOfUrl);
                    int _tmpOrderNum = cursor.getInt(_cursorIndexOfOrderNum);
                    int _tmpIsLocal = cursor.getInt(_cursorIndexOfIsLocal);
                    long _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
                    long _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    int _tmpDel = cursor.getInt(_cursorIndexOfDel);
                    // Built with the same column order as every other reader here, so paged items
                    // match what getById returns for the same id.
                    AlbumPhotoEntity _item = new AlbumPhotoEntity(_tmpId, _tmpAlbumId, _tmpLoveId, _tmpLoverId, _tmpUrl, _tmpOrderNum, _tmpIsLocal, _tmpCreateTime, _tmpUpdateTime, _tmpDel);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }
}
