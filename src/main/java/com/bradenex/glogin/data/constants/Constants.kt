/*
 * Compile-time constants for the login module: API path prefixes, integer codes for the two
 * forget-password shop types, an OTP timing value, and string keys for results, statuses, screens
 * and extras. Nested objects group keys that belong to one topic.
 */
package com.bradenex.glogin.data.constants

object Constants {
    const val PATH_SHOP = "/api/v1/"
    const val PATH_MOSHOP = "/api/fulfilment/shops/"

    /**
     * The two codes only need to be distinct from each other.
     */
    const val TYPE_FORGET_SHOP_GHTK = 0
    const val TYPE_FORGET_SHOP_MKP  = 1

    /**
     * A Long literal, so it can be used directly where a Long duration is expected.
     */
    const val REQUEST_OTP_TIME = 60000L

    const val UPDATE_PASSWORD_SUCCESS = "UPDATE_PASSWORD_SUCCESS"

    const val REGISTER_APP_B2C = "REGISTER_APP_B2C"

    const val HOT_LINE_NUMBER = "19000000"

    const val PHONE = "PHONE"
    const val EMAIL = "EMAIL"

    const val ERROR_TEMP_SHOP = "ERROR_TEMP_SHOP"

    const val MESSAGE_ERROR = "Có lỗi xảy ra, xin vui lòng thử lại!"

    object Type {
        const val REGISTER = "REGISTER"
        const val LOGIN    = "LOGIN"
    }

    object CardImage {
        const val FRONT_CARD_IMAGE  = "front_card.jpg"
        const val BACK_CARD_IMAGE   = "back_card.jpg"
        const val SELFIE_IMAGE      = "front_face"
    }

    object StatusCheckPhoneMail {
        /**
         * Any code that compares these values as text depends on this exact spelling.
         */
        const val PHONE_EXITS       = "PHONE_EXITS"
        const val PHONE_NOT_EXITS   = "PHONE_NOT_EXITS"
        const val PHONE_INVALID     = "PHONE_INVALID"

        const val MAIL_EXITS        = "MAIL_EXITS"
        const val MAIL_INVALID      = "MAIL_INVALID"
    }

    object UpdateStaff {
        const val UPDATE_STAFF = "Update_Staff"
        const val UPDATE_PASSWORD_STAFF_SCREEN = "UPDATE_PASSWORD_STAFF_SCREEN"
    }

    object GLoginExtras {
        const val EXTRAS_DATA_LOGIN = "EXTRAS_DATA_LOGIN"
        const val EXTRAS_IS_LOGIN   = "EXTRAS_IS_LOGIN"
    }
}
