/*
 * Decides once, from three preference checks, whether the account counts as social, then returns
 * that cached value for the rest of the process.
 */
package com.bradenex.ghtk1001.utils

import gchat.ghtk.gservice.pref.SharedPrefGChat

object Configure1001 {
    private var isSocialData: Boolean? = null

    fun isSocial(): Boolean {
        if (isSocialData == null) {
            isSocialData = SharedPrefGChat.isIGHTK()
                    || SharedPrefGChat.isShopType()
                    || SharedPrefGChat.isMoShop()
        }
        return isSocialData!!
    }
}
