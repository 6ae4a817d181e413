/*
 * Appends exactly one entry to packageData for each result: the success value, or a FAIL model
 * carrying the exception's message.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

fun addCreatePackageResult(
    result: Result<ResultPackageModel>,
    packageData: MutableList<ResultPackageModel>
) {
    if (result.isSuccess) {
        packageData.add(result.getOrThrow())
    }

    // Runs only on failure, so it cannot duplicate the entry added above; the message may be null.
    result.exceptionOrNull()?.let { ex ->
        packageData.add(ResultPackageModel(status = ResultPackageModel.STATUS.FAIL, message = ex.message))
    }
}
