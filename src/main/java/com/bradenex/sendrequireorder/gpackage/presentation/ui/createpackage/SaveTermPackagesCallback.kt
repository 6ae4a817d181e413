/*
 * Receives the result of saving term packages and ignores both success and failure.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

internal class SaveTermPackagesCallback {

    suspend fun invoke(result: Result<Any?>) {
        // Do nothing
    }
}
