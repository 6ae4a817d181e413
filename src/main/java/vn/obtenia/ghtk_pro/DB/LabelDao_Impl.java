/*
 * Stores label template rows for each shop through Room, turning Label objects into statement
 * parameters and cursor rows back into Label objects. The insert and update adapters share
 * bindLabel for parameters 1 to 5, and both list queries use labelQuery to bind the shop id and
 * readLabels to map rows. Writes run inside a transaction on the shared RoomDatabase. LiveData
 * reads rerun when the invalidation tracker reports a change to the Label table, and they release
 * their pooled query only when the callable is finalized.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.obtenia.ghtk_pro.Objects.Label;

/**
 * The implementation Room's processor would write for LabelDao (none runs in this build). The id
 * is generated: a label whose id is 0 gets a new row.
 */
@SuppressWarnings("unchecked")
public final class LabelDao_Impl implements LabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Label> __insertionAdapterOfLabel;

  private final EntityDeletionOrUpdateAdapter<Label> __updateAdapterOfLabel;

  /**
   * Reused between updateAll calls; each acquire must be paired with a release so the statement
   * goes back to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabel = new EntityInsertionAdapter<Label>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so the AUTOINCREMENT key column assigns the next
        // id; any other id replaces the row that holds it.
        return "INSERT OR REPLACE INTO `Label` (`labelType`,`appearFlag`,`shopId`,`id`,`shopLogo`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Label value) {
        bindLabel(stmt, value);
      }
    };
    this.__updateAdapterOfLabel = new EntityDeletionOrUpdateAdapter<Label>(__db) {
      @Override
      public String createQuery() {
        // The sixth parameter selects the row by its current id, and OR ABORT stops this statement
        // on a constraint failure.
        return "UPDATE OR ABORT `Label` SET `labelType` = ?,`appearFlag` = ?,`shopId` = ?,`id` = ?,`shopLogo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Label value) {
        bindLabel(stmt, value);
        // The WHERE value is the same id bound at position 4, so the id column is rewritten with
        // its own value.
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Label row, whatever shop it held, gets the given shop
        // id.
        return "UPDATE Label SET shopId = ?";
      }
    };
  }

  /**
   * The parameter order must match the column lists of both the insert and the update query:
   * labelType, appearFlag, shopId, id, shopLogo.
   */
  private static void bindLabel(SupportSQLiteStatement stmt, Label value) {
    stmt.bindLong(1, value.labelType);
    if (value.appearFlag == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.appearFlag);
    }
    if (value.shopId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.shopId);
    }
    stmt.bindLong(4, value.id);
    if (value.shopLogo == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindBlob(5, value.shopLogo);
    }
  }

  @Override
  public void insert(final Label label) {
    // Fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabel.insert(label);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLabel(final Label label) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a label whose id matches no row leaves
      // the table unchanged.
      __updateAdapterOfLabel.handle(label);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final String shopId) {
    __db.assertNotSuspendingTransaction();
    // The value is bound before the transaction begins; a null shop id sets every row's shopId to
    // NULL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    if (shopId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, shopId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the pooled statement is returned even
      // if the update throws.
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Label>> getAllLabel(final String shopId) {
    final RoomSQLiteQuery _statement = labelQuery(shopId);
    // The query reruns each time the Label table is invalidated; false means it is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Label"}, false, new Callable<List<Label>>() {
      @Override
      public List<Label> call() throws Exception {
        return readLabels(_statement);
      }

      @Override
      protected void finalize() {
        // The bound query lives as long as the callable, so it goes back to the pool only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Label> getLabelList(final String shopId) {
    final RoomSQLiteQuery _statement = labelQuery(shopId);
    __db.assertNotSuspendingTransaction();
    try {
      return readLabels(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getLabelTypeSelected(final String shopId) {
    // LIMIT 1 with no ORDER BY takes whichever matching row SQLite returns first, so with several
    // labels for one shop the chosen row is not fixed.
    final String _sql = "SELECT labelType FROM Label WHERE shopId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (shopId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shopId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Label"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No matching row, or a NULL labelType, gives null rather than 0.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
   * LIKE makes % and _ in shopId act as wildcards and compares ASCII letters case-insensitively; a
   * null shopId matches no row, since LIKE NULL is never true.
   */
  private static RoomSQLiteQuery labelQuery(String shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Label WHERE shopId LIKE ?", 1);
    if (shopId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shopId);
    }
    return _statement;
  }

  private List<Label> readLabels(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "labelType");
      final int _cursorIndexOfAppearFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appearFlag");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLogo");
      // getCount sizes the list up front; an empty cursor gives an empty list, not null.
      final List<Label> _result = new ArrayList<Label>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Label _item = new Label();
        _item.labelType = _cursor.getInt(_cursorIndexOfLabelType);
        _item.appearFlag = _cursor.isNull(_cursorIndexOfAppearFlag) ? null : _cursor.getString(_cursorIndexOfAppearFlag);
        _item.shopId = _cursor.isNull(_cursorIndexOfShopId) ? null : _cursor.getString(_cursorIndexOfShopId);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.shopLogo = _cursor.isNull(_cursorIndexOfShopLogo) ? null : _cursor.getBlob(_cursorIndexOfShopLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
