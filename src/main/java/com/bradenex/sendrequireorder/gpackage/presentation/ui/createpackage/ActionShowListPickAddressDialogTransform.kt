/*
 * Maps each pick address list result to an optional hub code: failures show their message through
 * the view model, and successes open a pick hub dialog and emit the chosen code.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickHubDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<String?>.actionShowListPickAddressDialogTransform(
    it: Flow<Result<List<PickAddressModel>>>,
    context: Context?,
    point: Point,
    selectedHubCode: String?,
    viewModel: CreatePackageViewModel,
) {
    it.collect {
        if (it.isFailure) {
            viewModel.showMessage(it.exceptionOrNull()?.message)
        } else {
            // Without a context, null is emitted; getOrThrow cannot throw here because failures
            // are handled above.
            val hubCode =
                if (context == null) null else context.showPickHubDialog(
                    point,
                    it.getOrThrow(),
                    selectedHubCode
                )
            emit(hubCode)
        }
    }
}
