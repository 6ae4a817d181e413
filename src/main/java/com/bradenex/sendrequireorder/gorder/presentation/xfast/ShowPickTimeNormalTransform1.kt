/*
 * Turns each time model from the given flow into the result of an anchored pick-time dialog and
 * emits it to this collector. The dialog is placed at anchorPoint and uses fixed BBS transport
 * settings along with the view model's pick time models. When context is null, no dialog is shown
 * and null is emitted for each upstream model, so downstream still gets one value per input.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TimeSelectedModel?>.showPickTimeNormalTransform1(
    flow: Flow<TimeSelectedModel?>,
    context: Context?,
    viewModel: GCreateXfastOrderViewModel,
    anchorPoint: Point
) {
    // Models are handled one at a time: the next is read only after the current emit returns, and
    // pickTimeModels is read again for every model.
    flow
        .collect { model ->
            emit(
                if (context == null) null
                else context.showAnchorPickTimeDialog(
                    anchorPoint,
                    model,
                    viewModel.pickTimeModels,
                    TransportType.BBS,
                    TransportOptionType.TYPE_BBS,
                    true
                )
            )
        }
}
