/*
 * Shared intent action and extra key names for broadcasting an updated notification count.
 */
package com.bradenex.ghtk1001.utils

object Action1001 {
    const val ACTION_UPDATE_COUNT_NOTIFICATION = "ACTION_UPDATE_COUNT_NOTIFICATION"
    const val EXTRA_COUNT_NOTIFICATION = "EXTRA_COUNT_NOTIFICATION"
}
