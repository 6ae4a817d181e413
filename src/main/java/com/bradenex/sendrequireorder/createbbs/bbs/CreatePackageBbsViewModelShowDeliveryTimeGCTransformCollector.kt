/*
 * Turns each selected time into the result of an anchored pick-time dialog for the delivery at the
 * given position, and emits that dialog's result downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelShowDeliveryTimeGCTransformCollector<T>(
   private val collector: FlowCollector<TimeSelectedModel?>,
   private val anchorPoint: Point?,
   private val viewModel: CreatePackageBbsViewModel,
   private val position: Int,
   private val context: Context?,
) : FlowCollector<T> {
   override suspend fun emit(value: T) {
      val selectedModel = value as TimeSelectedModel?
      val point: Point = anchorPoint ?: return
      // Reads the time list from the current delivery state by position, so the position must
      // index into that list or this line throws.
      val deliveryTimeList: List<TimeModel>? = viewModel.bbsDeliveryState.value[position].deliveryTimeList
      val timeModel: TimeSelectedModel?
      if (context == null) {
         timeModel = null
      } else {
         val transportType: TransportType = TransportType.BBS
         val transportOptionType: TransportOptionType = TransportOptionType.TYPE_BBS
         timeModel = context.showAnchorPickTimeDialog(point, selectedModel, deliveryTimeList, transportType, transportOptionType, false)
      }
      collector.emit(timeModel)
   }
}
