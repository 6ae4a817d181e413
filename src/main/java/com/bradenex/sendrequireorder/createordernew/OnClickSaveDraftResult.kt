/*
 * Handles the result of a check before saving a draft. On success, draft saving is handed to the
 * express or BBS child fragment chosen by the current transport type; on failure, the error
 * message is shown.
 */
package com.bradenex.sendrequireorder.createordernew

import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType

fun CreateOrderStandardFragment.onClickSaveDraftResult(status: Pair<Boolean, String?>) {
    // status.first is the success flag and status.second the message; a null message on failure is
    // replaced by the fixed text "Lỗi".
    if (status.first == true) {
        // The five express transport types route to mExpressFragment. The cast throws when
        // servicePackageType does not hold a GServiceModel, and a null fragment silently skips the
        // save.
        if (((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.XFAST_6H
            || ((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.XFAST_NOI_DIEM
            || ((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.XFAST_NOW
            || ((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.ROAD
            || ((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.FLY
        ) { mExpressFragment?.onClickSaveDraft() }
        else if (((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.BBS_NGUYEN_CHUYEN || ((viewModel.servicePackageType.value) as GServiceModel).transportType == TransportType.BBS_GHEP_CHUYEN) {
            // Both BBS transport types route here; an unmatched transport type saves nothing.
            mBbsNCFragment?.onClickSaveDraft()
        }
    } else { showErrorMessage(status.second ?: "Lỗi") }
}
