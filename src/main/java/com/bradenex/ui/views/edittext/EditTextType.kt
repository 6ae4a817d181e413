/*
 * String keys for the input modes EditTextView checks in mType.
 */
package com.bradenex.ui.views.edittext

object EditTextType {
    const val NORMAL = "NORMAL"
    const val PASSWORD = "PASSWORD"
    const val EMAIL = "EMAIL"
    const val PHONE = "PHONE"
}
