/*
 * Shows the XFAST_NOI_DIEM pick-time dialog with the view model's current XFAST pick-time
 * selection and its pickTimeXfastLinkPoint data, then emits the returned TimeSelectedModel into
 * the surrounding flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TimeSelectedModel?>.emitPickTimeXfastLinkPoint(
    context: Context?,
    viewModel: CreatePackageViewModel
) {
    var resultModel: TimeSelectedModel? = null

    context?.let {
        resultModel = context.showPickTimeDialog(
            viewModel.xfastModelList.pickTimeSelectedModel,
            viewModel.pickTimeXfastLinkPoint,
            TransportType.XFAST_NOI_DIEM
        )
    }

    // Emits exactly once per call. With a null context, no dialog is shown and null is emitted.
    emit(resultModel)
}
