/*
 * SQLite storage for chat messages, notifications and log entries in ghtkshop.db. SQLiteOpenHelper
 * calls onCreate to build the three tables on first open, and onUpgrade when DATABASE_VERSION
 * rises. onUpgrade drops every table and recreates it, so stored rows are lost. Insert methods map
 * their arguments into ContentValues; readers walk a cursor into Notification, SMessage or EcomLog
 * objects and close it before returning. wipeAllData empties messages and notifications but leaves
 * logs.
 */
package com.solriVia.EComShop.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solriVia.EComShop.Objects.EcomLog;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.Objects.SMessage;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "ghtkshop.db";

    public static final String TABLE_NAME_CATEGORY = "cateogry";
    public static final String TABLE_NAME_MESSAGES = "messages";
    public static final String TABLE_NAME_NOTIFICATION = "notifications";
    public static final String LOG_TABLE_NAME = "logs";

    public static final String COLUMN_CATEGORY_ID = "cat_id";
    public static final String COLUMN_CATEGORY_NAME = "name";
    public static final String COLUMN_CATEGORY_CODS = "cods";
    public static final String COLUMN_CATEGORY_UNREAD_NOTIFY = "unReadNotify";

    public static final String COLUMN_MESSAGE_MSG_ID = "msgid";
    public static final String COLUMN_MESSAGE_MGS = "msg";
    public static final String COLUMN_MESSAGE_POS = "pos";
    public static final String COLUMN_MESSAGE_SENDER = "sender";
    public static final String COLUMN_MESSAGE_AVA = "ava";

    public static final String COLUMN_NOTIFICATION_TYPE = "type";
    public static final String COLUMN_NOTIFICATION_TITLE = "title";
    public static final String COLUMN_NOTIFICATION_TIMESTAMP = "timestamp";
    public static final String COLUMN_NOTIFICATION_MESSAGE = "message";
    public static final String COLUMN_NOTIFICATION_MESSAGE_ID = "messageid";
    public static final String COLUMN_NOTIFICATION_ORDER_ALIAS = "orderalias";
    public static final String COLUMN_NOTIFICATION_FEEDBACK_ID = "feedbackid";
    public static final String COLUMN_NOTIFICATION_PACKAGE_ID = "packageIds";
    public static final String COLUMN_NOTIFICATION_BILL_ID = "bill_id";
    public static final String COLUMN_NOTIFICATION_REASON_COD = "reason_cod";
    public static final String COLUMN_NOTIFICATION_TMP_DELIVER_STATUS = "tmp_deliver_status";

    public static final String LOG_COL_SUBJECT = "subject";
    public static final String LOG_COL_SUBJECT_ID = "subject_id";
    public static final String LOG_COL_ACTION = "action";
    public static final String LOG_COL_ACTION_DETAIL = "action_detail";
    public static final String LOG_COL_ACTION_TIME = "action_time";
    public static final String LOG_COL_OBJECT = "object";
    public static final String LOG_COL_OBJECT_ID = "object_id";

    /**
     * Raising this value makes the next open run onUpgrade, which discards all stored messages,
     * notifications and logs.
     */
    private static final int DATABASE_VERSION = 5;

    private HashMap hashMap;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // msgid is a text primary key, so allMessages and getOldestMessage sort it as text: "10"
        // comes before "9".
        db.execSQL("create table " + TABLE_NAME_MESSAGES + "(" + COLUMN_MESSAGE_MSG_ID + " text primary key, " + COLUMN_MESSAGE_MGS + " text, " + COLUMN_MESSAGE_POS + " text, " + COLUMN_MESSAGE_SENDER + " text, " + COLUMN_MESSAGE_AVA + " text)");

        // The timestamp is the primary key, so two notifications with the same timestamp cannot
        // both be stored; insertNotification's replace keeps only the later one.
        db.execSQL("create table " + TABLE_NAME_NOTIFICATION + "(" + COLUMN_NOTIFICATION_TIMESTAMP + " text primary key, " + COLUMN_NOTIFICATION_TITLE + " text, " + COLUMN_NOTIFICATION_MESSAGE + " text, " + COLUMN_NOTIFICATION_MESSAGE_ID + " text, " + COLUMN_NOTIFICATION_TYPE + " text, " + COLUMN_NOTIFICATION_ORDER_ALIAS + " text, " + COLUMN_NOTIFICATION_FEEDBACK_ID + " text," + COLUMN_NOTIFICATION_BILL_ID + " text," + COLUMN_NOTIFICATION_PACKAGE_ID + " text," + COLUMN_NOTIFICATION_REASON_COD + " text," + COLUMN_NOTIFICATION_TMP_DELIVER_STATUS + " text" + ")");

        // id is an integer primary key, so SQLite assigns it when insertLog leaves it out, and
        // larger ids are newer rows.
        db.execSQL("create table " + LOG_TABLE_NAME + "(id integer primary key, " + LOG_COL_SUBJECT + " text, " + LOG_COL_SUBJECT_ID + " text, " + LOG_COL_ACTION_DETAIL + " text, " + LOG_COL_ACTION_TIME + " text, " + LOG_COL_ACTION + " text, " + LOG_COL_OBJECT + " text, " + LOG_COL_OBJECT_ID + " text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All three tables must be dropped before onCreate, because onCreate uses plain "create
        // table" and would fail on an existing table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_NOTIFICATION);
        db.execSQL("DROP TABLE IF EXISTS " + LOG_TABLE_NAME + ";");
        onCreate(db);
    }

    /**
     * Returns the new row id, or -1 if SQLite reports an error. The timestamp is written both as
     * the key and as messageid. replace deletes any existing row with that timestamp before
     * inserting. reason_cod and tmp_deliver_status are not set, so they stay null.
     */
    public long insertNotification(String title, String message, String type, String timestamp, String orderAlias, String feedbackId, String packageId, String bill_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NOTIFICATION_TIMESTAMP, timestamp);
        contentValues.put(COLUMN_NOTIFICATION_MESSAGE_ID, timestamp);
        contentValues.put(COLUMN_NOTIFICATION_TITLE, title);
        contentValues.put(COLUMN_NOTIFICATION_MESSAGE, message);
        contentValues.put(COLUMN_NOTIFICATION_TYPE, type);
        contentValues.put(COLUMN_NOTIFICATION_ORDER_ALIAS, orderAlias);
        contentValues.put(COLUMN_NOTIFICATION_FEEDBACK_ID, feedbackId);
        contentValues.put(COLUMN_NOTIFICATION_BILL_ID, bill_id);
        contentValues.put(COLUMN_NOTIFICATION_PACKAGE_ID, packageId);

        return db.replace(TABLE_NAME_NOTIFICATION, null, contentValues);
    }

    public long insertMessage(String idString, String mgg, String pos, String sender, String avaUrl) {

        // Existing ids are checked first, so a duplicate returns -1 and the stored message is kept
        // even though replace is used below. A caller cannot tell this -1 apart from a failed
        // write.
        Cursor res = this.getReadableDatabase().rawQuery("select " + COLUMN_MESSAGE_MSG_ID + " from " + TABLE_NAME_MESSAGES + " where " + COLUMN_MESSAGE_MSG_ID + "=?", new String[]{String.valueOf(idString)});
        if (res.getCount() > 0) {
            res.close();
            return -1;
        }
        res.close();
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_MESSAGE_MSG_ID, idString);
        contentValues.put(COLUMN_MESSAGE_MGS, mgg);
        contentValues.put(COLUMN_MESSAGE_POS, pos);
        contentValues.put(COLUMN_MESSAGE_SENDER, sender);
        contentValues.put(COLUMN_MESSAGE_AVA, avaUrl);

        return db.replace(TABLE_NAME_MESSAGES, null, contentValues);
    }

    /**
     * Returns true when SQLite inserted the row; id is omitted so it is assigned automatically.
     */
    public boolean insertLog(EcomLog log) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(LOG_COL_SUBJECT, log.subject);
        contentValues.put(LOG_COL_SUBJECT_ID, log.subject_id);
        contentValues.put(LOG_COL_ACTION, log.action);
        contentValues.put(LOG_COL_ACTION_DETAIL, log.action_detail);
        contentValues.put(LOG_COL_ACTION_TIME, log.action_time);
        contentValues.put(LOG_COL_OBJECT, log.object);
        contentValues.put(LOG_COL_OBJECT_ID, log.object_id);

        return db.insert(LOG_TABLE_NAME, null, contentValues) != -1;
    }

    public ArrayList<EcomLog> allLogs() {
        ArrayList<EcomLog> array_list = new ArrayList<EcomLog>();

        // With "limit 1" the loop runs at most once, so the list holds only the single log with
        // the highest id, or is empty when there are no logs.
        Cursor res = this.getReadableDatabase().rawQuery("select * from " + LOG_TABLE_NAME + " order by id DESC limit 1", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            EcomLog log = new EcomLog();
            log.subject = res.getString(res.getColumnIndex(LOG_COL_SUBJECT));
            log.subject_id = res.getString(res.getColumnIndex(LOG_COL_SUBJECT_ID));
            log.action = res.getString(res.getColumnIndex(LOG_COL_ACTION));
            log.action_detail = res.getString(res.getColumnIndex(LOG_COL_ACTION_DETAIL));
            log.action_time = res.getString(res.getColumnIndex(LOG_COL_ACTION_TIME));
            log.object = res.getString(res.getColumnIndex(LOG_COL_OBJECT));
            log.object_id = res.getString(res.getColumnIndex(LOG_COL_OBJECT_ID));

            // The integer id is stored as a string so deleteLog can pass it straight back as a
            // query argument.
            log.id = String.valueOf(res.getInt(res.getColumnIndex("id")));

            array_list.add(log);
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    public Integer deleteLog(EcomLog log) {
        // An empty id returns -100 without touching the database. Otherwise the result is the
        // number of rows deleted: 1 for a stored log, 0 if it was already gone.
        if (log.id.equals("") )
            return -100;
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(LOG_TABLE_NAME,
                "id = ? ",
                new String[]{log.id});
    }

    /**
     * Counts rows with DatabaseUtils.queryNumEntries; the name must match one of the table
     * constants.
     */
    public int numberOfRows(String tableName) {
        return (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), tableName);
    }

    /**
     * filter selects the notification types. "" returns all types. The exact string "'6'", quotes
     * included, returns types 0–16 except 6. Any other value is pasted after IN, so it must be a
     * bracketed list: "('1','3')" gives "where type IN ('1','3')". Each branch returns at most the
     * 200 highest timestamps, compared as text.
     */
    public ArrayList<Notification> allNotification(String filter) {
        ArrayList<Notification> array_list = new ArrayList<Notification>();

        Cursor res;
        SQLiteDatabase db = this.getReadableDatabase();

        if (filter.equals("")) {
            res = db.rawQuery("select * from " + TABLE_NAME_NOTIFICATION + " order by timestamp DESC limit 200", null);
        } else {
            if (filter.equals("'6'")) {
                res = db.rawQuery("select * from " + TABLE_NAME_NOTIFICATION + " where " + COLUMN_NOTIFICATION_TYPE + " IN " + "('0','1','2','3','4','5','7','8','9','10','11','12','13','14','15','16') order by timestamp DESC limit 200 ", null);
            } else {
                res = db.rawQuery("select * from " + TABLE_NAME_NOTIFICATION + " where " + COLUMN_NOTIFICATION_TYPE + " IN " + filter + " order by timestamp DESC limit 200 ", null);
            }
        }
        res.moveToFirst();

        while (!res.isAfterLast()) {
            Notification noti = createNotification(res);
            if (noti != null)
                array_list.add(noti);
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Looks up by the timestamp key, which matches at most one row. The loop breaks after the
     * first row, and the method returns null when nothing matches.
     */
    public Notification notificationWithId(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME_NOTIFICATION + " where " + COLUMN_NOTIFICATION_TIMESTAMP + "=? order by " + COLUMN_NOTIFICATION_TIMESTAMP + " DESC limit 200", new String[]{String.valueOf(id)});
        res.moveToFirst();
        Notification noti = null;

        while (!res.isAfterLast()) {
            noti = createNotification(res);
            break;
        }

        res.close();
        return noti;
    }

    /**
     * Reads one row at the cursor's current position without moving it. Only title, message,
     * timestamp, type, order alias, feedback id and bill id are copied into the Notification; the
     * package id, reason_cod and tmp_deliver_status values are not kept.
     */
    private Notification createNotification(Cursor res) {
        String title = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TITLE));
        String mgg = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_MESSAGE));
        String time = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TIMESTAMP));
        String type = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TYPE));
        String orderAlias = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_ORDER_ALIAS));
        String feedbackid = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_FEEDBACK_ID));
        res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_PACKAGE_ID));
        String billIds = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_BILL_ID));
        res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_REASON_COD));
        res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TMP_DELIVER_STATUS));
        Notification noti = new Notification(title, mgg, time);
        noti.type = type;
        noti.orderAlias = orderAlias;
        noti.addtion.feedbackId = feedbackid;
        noti.bill_id = billIds;
        return noti;
    }

    /**
     * Returns every message in ascending text order of id. Null columns become "", so each
     * SMessage gets non-null strings.
     */
    public ArrayList<SMessage> allMessages() {
        ArrayList<SMessage> array_list = new ArrayList<SMessage>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME_MESSAGES + " order by " + COLUMN_MESSAGE_MSG_ID + " ASC", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {

            String id = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MSG_ID));
            if (id == null)
                id = "";

            String message = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MGS));
            if (message == null)
                message = "";

            String avaPath = res.getString(res.getColumnIndex(COLUMN_MESSAGE_AVA));
            if (avaPath == null)
                avaPath = "";

            String position = res.getString(res.getColumnIndex(COLUMN_MESSAGE_POS));
            if (position == null)
                position = "";

            String sender = res.getString(res.getColumnIndex(COLUMN_MESSAGE_SENDER));
            if (sender == null)
                sender = "";
            SMessage mess = new SMessage(id, avaPath, sender, position, message, 0);
            array_list.add(mess);
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Uses the same mapping as allMessages but with "limit 1". It returns the message with the
     * smallest id in text order, or null when the table is empty. For ids "100" and "99", "100" is
     * returned because '1' sorts before '9'.
     */
    public SMessage getOldestMessage() {
        ArrayList<SMessage> array_list = new ArrayList<SMessage>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME_MESSAGES + " order by " + COLUMN_MESSAGE_MSG_ID + " ASC limit 1", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {

            String id = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MSG_ID));
            if (id == null)
                id = "";

            String message = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MGS));
            if (message == null)
                message = "";

            String avaPath = res.getString(res.getColumnIndex(COLUMN_MESSAGE_AVA));
            if (avaPath == null)
                avaPath = "";

            String position = res.getString(res.getColumnIndex(COLUMN_MESSAGE_POS));
            if (position == null)
                position = "";

            String sender = res.getString(res.getColumnIndex(COLUMN_MESSAGE_SENDER));
            if (sender == null)
                sender = "";
            SMessage mess = new SMessage(id, avaPath, sender, position, message, 0);
            array_list.add(mess);
            res.moveToNext();
        }
        res.close();
        if (array_list.size() > 0)
            return array_list.get(0);
        return null;
    }

    /**
     * Logs are not deleted. The database is closed afterwards; a later getWritableDatabase or
     * getReadableDatabase call reopens it. The result is true whatever delete returns.
     */
    public boolean wipeAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME_MESSAGES, null, null);
        db.delete(TABLE_NAME_NOTIFICATION, null, null);
        db.close();
        return true;
    }

}
