/*
 * A mutable data item for one row of a bottom action list: an icon resource id, a label, a type
 * key, an optional description and a label colour. The public string constants are the type keys;
 * each value spells out its own name. Nothing here checks that a given type is one of these keys,
 * so callers compare the type against them themselves. BottomActionAdapter reads the icon, label
 * and description when it binds a row.
 */
package com.example.gchat.internalchat.BottomsDialog.adapter;

public class BottomAction {
    /**
     * Keys are plain strings, so compare them with equals rather than by reference.
     */
    public static final String ACTION_CALL = "ACTION_CALL";
    public static final String ACTION_VIEW_PROFILE = "ACTION_VIEW_PROFILE";
    public static final String ACTION_BOOKMARK = "ACTION_BOOKMARK";
    public static final String ACTION_UN_BOOKMARK = "ACTION_UN_BOOKMARK";
    public static final String ACTION_PIN = "ACTION_PIN";
    public static final String ACTION_UNPIN = "ACTION_UNPIN";
    public static final String ACTION_CAPTURE = "ACTION_CAPTURE";
    public static final String ACTION_CHOOSE_GALLERY = "ACTION_CHOOSE_GALLERY";
    public static final String ACTION_REMOVE = "ACTION_REMOVE";
    public static final String ADD_TO_FAVOURITE = "ADD_TO_FAVOURITE";
    public static final String REMOVE_FROM_FAVOURITE = "REMOVE_FROM_FAVOURITE";
    public static final String MARK_AS_READ = "MARK_AS_READ";
    public static final String MARK_AS_READ_ALL = "MARK_AS_READ_ALL";
    public static final String ACTION_REPLY = "ACTION_REPLY";
    public static final String ACTION_FORWARD = "ACTION_FORWARD";
    public static final String ACTION_GO_TO_ROOT_MESSAGE = "ACTION_GO_TO_ROOT_MESSAGE";
    public static final String ACTION_SAVE_ATTACHMENT = "ACTION_SAVE_ATTACHMENT";
    public static final String ACTION_SHOW_ATTACHMENT = "ACTION_SHOW_ATTACHMENT";
    public static final String ACTION_COPY = "ACTION_COPY";
    public static final String ACTION_RATING_STAR = "ACTION_RATING_STAR";
    public static final String ACTION_RECORD_AUDIO = "ACTION_RECORD_AUDIO";

    public static final String ACTION_SHARE_LOCATION = "ACTION_SHARE_LOCATION";
    public static final String ACTION_SHARE_CONTACT = "ACTION_SHARE_CONTACT";
    public static final String ACTION_ASSIGN_TAG = "ACTION_ASSIGN_TAG";
    public static final String ACTION_EDIT = "ACTION_EDIT";
    public static final String ACTION_SEND_MESSAGE = "ACTION_SEND_MESSAGE";
    public static final String ACTION_ADDRESS_TO_ORDER = "ACTION_ADDRESS_TO_ORDER";
    public static final String ACTION_PHONE_TO_ORDER = "ACTION_PHONE_TO_ORDER";
    public static final String ACTION_PRODUCT_TO_ORDER = "ACTION_PRODUCT_TO_ORDER";
    public static final String ACTION_LIST_ORDER = "ACTION_LIST_ORDER";
    public static final String ACTION_SHOW_LIST_ORDER = "ACTION_SHOW_LIST_ORDER";
    public static final String ACTION_QUOTE = "ACTION_QUOTE";
    public static final String CREATE_NEW_GROUP = "CREATE_NEW_GROUP";
    public static final String LEFT_GROUP = "LEFT_GROUP";

    /**
     * A drawable resource id; the adapter passes it straight to ImageView.setImageResource.
     */
    private int mActionIcon;
    private String mActionName;
    private String mActionType;
    private String mActionDes;


    /**
     * Leaves the description null; the adapter hides the description view for such items.
     */
    public BottomAction(int actionIcon, String actionName, String actionType) {
        this.mActionIcon = actionIcon;
        this.mActionName = actionName;
        this.mActionType = actionType;
    }


    /**
     * Same as above, plus a secondary line of text shown under the label when it is not empty.
     */
    public BottomAction(int actionIcon, String actionName, String actionType,String actionDes) {
        this.mActionIcon = actionIcon;
        this.mActionName = actionName;
        this.mActionType = actionType;
        this.mActionDes = actionDes;
    }

    public String getActionDes() {
        return mActionDes;
    }

    public void setActionDes(String actionDes) {
        this.mActionDes = actionDes;
    }

    public int getActionIcon() {
        return mActionIcon;
    }

    public void setActionIcon(int actionIcon) {
        this.mActionIcon = actionIcon;
    }

    public String getActionName() {
        return mActionName;
    }

    /**
     * Setters change the item in place. A list adapter only reads these values when a row is
     * bound, so a row already on screen keeps the old values until it is bound again.
     */
    public void setActionName(String actionName) {
        this.mActionName = actionName;
    }

    public String getActionType() {
        return mActionType;
    }

    public void setActionType(String actionType) {
        this.mActionType = actionType;
    }

    /** The label's colour in the feed's bottom sheet (ghtk1001); black unless set. */
    private int mColor = android.graphics.Color.BLACK;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        this.mColor = color;
    }
}
