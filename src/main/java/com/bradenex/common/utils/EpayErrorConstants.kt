/*
 * Shared string constants for error handling: two user-facing error messages, two error type names
 * and the key string "error_msg".
 */
package com.bradenex.common.utils

object EpayErrorConstants {
    const val MSG_ERROR_UTILS = "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
    const val MSG_COMMON_ERROR = "Có lỗi xảy ra. Vui lòng chat với CSKH để được hỗ trợ !"
    const val GHTK_ERROR = "GHTK_ERROR"
    const val ACTION_API_ERROR = "ACTION_API_ERROR"
    const val EXTRA_ERROR_MSG = "error_msg"
}
