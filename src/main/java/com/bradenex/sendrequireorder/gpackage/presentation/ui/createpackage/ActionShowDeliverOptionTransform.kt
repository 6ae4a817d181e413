/*
 * Turns a stream of deliver option states into optional deliver results: dialog states open a
 * deliver option dialog and emit what it returns, while message states go to the view model
 * instead.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<ResultModel?>.actionShowDeliverOptionTransform(
    it: Flow<ActionShowDeliverOptionState>,
    viewModel: CreatePackageViewModel,
    context: Context?,
    point: Point,
) {
    it.collect {

        if (it is ActionShowDeliverOptionState.ActionShowDeliverOptionDialog) {
            // A null context skips the dialog, and null is emitted.
            val deliverResult = if (context == null) null else showDeliverOptionDialog(
                context,
                point,
                it.data,
                it.selectedHubCode
            )
            emit(deliverResult)
        } else if (it is ActionShowDeliverOptionState.ShowMessage) {
            // No value is emitted for a message state.
            viewModel.showMessage(it.message)
        }
    }
}
