/*
 * Pairs a message string with an optional payload object of any type. The constants supply message
 * values; each one is a distinct string, so they can be told apart with equals, and most values
 * repeat the constant's own name.
 */
package vn.bradenex.epay.utils;

public class EventUpdate {

    /**
     * Its value is camel case, unlike every other constant here, whose value is upper case.
     */
    public static final String SCREEN_NAME = "screenName";

    public static final String UPDATE_BALANCE = "UPDATE_BALANCE";

    /**
     * The value is RELOAD_ACTIVE_WALLET, not the constant's name, so code comparing against a
     * literal must use that text.
     */
    public static final String RELOAD_WALLET = "RELOAD_ACTIVE_WALLET";

    public static final String SHOW_REQUEST_ORDER_DIALOG = "SHOW_REQUEST_ORDER_DIALOG";

    public static final String SEND_REQUEST = "SEND_REQUEST";

    public static final String SHOW_ORDER_DETAIL = "SHOW_ORDER_DETAIL";

    public static final String SHOW_ORDER_DETAIL_FROM_SHOP_PROFILE = "SHOW_ORDER_DETAIL_FROM_SHOP_PROFILE";

    public static final String TO_OPEN_CREATE_ORDER = "TO_OPEN_CREATE_ORDER";

    public static final String SHOW_VERIFY_CONFIRM = "SHOW_VERIFY_CONFIRM";

    public static final String CHECK_IGHTK_PROMOTION_EVENT = "CHECK_IGHTK_PROMOTION_EVENT";

    public static final String UPDATE_VERIFY_CONFIRM = "UPDATE_VERIFY_CONFIRM";

    public static final String VISIBLE_BUTTON_CONFIRM = "VISIBLE_BUTTON_CONFIRM";

    public static final String SHOW_INFORECEIVER_FRAGMENT = "SHOW_INFORECEIVER_FRAGMENT";

    public static final String RESET_SUB_RATING = "RESET_SUB_RATING";

    public static final String RESET_RATING = "RESET_RATING";

    public static final String RESET_RATING_IMAGE = "RESET_RATING_IMAGE";

    public static final String DETAIL_ORDER_FROM_WALLET = "DETAIL_ORDER_FROM_WALLET";

    public static final String SHOW_WALLET_CHAT_SUPPORT = "SHOW_WALLET_CHAT_SUPPORT";

    /**
     * Distinct from the value of RELOAD_WALLET even though both mention an active wallet.
     */
    public static final String SHOW_ACTIVE_WALLET = "SHOW_ACTIVE_WALLET";

    public static final String SHOW_PROFILE_SHOP_FROM_PRODUCT = "SHOW_PROFILE_SHOP_FROM_PRODUCT";

    public static final String SHOW_PROFILE_SHOP_FROM_SHOP_PURCHASES = "SHOW_PROFILE_SHOP_FROM_SHOP_PURCHASES";

    public static final String ACTION_ASK_PRICE_PRODUCT_CHAT = "ACTION_ASK_PRICE_PRODUCT_CHAT";

    public static final String ACTION_FORWARD_PRODUCT_CHAT = "ACTION_FORWARD_PRODUCT_CHAT";

    public static final String ORDER_SENDER = "ORDER_SENDER";

    public static final String DETAIL_ORDER = "DETAIL_ORDER";

    public static final String RATTING_STATE = "RATTING_STATE";

    public static final String SHOW_PRODUCT_REVIEWS = "SHOW_PRODUCT_REVIEWS";

    public static final String GO_TO_EDIT_PROFILE = "GO_TO_EDIT_PROFILE";

    public static final String RELOAD_LINK_ACCOUNT = "RELOAD_LINK_ACCOUNT";

    public static final String UPDATE_AVATAR = "UPDATE_AVATAR";

    public static final String SHOW_CONVERSATION = "SHOW_CONVERSATION";

    public static final String VISIBLE_FRAGMENT_UNSATISFIED = "VISIBLE_FRAGMENT_UNSATISFIED";

    public static final String UPDATE_ACTION_COD_DELIVERY = "UPDATE_ACTION_COD_DELIVERY";

    public static final String ACTION_CREATE_PRODUCT_POST_1001 = "ACTION_CREATE_PRODUCT_POST_1001";

    public static final String EVENT_MARKETING_POPUP = "EVENT_MARKETING_POPUP";

    public static final String SHOW_INSURANCE_FEE_DIALOG_FRAGMENT = "SHOW_INSURANCE_FEE_DIALOG_FRAGMENT";

    public static final String UPDATE_LIVE_TIME = "UPDATE_LIVE_TIME";

    public static final String SHOW_UTILITIES_ALL = "SHOW_UTILITIES_ALL";

    public static final String HIDE_DIALOG_SUCCESS = "HIDE_DIALOG_SUCCESS";

    /**
     * msg and value can be changed through setters after the event is built.
     */
    private String msg;
    /**
     * Typed as Object, so a receiver must cast it to whatever type the sender stored.
     */
    private Object value;

    /**
     * Accepts a null value, which makes the event equivalent to one built with the one-argument
     * constructor.
     */
    public EventUpdate(String msg, Object value) {
        this.msg = msg;
        this.value = value;
    }

    /**
     * Leaves value null, so getValue returns null for events built this way.
     */
    public EventUpdate(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Replaces the payload reference with no type check.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
