/*
 * Passes the pick address result through unchanged when it holds at least one address or no
 * activity is given. Otherwise it walks the user through a confirm dialog and a create-address
 * dialog, then reloads the address list into the view model. Emitting null means the user backed
 * out, and the activity is finished right after each null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<PickAddressModel>>?>.getPickAddressFlowConfirm(
    it: Result<List<PickAddressModel>>,
    activity: FragmentActivity?,
    viewModel: GCreateBbsOrderViewModel
) {
    // A failed result with an activity present also takes the dialog path, like an empty list.
    if ((it.isSuccess && !it.getOrNull().isNullOrEmpty()) || activity == null) {
        emit(it)
    } else {
        val selected = activity.showConfirmDialog(
            activity.getString(R.string.gpackage_title_add_hub_new),
            titleLeft = "Đóng",
            titleRight = "Thêm kho"
        )
        if (selected == 0) {
            emit(null)
            activity.finish()
            return
        }
        val isSuccess = activity.showCreatePickAddressDialog()
        // Declining or failing address creation ends the flow the same way as closing the confirm
        // dialog.
        if (!isSuccess) {
            emit(null)
            activity.finish()
            return
        }
        // The reload asks for the full list. On failure the cached list is left as it was, but the
        // failed result is still emitted.
        val result = viewModel.packageRepository.getPickAddress(
            RequestParam().apply {
                addParam("full", "1")
            }
        )
        if (result.isSuccess) {
            val listData = result.getOrThrow()
            // Clearing before adding replaces the cached list rather than appending to it.
            viewModel.listPickAddress.clear()
            viewModel.listPickAddress.addAll(listData)
        }
        emit(result)
    }
}
