/*
 * Builds a single nullable TimeSelectedModel emission from showAnchorPickTimeDialog. It passes the
 * anchor, the prior selection, the pickup's pick-time list, BBS transport and option types, and a
 * false flag.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`emitAnchorPickTimeSelection`(collector: FlowCollector<TimeSelectedModel?>, pickAnchor: Point?, activityContext: Context?, selectedTime: TimeSelectedModel?=null)
{
   // Without an anchor point nothing is emitted
   val anchor = pickAnchor ?: return
   // The list is read from the shared gOrderPickup at the moment of the call.
   val listPickTime = gOrderPickup.listPickTime
   // When the context is null the collector still gets an emission, but it is null, so downstream
   // code must handle null selections.
   collector.emit(activityContext?.let { it.showAnchorPickTimeDialog(
    anchor,
    selectedTime,
    listPickTime,
    TransportType.BBS,
    TransportOptionType.TYPE_BBS,
    false
) })

}
