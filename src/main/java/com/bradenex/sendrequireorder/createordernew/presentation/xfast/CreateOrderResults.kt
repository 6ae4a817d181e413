/*
 * Records each create-order outcome as one entry in the shared list, so failed attempts still take
 * a slot.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

fun XfastCreateOrderViewModel.addCreateOrderResult(
    listResultOrder: MutableList<ResultPackageModel?>,
    result: Result<ResultPackageModel?>
){
    result.onSuccess { result ->
        listResultOrder.add(result)
    }
    // A failure becomes a FAIL model carrying the exception message, which may be null.
    result.onFailure {
        listResultOrder.add(
            ResultPackageModel(status = ResultPackageModel.STATUS.FAIL, message = it.message)
        )
    }
}
