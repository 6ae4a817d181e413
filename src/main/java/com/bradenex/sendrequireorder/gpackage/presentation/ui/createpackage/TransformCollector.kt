/*
 * Turns a list of creation results into user feedback and a list of packages still to create. A
 * partial success shows an error dialog and emits the unfinished packages; full success shows a
 * success dialog and emits an empty list.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.isSuccess
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import com.bradenex.sendrequireorder.utils.getMessageError

import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector(
    private val viewModel: CreatePackageViewModel,
    private val mContext: FragmentActivity,
    private val mCollector: FlowCollector<List<PackageModel>>
) : FlowCollector<List<ResultPackageModel>> {

    override suspend fun emit(value: List<ResultPackageModel>) {
        // Cleared on every emission before any dialog is shown.
        viewModel.loading.value = false
        val countSuccess = value.count { it.isSuccess() }
        // With three packages in state and two successes, 2 < 3, so the error branch runs.
        if (countSuccess < viewModel._packageStateFlow.value.size) {
            val message = value.getMessageError()
            mContext.showErrorDialog(message)
        } else {
            val status = mContext.showSuccessDialog(
                mContext.getString(R.string.message_day_don_nhap)
            )
            // Only a dialog status of 1 closes the activity; the empty list is emitted either way.
            if (status == 1) {
                mContext.finish()
            }
            mCollector.emit(emptyList())
            return
        }

        // Keep only the packages that were not created successfully
        val itemRemove = value.filter { it.isSuccess() }
        // Matching is by uId: with packages A, B and C, where A and C succeeded, only a copy of B
        // is emitted.
        val itemEmpty = viewModel._packageStateFlow.value.toMutableList()
            .filter { item ->
                itemRemove.find { it?.uId == item.uId } == null
            }.map {
                it.copy()
            }.toMutableList()
        mCollector.emit(itemEmpty)
    }
}
