/*
 * Handles the vehicle weight picked in a dialog. It closes the dialog held in the shared
 * reference, then copies the first selected option's weight into the package type state.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.ui.views.EasyDialog
import kotlin.jvm.internal.Ref

internal class ActionSelectVehicleWeightHandler(
    private val dialog: Ref.ObjectRef<EasyDialog?>,
    private val model: CreateScriptSessionBBSViewModel
) : Function1<List<OptionSelection>, Unit> {
    override fun invoke(list: List<OptionSelection>) {
        // If the reference holds null, nothing is dismissed.
        dialog.element?.dismiss()

        // An empty list leaves the weight unchanged. Otherwise the option's obj must be a
        // TypeVehicleWeight, and its weight is stored as a Double.
        list.firstOrNull()?.let { typeWeight ->
            model._bbsPackageType.value =
                model._bbsPackageType.value.copy(weight = (typeWeight.obj as TypeVehicleWeight).weight.toDouble())
        }
    }
}
