/*
 * Holds compile-time constants for the cash-flow screens: relative API paths, all-selected filter
 * values, a display label and two string keys.
 */
package com.bradenex.orderprocess.utils

object CashFlowConstants {

    /**
     * Uses -1 where a pick address id is expected, so real ids must never take this value.
     */
    const val PICK_ADDRESS_ALL = -1
    const val PAYMENT_KEY_ALL = "ALL"

    object TimeText{
        const val TEXT_30_BEFORE_DAY = "30 ngày trước"
    }

    // cashflow
    const val GET_PICK_ADDRESS =
        "api/v1/shop/pick-addresses"
    const val CASH_FLOW_SUMMARY =
        "api/v1/payment/cash-flow-summary-v2"
    const val GET_ORDER_PAID_TRANSACTION =
        "api/v1/payment/order-paid-transaction-v2"
    const val CASH_IN_OUT_KEY =
        "api/v1/payment/cash-in-out-payment-keys"
    const val GET_BALANCE =
        "api/v1/payment/wallet/balance"
    const val SUM_MONEY_WALLET =
        "api/v1/cashflow/sum-money-wallet"
    /**
     * Unlike the paths above, these two start with a service prefix instead of api/v1.
     */
    const val GET_ADVANCE_AMOUNT =
        "loan/api/external/v1/shop-loan/available-amount"
    const val GET_CHECK_DEFERRED_PAYMENT =
        "report/api/external/v1/shop/check-deferred-payment"
    /**
     * These two are plain keys, not endpoint paths.
     */
    const val SHOW_ADVANCE_PAYMENT =
        "SHOW_ADVANCE_PAYMENT"
    const val SHOW_ADVANCE_INFO =
        "SHOW_ADVANCE_INFO"
}
