/*
 * Prints an upstream error's stack trace and completes the Boolean flow quietly.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public fun Flow<Boolean>.setupObservers19(): Flow<Boolean> =
catch { e ->
    e.printStackTrace()
}
