/*
 * Collects string keys, a numeric limit and enums that pair each option with the string value it
 * is compared or stored as. CommentType values are matched against a comment filter's type by
 * getFilterComment, and PrinterType, PrinterSizeType, ScriptActionType, PrintSampleType and
 * SocialNetworkType give fixed strings for the choices they name.
 */
package com.bradenex.gbusiness.xproject.settings.utils

object SettingsConstant {
    const val POST_ID_KEY = "POST_ID_KEY"
    const val VALID_PAGES_KEY = "VALID_PAGES_KEY"
    const val VALID_PRODUCTS_KEY = "VALID_PRODUCTS_KEY"
    const val VALID_SCRIPT_KEY = "VALID_SCRIPT_KEY"
    const val TYPE_POST_KEY = "TYPE_POST_KEY"
    const val CHANNEL_KEY = "CHANNEL_KEY"
    const val VALID_PRINT_SETTING_KEY = "VALID_PRINT_SETTING_KEY"
    const val PACKAGE_ITEM_MOSHOP_KEY = "PACKAGE_ITEM_MOSHOP_KEY"
    const val FIRST_PAGE_PRODUCTS_KEY = "FIRST_PAGE_PRODUCTS_KEY"
    const val VALID_REQUEST_DTO = "VALID_REQUEST_DTO"
    const val NUMBER_MAX_SCRIPT = 3
    const val FROM = "FROM"
    const val LIST_CUSTOMER_SELECTED = "LIST_CUSTOMER_SELECTED"

    enum class ScriptActionType(val value: String) {
        TYPE_PRINT("print_comment"),
        TYPE_REPLY("reply_comment"),
        TYPE_MESSAGE("inbox_messenger")
    }

    /**
     * getFilterComment compares a model's type string against these values, so changing a value
     * changes which label is shown.
     */
    enum class CommentType(val value: String) {
        TYPE_ALL("all"),
        TYPE_PHONE("has_phone"),
        TYPE_CODE("has_product"),
        TYPE_DEAL("has_deal")
    }

    enum class PrintSampleType(val value: String) {
        TYPE_TAG("tag"),
        TYPE_COMMENT("comment"),
        TYPE_ADDRESS("address"),
        TYPE_PRODUCT("product")
    }
    enum class PrinterType(val value: String) {
        TYPE_NONE("none"),
        TYPE_BLUETOOTH("bluetooth"),
        TYPE_IP("ip"),
    }

    enum class PrinterSizeType(val value: String) {
        TYPE_57("57"),
        TYPE_58("58"),
        TYPE_80("80"),
    }

    enum class SocialNetworkType(var value: String) {
        FACEBOOK("facebook"),
        FACEBOOK_PERSONAL("facebook_personal"),
        INSTAGRAM("instagram"),
        ZALO("zalo"),
        TEELAB("IGHTK"),
    }
}
