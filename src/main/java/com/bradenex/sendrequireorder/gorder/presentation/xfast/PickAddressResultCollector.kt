package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the picked address updated with the dialog result, or null when there was no address.
suspend fun collectPickAddressWithResult(collector: FlowCollector<PickAddressModel?>, it: Pair<PickAddressModel?, ResultModel>) {
    // A null result field becomes an empty string, which clears the earlier value instead of
    // keeping it.
    collector.emit(it.first?.copy(pickAddressId = it.second.pickAddressId ?: "", postOfficeId = it.second.postOfficeId ?: "", postOfficeName = it.second.postOfficeName ?: ""))
}
