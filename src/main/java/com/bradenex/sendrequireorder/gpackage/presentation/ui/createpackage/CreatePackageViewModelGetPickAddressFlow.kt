/*
 * Sits between a pick-address load and its collector. A successful, non-empty result passes
 * through unchanged. A failed or empty result takes the user through a confirm dialog and then a
 * create-address dialog, refetches the addresses and mirrors them into viewModel.listPickAddress.
 * Declining either dialog emits null and finishes the activity.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the loaded pick addresses on; when there are none, asks the user to add one and reloads them.
 */
class CreatePackageViewModelGetPickAddressFlow(
    private val activity: FragmentActivity?,
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<Result<List<PickAddressModel>>?>,
        result: Result<List<PickAddressModel>>
    ) {
        // With no activity no dialog can be shown, so the result is forwarded as is, even when it
        // is empty or failed.
        val current = activity ?: return collector.emit(result)
        // A failure, a null list and an empty list all count as missing; for example, a success
        // holding an empty list takes this branch.
        if (!result.isSuccess || result.getOrNull()?.isNotEmpty() != true) {
            val title = current.getString(R.string.gpackage_title_add_hub_new)
            val confirm = current.showConfirmDialog(
                title,
                titleRight = "Thêm kho",
                titleLeft = "Đóng"
            )
            // A confirm result of 0 ends the flow: null tells the collector there is nothing to
            // use, and the activity is closed.
            if (confirm == 0) {
                collector.emit(null)
                current.finish()
                return
            }
            // The same exit is taken when the create dialog returns false.
            if (!current.showCreatePickAddressDialog()) {
                collector.emit(null)
                current.finish()
                return
            }
            val requestParam = RequestParam()
            requestParam.addParam("full", "1")
            // The refetch asks for the full list and picks its endpoint by
            // SharedPrefGChat.isMoShop().
            val refreshed = if (SharedPrefGChat.isMoShop()) {
                viewModel.repository.getPickAddress(requestParam)
            } else {
                viewModel.repository.getPickAddressShop(requestParam)
            }
            // The cached list is replaced only on success; a failed refetch leaves it untouched
            // but is still emitted, with no second prompt.
            if (refreshed.isSuccess) {
                val items = refreshed.getOrNull().orEmpty()
                viewModel.listPickAddress.clear()
                viewModel.listPickAddress.addAll(items)
            }
            collector.emit(refreshed)
            return
        }
        collector.emit(result)
    }
}
