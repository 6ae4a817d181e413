/*
 * Appends one ResultPackageModel to the shared list for each order result it receives, so the list
 * keeps one entry per attempt and failures are recorded as FAIL entries.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

internal class CreateOrderWithListHandler(
    private val listResultOrder: MutableList<ResultPackageModel>,
) {

    operator fun invoke(it: Result<ResultPackageModel>) {
        if (it.isSuccess) {
            listResultOrder.add(it.getOrThrow())
        }
        // The throwable's message, which may be null, becomes the message of the FAIL entry.
        it.exceptionOrNull()?.let { throwable ->
            listResultOrder.add(
                ResultPackageModel(
                    status = ResultPackageModel.STATUS.FAIL,
                    message = throwable.message
                )
            )
        }
    }
}
