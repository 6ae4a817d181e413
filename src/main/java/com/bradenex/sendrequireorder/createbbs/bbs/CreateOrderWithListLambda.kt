/*
 * Appends the outcome of each order creation to a shared mutable list, keeping successes as
 * returned and turning failures into FAIL entries carrying the exception message.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

class CreateOrderWithListLambda(
    private val listResultOrder: MutableList<ResultPackageModel>
) {
    fun addResult(result: Result<ResultPackageModel>){
        result.onSuccess { resultOrderCreated ->
            listResultOrder.add(resultOrderCreated)
        }
        result.onFailure { throwable ->
            listResultOrder.add(
                ResultPackageModel(
                    message = throwable.message,status = ResultPackageModel.STATUS.FAIL
                )
            )
        }
    }
}
