/*
 * Holds one chat channel or page entry for the channel list: identifiers, avatar, names, social
 * type, a notification flag and a UI selection flag. getType turns the raw mType string into a
 * TYPE category, and isEnableNoTifi turns the integer notification field into a boolean.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

class PageDTO() {
    enum class SOCIAL_TYPE(var mType: String) {
        FACEBOOK("facebook"),
        FACEBOOK_PERSONAL("facebook_personal"),
        INSTAGRAM("instagram"),
        ZALO("zalo"),
        TEELAB("IGHTK")
    }

    enum class TYPE(var mType: Int) {
        OPERATION_CHAT(0),
        CUSTOMER_CHAT(1),
        CHANNEL_CHAT(2),
        ACTION_CONFIG_PAGES(3)
    }

    var mId: String = ""            // id kênh
    var mIdo: String = ""
    var mAvatar: String = ""        // ảnh đại diện
    var mPageName: String = ""      // tên kênh
    var mSocialType: SOCIAL_TYPE = SOCIAL_TYPE.FACEBOOK    // loại kênh FACEBOOK, INSTAGRAM, ZALO ...
    var mType: String = "facebook"
    var mAccountName: String = ""   // Tên tài khoản MXH

    var mNotification: Int = 0      // 1: on

    constructor(id: String) : this() {
        mId = id;
    }

    /**
     * Reads only the mType string and never mSocialType, and this class does not keep the two in
     * sync. The four social names map to CHANNEL_CHAT and three other codes map to the remaining
     * categories. Any unknown or empty value also falls back to CHANNEL_CHAT.
     */
    fun getType(): TYPE {
        when (this.mType) {
            "facebook" -> {
                return TYPE.CHANNEL_CHAT
            }
            "facebook_personal" -> {
                return TYPE.CHANNEL_CHAT
            }
            "zalo" -> {
                return TYPE.CHANNEL_CHAT
            }
            "instagram" -> {
                return TYPE.CHANNEL_CHAT
            }
            "VH_GHTK" -> {
                return TYPE.OPERATION_CHAT
            }
            "KH_GHTK" -> {
                return TYPE.CUSTOMER_CHAT
            }
            "actions" -> {
                return TYPE.ACTION_CONFIG_PAGES
            }
        }
        return TYPE.CHANNEL_CHAT
    }

    var isSelect: Boolean = false

    fun isEnableNoTifi(): Boolean {
        return this.mNotification == 1;
    }
}
