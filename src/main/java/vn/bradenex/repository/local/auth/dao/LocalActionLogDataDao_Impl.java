/*
 * Stores ActionLogModel rows in a Room database and reads them back, returning RxJava types so
 * that no SQL runs until a caller subscribes. The constructor only prepares five reusable
 * statements: an insert-or-replace that binds all 40 columns, a delete-by-entity adapter, and two
 * shared delete statements. Each of the four write methods wraps its work in a transaction on the
 * one shared database. Each marks the transaction successful only after the statement returns, so
 * a failure rolls it back and reaches the subscriber as an error. The read builds a Single that
 * maps up to 30 rows back into new models, column by column.
 */
package vn.bradenex.repository.local.auth.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradenex.model.remote.local.ActionLogModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocalActionLogDataDao_Impl implements LocalActionLogDataDao {
  /**
   * Database that every adapter, shared statement and transaction in this class runs against; all
   * methods share it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert-or-replace statement so each insert reuses it and only rebinds values.
   */
  private final EntityInsertionAdapter<ActionLogModel> __insertionAdapterOfActionLogModel;

  /**
   * Deletes rows matching the id of each given model; used by the varargs delete.
   */
  private final EntityDeletionOrUpdateAdapter<ActionLogModel> __deletionAdapterOfActionLogModel;

  /**
   * Reusable statement for clearing the whole table; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActionLogRx;

  /**
   * Reusable delete-by-id statement; its one parameter is bound on each call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteActionLogRx;

  /**
   * Builds statement holders only; no SQL runs here, so constructing the DAO is cheap and touches
   * no rows.
   */
  public LocalActionLogDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionLogModel = new EntityInsertionAdapter<ActionLogModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a row whose key clashes is overwritten in full, not merged, so fields left
        // null in the model end up null in the row. nullif(?, 0) turns an id of 0 into NULL: id 0
        // is stored with a NULL id, which for an integer primary key lets SQLite choose one, while
        // id 7 replaces row 7. The column order here fixes the bind positions 1 to 40 used below.
        return "INSERT OR REPLACE INTO `ghtk_action_log` (`id`,`version`,`timestamp`,`userId`,`appName`,`appVersion`,`deviceModel`,`deviceOs`,`action`,`coordinateX`,`coordinateY`,`previousScreenId`,`previousButtonId`,`screenId`,`buttonId`,`channelId`,`menuId`,`packageOrder`,`draftOrder`,`issueId`,`messageId`,`quickReplyId`,`tagId`,`links`,`reactionType`,`fileId`,`fileType`,`attachmentSource`,`shopCode`,`customerId`,`customerPhone`,`fbPostId`,`commentId`,`addressId`,`packageTagId`,`packageStatus`,`topicId`,`screenName`,`buttonName`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionLogModel value) {
        // A model whose id is 0 reaches nullif and is inserted as a new row instead of replacing
        // one.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppVersion());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceModel());
        }
        if (value.getDeviceOs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceOs());
        }
        if (value.getAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAction());
        }
        // Coordinates are bound as longs, not strings, and are checked for null first because
        // bindLong takes a primitive.
        if (value.getCoordinateX() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCoordinateX());
        }
        if (value.getCoordinateY() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoordinateY());
        }
        if (value.getPreviousScreenId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreviousScreenId());
        }
        if (value.getPreviousButtonId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreviousButtonId());
        }
        if (value.getScreenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScreenId());
        }
        if (value.getButtonId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getButtonId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChannelId());
        }
        // menuId gets no null check, unlike its neighbours, so it always binds a number.
        stmt.bindLong(17, value.getMenuId());
        if (value.getPackageOrder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPackageOrder());
        }
        if (value.getDraftOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDraftOrder());
        }
        if (value.getIssueId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIssueId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMessageId());
        }
        if (value.getQuickReplyId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuickReplyId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTagId());
        }
        if (value.getLinks() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLinks());
        }
        if (value.getReactionType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getReactionType());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFileId());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFileType());
        }
        if (value.getAttachmentSource() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAttachmentSource());
        }
        if (value.getShopCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShopCode());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCustomerId());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCustomerPhone());
        }
        if (value.getFbPostId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFbPostId());
        }
        if (value.getCommentId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCommentId());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAddressId());
        }
        if (value.getPackageTagId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPackageTagId());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPackageStatus());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTopicId());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getScreenName());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getButtonName());
        }
        // status is the last column, so its position 40 must match the last placeholder in the
        // insert.
        if (value.getStatus() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getStatus());
        }
      }
    };
    // Deletes by id alone, so every other field of the passed model is ignored.
    this.__deletionAdapterOfActionLogModel = new EntityDeletionOrUpdateAdapter<ActionLogModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ghtk_action_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionLogModel value) {
        // The only bound value is the id: a model with id 5 deletes row 5 whatever its other
        // fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    // Takes no parameters, so acquire and execute without binding anything.
    this.__preparedStmtOfDeleteAllActionLogRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ghtk_action_log";
        return _query;
      }
    };
    // Has one placeholder, bound to the caller's id on each call.
    this.__preparedStmtOfDeleteActionLogRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ghtk_action_log WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertOrUpdateRx(final ActionLogModel actionLogModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction must begin before the insert so the insert and the success flag belong
        // to the same unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfActionLogModel.insert(actionLogModel);
          // Reached only if the insert did not throw, so a failed insert leaves the flag unset and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on every path; it commits when the flag was set and otherwise rolls back, then
          // the exception propagates as onError.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteActionLogRx(final ActionLogModel... actionLogModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the id delete once per model; the returned count of removed rows is
          // dropped, so a caller cannot tell whether any id matched.
          __deletionAdapterOfActionLogModel.handleMultiple(actionLogModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllActionLogRx() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally, so the pooled statement is
        // handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActionLogRx.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is not used; an empty table still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is not reused while its
          // transaction is still open.
          __preparedStmtOfDeleteAllActionLogRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteActionLogRx(final int id) {
    // Example: id 5 runs DELETE ... WHERE id = 5; an id with no row deletes nothing and still
    // completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActionLogRx.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction begins and is redone on every subscription, so a
        // resubscribed Completable deletes the same id again.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Returning the statement in finally keeps the shared delete usable for later calls even
          // after an error.
          __preparedStmtOfDeleteActionLogRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ActionLogModel>> getActionLogsRx() {
    // No ORDER BY is given, so at most 30 rows come back and which 30 is not fixed by this query.
    final String _sql = "SELECT * FROM ghtk_action_log LIMIT 30";
    // Acquired once when the Single is built with no arguments, and reused by every subscription
    // until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits its list. Because the callable
    // always returns a list, an empty table yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<ActionLogModel>>() {
      @Override
      public List<ActionLogModel> call() throws Exception {
        // Opens a cursor over the query; the cursor must be closed below whatever happens while
        // reading it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop. SELECT * therefore
          // need not match any fixed order, and a missing column throws here before any model is
          // built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
          final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
          final int _cursorIndexOfPreviousScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousScreenId");
          final int _cursorIndexOfPreviousButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousButtonId");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
          final int _cursorIndexOfButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfPackageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "packageOrder");
          final int _cursorIndexOfDraftOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "draftOrder");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfQuickReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "quickReplyId");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfReactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionType");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfShopCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfFbPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbPostId");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfPackageTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTagId");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the cursor's row count, at most 30, so adding rows does not grow the list.
          final List<ActionLogModel> _result = new ArrayList<ActionLogModel>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends when rows run out.
          while(_cursor.moveToNext()) {
            final ActionLogModel _item;
            // A fresh model per row; fields not set below keep whatever defaults ActionLogModel
            // gives them.
            _item = new ActionLogModel();
            final int _tmpId;
            // Read as an int, while the insert bound it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            _item.setAppName(_tmpAppName);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            _item.setAppVersion(_tmpAppVersion);
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDeviceModel(_tmpDeviceModel);
            final String _tmpDeviceOs;
            _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
            _item.setDeviceOs(_tmpDeviceOs);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final Long _tmpCoordinateX;
            // The null check lets a NULL coordinate come back as a null Long instead of a number,
            // matching how it was stored.
            if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
              _tmpCoordinateX = null;
            } else {
              _tmpCoordinateX = _cursor.getLong(_cursorIndexOfCoordinateX);
            }
            _item.setCoordinateX(_tmpCoordinateX);
            final Long _tmpCoordinateY;
            if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
              _tmpCoordinateY = null;
            } else {
              _tmpCoordinateY = _cursor.getLong(_cursorIndexOfCoordinateY);
            }
            _item.setCoordinateY(_tmpCoordinateY);
            final String _tmpPreviousScreenId;
            _tmpPreviousScreenId = _cursor.getString(_cursorIndexOfPreviousScreenId);
            _item.setPreviousScreenId(_tmpPreviousScreenId);
            final String _tmpPreviousButtonId;
            _tmpPreviousButtonId = _cursor.getString(_cursorIndexOfPreviousButtonId);
            _item.setPreviousButtonId(_tmpPreviousButtonId);
            final String _tmpScreenId;
            _tmpScreenId = _cursor.getString(_cursorIndexOfScreenId);
            _item.setScreenId(_tmpScreenId);
            final String _tmpButtonId;
            _tmpButtonId = _cursor.getString(_cursorIndexOfButtonId);
            _item.setButtonId(_tmpButtonId);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final int _tmpMenuId;
            // Read with getInt and no null check, mirroring the unchecked bind on insert.
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            _item.setMenuId(_tmpMenuId);
            final String _tmpPackageOrder;
            _tmpPackageOrder = _cursor.getString(_cursorIndexOfPackageOrder);
            _item.setPackageOrder(_tmpPackageOrder);
            final String _tmpDraftOrder;
            _tmpDraftOrder = _cursor.getString(_cursorIndexOfDraftOrder);
            _item.setDraftOrder(_tmpDraftOrder);
            final String _tmpIssueId;
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            _item.setIssueId(_tmpIssueId);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpQuickReplyId;
            _tmpQuickReplyId = _cursor.getString(_cursorIndexOfQuickReplyId);
            _item.setQuickReplyId(_tmpQuickReplyId);
            final String _tmpTagId;
            _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            _item.setTagId(_tmpTagId);
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            _item.setLinks(_tmpLinks);
            final String _tmpReactionType;
            _tmpReactionType = _cursor.getString(_cursorIndexOfReactionType);
            _item.setReactionType(_tmpReactionType);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final String _tmpAttachmentSource;
            _tmpAttachmentSource = _cursor.getString(_cursorIndexOfAttachmentSource);
            _item.setAttachmentSource(_tmpAttachmentSource);
            final String _tmpShopCode;
            _tmpShopCode = _cursor.getString(_cursorIndexOfShopCode);
            _item.setShopCode(_tmpShopCode);
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerPhone;
            _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            _item.setCustomerPhone(_tmpCustomerPhone);
            final String _tmpFbPostId;
            _tmpFbPostId = _cursor.getString(_cursorIndexOfFbPostId);
            _item.setFbPostId(_tmpFbPostId);
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            _item.setCommentId(_tmpCommentId);
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            _item.setAddressId(_tmpAddressId);
            final String _tmpPackageTagId;
            _tmpPackageTagId = _cursor.getString(_cursorIndexOfPackageTagId);
            _item.setPackageTagId(_tmpPackageTagId);
            final String _tmpPackageStatus;
            _tmpPackageStatus = _cursor.getString(_cursorIndexOfPackageStatus);
            _item.setPackageStatus(_tmpPackageStatus);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.setTopicId(_tmpTopicId);
            final String _tmpScreenName;
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            _item.setScreenName(_tmpScreenName);
            final String _tmpButtonName;
            _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            _item.setButtonName(_tmpButtonName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            // Each model is added only after all 40 fields are set, so the list never holds a
            // half-filled row.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query statement back to Room's pool only when the callable is
        // garbage-collected, so every subscription before then reuses the same statement.
        _statement.release();
      }
    });
  }
}
