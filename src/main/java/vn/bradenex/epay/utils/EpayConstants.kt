/*
 * Compile-time string constants for status values and one key, inlined where used.
 */
package vn.bradenex.epay.utils

object EpayConstants {
    const val ACTIVE = "active"
    const val INACTIVE = "inactive"
    const val SHOW_LIST_AUTO_PAYMENT = "SHOW_LIST_AUTO_PAYMENT"
    const val AVAILABLE = "available"
    const val NOT_AVAILABLE = "not_available"
}
