/*
 * Unwraps a stream of results, emitting each successful fee-ship model and dropping failed results
 * without reporting them downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class FeeShipGCTransform1(
) {

    operator fun invoke(flow: Flow<Result<FeeShipItemModel>>) = flow
        .transform { result ->
            result.onSuccess { model ->
                emit(model)
            }
        }

}
