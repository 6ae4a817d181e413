/*
 * Gathers the constants the app shares: relative API paths, key strings, payment results and error
 * codes, and numeric status values. The nested objects only scope the names, so one name can mean
 * different things at different levels, as PAGE_SIZE does.
 */
package com.bradenex.shopwallet.ui

object Constants {
    /**
     * Endpoints for confirming and resending the OTP, written as relative paths with no host and
     * no leading slash.
     */
    object API {
        const val CONFIRM_OTP = "api/v1/shop/confirm-otp"
        const val REQUEST_OTP = "api/v1/shop/resend-confirm-otp"
    }

    /**
     * This object mixes several kinds of value: result strings, payment method codes, error codes,
     * endpoint paths and keys. Check which kind a name is before reusing it.
     */
    object PaymentMethod {
        const val SUCCESS = "success"
        const val FAILED = "failed"
        /**
         * Integer codes for the payment method, unlike the SUCCESS and FAILED result strings
         * above.
         */
        const val QR = 1
        const val GATE = 2

        const val BALANCE_NOT_ENOUGH = "wallet_balance_not_enough"
        const val WALLET_NOT_ACTIVE = "wallet_not_active"

        const val GET_PROFILE_SHOW = "api/v1/shop/profiles/show"
        const val GET_BALANCE = "api/v1/payment/wallet/balance"

        const val ORDER_FEE = "order fee"

        const val GET_ORDER_PAYMENT = "api/v1/package/list-by-condition"

        /**
         * The bill detail path is v2 while the bill list path is v1.
         */
        const val GET_DETAIL_BILL = "shop/api/external/v2/shop-debt-bill"
        const val GET_BILL_PAYMENT = "shop/api/external/v1/shop-debt-bills"
        const val GET_FEE_AMOUNT ="common/public/api/v1/payment/fee"

        const val GET_UNPAID_FEE_ORDER = "shop/api/external/v1/shop/on-demand/act/unpaid-fee-orders"
        const val GET_PAYMENT_METHOD = "coordinator/api/external/v1/payment-method"

        /**
         * Each key's value equals its constant's name. BILL_FEE and SERVICE_FEE in this group are
         * lowercase text rather than keys of that form.
         */
        const val PKG_ORDER = "PKG_ORDER"
        const val PKG_DATA = "PKG_DATA"
        const val TYPE_DETAIL_BILL = "TYPE_DETAIL_BILL"
        const val SHOP_NAME = "SHOP_NAME"
        const val SHOP_PHONE = "SHOP_PHONE"
        const val CONDITION_TYPE = "CONDITION_TYPE"
        const val PAGE_INDEX = "PAGE_INDEX"
        const val PAGE_SIZE = "PAGE_SIZE"
        const val PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"
        const val ORDER_DATA = "ORDER_DATA"
        const val REFRESH_DATA = "REFRESH_DATA"
        const val TYPE_BILL_ORDER_LIST = "TYPE_BILL_ORDER_LIST"
        const val DESCRIPTION_DATA = "DESCRIPTION_DATA"
        const val SHOP_ADDRESS = "SHOP_ADDRESS"
        const val BILL_FEE = "bill fee"
        const val SERVICE_FEE = "service fee"
        const val STATUS = "STATUS"
        const val REFRESH_PAYMENT_METHOD = "REFRESH_PAYMENT_METHOD"

        const val BILL_DATA = "BILL_DATA"
        const val BILL_ID = "BILL_ID"
        const val TYPE_DETAIL_FEE_SERVICE = "TYPE_DETAIL_FEE_SERVICE"
        const val GET_DETAIL_SERVICE_FEE = "shop/api/external/v1/shop/on-demand/act/order"

        /**
         * These are uppercase tokens, not endpoint paths like the other GET_ names.
         */
        const val GET_ORDER = "GET_ORDER"
        const val GET_BILL = "GET_BILL"
    }
    object UpdateEkycType {
        const val ONLY_SELFIE = "ONLY_SELFIE"
        const val ALL = "ALL"
    }
    object ErrorCode {
        const val FACE_NOT_MATCHED = "face.not.matched"
    }

    /**
     * Declared as a Long literal so it can be used directly where a Long is expected.
     */
    const val REQUEST_OTP_TIME = 120000L

    const val MS_OTP_UPDATE = "MS_OTP_UPDATE"
    const val MS_OTP_UPDATE_FROM_CASH_FLOW = "MS_OTP_UPDATE_FROM_CASH_FLOW"
    const val MS_OTP_UPDATE_FROM_CHAT_CSKH = "MS_OTP_UPDATE_FROM_CHAT_CSKH"
    const val MS_OTP_UPDATE_FROM_ORDER = "MS_OTP_UPDATE_FROM_ORDER"
    const val MS_OTP_EZSHOP_UPDATE = "MS_OTP_EZSHOP_UPDATE"
    const val ADVANCE_PAYMENT_MANAGEMENT = "ADVANCE_PAYMENT_MANAGEMENT"
    const val ADVANCE_PAYMENT_DETAIL = "ADVANCE_PAYMENT_DETAIL"
    const val ADVANCE_PAYMENT_COD = "ADVANCE_PAYMENT_COD"
    const val ADVANCE_PAYMENT_SUCCESS = "ADVANCE_PAYMENT_SUCCESS"
    const val SHOW_POPUP_PRINCE_TABLE = "SHOW_POPUP_PRINCE_TABLE"
    const val SHOW_POPUP_REGULATION = "SHOW_POPUP_REGULATION"
    const val SHOW_POPUP_LIST_REGULATION = "SHOW_POPUP_LIST_REGULATION"
    const val SHOW_CONFIRM_ACTIVE_WALLET = "SHOW_CONFIRM_ACTIVE_WALLET"
    const val BUNDLE_TRANSACTION_ID = "BUNDLE_TRANSACTION_ID"
    const val LOGOUT_WALLET = "LOGOUT_WALLET"
    const val OTP_MESSAGE = "OTP_MESSAGE"
    /**
     * Constants.PAGE_SIZE is the Int 20, while Constants.PaymentMethod.PAGE_SIZE is the string key
     * "PAGE_SIZE". Inside PaymentMethod, an unqualified PAGE_SIZE resolves to the string.
     */
    const val PAGE_SIZE = 20

    /**
     * ALL is -1, which keeps it apart from the real statuses 1 to 4.
     */
    object AdvanceStatus {
        const val ALL = -1
        const val NOT_PAID = 1
        const val PAID = 2
        const val PENDING = 3
        const val FAILED = 4
    }
    object AutoPaymentAction{
        const val COPY = "COPY"
        const val DELETE = "DELETE"
        const val UNREGISTER_AUTO_PAYMENT = "UNREGISTER_AUTO_PAYMENT"

    }
}
