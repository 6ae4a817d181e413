/*
 * Holds one app notification: a type code, title, message, id and creation time, plus extra fields
 * for post notifications. The type codes and the predicates that compare type against them sort a
 * notification into logout, app update, pickup, delivery, return and other kinds. Every predicate
 * returns false when type is null. TYPE and POST_ID are extra keys, and TYPE carries the message
 * type on the chat's tap intents.
 */
package com.example.gchat.notification;

import java.util.Date;

public class Notify {

    // Loai notify
    public static final String TYPE_LOGOUT = "-1";
    /**
     * Kind codes stored in type; each has a matching predicate below. For example, a type of "2"
     * makes both isDelivery and isOperationType true.
     */
    public static final String TYPE_UPDATE_APP = "0";
    public static final String TYPE_PICKUP = "1";
    public static final String TYPE_DELIVERY = "2";
    public static final String TYPE_RETURN = "3";
    public static final String TYPE_NOTIFICATION = "20";
    public static final String TYPE_NOTIFICATION_GHTK_CARE = "30";
    public static final String TYPE_NOTIFICATION_COD_STAR = "29";
    public static final int TYPE_GCHAT_NOTIFI_ID = 2;
    // Loai ngi dung codstar
    public static final String TYPE_COD_STAR = "0";
    /**
     * These codes go in type_codstar, not type, so they can share values such as "1" with the kind
     * codes without clashing.
     */
    public static final String TYPE_COD_STAR_CADIDATE = "1";
    public static final String TYPE_COD_STAR_LIKE = "2";
    public static final String TYPE_COD_STAR_COMMENT = "3";
    public static final String TYPE_COD_STAR_COMMENT_REP = "4";
    // Loai Care
    public static final String TYPE_GHTK_CARE_DONATE = "5";
    /**
     * Intent extra keys, not type codes.
     */
    public static final String TYPE = "notifyType";
    public static final String POST_ID = "notifyPostId";

    /**
     * Milliseconds since the epoch, set to the construction time in every constructor; there is no
     * setter.
     */
    private long created;
    private String type;
    private String title;
    private String message;
    private long mNotificationId;
    /**
     * Defaults to empty rather than null; only the four-argument constructor and its setter change
     * it.
     */
    private String type_codstar = "";
    private int type_post = 0;
    private int id_post = 0;

    public Notify() {
        created = new Date().getTime();
    }

    public Notify(long notificationId, String type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
        created = new Date().getTime();
        mNotificationId = notificationId;
    }

    /**
     * Unlike the other constructor, this one leaves the notification id at 0.
     */
    public Notify(String type, String title, String message, String type_codstar) {
        this.type = type;
        this.type_codstar = type_codstar;
        this.title = title;
        this.message = message;
        created = new Date().getTime();

    }

    public int getType_post() {
        return type_post;
    }

    public void setType_post(int type_post) {
        this.type_post = type_post;
    }

    public int getId_post() {
        return id_post;
    }

    public void setId_post(int id_post) {
        this.id_post = id_post;
    }

    public String getType_codstar() {
        return type_codstar;
    }

    public void setType_codstar(String type_codstar) {
        this.type_codstar = type_codstar;
    }

    public void setNotificationId(long notificationId) {
        this.mNotificationId = notificationId;
    }

    public long getNotificationId() {
        return mNotificationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True for the pickup, delivery or return codes ("1", "2" or "3").
     */
    public boolean isOperationType() {
        return isPickup() || isDelivery() || isReturn();
    }

    public boolean isUpdateAppType() {
        return type != null && type.equals(TYPE_UPDATE_APP);
    }

    public boolean isLogoutType() {
        return type != null && type.equals(TYPE_LOGOUT);
    }

    /**
     * Gives the same result as isLogoutType; isUpgrade likewise matches isUpdateAppType.
     */
    public boolean isLogout() {
        return isLogoutType();
    }

    public boolean isUpgrade() {
        return type != null && type.equals(TYPE_UPDATE_APP);
    }

    public boolean isNotification() {
        return type != null && type.equals(TYPE_NOTIFICATION);
    }

    public boolean isPickup() {
        return type != null && type.equals(TYPE_PICKUP);
    }

    public boolean isDelivery() {
        return type != null && type.equals(TYPE_DELIVERY);
    }

    public boolean isReturn() {
        return type != null && type.equals(TYPE_RETURN);
    }

    public boolean isNotifyCodStar() {
        return type != null && type.equals(TYPE_NOTIFICATION_COD_STAR);
    }

    public boolean isNotifyCare() {
        return type != null && type.equals(TYPE_NOTIFICATION_GHTK_CARE);
    }

    /**
     * Static form for a raw type string: "29" gives true and null gives false.
     */
    public static boolean isNotifyCodStar(String type) {
        return type != null && type.equals(Notify.TYPE_NOTIFICATION_COD_STAR);
    }

    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        // Leaves out the id, creation time and post fields.
        return "Notify{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
