/*
 * Maps each customer type to its lowercase string value.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.utils

object Constant {
    enum class CustomerType(val value: String) {
        DEAL("deal"),
        HAS_PHONE("has_phone"),
        PRINTED("printed")
    }
}
