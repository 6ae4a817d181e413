/*
 * Callback for the vehicle-weight picker. It first dismisses the dialog held in the shared Ref,
 * then copies the chosen weight into the package-type state.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.ui.views.EasyDialog
import kotlin.jvm.internal.Ref

class ActionSelectVehicleWeightCallback(
    private val dialog: Ref.ObjectRef<EasyDialog?>,
    val viewModel: CreatePackageBbsViewModel
):((MutableList<OptionSelection>) -> Unit) {
    override fun invoke(listItem: MutableList<OptionSelection>) {
        dialog.element?.dismiss()
        // Only the first selection is used, and an empty list leaves the state unchanged. The
        // casts need a BbsService state and a TypeVehicleWeight obj.
        listItem.getOrNull(0)?.let {
            viewModel._bbsPackageType.value =
                (viewModel._bbsPackageType.value as BbsService).copy(
                    weight = (it.obj as TypeVehicleWeight).weight
                )
        }
    }
}
