package com.bradenex.shopwallet.constant;

/**
 * Class lưu trữ các tham số truyền giữa Activity và Fragment trong khi khởi tạo
 */

public class ParameterField {
    /**
     * Keys are public and not final, so any code can reassign them. Sender and reader must see the
     * same value.
     */
    public static String BUNDLE = "BUNDLE";
    public static String CLASS = "CLASS";
    public static String CLASS_NAME = "CLASS_NAME";
    public static String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static String TYPE_EKYC = "TYPE_EKYC";
    public static String DATA_ID = "DATA_ID";
    public static String WALLET_INFO = "WALLET_INFO";
    public static String SERVICE_TYPE = "SERVICE_TYPE";
    public static String REF_CODE = "REF_CODE";
    public static String CHANGE_SOTP = "CHANGE_SOTP";
    public static String LIST_ID = "LIST_ID";
    public static String BANK_MODEL_TYPE = "BANK_MODEL_TYPE";
    public static String NUMBER_LINKED_BANK_TYPE = "NUMBER_LINKED_BANK_TYPE";
    public static String EXTRA_REFERRER = "EXTRA_REFERRER";

    /**
     * Reordering constants changes ordinal(), and renaming one changes name().
     */
    public enum CLASSNAME {
        WALLET_HISTORY_FRAGMENT,
        EKYC_SELFIE,
        EKYC_CARD,
        EKYC_ALL,
        QR_VERIFY_FRAGMENT, WITHDRAW_FRAGMENT, TRANSACTION_FRAGMENT, WALLET_INFO, CONFIRM_KYC, EKYC_CARD_REGISTER_ACC,
        ADVANCE_MANAGEMENT, ADVANCE_COD, ADVANCE_DETAIL, CHANGE_SOTP, PAYMENT_VOUCHER_EZ, AUTO_PAYMENT, PILLAR_PAYMENT_FRAGMENT,
        BILL_ORDER_PAYMENT, CHANGE_CARD
    }

    /**
     * Where the eKYC prompt was opened from; callers pass its ordinal as text.
     */
    public enum STATE_EKYC {
        FROM_CHANGE_CARD
    }
}
