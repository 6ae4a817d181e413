/*
 * Stores chat text messages in Room and reads back a channel's unsent messages together with their
 * attachments. Inserts go through one insertion adapter that binds the fifteen entity fields in
 * the column order of its INSERT statement, inside a transaction run by CoroutinesRoom. The read
 * path runs its query, collects each message id into a map of empty attachment lists, fills those
 * lists in batched IN queries against attachment_table, then walks the cursor again to pair every
 * message with its list. The insert and read paths share only the database handle.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.data.db.entity.AttachmentEntity;
import com.example.gchat.data.db.entity.TextMessageEntity;
import com.example.gchat.data.db.entity.TextMessageWithAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Room's suspend result as Object and receives the caller's
 * continuation as its last argument.
 */
public final class TextMessageDAO_Impl implements TextMessageDAO {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; its SQL and its binder must list
   * the same fifteen columns in the same order.
   */
  private final EntityInsertionAdapter<TextMessageEntity> __insertionAdapterOfTextMessageEntity;

  public TextMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextMessageEntity = new EntityInsertionAdapter<TextMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose row conflicts on a unique key overwrite the stored row
        // instead of failing, so saving a message again updates it.
        return "INSERT OR REPLACE INTO `text_message_table` (`id`,`channel_id`,`channel_mode`,`channel_type`,`created_at`,`description`,`is_pin`,`msg_type`,`quote_message_id`,`ref_id`,`sender_id`,`status`,`text`,`updated_at`,`isSend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextMessageEntity value) {
        // Placeholders are numbered 1 to 15 in the column order of createQuery; every nullable
        // field is bound as SQL NULL rather than skipped, so no placeholder is left unbound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getChannelMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelMode());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        // Pin is stored as a nullable integer as is, unlike isSend, which is mapped
        // from a Boolean.
        if (value.isPin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isPin());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsgType());
        }
        if (value.getQuoteMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteMessageId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRefId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSenderId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus());
        }
        if (value.getText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getText());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedAt());
        }
        final Integer _tmp;
        // true becomes 1, false becomes 0 and null stays NULL; getListFailMessage filters on
        // isSend = 0, so only messages stored with false come back, never those stored with null.
        _tmp = value.isSend() == null ? null : (value.isSend() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertTextMessage(final TextMessageEntity textMessageEntity,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write, and the callable suspends the caller through the
    // continuation until the insert finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only setTransactionSuccessful makes endTransaction commit; if insert throws,
        // endTransaction in finally runs without it and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextMessageEntity.insert(textMessageEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to limit unsent messages of channelId created since its latest sent message,
   * newest first, each paired with its attachments.
   */
  @Override
  public Object getListFailMessage(final String createdAt, final String channelId,
      final int limit, final Continuation<? super List<TextMessageWithAttachment>> continuation) {
    // The DAO's query: unsent messages of the channel created since its latest sent one. created_at
    // is compared and sorted as text; createdAt is not part of the query.
    final String _sql = "SELECT * FROM text_message_table WHERE isSend = 0 AND status = 0 AND created_at >= COALESCE((SELECT MAX(created_at) FROM text_message_table WHERE isSend = 1 AND channel_id = ?), 0) AND channel_id = ? ORDER BY created_at DESC limit ?";
    // Three arguments: channelId for the subquery, channelId again for the outer filter, and the
    // row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channelId is bound as NULL in both places; channel_id = NULL is never true in SQL, so
    // the result is an empty list.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    // limit is bound as the third argument.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TextMessageWithAttachment>>() {
      @Override
      public List<TextMessageWithAttachment> call() throws Exception {
        // The cursor is read twice, first to collect ids and then to build items, and it is closed
        // and the pooled statement released in the finally block even if reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each lookup throws if the query result lacks that column, so a schema mismatch fails
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMode = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_mode");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_message_id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          // Keys are message ids; each value starts empty and is filled in place by the
          // relationship fetch below.
          final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachment = new ArrayMap<String, ArrayList<AttachmentEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            // Duplicate ids get a single list, so rows with the same id share the same
            // attachments.
            if (_collectionAttachment.get(_tmpKey) == null) {
              final ArrayList<AttachmentEntity> _tmpAttachmentupdatedAtAsAttachment = new ArrayList<AttachmentEntity>();
              _collectionAttachment.put(_tmpKey, _tmpAttachmentupdatedAtAsAttachment);
            }
          }
          // Rewinds to before the first row so the second loop starts from row one again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipattachmentAscomExampleGchatDataDbEntityAttachmentEntity(_collectionAttachment);
          // Sized to the row count, since each row yields exactly one item.
          final List<TextMessageWithAttachment> _result = new ArrayList<TextMessageWithAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TextMessageWithAttachment _item;
            final TextMessageEntity _tmpTextMessage;
            // The message is null only when all fifteen columns are null; a row with any non-null
            // column is built into an entity, with absent fields left null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelMode) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfMsgType) && _cursor.isNull(_cursorIndexOfQuoteMessageId) && _cursor.isNull(_cursorIndexOfRefId) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfIsSend)) {
              _tmpTextMessage = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelMode;
              _tmpChannelMode = _cursor.getString(_cursorIndexOfChannelMode);
              final String _tmpChannelType;
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpDesc;
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              final Integer _tmpPin;
              if (_cursor.isNull(_cursorIndexOfPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getInt(_cursorIndexOfPin);
              }
              final String _tmpMsgType;
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
              final String _tmpQuoteMessageId;
              _tmpQuoteMessageId = _cursor.getString(_cursorIndexOfQuoteMessageId);
              final String _tmpRefId;
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
              final String _tmpSenderId;
              _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              final Boolean _tmpIsSend;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSend)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSend);
              }
              // Any non-zero stored value reads back as true, so 1 and 2 both give true and 0
              // gives false.
              _tmpIsSend = _tmp == null ? null : _tmp != 0;
              _tmpTextMessage = new TextMessageEntity(_tmpId,_tmpChannelId,_tmpChannelMode,_tmpChannelType,_tmpCreatedAt,_tmpDesc,_tmpPin,_tmpMsgType,_tmpQuoteMessageId,_tmpRefId,_tmpSenderId,_tmpStatus,_tmpText,_tmpUpdatedAt,_tmpIsSend);
            }
            final ArrayList<AttachmentEntity> _tmpAttachmentCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            // The empty-list fallback ensures every item carries a non-null attachment list.
            final ArrayList<AttachmentEntity> _tmp_1 = _collectionAttachment.get(_tmpKey_1);
            if (_tmp_1 != null) {
              _tmpAttachmentCollection = _tmp_1;
            } else {
              _tmpAttachmentCollection = new ArrayList<AttachmentEntity>();
            }
            _item = new TextMessageWithAttachment(_tmpTextMessage,_tmpAttachmentCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fills each list in _map with the attachment rows whose id equals that list's key; lists are
   * changed in place and nothing is returned.
   */
  private void __fetchRelationshipattachmentAscomExampleGchatDataDbEntityAttachmentEntity(
      final ArrayMap<String, ArrayList<AttachmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an IN () query is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets so each query stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each inner map holds the same list objects as _map, so filling a batch fills the caller's
      // lists. With Room's limit of 999, for example, 2,100 keys go out as batches of 999, 999 and
      // 102.
      ArrayMap<String, ArrayList<AttachmentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentAscomExampleGchatDataDbEntityAttachmentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, which holds fewer keys than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentAscomExampleGchatDataDbEntityAttachmentEntity(_tmpInnerMap);
      }
      // All batches are done; falling through would run one query over all the keys and go past
      // the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`duration`,`ext`,`height`,`mine`,`name`,`size`,`thumbnail`,`url`,`width`,`local_path`,`absolute_path`,`attachment_id`,`priority` FROM `attachment_table` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma separated, so three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and none besides.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the outer query, this cursor is read once and closed in this method's finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Several attachment rows with the same id are all added to that message's list, in cursor
      // order.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not a key in this map are skipped.
        final ArrayList<AttachmentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttachmentEntity _item_1 = AttachmentDAO_Impl.readAttachment(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
