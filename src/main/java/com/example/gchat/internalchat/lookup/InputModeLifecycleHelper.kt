/*
 * Returns a window's soft input mode, or 0 when unavailable.
 */
package com.example.gchat.internalchat.lookup

import android.view.Window

fun Window?.getSoftInputMode():Int {
    return this?.attributes?.softInputMode ?: 0
}
