/*
 * Reads and writes rows of attachment_table through Room. Every insert, update and delete runs in
 * its own write transaction, and the three lookups share one IN-query builder, queryIn. The insert
 * and update statements both bind their first 14 placeholders through bindAttachment, so the
 * column order in both SQL strings must match that helper's indexes; the update adds the WHERE id
 * at index 15. Each read goes through readAttachment, which finds columns by name and so tolerates
 * cursors that lack some of them. Each method returns through CoroutinesRoom.execute, which takes
 * the caller's Continuation.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.data.db.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the attachment table: the rows of the files picked for sending, found by local
 * path, by row id or by the server's attachment id.
 */
public final class AttachmentDAO_Impl implements AttachmentDAO {
  /**
   * The database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, a conflict on a unique column such as id replaces
   * the old row instead of failing.
   */
  private final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

  /**
   * Deletes by id only; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __deletionAdapterOfAttachmentEntity;

  /**
   * The id appears both as SET column 1 and as WHERE index 15, with the same value bound to each,
   * so an updated row keeps its id.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

  public AttachmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign the next rowid.
        return "INSERT OR REPLACE INTO `attachment_table` (`id`,`duration`,`ext`,`height`,`mine`,`name`,`size`,`thumbnail`,`url`,`width`,`local_path`,`absolute_path`,`attachment_id`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        // The same binder as the update adapter, so both statements always write the 14 columns in
        // the same order.
        bindAttachment(stmt, value);
      }
    };
    this.__deletionAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attachment_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        // A null id binds NULL, and `id` = NULL matches no row in SQL, so deleting an entity that
        // was never saved removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `attachment_table` SET `id` = ?,`duration` = ?,`ext` = ?,`height` = ?,`mine` = ?,`name` = ?,`size` = ?,`thumbnail` = ?,`url` = ?,`width` = ?,`local_path` = ?,`absolute_path` = ?,`attachment_id` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        // Indexes 1 to 14 fill the SET list; index 15 is the WHERE key, so an entity with a null
        // id updates no row.
        bindAttachment(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
  }

  /** Binds the 14 columns in the order of the insert and update statements. */
  private static void bindAttachment(SupportSQLiteStatement stmt, AttachmentEntity value) {
    bindLong(stmt, 1, value.getId());
    if (value.getDuration() == null) {
      stmt.bindNull(2);
    } else {
      // Duration is the only column bound as a floating value; the other numbers go through
      // bindLong.
      stmt.bindDouble(2, value.getDuration());
    }
    bindString(stmt, 3, value.getExt());
    // Integer fields are widened to Long so the one bindLong helper serves them all, and null
    // stays null; for example, a height of 1080 binds as 1080L.
    bindLong(stmt, 4, value.getHeight() == null ? null : value.getHeight().longValue());
    bindString(stmt, 5, value.getMine());
    bindString(stmt, 6, value.getName());
    bindLong(stmt, 7, value.getSize() == null ? null : value.getSize().longValue());
    bindString(stmt, 8, value.getThumbnail());
    bindString(stmt, 9, value.getUrl());
    bindLong(stmt, 10, value.getWidth() == null ? null : value.getWidth().longValue());
    bindString(stmt, 11, value.getLocalPath());
    bindString(stmt, 12, value.getAbsolutePath());
    bindString(stmt, 13, value.getAttachmentId());
    bindLong(stmt, 14, value.getPriority() == null ? null : value.getPriority().longValue());
  }

  /**
   * Turns a null String into SQL NULL, because bindString does not take null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * The same null handling as bindString, for whole numbers.
   */
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /**
   * One row of the cursor; a column the cursor lacks reads as null (TextMessageDAO_Impl reads
   * the attachments of its messages with this too).
   */
  static AttachmentEntity readAttachment(Cursor _cursor) {
    // Builds a new entity per row; a setter is called only for a column the cursor has.
    final AttachmentEntity _item = new AttachmentEntity();
    final int _id = CursorUtil.getColumnIndex(_cursor, "id");
    // getColumnIndex gives -1 for a column the cursor lacks; then, or when the value is NULL,
    // setId is not called and the entity keeps its own default.
    if (_id != -1 && !_cursor.isNull(_id)) {
      _item.setId(_cursor.getLong(_id));
    }
    final int _duration = CursorUtil.getColumnIndex(_cursor, "duration");
    if (_duration != -1 && !_cursor.isNull(_duration)) {
      // Read as a double, matching how bindAttachment stores it.
      _item.setDuration(_cursor.getDouble(_duration));
    }
    _item.setExt(readString(_cursor, "ext"));
    _item.setHeight(readInt(_cursor, "height"));
    _item.setMine(readString(_cursor, "mine"));
    _item.setName(readString(_cursor, "name"));
    _item.setSize(readInt(_cursor, "size"));
    _item.setThumbnail(readString(_cursor, "thumbnail"));
    _item.setUrl(readString(_cursor, "url"));
    _item.setWidth(readInt(_cursor, "width"));
    _item.setLocalPath(readString(_cursor, "local_path"));
    _item.setAbsolutePath(readString(_cursor, "absolute_path"));
    _item.setAttachmentId(readString(_cursor, "attachment_id"));
    _item.setPriority(readInt(_cursor, "priority"));
    return _item;
  }

  private static String readString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    // Null both when the column is missing (-1) and when the stored value is NULL.
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Integer readInt(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    // Same rule as readString, for the integer columns height, size, width and priority.
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  @Override
  public Object insertAttachment(final AttachmentEntity attachmentEntity,
      final Continuation<? super Unit> continuation) {
    // The second argument, true, asks Room to run the callable as a transaction; the explicit
    // begin and end below nest inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAttachmentEntity.insert(attachmentEntity);
          // Marked successful only after the insert returns; if insert throws, endTransaction in
          // the finally rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAttachments(final List<AttachmentEntity> attachments,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity in list order, for example [7, 8] for two new rows; all
          // rows are written or none are.
          List<Long> _result = __insertionAdapterOfAttachmentEntity.insertAndReturnIdsList(attachments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAttachmentEntity(final AttachmentEntity attachment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachmentEntity.handle(attachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAttachmentEntities(final List<AttachmentEntity> attachments,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A null list returns at once without opening a transaction; an empty list runs
        // handleMultiple with nothing to do.
        if (attachments == null) {
          return Unit.INSTANCE;
        }
        __db.beginTransaction();
        try {
          // Each entity is matched by its own id; the count of changed rows that handleMultiple
          // returns is dropped.
          __updateAdapterOfAttachmentEntity.handleMultiple(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAttachmentEntity(final AttachmentEntity attachment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose id equals the entity's id.
          __deletionAdapterOfAttachmentEntity.handle(attachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAttachmentsWithPaths(final List<String> paths,
      final Continuation<? super List<AttachmentEntity>> continuation) {
    // The column name is put into the SQL text directly, so only the three fixed names used by
    // these finders are passed to queryIn.
    return queryIn("local_path", paths, continuation);
  }

  @Override
  public Object findAllAttachmentsWithId(final List<Long> ids,
      final Continuation<? super List<AttachmentEntity>> continuation) {
    // The ids are Long, so queryIn binds them as integers.
    return queryIn("id", ids, continuation);
  }

  @Override
  public Object findAttachmentWithFileIds(final List<String> fileIds,
      final Continuation<? super List<AttachmentEntity>> continuation) {
    // Matches on the server's attachment id, bound as text.
    return queryIn("attachment_id", fileIds, continuation);
  }

  /** SELECT * FROM attachment_table WHERE column IN (the values, one placeholder each). */
  private Object queryIn(final String column, final List<?> values,
      final Continuation<? super List<AttachmentEntity>> continuation) {
    // For two paths this yields SELECT * FROM attachment_table WHERE `local_path` IN (?,?); for an
    // empty list no placeholder is appended.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attachment_table WHERE `").append(column).append("` IN (");
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is sized to one argument per value, so the bind loop must cover indexes 1 to
    // the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binding follows the runtime type: a Long binds as an integer, anything else as its toString;
    // a null binds NULL, which an IN list never matches.
    for (Object _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else if (_item instanceof Long) {
        _statement.bindLong(_argIndex, (Long) _item);
      } else {
        _statement.bindString(_argIndex, _item.toString());
      }
      _argIndex++;
    }
    // The arguments are bound now but the query runs later on Room's executor; false means it is
    // not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<AttachmentEntity>>() {
      @Override
      public List<AttachmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list so adding rows does not grow it.
          final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readAttachment(_cursor));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in the finally frees both even
          // when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
