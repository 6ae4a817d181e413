/*
 * Logs only the message of an upstream error at debug level, then completes without emitting.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.util.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public fun Flow<Any?>.setupObservers32(): Flow<Any?> =
catch { e ->
    Log.d("devlog", "setupObservers: "+e.message)
}
