/*
 * Turns a package search result for a typed customer phone number into suggestions on the view
 * model's search state flow. On success the found list is stored. On failure with MANUAL input, a
 * one-item list is stored instead. Either way the value is a triple of suggest type, position and
 * packages, and true is then emitted to the wrapped Boolean collector. The state must be an
 * OnChangeCustomerTel, because every branch casts it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class EdtChangeBbsCollector(
  private val state: BbsSessionEdtChangeState,
  private val viewModel: CreateOrderBbsGCViewModel,
  private val collector: FlowCollector<Boolean>
) : FlowCollector<Result<ArrayList<PackageModel>>> {
  override suspend fun emit(value: Result<ArrayList<PackageModel>>) {
    if (value.isSuccess) {
      val data = value.getOrThrow()
      // For MANUAL input the typed phone is inserted at index 0, as a package with only
      // customerTel set, so it comes before the found packages.
      if ((state as BbsSessionEdtChangeState.OnChangeCustomerTel).type == SuggestType.MANUAL) {
        data.add(
          0,
          PackageModel().copy(
            customer = CustomerModel().copy(
              customerTel = (state as BbsSessionEdtChangeState.OnChangeCustomerTel).phone
            )
          )
        )
      }
      viewModel._searchOldPkgStateFlow.value = Triple(
        (state as BbsSessionEdtChangeState.OnChangeCustomerTel).type,
        (state as BbsSessionEdtChangeState.OnChangeCustomerTel).position,
        data
      )
      collector.emit(true)
    }
    // A failure with any other suggest type stores nothing and emits nothing.
    if (value.exceptionOrNull() != null && (state as BbsSessionEdtChangeState.OnChangeCustomerTel).type == SuggestType.MANUAL) {
      // On a failed search, offer only the typed phone number as a suggestion
      val data = arrayListOf(
        PackageModel().copy(
          customer = CustomerModel().copy(
            customerTel = (state as BbsSessionEdtChangeState.OnChangeCustomerTel).phone
          )
        ),
      )
      viewModel._searchOldPkgStateFlow.value = Triple(
        (state as BbsSessionEdtChangeState.OnChangeCustomerTel).type,
        (state as BbsSessionEdtChangeState.OnChangeCustomerTel).position,
        data
      )
      collector.emit(true)
    }
  }
}
