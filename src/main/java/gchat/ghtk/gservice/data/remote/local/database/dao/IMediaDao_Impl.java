/*
 * Implements IMediaDao on a RoomDatabase, building each write statement once in the constructor
 * and reusing it on every call. Writes go through an insertion adapter, an update adapter or one
 * of three shared delete statements, and each write runs in its own transaction, so a thrown error
 * rolls it back. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor and
 * copy each column into a MediaEntity field. Every method except getAll() returns a deferred
 * Single or Completable, so the SQL runs only on subscription, on whatever scheduler the
 * subscriber picks.
 */
package gchat.ghtk.gservice.data.remote.local.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gchat.ghtk.gservice.data.remote.local.database.entities.MediaEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMediaDao_Impl implements IMediaDao {
  // Database that every statement and query runs against; it also supplies the begin,
  // mark-successful and end transaction calls.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binder shared by insert and insertAll.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // Holds the UPDATE statement keyed on image_id, used by update.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Reusable compiled statement: acquire hands it out and release gives it back for the next call,
  // so each use must pair the two.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes rows whose image_id equals the bound argument; used by delete(int).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes rows whose remote_path equals the bound argument; used by delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Only stores query text and binders here; a statement is compiled when it is first acquired,
  // not at construction.
  public IMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders, bound in the same order by indexes 1 to 9 in bind below. OR
        // REPLACE removes any existing row that clashes on a key, then inserts the new one.
        return "INSERT OR REPLACE INTO `media` (`image_id`,`cdn_id`,`origin_name`,`ext`,`mine`,`local_path`,`remote_path`,`update_time`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mId);
        }
        if (value.cdnId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cdnId);
        }
        if (value.originName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.originName);
        }
        if (value.ext == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ext);
        }
        if (value.mine == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mine);
        }
        if (value.localPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localPath);
        }
        if (value.remotePath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.remotePath);
        }
        if (value.updateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updateTime);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.thumbnail);
        }
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE key. OR ABORT makes a constraint clash throw and undo
        // this statement.
        return "UPDATE OR ABORT `media` SET `image_id` = ?,`cdn_id` = ?,`origin_name` = ?,`ext` = ?,`mine` = ?,`local_path` = ?,`remote_path` = ?,`update_time` = ?,`thumbnail` = ? WHERE `image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mId);
        }
        if (value.cdnId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cdnId);
        }
        if (value.originName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.originName);
        }
        if (value.ext == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ext);
        }
        if (value.mine == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mine);
        }
        if (value.localPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localPath);
        }
        if (value.remotePath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.remotePath);
        }
        if (value.updateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updateTime);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.thumbnail);
        }
        // mId is bound again for the WHERE clause. Because the same value is also written into
        // image_id, an update never changes a row's id.
        if (value.mId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mId);
        }
      }
    };
    // Takes no arguments, so the one compiled statement is reused unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media WHERE image_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media WHERE remote_path = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final MediaEntity mediaEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(mediaEntity);
          // Marks the transaction for commit only after the insert returns. If the insert throws,
          // endTransaction in finally rolls back and the Single emits the error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<MediaEntity> medias) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final MediaEntity mediaEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds this one entity, runs the update and returns its affected-row count,
          // which is added to a total that starts at 0.
          _total +=__updateAdapterOfMediaEntity.handle(mediaEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts. It is released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is dropped, because the Completable only signals completion or
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id is bound inside call, so each subscription binds it afresh onto the shared
        // statement before running.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final String url) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<MediaEntity> get(final String path) {
    final String _sql = "SELECT * FROM media WHERE local_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, and local_path = NULL matches no row, so that Single always ends in
    // EmptyResultSetException.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    return RxRoom.createSingle(new Callable<MediaEntity>() {
      @Override
      public MediaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once, before rows are read. A column missing from
          // the result makes this throw rather than read a wrong index.
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCdnId = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_id");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final MediaEntity _result;
          // Only the first row is read. If several rows share the local path, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new MediaEntity();
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _result.mId = null;
            } else {
              _result.mId = _cursor.getString(_cursorIndexOfMId);
            }
            if (_cursor.isNull(_cursorIndexOfCdnId)) {
              _result.cdnId = null;
            } else {
              _result.cdnId = _cursor.getString(_cursorIndexOfCdnId);
            }
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _result.originName = null;
            } else {
              _result.originName = _cursor.getString(_cursorIndexOfOriginName);
            }
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _result.ext = null;
            } else {
              _result.ext = _cursor.getString(_cursorIndexOfExt);
            }
            if (_cursor.isNull(_cursorIndexOfMine)) {
              _result.mine = null;
            } else {
              _result.mine = _cursor.getString(_cursorIndexOfMine);
            }
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _result.localPath = null;
            } else {
              _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfRemotePath)) {
              _result.remotePath = null;
            } else {
              _result.remotePath = _cursor.getString(_cursorIndexOfRemotePath);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.updateTime = null;
            } else {
              _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _result.thumbnail = null;
            } else {
              _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a query with no rows becomes an error carrying the SQL
          // text, delivered to the subscriber's error path.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the throw above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MediaEntity> getAll() {
    final String _sql = "SELECT * FROM media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checks that this blocking read is allowed in the current transaction context before
    // querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfCdnId = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_id");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      // The list is sized to the cursor's row count, so for example 50 rows fill a list of
      // capacity 50 without regrowth.
      final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaEntity _item;
        _item = new MediaEntity();
        // Each column's null state is copied as is, so fields that were null when inserted come
        // back null.
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _item.mId = null;
        } else {
          _item.mId = _cursor.getString(_cursorIndexOfMId);
        }
        if (_cursor.isNull(_cursorIndexOfCdnId)) {
          _item.cdnId = null;
        } else {
          _item.cdnId = _cursor.getString(_cursorIndexOfCdnId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _item.originName = null;
        } else {
          _item.originName = _cursor.getString(_cursorIndexOfOriginName);
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.ext = null;
        } else {
          _item.ext = _cursor.getString(_cursorIndexOfExt);
        }
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _item.mine = null;
        } else {
          _item.mine = _cursor.getString(_cursorIndexOfMine);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfRemotePath)) {
          _item.remotePath = null;
        } else {
          _item.remotePath = _cursor.getString(_cursorIndexOfRemotePath);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.updateTime = null;
        } else {
          _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released at once, because nothing deferred holds it, unlike the Rx methods.
      _statement.release();
    }
  }

  @Override
  public Single<List<MediaEntity>> getAll(final int limit, final int offset) {
    final String _sql = "SELECT * FROM media LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        // Every subscription opens a new cursor on the same bound query, so it reflects the table
        // as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCdnId = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_id");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaEntity _item;
            _item = new MediaEntity();
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _item.mId = null;
            } else {
              _item.mId = _cursor.getString(_cursorIndexOfMId);
            }
            if (_cursor.isNull(_cursorIndexOfCdnId)) {
              _item.cdnId = null;
            } else {
              _item.cdnId = _cursor.getString(_cursorIndexOfCdnId);
            }
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _item.originName = null;
            } else {
              _item.originName = _cursor.getString(_cursorIndexOfOriginName);
            }
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _item.ext = null;
            } else {
              _item.ext = _cursor.getString(_cursorIndexOfExt);
            }
            if (_cursor.isNull(_cursorIndexOfMine)) {
              _item.mine = null;
            } else {
              _item.mine = _cursor.getString(_cursorIndexOfMine);
            }
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfRemotePath)) {
              _item.remotePath = null;
            } else {
              _item.remotePath = _cursor.getString(_cursorIndexOfRemotePath);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _item.thumbnail = null;
            } else {
              _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped column is read and written directly as a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
