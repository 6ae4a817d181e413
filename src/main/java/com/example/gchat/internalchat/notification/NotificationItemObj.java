/*
 * Holds one notification record parsed from a JSON object and derives display text from it. The
 * constructor copies snake_case JSON keys into camelCase fields through the inherited
 * getStringFromJSON and getIntFromJSON helpers; when the JSON is null every field keeps its
 * initializer. Setters return the same instance so several updates chain in one expression. The
 * derived getters read the fields at call time: created becomes a relative Vietnamese time label,
 * title and content are joined as plain text or as HTML with a bold title, and noti_type is mapped
 * to a NotificationType.
 */
package com.example.gchat.internalchat.notification;

import android.text.Html;
import android.text.Spanned;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Extends BaseObj, which supplies the JSON read helpers the constructor relies on.
 */
public class NotificationItemObj extends BaseObj {
    /**
     * String fields start as empty strings rather than null, so an object built from null JSON
     * returns "" from every string getter.
     */
    private String id = "";
    private String avatar = "";

    /**
     * user id nhan
     */
    private String recvKey = "";
    /**
     * Read from "noti_id", separately from id, which comes from "id"; this class never compares
     * the two.
     */
    private String notiId = "";
    /**
     * group/user
     */
    private String recvType = "";
    /**
     * user receiver id
     */
    private String recvId = "";
    /**
     * user receiver name
     */
    private String recvName = "";
    /**
     * Message and quoted-message fields are stored as received; only created is ever parsed as a
     * date here, never msgCreated or quoteMsgCreated.
     */
    private String msgId = "";
    private String msg = "";
    private String msgCreated = "";
    private String quoteMsgId = "";
    private String quoteMsg = "";
    private String quoteMsgCreated = "";
    /**
     * loại tương tác
     * gồm có: mentioned, quoted, reaction, package_logs, ticket
     */
    private String notiType = "";
    /**
     * Kept as raw text; unlike notiType it is not mapped to an enum in this class.
     */
    private String notiAction = "";
    private String channelId = "";
    private String channelMode = "";
    private String channelType = "";
    /**
     * trạng thái đã đọc
     */
    private int isRead = -1;
    /**
     * thời gian đọc
     */
    private String readTime = "";
    /**
     * user/system
     */
    private String senderType = "";
    /**
     * user id gửi thông báo
     */
    private String senderId = "";
    /**
     * user sender name
     */
    private String senderName = "";
    /**
     * html title
     */
    private String title = "";
    /**
     * html content
     */
    private String content = "";
    /**
     * trạng thái
     */
    private int status = 0;
    /**
     * The only timestamp getTimeCreatedFormat reads; it must carry milliseconds and a trailing Z,
     * or that method returns null.
     */
    private String created = "";
    private String modified = "";

    private String channelName = "";

    public NotificationItemObj(JSONObject jsonObject) {
        super();

        // With null input the object keeps its defaults: empty strings, isRead -1 and status 0.
        if (jsonObject == null) return;

        id = getStringFromJSON("id", jsonObject);
        avatar = getStringFromJSON("avatar", jsonObject);
        recvKey = getStringFromJSON("recv_key", jsonObject);
        notiId = getStringFromJSON("noti_id", jsonObject);
        recvType = getStringFromJSON("recv_type", jsonObject);
        recvId = getStringFromJSON("recv_id", jsonObject);
        recvName = getStringFromJSON("recv_name", jsonObject);
        msgId = getStringFromJSON("msg_id", jsonObject);
        msg = getStringFromJSON("msg", jsonObject);
        msgCreated = getStringFromJSON("msg_created", jsonObject);
        quoteMsgId = getStringFromJSON("quote_msg_id", jsonObject);
        quoteMsg = getStringFromJSON("quote_msg", jsonObject);
        quoteMsgCreated = getStringFromJSON("quote_msg_created", jsonObject);
        notiType = getStringFromJSON("noti_type", jsonObject);
        notiAction = getStringFromJSON("noti_action", jsonObject);
        channelId = getStringFromJSON("channel_id", jsonObject);
        channelMode = getStringFromJSON("channel_mode", jsonObject);
        channelType = getStringFromJSON("channel_type", jsonObject);
        // Read as an int; isRead() treats only 1 as read, so the default -1 and 0 both count as
        // unread.
        isRead = getIntFromJSON("is_read", jsonObject);
        readTime = getStringFromJSON("read_time", jsonObject);
        senderType = getStringFromJSON("sender_type", jsonObject);
        senderId = getStringFromJSON("sender_id", jsonObject);
        senderName = getStringFromJSON("sender_name", jsonObject);
        title = getStringFromJSON("title", jsonObject);
        content = getStringFromJSON("content", jsonObject);
        status = getIntFromJSON("status", jsonObject);
        created = getStringFromJSON("created", jsonObject);
        modified = getStringFromJSON("modified", jsonObject);
        channelName = getStringFromJSON("channel_name", jsonObject);
    }

    public String getRecvKey() {
        return recvKey;
    }

    /**
     * Each setter returns this, e.g. obj.setRecvKey(k).setNotiId(n); none of them validates, trims
     * or rejects its argument.
     */
    public NotificationItemObj setRecvKey(String recvKey) {
        this.recvKey = recvKey;
        return this;
    }

    public String getNotiId() {
        return notiId;
    }

    public NotificationItemObj setNotiId(String notiId) {
        this.notiId = notiId;
        return this;
    }

    public String getRecvType() {
        return recvType;
    }

    public NotificationItemObj setRecvType(String recvType) {
        this.recvType = recvType;
        return this;
    }

    public String getRecvId() {
        return recvId;
    }

    public NotificationItemObj setRecvId(String recvId) {
        this.recvId = recvId;
        return this;
    }

    public String getRecvName() {
        return recvName;
    }

    public NotificationItemObj setRecvName(String recvName) {
        this.recvName = recvName;
        return this;
    }

    public String getMsgId() {
        return msgId;
    }

    public NotificationItemObj setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public NotificationItemObj setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getMsgCreated() {
        return msgCreated;
    }

    public NotificationItemObj setMsgCreated(String msgCreated) {
        this.msgCreated = msgCreated;
        return this;
    }

    public String getQuoteMsgId() {
        return quoteMsgId;
    }

    public NotificationItemObj setQuoteMsgId(String quoteMsgId) {
        this.quoteMsgId = quoteMsgId;
        return this;
    }

    public String getQuoteMsg() {
        return quoteMsg;
    }

    public NotificationItemObj setQuoteMsg(String quoteMsg) {
        this.quoteMsg = quoteMsg;
        return this;
    }

    public String getQuoteMsgCreated() {
        return quoteMsgCreated;
    }

    public NotificationItemObj setQuoteMsgCreated(String quoteMsgCreated) {
        this.quoteMsgCreated = quoteMsgCreated;
        return this;
    }

    public String getNotiType() {
        return notiType;
    }

    public NotificationItemObj setNotiType(String notiType) {
        this.notiType = notiType;
        return this;
    }

    public String getNotiAction() {
        return notiAction;
    }

    public NotificationItemObj setNotiAction(String notiAction) {
        this.notiAction = notiAction;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public NotificationItemObj setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public NotificationItemObj setChannelMode(String channelMode) {
        this.channelMode = channelMode;
        return this;
    }

    public String getChannelType() {
        return channelType;
    }

    public NotificationItemObj setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    /**
     * Returns the raw flag, which may be -1, 0, 1 or any other int from the JSON; isRead() gives
     * the boolean view.
     */
    public int getIsRead() {
        return isRead;
    }

    public NotificationItemObj setIsRead(int isRead) {
        this.isRead = isRead;
        return this;
    }

    public String getReadTime() {
        return readTime;
    }

    public NotificationItemObj setReadTime(String readTime) {
        this.readTime = readTime;
        return this;
    }

    public String getSenderType() {
        return senderType;
    }

    public NotificationItemObj setSenderType(String senderType) {
        this.senderType = senderType;
        return this;
    }

    public String getSenderId() {
        return senderId;
    }

    public NotificationItemObj setSenderId(String senderId) {
        this.senderId = senderId;
        return this;
    }

    public String getSenderName() {
        return senderName;
    }

    public NotificationItemObj setSenderName(String senderName) {
        this.senderName = senderName;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotificationItemObj setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NotificationItemObj setContent(String content) {
        this.content = content;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public NotificationItemObj setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getCreated() {
        return created;
    }

    public NotificationItemObj setCreated(String created) {
        this.created = created;
        return this;
    }

    public String getModified() {
        return modified;
    }

    public NotificationItemObj setModified(String modified) {
        this.modified = modified;
        return this;
    }

    public String getChannelName() {
        return channelName;
    }

    public NotificationItemObj setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * Plain-text join with ": ", e.g. title "A" and content "B" give "A: B"; an empty title still
     * leaves the leading ": ".
     */
    public String getTitleAndContent() {
        return title + ": " + content;
    }

    /**
     * Returns a relative label for created in the device zone: same date gives "Hôm nay" plus the
     * hour, a one-day gap gives "Hôm qua" plus the hour, under seven days gives the weekday plus
     * the hour, and older values get a full day-month-year date with time; returns null when
     * created does not parse.
     */
    public String getTimeCreatedFormat() {
        try {
            // The trailing 'Z' is quoted, so it is matched as a literal letter rather than as a
            // zone. The parser's time zone is therefore set to UTC explicitly. Only
            // values with milliseconds match, e.g. "...T10:15:30.000Z".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(created);
            // Calendar.getInstance uses the default zone, so the UTC instant is compared in local
            // time; 23:30 UTC is already the next calendar day in UTC+7, which changes which
            // branch below applies.
            Calendar createdTime = Calendar.getInstance();
            createdTime.setTime(date);
            
            Calendar currentTime = Calendar.getInstance();
            // The same-date check runs first, so today's notifications never reach the day count.
            if (DateTimeUtils.checkSameDay(currentTime, createdTime))
                return "Hôm nay " + DateTimeUtils.getHourFormatted(createdTime);
            
            // A diffDay of 0 on a different date, or a negative value for a future timestamp,
            // skips the == 1 branch and lands in the weekday branch, since both are below 7.
            long diffDay = DateTimeUtils.daysBetween2(createdTime, currentTime);
            if (diffDay == 1)
                return "Hôm qua " + DateTimeUtils.getHourFormatted(createdTime);
            if (diffDay < 7)
                return DateTimeUtils.getDayOfWeek(createdTime) + " " + DateTimeUtils.getHourFormatted(createdTime);

            // Seven or more days fall through to the absolute date-and-time format.
            return DateTimeUtils.formatDMYHM(createdTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so a malformed created yields null, which the
        // caller must handle before display.
        return null;
    }

    public boolean isRead() {
        // Only exactly 1 counts as read; 0, the default -1 and any other value read as unread.
        return isRead == 1;
    }

    public Spanned getUnreadTitleAndContent() {
        // title and content are inserted without escaping, so any HTML they carry is rendered; the
        // bold tag wraps the title and its colon, e.g. "<b>A:</b> B".
        return Html.fromHtml("<b>" + title + ":</b> " + content);
    }

    public NotificationType getType() {
        // Empty keys and any key other than mentioned, quoted, reaction, package_logs and ticket
        // map to DEFAULT.
        return NotificationType.typeOfValue(notiType);
    }

    public String getId() {
        return id;
    }

    public NotificationItemObj setId(String id) {
        this.id = id;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public NotificationItemObj setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}
