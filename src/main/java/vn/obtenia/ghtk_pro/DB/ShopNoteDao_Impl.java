/*
 * Implements ShopNoteDao with Room, storing, changing and reading ShopNote rows in the ShopNote
 * table of the given RoomDatabase. The constructor builds one prepared adapter for each kind of
 * write (insert-or-replace, delete by id, full-row update by id) plus one shared bulk-delete
 * statement. Each public write method wraps its adapter call in its own transaction on the calling
 * thread. The two read methods return LiveData from Room's invalidation tracker, so their queries
 * rerun whenever the ShopNote table changes through this database while they are observed. Every
 * shop filter is a SQL LIKE match on shop_id.
 */
package vn.obtenia.ghtk_pro.DB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradenex.orderprocess.object.ShopNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ShopNoteDao_Impl implements ShopNoteDao {
  /**
   * Database that owns every statement below; all transactions and invalidation tracking go
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopNote> __insertionAdapterOfShopNote;

  private final EntityDeletionOrUpdateAdapter<ShopNote> __deletionAdapterOfShopNote;

  private final EntityDeletionOrUpdateAdapter<ShopNote> __updateAdapterOfShopNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopNote = new EntityInsertionAdapter<ShopNote>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a note whose id already exists overwrite that row instead of failing,
        // so insert also works as an upsert.
        return "INSERT OR REPLACE INTO `ShopNote` (`id`,`shop_id`,`name`,`province_id`,`province`,`address_id`,`address`,`order_type`,`content`,`created`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopNote value) {
        // Placeholders are 1-based and follow the order of the column list. The primitive fields
        // id and order_type are bound as longs. Each String field is bound as SQL NULL when it is
        // null, so missing values come back as null in the readers.
        stmt.bindLong(1, value.id);
        if (value.shop_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.shop_id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.province_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.province_id);
        }
        if (value.province == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.province);
        }
        if (value.address_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address_id);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        stmt.bindLong(8, value.order_type);
        if (value.content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.content);
        }
        if (value.created == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.created);
        }
        if (value.modified == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modified);
        }
      }
    };
    this.__deletionAdapterOfShopNote = new EntityDeletionOrUpdateAdapter<ShopNote>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters here. The other fields of the passed note are ignored, and
        // a note whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `ShopNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopNote value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfShopNote = new EntityDeletionOrUpdateAdapter<ShopNote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and raise an error instead of
        // skipping the row.
        return "UPDATE OR ABORT `ShopNote` SET `id` = ?,`shop_id` = ?,`name` = ?,`province_id` = ?,`province` = ?,`address_id` = ?,`address` = ?,`order_type` = ?,`content` = ?,`created` = ?,`modified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopNote value) {
        stmt.bindLong(1, value.id);
        if (value.shop_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.shop_id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.province_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.province_id);
        }
        if (value.province == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.province);
        }
        if (value.address_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address_id);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        stmt.bindLong(8, value.order_type);
        if (value.content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.content);
        }
        if (value.created == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.created);
        }
        if (value.modified == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modified);
        }
        // Placeholder 12 is the WHERE key. Placeholder 1 sets id to the same value, so an update
        // never moves a row to another id, and a note with no matching id changes nothing.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // shop_id is matched with LIKE rather than =, so % and _ in the argument act as wildcards
        // and ASCII letters match without regard to case. A NULL argument matches no row.
        String _query = "DELETE FROM ShopNote WHERE shop_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShopNote shopNote) {
    // Room rejects this blocking call inside a suspending transaction. The commit is marked only
    // if the adapter returns, so an exception leaves endTransaction to roll the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopNote.insert(shopNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ShopNote> noteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element rolls back
      // all of them. An empty list writes nothing.
      __insertionAdapterOfShopNote.insert(noteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShopNote(final ShopNote shopNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so callers cannot tell
      // whether a row was removed.
      __deletionAdapterOfShopNote.handle(shopNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final ShopNote shopNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, as in the delete, so updating a note with
      // an unknown id passes silently.
      __updateAdapterOfShopNote.handle(shopNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String shopId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement that every call shares. The release in
    // finally returns it after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (shopId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShopNote>> getAllShopNote(final String mShopId) {
    final String _sql = "SELECT * FROM ShopNote WHERE shop_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mShopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mShopId);
    }
    // Watching the ShopNote table means any insert, update or delete on it through this database
    // reruns call(). The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShopNote"}, false, new Callable<List<ShopNote>>() {
      @Override
      public List<ShopNote> call() throws Exception {
        // The last two arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          // Capacity is sized to the row count, and a shop with no matching notes yields an empty
          // list, never null.
          final List<ShopNote> _result = new ArrayList<ShopNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopNote _item;
            _item = new ShopNote();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _item.shop_id = null;
            } else {
              _item.shop_id = _cursor.getString(_cursorIndexOfShopId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _item.province_id = null;
            } else {
              _item.province_id = _cursor.getString(_cursorIndexOfProvinceId);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _item.province = null;
            } else {
              _item.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _item.address_id = null;
            } else {
              _item.address_id = _cursor.getString(_cursorIndexOfAddressId);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.address = null;
            } else {
              _item.address = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.order_type = _cursor.getInt(_cursorIndexOfOrderType);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _item.created = null;
            } else {
              _item.created = _cursor.getString(_cursorIndexOfCreated);
            }
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _item.modified = null;
            } else {
              _item.modified = _cursor.getString(_cursorIndexOfModified);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused on every rerun of call(), so it is returned to Room's pool
        // only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getShopNoteNumber(final String mShopId) {
    final String _sql = "SELECT COUNT(*) FROM ShopNote  WHERE shop_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mShopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mShopId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShopNote"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so moveToFirst succeeds. The value is 0 when no note
          // matches, and three matching rows give 3; the null branches apply only if no row comes
          // back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  /**
   * No type converters are listed, because every ShopNote column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
