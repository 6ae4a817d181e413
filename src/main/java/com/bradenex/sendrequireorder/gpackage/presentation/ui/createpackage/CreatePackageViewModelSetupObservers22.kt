/*
 * Prints an upstream exception's stack trace and ends the package flow normally, rethrowing
 * nothing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public fun Flow<PackageModel>.setupObservers22(): Flow<PackageModel> =
catch { e ->
    e.printStackTrace()
}
