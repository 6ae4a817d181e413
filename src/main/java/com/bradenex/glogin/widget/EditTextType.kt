/*
 * String codes for mType in EditTextView; only PASSWORD changes its behavior there.
 */
package com.bradenex.glogin.widget

object EditTextType {
    const val PHONE = "PHONE"
    const val NORMAL = "NORMAL"
    const val PASSWORD = "PASSWORD"
    const val EMAIL = "EMAIL"
}
