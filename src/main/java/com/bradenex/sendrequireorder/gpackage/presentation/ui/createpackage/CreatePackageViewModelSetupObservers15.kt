/*
 * Logs an upstream error's stack trace at error level, then ends the flow without emitting.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.util.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public fun Flow<Any?>.setupObservers15(): Flow<Any?> =
catch { e -> Log.e("XFAST LINK POINT ACTION", e.stackTraceToString()) }
