/*
 * Holds two string identifiers, one for incognito chat support and one for login.
 */
package com.bradenex.shopbase.utils

object BaseConstants {

    const val VIEW_CHAT_SUPPORT_INCOGNITO = "com.bradenex.VIEW_CHAT_SUPPORT_INCOGNITO"

    const val ACTION_LOGIN = "com.bradenex.ACTION_LOGIN"

}
