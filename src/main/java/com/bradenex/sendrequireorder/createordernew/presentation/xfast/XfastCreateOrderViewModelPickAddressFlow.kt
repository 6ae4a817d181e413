/*
 * Checks a pick-address result before it reaches the screen: with an activity and no addresses, it
 * shows a confirm dialog, then a create dialog, then reloads.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the pick addresses. When there are none, asks the user to add one and reloads them;
 * if the user declines, emits null and closes the screen.
 */
internal suspend fun emitPickAddress(
    activity: FragmentActivity?,
    viewModel: XfastCreateOrderViewModel,
    collector: FlowCollector<Result<List<PickAddressModel>>?>,
    result: Result<List<PickAddressModel>>,
) {
    val value = result.getOrNull()
    // A failed result counts as empty, since getOrNull gives null; with no activity, even an empty
    // result is forwarded as is.
    if (activity != null && value.isNullOrEmpty()) {
        val showPickAddress = activity.showConfirmDialog(
            activity.getString(R.string.gpackage_title_add_hub_new),
            titleRight = "Thêm kho",
            titleLeft = "Đóng"
        )
        // Any return other than 0 is taken as accepting the add prompt.
        if (showPickAddress != 0) {
            val showDialog = activity.showCreatePickAddressDialog()
            // Only an explicit true continues; false or null closes the screen like a decline.
            if (showDialog == true) {
                val param = RequestParam()
                param.addParam("full", "1")
                val pickAddress = viewModel.packageRepository.getPickAddress(param)
                // The view model's cached list is replaced only on success; a failed reload is
                // still emitted.
                pickAddress.onSuccess { list ->
                    viewModel.listPickAddress.clear()
                    viewModel.listPickAddress.addAll(list)
                }
                collector.emit(pickAddress)
            } else {
                collector.emit(null)
                activity.finish()
            }
        } else {
            collector.emit(null)
            activity.finish()
        }
    } else collector.emit(result)
}
