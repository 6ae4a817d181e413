/*
 * Makes order creation depend on having a pick address. If an activity exists and the response
 * holds no addresses, a dialog lets the user close the screen or create an address. Otherwise the
 * response is forwarded unchanged. Each path that finishes the activity emits null first.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showCreatePickAddressDialog

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

internal class GCreateXfastOrderViewModelPickAddressFlow(
  private val activity: FragmentActivity?,
  private val viewModel: GCreateXfastOrderViewModel,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Result<List<PickAddressModel>>?>,
    respPickAddress: Result<List<PickAddressModel>>,
  ) {
    val pickAddresses = respPickAddress.getOrNull()
    // A failed response counts as empty here, because getOrNull gives null.
    if (activity != null && (pickAddresses == null || pickAddresses.isEmpty())) {
      val clickType = activity.showConfirmDialog(
        activity.getString(R.string.gpackage_title_add_hub_new),
        titleRight = "Thêm kho",
        titleLeft = "Đóng"
      )
      // A click type of 0 closes the screen, and any other value opens the create dialog.
      if (clickType == 0) {
        collector.emit(null)
        activity.finish()
      } else {
        // Hiển thị dialog tạo điểm kết nối
        val isSuccess = activity.showCreatePickAddressDialog()
        if (!isSuccess) {
          collector.emit(null)
          activity.finish()
        } else {
          val respNewPickAddress = viewModel.packageRepository.getPickAddress(
            RequestParam().apply {
              addParam("full", "1")
            }
          )
          if (respNewPickAddress.isSuccess) {
            val newPickAddresses = respNewPickAddress.getOrThrow()
            // The cache is replaced only on success. On failure it keeps its old contents, but the
            // failed Result is still emitted.
            viewModel.listPickAddress.clear()
            viewModel.listPickAddress.addAll(newPickAddresses)
          }
          collector.emit(respNewPickAddress)
        }
      }
    } else {
      collector.emit(respPickAddress)
    }
  }
}
