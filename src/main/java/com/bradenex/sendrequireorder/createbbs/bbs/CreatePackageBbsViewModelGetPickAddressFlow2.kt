/*
 * Runs one step of a pick-address flow: a successful, non-empty list is emitted unchanged, and so
 * is any result when there is no activity. Otherwise the user gets a confirm dialog and then a
 * create-address dialog, and refusing either one emits null and finishes the activity. Once an
 * address is created, the addresses are fetched again with "full" set to "1". On success the view
 * model's cached list is replaced, and the fetched result is emitted either way.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageBbsViewModelGetPickAddressFlow2(
    private val activity: FragmentActivity?,
    private val viewModel: CreatePackageBbsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PickAddressModel>>?>,
        result: Result<List<PickAddressModel>>
    ) {
        // Pass the result through unless there is no pick address to choose from
        if (activity == null || (result.isSuccess && !result.getOrNull().isNullOrEmpty())) {
            collector.emit(result)
            return
        }

        // Ask the user to add a pick address; closing the dialog leaves the screen
        val title = activity.getString(R.string.gpackage_title_add_hub_new)
        val choice = activity.showConfirmDialog(
            title,
            positiveText = "Th\u00eam kho",
            negativeText = "\u0110\u00f3ng"
        )
        // Only a choice of 0 stops here; any other value moves on to the create dialog.
        if (choice == 0) {
            collector.emit(null)
            activity.finish()
            return
        }

        if (!activity.showCreatePickAddressDialog()) {
            collector.emit(null)
            activity.finish()
            return
        }

        // Reload the pick addresses after one has been created
        val param = RequestParam()
        param.addParam("full", "1")
        val pickAddress = viewModel.packageRepository.getPickAddress(param)
        // A failed fetch leaves the cached list as it was, yet the failure is still emitted below.
        pickAddress.onSuccess { list ->
            viewModel.listPickAddress.clear()
            // The list is cleared first so that it holds exactly the latest fetch, with no
            // duplicates.
            viewModel.listPickAddress.addAll(list)
        }
        collector.emit(pickAddress)
    }
}
