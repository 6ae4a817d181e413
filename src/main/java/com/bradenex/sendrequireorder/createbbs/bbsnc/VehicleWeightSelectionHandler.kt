package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.ui.views.EasyDialog

import kotlin.jvm.internal.Ref

class VehicleWeightSelectionHandler(
    private val dialog: Ref.ObjectRef<EasyDialog?>,
    private val viewModel: CreateOrderBbsViewModel
) : (List<OptionSelection>) -> Unit {
    override fun invoke(selections: List<OptionSelection>) {
        // Dismissed first, so an empty selection still closes the dialog and leaves the weight
        // unchanged.
        dialog.element?.dismiss()
        // Each option's obj must be a TypeVehicleWeight, or the cast throws.
        val type = (selections.firstOrNull() ?: return).obj as TypeVehicleWeight
        // Only the weight is replaced; other package type fields keep their values.
        viewModel._bbsPackageType.value = viewModel._bbsPackageType.value.copy(vehicleWeight = type.weight)
    }
}
