/*
 * Reports whether the stored login type is one of four account kinds: MOSHOP, SHOP, B2CSHOP or
 * IGHTK. The preference is read on every call, not cached.
 */
package com.bradenex.ghtk1001.utils

import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat

object ZoneUtil {

    fun is1001(): Boolean {
        val loginType = SharedPrefGChat.getLoginType()
        return ((loginType == AppConstant.AccountEnum.MOSHOP.name || loginType == AppConstant.AccountEnum.SHOP.name
                || loginType == AppConstant.AccountEnum.B2CSHOP.name || loginType == AppConstant.AccountEnum.IGHTK.name))
    }
}
