/*
 * Checks a pick-address result before passing it on. A successful, non-empty list goes through
 * unchanged. Otherwise the user is asked to add a pick address, and the addresses are then
 * reloaded or the activity is finished. Reloaded addresses also replace the contents of the shared
 * listPickAddress reference.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog

import gchat.ghtk.gservice.model.RequestParam

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class GetPickAddressFlow(private val activity: FragmentActivity?,
                         private val viewModel: CreateOrderBbsGCViewModel,
                         private val listPickAddress: Ref.ObjectRef<MutableList<PickAddressModel>>) {
	suspend fun invoke(collector: FlowCollector<Result<List<PickAddressModel>>?>, it: Result<List<PickAddressModel>>) {
		// With no activity, no dialog can be shown, so the result is emitted as is.
		activity ?: return collector.emit(it)
		if (!(it.isSuccess && it.getOrNull()?.isNotEmpty() == true)) {
			val confirmDialog = activity.showConfirmDialog(activity.getString(R.string.gpackage_title_add_hub_new), titleLeft = "Đóng",
			                                               titleRight = "Thêm kho")
			// A zero answer from the confirm dialog emits null and finishes the activity.
			if (confirmDialog != 0) {
				if (!activity.showCreatePickAddressDialog()) {
					collector.emit(null)
					activity.finish()
					return
				}
				//get add new
				val resAfterAdd = viewModel.packageRepository.getPickAddress(RequestParam().apply {
					addParam("full", "1")
				})
				// The shared list is replaced only when the reload succeeds, but the reload result
				// is emitted either way.
				if (resAfterAdd.isSuccess) {
					listPickAddress.element.clear()
					listPickAddress.element.addAll(resAfterAdd.getOrThrow())
				}
				collector.emit(resAfterAdd)
			} else {
				collector.emit(null)
				activity.finish()
			}
			return
		}
		collector.emit(it)
	}
}
