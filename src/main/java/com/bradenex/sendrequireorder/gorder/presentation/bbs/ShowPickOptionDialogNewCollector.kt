/*
 * Merges a dialog ResultModel into the pick address it belongs to and emits the updated copy to
 * the given flow collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPickOptionDialogNewCollector() {
    suspend operator fun invoke(
        collector: FlowCollector<PickAddressModel?>,
        value: Pair<PickAddressModel?, ResultModel>
    ) {
        val pick = value.first
        val resultModel = value.second

        // Null result fields become empty strings, which clears any earlier post office on the
        // copy. A null pick yields null, and that null is still emitted.
        val pickT = pick?.copy(
            pickAddressId = resultModel.pickAddressId ?: "",
            postOfficeId = resultModel.postOfficeId ?: "",
            postOfficeName = resultModel.postOfficeName ?: "",
        )
        collector.emit(pickT)
    }
}
