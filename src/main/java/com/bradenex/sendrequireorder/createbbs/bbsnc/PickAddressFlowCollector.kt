/*
 * Wraps a downstream collector of pick-address results and steps in when a result failed or holds
 * an empty list. In that case, if an activity is present, it runs a confirm dialog and then a
 * create dialog, refetches the full list from the view model's repository, refreshes the view
 * model's cached list and forwards the fresh result. Downstream must accept null, which is emitted
 * before the activity is finished.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

// When there is no pick address yet, asks the user to create one and reloads the list.
// Emits null and closes the activity if the user declines.
  internal class PickAddressFlowCollector(
    private val collector: FlowCollector<Result<List<PickAddressModel>>?>,
    private val activity: FragmentActivity?,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // A failed result gives null and an empty list gives false, so both take this branch; with
        // a null activity every value is forwarded unchanged.
        if (activity != null && value.getOrNull()?.isNotEmpty() != true) {
            if (showConfirmDialog(activity, activity.getString(R.string.gpackage_title_add_hub_new),
                    positiveBtnStr = "Thêm kho",
                    negativeBtnStr = "Đóng")==0) {
                collector.emit(null)
                activity.finish()
                return
            }
            val pickAddressModelListResult =
                activity.showCreatePickAddressDialog()
            if (!pickAddressModelListResult) {
                collector.emit(null)
                activity.finish()
                return
            }

            val param = RequestParam()
            param.addParam("full", "1")
            val result = viewModel.packageRepository.getPickAddress(param)
            // Only a success replaces the cache; a failed refetch is still forwarded below.
            if (result.isSuccess) {

                // Clearing first leaves the cache holding just the refetched list.
                viewModel.listPickAddress.clear()
                viewModel.listPickAddress.addAll(result.getOrThrow())

            }
            collector.emit(result)
            return
        }
        collector.emit(value)
    }

}
