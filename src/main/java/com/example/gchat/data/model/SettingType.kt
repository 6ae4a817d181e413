/*
 * String constants for setting type values; ADMIN_NEW holds the text ADMIN_NEWS.
 */
package com.example.gchat.data.model

object SettingType {
    const val ADMIN_1001 = "ADMIN_1001"
    const val ADMIN_NEW = "ADMIN_NEWS"
}
