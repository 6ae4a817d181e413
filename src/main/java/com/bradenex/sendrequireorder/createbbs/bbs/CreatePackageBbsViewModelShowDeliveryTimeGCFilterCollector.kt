/*
 * Forwards a value only when viewModel.isTypeNC() is false at the moment it arrives; otherwise the
 * value is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelShowDeliveryTimeGCFilterCollector<T>(
   private val collector: FlowCollector<T>,
   private val viewModel: CreatePackageBbsViewModel,
) : FlowCollector<T> {
   override suspend fun emit(value: T) {
      if (!viewModel.isTypeNC()) {
         collector.emit(value)
      }
   }
}
