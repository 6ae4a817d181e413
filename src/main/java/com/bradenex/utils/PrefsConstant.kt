/*
 * Holds the KEY_INFO_APP preference key name.
 */
package com.bradenex.utils

object PrefsConstant {

    const val KEY_INFO_APP = "KEY_INFO_APP"

}
