/*
 * Carries a nullable success flag, message and untyped payload, all mutable.
 */
package vn.bradenex.epay.rxbus.entity

data class AdvanceMoneyRxEvent(
    var isSuccess: Boolean? = null,
    var message: String? = null,
    var data: Any? = null
)
