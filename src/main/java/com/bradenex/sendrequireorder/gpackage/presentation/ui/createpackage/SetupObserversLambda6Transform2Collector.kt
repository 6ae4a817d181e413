/*
 * Applies a chosen post office to a copy of the current pick state and emits the copy downstream
 * without writing the state flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel

import kotlinx.coroutines.flow.FlowCollector

class SetupObserversLambda6Transform2Collector(
        private val collector: FlowCollector<PickModel>,
        private val viewModel: CreatePackageViewModel) : FlowCollector<PostOfficeModel> {
  override suspend fun emit(it: PostOfficeModel) {
    val postOfficeModel = it
    with(viewModel._pickAddressStateFlow.value) {
      // Switches the pick option to post office and keeps every other field, including any pick
      // address id, as in the current state.
      copy(
          pickOptionType = PickOptionType.POST_OFFICE,
          postOfficeId = postOfficeModel.id,
          postOfficeName = postOfficeModel.name
      )
    }.also { collector.emit(it) }
  }
}
