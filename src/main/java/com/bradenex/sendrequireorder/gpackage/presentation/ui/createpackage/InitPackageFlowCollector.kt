/*
 * Fans one loaded PackageModel out into the view model's per-section state flows, then passes it
 * on. Each section model is copied with the package's uId stamped on it, and the note section also
 * gets its list replaced by KeyConstant.noteList(). Every state flow is written before the
 * downstream collector sees the value, so anything reacting to that emission can read the updated
 * sections.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel

import kotlinx.coroutines.flow.FlowCollector

class InitPackageFlowCollector(
    private val collector: FlowCollector<PackageModel>,
    private val viewModel: CreatePackageViewModel
) :
    FlowCollector<PackageModel> {
    override suspend fun emit(value: PackageModel) {
        // pick address model
        viewModel._pickAddressStateFlow.value =
            value.pickModel.copy(uId = value.uId)

        // transport service model
        viewModel._transportServiceStateFlow.value =
            value.serviceModel.copy(uId = value.uId)

        // deliver address model
        viewModel._deliverAddressStateFlow.value =
            value.customer.copy(uId = value.uId)

        // note model
        viewModel._noteStateFlow.value = value.noteModel.copy(
            uId = value.uId,
            list = KeyConstant.noteList()
        )

        // money service model
        viewModel._moneyServiceStateFlow.value =
            value.moneyModel.copy(uId = value.uId)

        // policy service model
        viewModel._policyStateFlow.value = value.policyModel.copy(uId = value.uId)

        // The only-pick-money section gets the same uId stamping and is written straight to the
        // view model's mutable flow.
        viewModel._onlyPickMoneyStateFlow.value =
            value.onlyPickMoneyModel.copy(uId = value.uId)

        // Forwarded last, after all section flows hold their new values; this method never
        // reassigns value itself, only copies its parts.
        collector.emit(value)
    }
}
