/*
 * Mutable model of one chat page or channel shown in the list, holding display fields and a raw
 * type string. getType sorts that string into a TYPE category, and isEnableNoTifi reads the
 * notification flag.
 */
package com.example.gchat.internalchat.moshoptempl.model

import com.example.gchat.internalchat.internalchatmodels.UserDTO

class Pages {
    constructor(id: String) {
        mId = id
    }

    constructor()

    var isSelect: Boolean = false
    var mNotification: Int = 0
    var mIdMoshop = ""
    var mId = ""
    var mAvatar = ""
    var groupImages = arrayListOf<UserDTO>()
    var mChannelName = ""
    var mSocialType: SOCIAL_TYPE = SOCIAL_TYPE.FACEBOOK
    /**
     * mSocialType and mType get their defaults separately, and nothing here keeps them in step, so
     * changing one leaves the other as it was.
     */
    var mType = "facebook"
    var mAccountName = ""

    enum class SOCIAL_TYPE(var mType: String) {
        FACEBOOK("facebook"),
        SOCIAL_PERSONAL("facebook_personal"),
        INSTAGRAM("instagram"),
        ZALO("zalo"),
        TEELAB("IGHTK"),
    }

    enum class TYPE(var mType: Int) {
        OPERATION_CHAT(0),
        CUSTOMER_CHAT(1),
        CHANNEL_CHAT(2),
        ACTION_CONFIG_PAGES(3),
    }


    fun getType(): TYPE {
        // Any string not matched below, for example "IGHTK", falls to CHANNEL_CHAT, the same
        // result as the four social types.
        when (mType) {
            "actions" -> {
                return TYPE.ACTION_CONFIG_PAGES
            }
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
            "VH_GHTK" -> { // kênh vận hành
                return TYPE.OPERATION_CHAT
            }
            "KH_GHTK" -> {  // khách hàng
                return TYPE.CUSTOMER_CHAT
            }
            else -> return TYPE.CHANNEL_CHAT
        }
    }

    fun isEnableNoTifi(): Boolean {
        // Only exactly 1 counts as enabled; 0, 2 or any other value reads as off.
        return mNotification == 1
    }

}
