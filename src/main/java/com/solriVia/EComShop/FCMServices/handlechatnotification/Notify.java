/*
 * Holds one push notification's type, title and message, together with post and COD STAR fields,
 * and records its creation time when constructed. The is* predicates match the string type against
 * the TYPE_* constants. Each of them returns false when type is null, so an object from the
 * no-argument constructor matches none of them. TYPE also serves as an intent extra key when a
 * chat notification is built.
 */
package com.solriVia.EComShop.FCMServices.handlechatnotification;

import java.util.Date;

public class Notify {
    // type
    public static final String TYPE = "notifyType";

    // Post ID
    public static final String POST_ID = "notifyPostId";

    // Update app
    public static final String TYPE_UPDATE_APP = "0";
    // Logout
    public static final String TYPE_LOGOUT = "-1";
    // Push 20 key
    public static final String TYPE_NOTIFICATION = "20";

    // Action Operation type: pickup, delivery and return
    public static final String TYPE_PICKUP = "1";
    public static final String TYPE_DELIVERY = "2";
    public static final String TYPE_RETURN = "3";


    private String type;
    /**
     * Post type and id stay 0 until set.
     */
    private int type_post = 0;
    private int id_post = 0;

    private String type_codstar = "";// Phan loai COD STAR
    private String title;
    private String message;
    /**
     * Stays 0 unless it is set by the id constructor or by setNotificationId.
     */
    private long mNotificationId;
    /**
     * Creation time in milliseconds since the epoch; every constructor sets it, and it has no
     * setter.
     */
    private long created;

    /**
     * These values overlap with TYPE_UPDATE_APP and the operation types ("0" to "3"), so a raw
     * value alone does not show which set it belongs to.
     */
    public static final String TYPE_COD_STAR = "0";// Thong bao COD STAR
    public static final String TYPE_COD_STAR_CADIDATE = "1";
    public static final String TYPE_COD_STAR_LIKE = "2";
    public static final String TYPE_COD_STAR_COMMENT = "3";
    public static final String TYPE_COD_STAR_COMMENT_REP = "4";
    public static final String TYPE_GHTK_CARE_DONATE="5";



    public static final int TYPE_GCHAT_NOTIFI_ID=2;

    public static final String TYPE_NOTIFICATION_COD_STAR = "29";
    public static final String TYPE_NOTIFICATION_GHTK_CARE = "30";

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

    /**
     * Leaves type null, so every instance predicate returns false until setType is called.
     */
    public Notify() {
        created = new Date().getTime();

    }

    public Notify(long notificationId, String type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.created = new Date().getTime();
        this.mNotificationId = notificationId;
    }

    /**
     * Unlike the id constructor, this one takes the COD STAR subtype; mNotificationId stays 0.
     */
    public Notify(String type, String title, String message, String type_codstar) {
        this.type = type;
        this.type_codstar = type_codstar;
        this.title = title;
        this.message = message;
        this.created = new Date().getTime();

    }

    public String getType_codstar() {
        return type_codstar;
    }

    public void setType_codstar(String type_codstar) {
        this.type_codstar = type_codstar;
    }

    public void setNotificationId(long id) {
        this.mNotificationId = id;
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
     * True for the types "1", "2" and "3".
     */
    public boolean isOperationType() {
        return isPickup() || isDelivery() || isReturn();
    }

    /**
     * Gives the same result as isUpdateAppType; isLogout delegates to isLogoutType in the same
     * way.
     */
    public boolean isUpgrade() {
        return isUpdateAppType();
    }

    public boolean isUpdateAppType() {
        return type != null && type.equals(TYPE_UPDATE_APP);
    }

    public boolean isLogout() {
        return isLogoutType();
    }

    public boolean isLogoutType() {
        return type != null && type.equals(TYPE_LOGOUT);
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
     * Static form that checks a raw type string without needing a Notify object.
     */
    public static boolean isNotifyCodStar(String typePush) {
        return typePush != null && typePush.equals(TYPE_NOTIFICATION_COD_STAR);
    }

    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        // Leaves out the ids, the post fields and the creation time.
        return "Notify{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
