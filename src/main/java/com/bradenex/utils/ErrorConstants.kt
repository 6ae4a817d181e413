/*
 * Holds error constants and builds user-facing error text. Each builder puts the generic
 * MSG_ERROR_UTILS notice first, then adds a reason, code or message. isMsgCskh checks a message
 * for KEY_EXCEPTION_1.
 */
package com.bradenex.utils

object ErrorConstants {

    const val ACTION_API_ERROR = "ACTION_API_ERROR"
    const val EXTRA_ERROR_MSG = "error_msg"
    const val GHTK_ERROR = "GHTK_ERROR"

    const val KEY_EXCEPTION_1 = "support@acme.example"
    const val KEY_EXCEPTION_2 = "bộ phận CSKH"
    const val KEY_FORCE_UPDATE_APP = "cập nhật phiên bản mới"

    val ignoreCode = arrayOf(0, 200, 201, 400, 401, 404, 403, 429)

    const val MSG_ERROR_UTILS_2 = "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ."
    const val MSG_ERROR_UTILS = "Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
    const val MSG_FORCE_UPDATE_APP = "Vui lòng cập nhật phiên bản mới nhất của app để tiếp tục sử dụng !"

    /**
     * A null or NONE type returns only MSG_ERROR_UTILS. FORMAT appends " - wrong format" and
     * RESPONSE_NULL appends " - response null".
     */
    fun getMsgError(error_type: ERROR_TYPE?) = buildString {
        append(MSG_ERROR_UTILS)
        if (error_type != null && error_type != ERROR_TYPE.NONE) {
            append(" - ")
            append(when(error_type) {
                ERROR_TYPE.FORMAT -> "wrong format"
                ERROR_TYPE.RESPONSE_NULL -> "response null"
                else -> {""}
            })
        }
    }

    enum class ERROR_TYPE {
        FORMAT,
        RESPONSE_NULL,
        NONE
    }

    /**
     * trimIndent removes the shared indentation, so the result is two lines: the generic notice,
     * then the code line.
     */
    fun getMsgErrorCode(code: Int) = """
               $MSG_ERROR_UTILS
               Mã lỗi: $code
               """.trimIndent()

    fun getMsgErrorMessage(msg: String) = """
               $MSG_ERROR_UTILS
               Error: $msg
               """.trimIndent()

    /**
     * A String argument selects this overload rather than the ERROR_TYPE one.
     */
    fun getMsgError(msg: String) = """
               $MSG_ERROR_UTILS
               $msg
               """.trimIndent()

    /**
     * This is a plain, case-sensitive substring check.
     */
    fun isMsgCskh(msg: String): Boolean {
        return msg.contains(KEY_EXCEPTION_1)
    }
}
