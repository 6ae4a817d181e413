/*
 * Builds a callback that appends exactly one entry to listResultOrder for each Result it gets: the
 * value on success, or a FAIL entry on failure.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

fun createOrderWithListResultLambda(
    listResultOrder: MutableList<ResultPackageModel>
): suspend (Result<ResultPackageModel>) -> Unit {
    return {
        it.getOrNull()?.let {
            listResultOrder.add(it)
        }
        // A failure keeps only the exception's message, which stays null when the exception has
        // none.
        it.exceptionOrNull()?.let {
            listResultOrder.add(
                ResultPackageModel(
                    status = ResultPackageModel.STATUS.FAIL,
                    message = it.message
                )
            )
        }
    }
}
