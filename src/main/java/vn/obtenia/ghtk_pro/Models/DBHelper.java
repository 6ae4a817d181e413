/*
 * Keeps the app's local SQLite store of notifications, chat messages and action logs, creating the
 * three tables on first open and rebuilding them on any version change. Each public method opens
 * the database through the helper, runs one insert, replace, query or delete, and for reads walks
 * the cursor into app objects. Notification reads share a single row mapper for list and
 * single-row lookups. Notification and message rows are keyed by text ids, so a write with an
 * existing key replaces the row, while log rows get an integer id from SQLite.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import vn.obtenia.ghtk_pro.Objects.EcomLog;
import vn.obtenia.ghtk_pro.Objects.Notification;
import vn.obtenia.ghtk_pro.Objects.SMessage;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on the next open, which drops and recreates the
     * tables, so every stored row is lost.
     */
    private static final int DATABASE_VERSION = 5;

    private static final String DATABASE_NAME = "ghtkshop.db";

    // Tên bảng thông báo
    private static final String TABLE_NAME_NOTIFICATION = "notifications";

    // Tên bảng tin nhắn
    private static final String TABLE_NAME_MESSAGES = "messages";

    // Tên bảng log
    private static final String LOG_TABLE_NAME = "logs";

    public static final String TABLE_NAME_CATEGORY = "cateogry";

    public static final String COLUMN_CATEGORY_ID = "cat_id";

    public static final String COLUMN_CATEGORY_NAME = "name";

    public static final String COLUMN_CATEGORY_UNREAD_NOTIFY = "unReadNotify";

    public static final String COLUMN_CATEGORY_CODS = "cods";

    private static final String COLUMN_MESSAGE_MSG_ID = "msgid";

    private static final String COLUMN_MESSAGE_MGS = "msg";

    private static final String COLUMN_MESSAGE_POS = "pos";

    private static final String COLUMN_MESSAGE_SENDER = "sender";

    private static final String COLUMN_MESSAGE_AVA = "ava";

    // các cột của bảng notifications
    private static final String COLUMN_NOTIFICATION_TIMESTAMP = "timestamp";

    private static final String COLUMN_NOTIFICATION_TITLE = "title";

    private static final String COLUMN_NOTIFICATION_MESSAGE = "message";

    private static final String COLUMN_NOTIFICATION_MESSAGE_ID = "messageid";

    private static final String COLUMN_NOTIFICATION_TYPE = "type";

    private static final String COLUMN_NOTIFICATION_ORDER_ALIAS = "orderalias";

    private static final String COLUMN_NOTIFICATION_FEEDBACK_ID = "feedbackid"; // id phản hồi

    private static final String COLUMN_NOTIFICATION_BILL_ID = "bill_id";

    private static final String COLUMN_NOTIFICATION_PACKAGE_ID = "packageIds";

    private static final String COLUMN_NOTIFICATION_REASON_COD = "reason_cod";

    private static final String COLUMN_NOTIFICATION_TMP_DELIVER_STATUS = "tmp_deliver_status";

    // Các cột của bảng log
    private static final String LOG_COL_OBJECT_ID = "object_id";

    private static final String LOG_COL_OBJECT = "object";

    private static final String LOG_COL_ACTION = "action";

    private static final String LOG_COL_ACTION_TIME = "action_time";

    private static final String LOG_COL_ACTION_DETAIL = "action_detail";

    private static final String LOG_COL_SUBJECT_ID = "subject_id";

    private static final String LOG_COL_SUBJECT = "subject";

    private HashMap hashMap;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. The log table's integer primary key
     * aliases the rowid, so inserts that leave id out get the next number.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The message id is a text primary key, which is what lets insertMessage detect an id it
        // has already stored.
        db.execSQL(
                "create table " + TABLE_NAME_MESSAGES + "(" + COLUMN_MESSAGE_MSG_ID + " text primary key, " + COLUMN_MESSAGE_MGS
                        + " text, " + COLUMN_MESSAGE_POS + " text, " + COLUMN_MESSAGE_SENDER + " text, " + COLUMN_MESSAGE_AVA + " text)"
        );

        // The timestamp string is the primary key, so two notifications with the same timestamp
        // cannot coexist; the later write replaces the earlier row.
        db.execSQL(
                "create table " + TABLE_NAME_NOTIFICATION + "(" + COLUMN_NOTIFICATION_TIMESTAMP + " text primary key, "
                        + COLUMN_NOTIFICATION_TITLE + " text, " + COLUMN_NOTIFICATION_MESSAGE + " text, " + COLUMN_NOTIFICATION_MESSAGE_ID
                        + " text, " + COLUMN_NOTIFICATION_TYPE + " text, " + COLUMN_NOTIFICATION_ORDER_ALIAS + " text, "
                        + COLUMN_NOTIFICATION_FEEDBACK_ID + " text," +COLUMN_NOTIFICATION_BILL_ID + " text," + COLUMN_NOTIFICATION_PACKAGE_ID + " text,"
                        + COLUMN_NOTIFICATION_REASON_COD + " text," + COLUMN_NOTIFICATION_TMP_DELIVER_STATUS + " text)"
        );

        // tạo bảng log
        db.execSQL(
                "create table " + LOG_TABLE_NAME + "(" + "id"
                        + " integer primary key, " + LOG_COL_SUBJECT
                        + " text, " + LOG_COL_SUBJECT_ID + " text, " + LOG_COL_ACTION_DETAIL + " text, " + LOG_COL_ACTION_TIME + " text, " + LOG_COL_ACTION
                        + " text, " + LOG_COL_OBJECT + " text, " + LOG_COL_OBJECT_ID + " text)"
        );
    }

    /**
     * Ignores both version numbers and drops all three tables whatever the old version was, then
     * rebuilds them through onCreate so the schema matches the current create statements.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS messages");
        db.execSQL("DROP TABLE IF EXISTS notifications");
        db.execSQL("DROP TABLE IF EXISTS logs;");

        onCreate(db);
    }


    /**
     * Uses replace, so an existing row with the same timestamp is deleted and a new one inserted.
     * The timestamp also fills the message id column. reason_cod and tmp_deliver_status are never
     * set here, so they end up null even if the replaced row had values. Returns the new rowid, or
     * -1 if the write fails.
     */
    public long insertNotification(String title, String message, String type, String timestamp, String orderAlias, String feedbackId, String packageId, String billId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NOTIFICATION_TIMESTAMP, timestamp);
        contentValues.put(COLUMN_NOTIFICATION_MESSAGE_ID, timestamp);
        contentValues.put(COLUMN_NOTIFICATION_TITLE, title);
        contentValues.put(COLUMN_NOTIFICATION_MESSAGE, message);
        contentValues.put(COLUMN_NOTIFICATION_TYPE, type);
        contentValues.put(COLUMN_NOTIFICATION_ORDER_ALIAS, orderAlias);
        contentValues.put(COLUMN_NOTIFICATION_FEEDBACK_ID, feedbackId);
        contentValues.put(COLUMN_NOTIFICATION_BILL_ID,billId);
        contentValues.put(COLUMN_NOTIFICATION_PACKAGE_ID,packageId);
        return db.replace(TABLE_NAME_NOTIFICATION, null, contentValues);
    }

    public long insertMessage(String msgid, String msg, String pos, String sender, String ava) {
        SQLiteDatabase db = this.getReadableDatabase();
        // sqlEscapeString wraps the id in quotes and doubles any inner quote before it is joined
        // into the SQL. A null id becomes "msgid=null", which matches no row in SQL, so a null id
        // passes the duplicate check.
        Cursor res = db.rawQuery("select msgid from messages where msgid="
                + (msgid == null ? "null" : DatabaseUtils.sqlEscapeString(msgid)), null);
        // An id that is already stored returns -1 without writing, which is the same value a
        // failed write returns.
        if (res.getCount() > 0) {
            res.close();
            return -1;
        }
        res.close();

        db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_MESSAGE_MSG_ID, msgid);
        contentValues.put(COLUMN_MESSAGE_MGS, msg);
        contentValues.put(COLUMN_MESSAGE_POS, pos);
        contentValues.put(COLUMN_MESSAGE_SENDER, sender);
        contentValues.put(COLUMN_MESSAGE_AVA, ava);
        // After the check above this normally acts as a plain insert and returns the new rowid.
        return db.replace(TABLE_NAME_MESSAGES, null, contentValues);
    }

    /**
     * The id is left out so SQLite assigns it. Returns false only when insert reports failure with
     * -1.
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

        long result = db.insert(LOG_TABLE_NAME, null, contentValues);
        return result != -1;
    }

    public ArrayList<EcomLog> allLogs() {
        ArrayList<EcomLog> ressss = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Sorting by id descending with limit 1 means the list holds at most the newest log row,
        // and is empty when the table is empty.
        Cursor res = db.rawQuery("select * from logs order by id DESC limit 1", null);
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs.
        res.moveToFirst();

        while(res.isAfterLast() == false) {
            EcomLog item = new EcomLog();
            item.subject = res.getString(res.getColumnIndex(LOG_COL_SUBJECT));
            item.subject_id = res.getString(res.getColumnIndex(LOG_COL_SUBJECT_ID));
            item.action = res.getString(res.getColumnIndex(LOG_COL_ACTION));
            item.action_detail = res.getString(res.getColumnIndex(LOG_COL_ACTION_DETAIL));
            item.action_time = res.getString(res.getColumnIndex(LOG_COL_ACTION_TIME));
            item.object = res.getString(res.getColumnIndex(LOG_COL_OBJECT));
            item.object_id = res.getString(res.getColumnIndex(LOG_COL_OBJECT_ID));
            // The integer id is turned into a string, which is the form deleteLog binds into its
            // where clause.
            item.id = String.valueOf(res.getInt(res.getColumnIndex("id")));
            ressss.add(item);
            res.moveToNext();
        }
        res.close();
        return ressss;
    }

    /**
     * Returns -100 for an empty id without touching the database. Otherwise it returns the number
     * of rows deleted, which is 0 when no log has that id.
     */
    public Integer deleteLog(EcomLog log) {
        if (log.id.equals("")) {
            return -100;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(LOG_TABLE_NAME, "id = ? ", new String[]{log.id});
    }


    /**
     * queryNumEntries returns a long count that is cast to int. The table name is used exactly as
     * given.
     */
    public int numberOfRows(String tableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, tableName);
    }

    /**
     * An empty type returns every notification. The literal "'6'", with its single quotes, returns
     * types 0 to 16 except 6. Any other value is placed directly after IN, so it must already be a
     * parenthesised, quoted list such as ('1','2'). Every branch orders by timestamp compared as
     * text, newest first, and returns at most 200 rows.
     */
    public ArrayList<Notification> allNotification(String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Notification> result = new ArrayList<>();
        Cursor res;

        if (type.equals("")) {
            res = db.rawQuery("select * from notifications order by timestamp DESC limit 200", null);
        } else if (type.equals("'6'")) {
            res = db.rawQuery("select * from notifications where type IN ('0','1','2','3','4','5','7','8','9','10','11','12','13','14','15','16') order by timestamp DESC limit 200 ", null);
        } else {
            res = db.rawQuery("select * from notifications where type IN " + type + " order by timestamp DESC limit 200 ", null);
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            Notification n = createNotification(res);
            if (n != null) {
                result.add(n);
            }
            res.moveToNext();
        }
        res.close();
        return result;
    }

    /**
     * Looks up by timestamp, the primary key, so at most one row can match. The loop maps the
     * first row and breaks, giving that notification or null when nothing matches.
     */
    public Notification notificationWithId(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from notifications where timestamp="
                + (id == null ? "null" : DatabaseUtils.sqlEscapeString(id)) + " order by timestamp DESC limit 200", null);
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
     * Reads each column by name, so it works with select * in any column order. The cursor must
     * already sit on a valid row.
     */
    private Notification createNotification(Cursor res) {

        String title = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TITLE));
        String msg = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_MESSAGE));
        String tsp = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TIMESTAMP));
        String type = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TYPE));
        String alias = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_ORDER_ALIAS));
        String feedbackid = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_FEEDBACK_ID));
        String packageId = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_PACKAGE_ID));
        String billId = res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_BILL_ID));
        res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_REASON_COD));
        res.getString(res.getColumnIndex(COLUMN_NOTIFICATION_TMP_DELIVER_STATUS));

        Notification notification = new Notification(title, msg, tsp);
        notification.type = type;
        notification.orderAlias = alias;
        notification.feedbackId = feedbackid;
        notification.bill_id = billId;
        notification.packageIds = packageId;
        return notification;
    }

    /**
     * Returns every message sorted by msgid as text, so "10" comes before "9". Null columns become
     * empty strings, so every string passed to SMessage is non-null, and the last constructor
     * argument is always 0.
     */
    public ArrayList<SMessage> allMessages() {
        ArrayList<SMessage> ressss = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from messages order by msgid ASC", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            String msgid = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MSG_ID));
            msgid = (msgid == null) ? "" : msgid;
            String message = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MGS));
            message = (message == null) ? "" : message;
            String ava = res.getString(res.getColumnIndex(COLUMN_MESSAGE_AVA));
            ava = (ava == null) ? "" : ava;
            String pos = res.getString(res.getColumnIndex(COLUMN_MESSAGE_POS));
            pos = (pos == null) ? "" : pos;
            String sender = res.getString(res.getColumnIndex(COLUMN_MESSAGE_SENDER));
            sender = (sender == null) ? "" : sender;

            SMessage mess = new SMessage(msgid, ava, sender, pos, message, 0);
            ressss.add(mess);
            res.moveToNext();
        }
        res.close();
        return ressss;
    }

    /**
     * Uses the same mapping as allMessages but takes only the first row in msgid text order.
     * Returns null when the table is empty.
     */
    public SMessage getOldestMessage() {
        ArrayList<SMessage> ressss = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from messages order by msgid ASC limit 1", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            String msgid = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MSG_ID));
            msgid = (msgid == null) ? "" : msgid;
            String message = res.getString(res.getColumnIndex(COLUMN_MESSAGE_MGS));
            message = (message == null) ? "" : message;
            String ava = res.getString(res.getColumnIndex(COLUMN_MESSAGE_AVA));
            ava = (ava == null) ? "" : ava;
            String pos = res.getString(res.getColumnIndex(COLUMN_MESSAGE_POS));
            pos = (pos == null) ? "" : pos;
            String sender = res.getString(res.getColumnIndex(COLUMN_MESSAGE_SENDER));
            sender = (sender == null) ? "" : sender;

            SMessage mess = new SMessage(msgid, ava, sender, pos, message, 0);
            ressss.add(mess);
            res.moveToNext();
        }
        res.close();
        if (ressss.size() > 0)
            return ressss.get(0);
        else
            return null;
    }

    /**
     * Clears messages and notifications but keeps logs, then closes the database; the next
     * getReadableDatabase or getWritableDatabase call reopens it. Always returns true.
     */
    public boolean wipeAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME_MESSAGES, null, null);
        db.delete(TABLE_NAME_NOTIFICATION, null, null);
        db.close();
        return true;
    }
}
