/*
 * Plain data holder for a push notice: a string type code, title, message, post fields and a
 * creation time stamped in each constructor. The is... helpers compare the type with the code
 * constants below and return false when type is null, so a Notify from the no-arg constructor
 * matches none of them.
 */
package vn.obtenia.ghtk_pro.FCMService.handlechatnotification;

import java.util.Date;

public class Notify {
    /**
     * TYPE is the intent extra key that NotificationCenterImp uses for the message type.
     */
    public static final String TYPE = "notifyType";
    public static final String POST_ID = "notifyPostId";
    public static final String TYPE_GHTK_CARE_DONATE = "5";

    private String type_codstar = "";
    private String type;
    private String title;
    private String message;
    private int type_post = 0;
    private int id_post = 0;
    private long created = 0;

    /**
     * Only the creation time is set; type, title and message stay null.
     */
    public Notify() {
        created = new Date().getTime();
    }

    public Notify(String type, String title, String message, String type_codstar) {
        this.type = type;
        this.type_codstar = type_codstar;
        this.title = title;
        this.message = message;
        created = new Date().getTime();
    }

    /**
     * This constructor also stores a notification id; type_codstar keeps its "" default.
     */
    public Notify(long notificationId, String type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
        created = new Date().getTime();
        mNotificationId = notificationId;
    }

    private long mNotificationId;


    public static final int TYPE_GCHAT_NOTIFI_ID = 2;

    public final static String TYPE_UPDATE_APP = "0";

    public final static String TYPE_PICKUP = "1";
    public final static String TYPE_DELIVERY = "2";
    public final static String TYPE_RETURN = "3";
    public final static String TYPE_NOTIFICATION = "20";
    public final static String TYPE_LOGOUT = "-1";

    // Cod Star
    public final static String TYPE_COD_STAR = "0";
    /**
     * These codes reuse the strings of the operation codes above: TYPE_COD_STAR is "0" like
     * TYPE_UPDATE_APP, and this "1" equals TYPE_PICKUP, so a value alone doesn't say which group
     * it belongs to.
     */
    public final static String TYPE_COD_STAR_CADIDATE = "1";
    public final static String TYPE_COD_STAR_LIKE = "2";
    public final static String TYPE_COD_STAR_COMMENT = "3";
    public final static String TYPE_COD_STAR_COMMENT_REP = "4";
    // GHTK care
    public final static String TYPE_NOTIFICATION_COD_STAR = "29";
    public final static String TYPE_NOTIFICATION_GHTK_CARE = "30";

    // getters - setters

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
        mNotificationId = notificationId;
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

    // Helper methods

    public boolean isOperationType() {
        // True for "1", "2" or "3"; for example, type "2" passes through isDelivery.
        return isPickup() || isDelivery() || isReturn();
    }

    public boolean isUpdateAppType() {
        return type != null && type.equals(TYPE_UPDATE_APP);
    }

    public boolean isLogoutType() {
        return type != null && type.equals(TYPE_LOGOUT);
    }

    /**
     * Same result as isLogoutType, true only for "-1".
     */
    public boolean isLogout() {
        return isLogoutType();
    }

    /**
     * Same test as isUpdateAppType, true only for "0".
     */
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
     * Static form of isNotifyCodStar for a raw type string, true only for "29".
     */
    public static boolean isNotifyCodStar(String type) {
        return type != null && type.equals(TYPE_NOTIFICATION_COD_STAR);
    }

    public long getCreated() {
        return created;
    }

    /**
     * Only type, title and message are printed.
     */
    @Override
    public String toString() {
        return "Notify{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
