/*
 * Always returns a failed Result built from a new Throwable, so no batch id is ever produced.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

internal class GetBatchIdFlow {
    suspend fun invoke(): Result<String> {
        val throwable = Throwable()
        return Result.failure(throwable)
    }
}
