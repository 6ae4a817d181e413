/*
 * Pairs each EKYCStatuses entry with a lowercase string code held in value; no lookup from string
 * to entry exists here.
 */
package com.bradenex.shopservice.data.constant

enum class EKYCStatuses(val value: String) {
    INITIAL("initial"),
    CARD_PENDING("card_pending"),
    REJECTED("rejected"),
    CARD_MATCHED("card_matched"),
    CONFIRM_PENDING("confirm_pending"),
    CONFIRM_REJECTED("confirm_rejected"),
    CONFIRM_MATCHED("confirm_matched"),
}
