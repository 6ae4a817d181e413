/*
 * Holds one DialogFragment reference shared across the app.
 */
package com.example.gchat.utils

import androidx.fragment.app.DialogFragment

object DialogFragmentCrossUtils {
    var dialogWallet:DialogFragment? = null
}
