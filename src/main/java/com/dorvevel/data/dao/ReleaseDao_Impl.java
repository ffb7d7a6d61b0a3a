/*
 * Stores and reads feed posts in the SQLite table release_discover through Room, implementing the
 * ReleaseDao interface. Writes take four paths: an insert that replaces clashing rows, an update
 * keyed on id, a delete by id and a delete of every row. Each write runs in its own transaction
 * through CoroutinesRoom. Reads come as three paging sources, filtered by owner, collect flag or
 * like flag, and as two suspending one-row lookups. Every read maps the same seventeen columns to
 * a ReleaseEntity the same way, with the content column passed through ReleaseTypeConverter as a
 * JSON string, and all members share the one RoomDatabase given to the constructor.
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

import com.dorvevel.data.converter.ReleaseTypeConverter;
import com.dorvevel.data.entity.ReleaseData;
import com.dorvevel.data.entity.ReleaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements ReleaseDao against a single RoomDatabase. The adapters and shared statements are
 * built once in the constructor and reused on every call, so an instance only ever talks to the
 * database it was created with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReleaseDao_Impl implements ReleaseDao {
  // This is the database that every statement, transaction, query and paging source runs against.
  // The paging sources also watch it for table invalidation so they can reload.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding logic for one entity. Only insert uses
  // it.
  private final EntityInsertionAdapter<ReleaseEntity> __insertionAdapterOfReleaseEntity;

  // Holds the UPDATE keyed on id. Its handle call reports an affected-row count, which update does
  // not pass on.
  private final EntityDeletionOrUpdateAdapter<ReleaseEntity> __updateAdapterOfReleaseEntity;

  // Reusable DELETE-by-id statement. Every acquire must be matched by a release so the compiled
  // statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable DELETE with no WHERE clause. Running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClean;

  // Only wires each helper to the database. The SQL strings come from the createQuery overrides
  // below and are used when a statement is first acquired or run.
  public ReleaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReleaseEntity = new EntityInsertionAdapter<ReleaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with this one on the primary key or a unique column
        // is removed and this one is written in its place. Insert therefore also acts as an
        // upsert. Placeholders 1 to 17 follow the order of the column list written here.
        return "INSERT OR REPLACE INTO `release_discover` (`id`,`loveId`,`loverId`,`gender`,`photo`,`nickname`,`location`,`category`,`commentCount`,`collectCount`,`likeCount`,`is_like`,`collect`,`del`,`createTime`,`updateTime`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to the placeholder of its column, in the same order as the column list
      // above. Nullable strings are checked first so that a null field is stored as SQL NULL
      // through bindNull.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReleaseEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLoveId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoveId());
        }
        if (entity.getLoverId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLoverId());
        }
        // Primitive int and long fields are bound directly, so these columns always receive a
        // number from this adapter.
        statement.bindLong(4, entity.getGender());
        if (entity.getPhoto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoto());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNickname());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocation());
        }
        statement.bindLong(8, entity.getCategory());
        statement.bindLong(9, entity.getCommentCount());
        statement.bindLong(10, entity.getCollectCount());
        statement.bindLong(11, entity.getLikeCount());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. Readers treat any nonzero value as
        // true, so a stored 1 or 0 round-trips to the same flag.
        _tmp = entity.getLike() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCollect() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // del, createTime and updateTime are written unchanged. The read queries order by
        // createTime, so whatever unit the caller uses here decides the feed order.
        statement.bindLong(14, entity.getDel());
        statement.bindLong(15, entity.getCreateTime());
        statement.bindLong(16, entity.getUpdateTime());
        // The content object is turned into a JSON string by ReleaseTypeConverter. When the
        // converter returns null the column gets NULL, and on read that NULL is handed back to
        // fromJson.
        final String _tmp_2 = ReleaseTypeConverter.INSTANCE.toJson(entity.getContent());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfReleaseEntity = new EntityDeletionOrUpdateAdapter<ReleaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error. Because update
        // then never marks its transaction successful, nothing from that call is kept. Placeholder
        // 18 feeds the WHERE clause.
        return "UPDATE OR ABORT `release_discover` SET `id` = ?,`loveId` = ?,`loverId` = ?,`gender` = ?,`photo` = ?,`nickname` = ?,`location` = ?,`category` = ?,`commentCount` = ?,`collectCount` = ?,`likeCount` = ?,`is_like` = ?,`collect` = ?,`del` = ?,`createTime` = ?,`updateTime` = ?,`content` = ? WHERE `id` = ?";
      }

      // Binds the same seventeen values in the same order as the insert adapter, then binds the id
      // again as the eighteenth value for the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReleaseEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLoveId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoveId());
        }
        if (entity.getLoverId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLoverId());
        }
        statement.bindLong(4, entity.getGender());
        if (entity.getPhoto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoto());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNickname());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocation());
        }
        statement.bindLong(8, entity.getCategory());
        statement.bindLong(9, entity.getCommentCount());
        statement.bindLong(10, entity.getCollectCount());
        statement.bindLong(11, entity.getLikeCount());
        final int _tmp;
        _tmp = entity.getLike() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCollect() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getDel());
        statement.bindLong(15, entity.getCreateTime());
        statement.bindLong(16, entity.getUpdateTime());
        final String _tmp_2 = ReleaseTypeConverter.INSTANCE.toJson(entity.getContent());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_2);
        }
        // The same id is used for SET and for WHERE, so an update never changes a row's id. For
        // example, an entity with id "a" rewrites only the row whose id is "a". A null id makes
        // the WHERE compare with NULL, which matches no row, so nothing is changed and no error is
        // raised.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    // Deletes by a single id. The value is bound at call time in deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM release_discover WHERE id = ?";
        return _query;
      }
    };
    // Used by clean. It removes every row of release_discover, collected and liked ones included,
    // and leaves love_auth untouched.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM release_discover";
        return _query;
      }
    };
  }

  // The Java form of a Kotlin suspending insert: the Continuation receives Unit when the write
  // finishes. The true argument to execute runs the callable on Room's transaction path.
  @Override
  public Object insert(final ReleaseEntity release,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Explicit transaction: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally rolls the work back, so a failed call leaves the table as
        // it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReleaseEntity.insert(release);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of the row that has the entity's id. Only Unit comes back, so the caller
  // cannot tell whether any row matched.
  @Override
  public Object update(final ReleaseEntity release,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this one entity through the update adapter and executes the statement
          // once.
          __updateAdapterOfReleaseEntity.handle(release);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete that returns the number of rows removed. The count is 0 when no row has that
  // id.
  @Override
  public Object deleteById(final String id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is taken before binding and given back in the outer finally. It is
        // therefore released even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true in SQL, so the call deletes nothing
        // and returns 0.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected-row count, which is boxed and becomes the
            // suspend result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Ending the transaction happens before the statement is released, so the statement is
            // never handed on while its transaction is still open.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction. The continuation parameter is named func here but plays
  // the same role as $completion in the other methods.
  @Override
  public Object clean(final Continuation<? super Unit> func) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release nesting as deleteById, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped. Callers only learn that the statement finished
            // without an exception.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClean.release(_stmt);
        }
      }
    }, func);
  }

  // Pages the posts whose loverId equals the loverId of the love_auth row with id '1', newest
  // createTime first.
  @Override
  public PagingSource<Integer, ReleaseEntity> pagingSource() {
    // If love_auth has no row with id '1', the subquery yields NULL and loverId = NULL matches
    // nothing, so the source is empty. Rows with equal createTime have no defined order relative
    // to each other.
    final String _sql = "SELECT * FROM release_discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') ORDER BY createTime DESC";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and calls
    // convertRows on the result. Naming both tables means a write to either one invalidates the
    // source and the pager reloads.
    return new LimitOffsetPagingSource<ReleaseEntity>(_statement, __db, "release_discover", "love_auth") {
      @Override
      @NonNull
      protected List<ReleaseEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(cursor, "loveId");
        final int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(cursor, "loverId");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(cursor, "collectCount");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "is_like");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
        final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(cursor, "del");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        // The list is sized to this page's row count, which the added LIMIT keeps within the load
        // size.
        final List<ReleaseEntity> _result = new ArrayList<ReleaseEntity>(cursor.getCount());
        // Each row becomes one entity, appended in query order, so the list keeps the newest-first
        // ordering.
        while(cursor.moveToNext()) {
          final ReleaseEntity _item;
          final String _tmpId;
          // Text columns are checked for NULL before reading, so a NULL value reaches the entity
          // as null.
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLoveId;
          if (cursor.isNull(_cursorIndexOfLoveId)) {
            _tmpLoveId = null;
          } else {
            _tmpLoveId = cursor.getString(_cursorIndexOfLoveId);
          }
          final String _tmpLoverId;
          if (cursor.isNull(_cursorIndexOfLoverId)) {
            _tmpLoverId = null;
          } else {
            _tmpLoverId = cursor.getString(_cursorIndexOfLoverId);
          }
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          final String _tmpPhoto;
          if (cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpLocation;
          if (cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
          }
          final int _tmpCategory;
          _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
          final int _tmpCommentCount;
          _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          final int _tmpCollectCount;
          _tmpCollectCount = cursor.getInt(_cursorIndexOfCollectCount);
          final int _tmpLikeCount;
          _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          final boolean _tmpIsLike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsLike);
          // Any nonzero is_like value counts as liked, matching the 1 or 0 the adapters write.
          _tmpIsLike = _tmp != 0;
          final boolean _tmpCollect;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfCollect);
          _tmpCollect = _tmp_1 != 0;
          final int _tmpDel;
          _tmpDel = cursor.getInt(_cursorIndexOfDel);
          final long _tmpCreateTime;
          _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final ReleaseData _tmpContent;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfContent);
          }
          // fromJson gets null when the content column is NULL. What it returns in that case is
          // decided by the converter.
          _tmpContent = ReleaseTypeConverter.INSTANCE.fromJson(_tmp_2);
          // Constructor arguments follow the same column order as the insert statement. Adding or
          // reordering a column means changing the adapters and every mapping block together.
          _item = new ReleaseEntity(_tmpId,_tmpLoveId,_tmpLoverId,_tmpGender,_tmpPhoto,_tmpNickname,_tmpLocation,_tmpCategory,_tmpCommentCount,_tmpCollectCount,_tmpLikeCount,_tmpIsLike,_tmpCollect,_tmpDel,_tmpCreateTime,_tmpUpdateTime,_tmpContent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows whose collect flag is 1, newest first. Only release_discover is observed, so a
  // change to love_auth does not refresh this source.
  @Override
  public PagingSource<Integer, ReleaseEntity> pagingCollectSource() {
    // Matches rows where collect is stored as exactly 1, which is what the adapters write for
    // true.
    final String _sql = "SELECT * FROM release_discover WHERE collect = 1 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new source must be created after each invalidation. The statement acquired above belongs
    // to this source and is not shared with later calls.
    return new LimitOffsetPagingSource<ReleaseEntity>(_statement, __db, "release_discover") {
      @Override
      @NonNull
      protected List<ReleaseEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(cursor, "loveId");
        final int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(cursor, "loverId");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(cursor, "collectCount");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "is_like");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
        final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(cursor, "del");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final List<ReleaseEntity> _result = new ArrayList<ReleaseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ReleaseEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLoveId;
          if (cursor.isNull(_cursorIndexOfLoveId)) {
            _tmpLoveId = null;
          } else {
            _tmpLoveId = cursor.getString(_cursorIndexOfLoveId);
          }
          final String _tmpLoverId;
          if (cursor.isNull(_cursorIndexOfLoverId)) {
            _tmpLoverId = null;
          } else {
            _tmpLoverId = cursor.getString(_cursorIndexOfLoverId);
          }
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          final String _tmpPhoto;
          if (cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpLocation;
          if (cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
          }
          final int _tmpCategory;
          _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
          final int _tmpCommentCount;
          _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          final int _tmpCollectCount;
          _tmpCollectCount = cursor.getInt(_cursorIndexOfCollectCount);
          final int _tmpLikeCount;
          _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          final boolean _tmpIsLike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsLike);
          _tmpIsLike = _tmp != 0;
          final boolean _tmpCollect;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfCollect);
          // collect is read back as nonzero. With only 1 or 0 written, every row on this page
          // comes back with the flag true.
          _tmpCollect = _tmp_1 != 0;
          final int _tmpDel;
          _tmpDel = cursor.getInt(_cursorIndexOfDel);
          final long _tmpCreateTime;
          _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final ReleaseData _tmpContent;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfContent);
          }
          _tmpContent = ReleaseTypeConverter.INSTANCE.fromJson(_tmp_2);
          _item = new ReleaseEntity(_tmpId,_tmpLoveId,_tmpLoverId,_tmpGender,_tmpPhoto,_tmpNickname,_tmpLocation,_tmpCategory,_tmpCommentCount,_tmpCollectCount,_tmpLikeCount,_tmpIsLike,_tmpCollect,_tmpDel,_tmpCreateTime,_tmpUpdateTime,_tmpContent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows whose is_like column is 1, newest first, and reloads on any write to
  // release_discover.
  @Override
  public PagingSource<Integer, ReleaseEntity> pagingLikeSource() {
    // The column is named is_like while the entity getter is getLike. SQL here must use the column
    // name.
    final String _sql = "SELECT * FROM release_discover WHERE is_like = 1 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<ReleaseEntity>(_statement, __db, "release_discover") {
      @Override
      @NonNull
      protected List<ReleaseEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(cursor, "loveId");
        final int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(cursor, "loverId");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(cursor, "collectCount");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "is_like");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
        final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(cursor, "del");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        // An empty page yields an empty list, because moveToNext is false on the first call.
        final List<ReleaseEntity> _result = new ArrayList<ReleaseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ReleaseEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLoveId;
          if (cursor.isNull(_cursorIndexOfLoveId)) {
            _tmpLoveId = null;
          } else {
            _tmpLoveId = cursor.getString(_cursorIndexOfLoveId);
          }
          final String _tmpLoverId;
          if (cursor.isNull(_cursorIndexOfLoverId)) {
            _tmpLoverId = null;
          } else {
            _tmpLoverId = cursor.getString(_cursorIndexOfLoverId);
          }
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          final String _tmpPhoto;
          if (cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpLocation;
          if (cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
          }
          final int _tmpCategory;
          _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
          final int _tmpCommentCount;
          _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          final int _tmpCollectCount;
          _tmpCollectCount = cursor.getInt(_cursorIndexOfCollectCount);
          final int _tmpLikeCount;
          _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          final boolean _tmpIsLike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsLike);
          _tmpIsLike = _tmp != 0;
          final boolean _tmpCollect;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfCollect);
          _tmpCollect = _tmp_1 != 0;
          final int _tmpDel;
          _tmpDel = cursor.getInt(_cursorIndexOfDel);
          final long _tmpCreateTime;
          _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final ReleaseData _tmpContent;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfContent);
          }
          _tmpContent = ReleaseTypeConverter.INSTANCE.fromJson(_tmp_2);
          _item = new ReleaseEntity(_tmpId,_tmpLoveId,_tmpLoverId,_tmpGender,_tmpPhoto,_tmpNickname,_tmpLocation,_tmpCategory,_tmpCommentCount,_tmpCollectCount,_tmpLikeCount,_tmpIsLike,_tmpCollect,_tmpDel,_tmpCreateTime,_tmpUpdateTime,_tmpContent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns the newest post that either belongs to the love_auth row with id '1', is collected or
  // is liked. It returns null when no row qualifies.
  @Override
  public Object getLatest(final Continuation<? super ReleaseEntity> $completion) {
    // ORDER BY createTime DESC with LIMIT 1 picks the single latest match. For example, a liked
    // row with createTime 100 and a collected row with createTime 200 give the row at 200. If
    // love_auth has no row with id '1', the first condition is never true, but the other two can
    // still match.
    final String _sql = "SELECT * FROM release_discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') OR collect = true OR is_like = 1 ORDER BY createTime DESC LIMIT 1";
    // The statement is acquired here, once per call, and released in the callable's finally after
    // its one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument to execute means no transaction. The signal goes to
    // CoroutinesRoom.execute, which can cancel it when the calling coroutine is cancelled, while
    // the query below is given null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReleaseEntity>() {
      @Override
      @Nullable
      public ReleaseEntity call() throws Exception {
        // The third argument, false, asks DBUtil.query not to copy the cursor, so rows are read
        // straight from it before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
          final int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final ReleaseEntity _result;
          // moveToFirst is false on an empty result, which leads to null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLoveId;
            if (_cursor.isNull(_cursorIndexOfLoveId)) {
              _tmpLoveId = null;
            } else {
              _tmpLoveId = _cursor.getString(_cursorIndexOfLoveId);
            }
            final String _tmpLoverId;
            if (_cursor.isNull(_cursorIndexOfLoverId)) {
              _tmpLoverId = null;
            } else {
              _tmpLoverId = _cursor.getString(_cursorIndexOfLoverId);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final int _tmpCollectCount;
            _tmpCollectCount = _cursor.getInt(_cursorIndexOfCollectCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final boolean _tmpIsLike;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLike);
            _tmpIsLike = _tmp != 0;
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final ReleaseData _tmpContent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = ReleaseTypeConverter.INSTANCE.fromJson(_tmp_2);
            _result = new ReleaseEntity(_tmpId,_tmpLoveId,_tmpLoverId,_tmpGender,_tmpPhoto,_tmpNickname,_tmpLocation,_tmpCategory,_tmpCommentCount,_tmpCollectCount,_tmpLikeCount,_tmpIsLike,_tmpCollect,_tmpDel,_tmpCreateTime,_tmpUpdateTime,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in the finally, so both happen even
          // when mapping or the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one post by id. A null id binds NULL, which matches no row, so the result is null.
  @Override
  public Object getById(final String id, final Continuation<? super ReleaseEntity> $completion) {
    final String _sql = "SELECT * FROM release_discover WHERE id = ?";
    // One placeholder, bound here before the callable runs. The bound statement is captured by the
    // callable and released there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReleaseEntity>() {
      @Override
      @Nullable
      public ReleaseEntity call() throws Exception {
        // Runs the SELECT outside any transaction, reading whatever is committed at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoveId = CursorUtil.getColumnIndexOrThrow(_cursor, "loveId");
          final int _cursorIndexOfLoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loverId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final ReleaseEntity _result;
          // Only the first row is read, so even if several rows shared an id, just one would come
          // back. An empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLoveId;
            if (_cursor.isNull(_cursorIndexOfLoveId)) {
              _tmpLoveId = null;
            } else {
              _tmpLoveId = _cursor.getString(_cursorIndexOfLoveId);
            }
            final String _tmpLoverId;
            if (_cursor.isNull(_cursorIndexOfLoverId)) {
              _tmpLoverId = null;
            } else {
              _tmpLoverId = _cursor.getString(_cursorIndexOfLoverId);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final int _tmpCollectCount;
            _tmpCollectCount = _cursor.getInt(_cursorIndexOfCollectCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final boolean _tmpIsLike;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLike);
            _tmpIsLike = _tmp != 0;
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final ReleaseData _tmpContent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContent);
            }
            // The content column goes back through the same converter that serialised it on write.
            _tmpContent = ReleaseTypeConverter.INSTANCE.fromJson(_tmp_2);
            _result = new ReleaseEntity(_tmpId,_tmpLoveId,_tmpLoverId,_tmpGender,_tmpPhoto,_tmpNickname,_tmpLocation,_tmpCategory,_tmpCommentCount,_tmpCollectCount,_tmpLikeCount,_tmpIsLike,_tmpCollect,_tmpDel,_tmpCreateTime,_tmpUpdateTime,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no converter classes for Room to supply. This class reaches ReleaseTypeConverter
  // through its INSTANCE object directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
