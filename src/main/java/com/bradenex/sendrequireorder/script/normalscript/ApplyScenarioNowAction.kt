/*
 * Handles the "apply now" choice in the scenario pop-up by logging it under its own code and then
 * asking the view model to activate the package with the given id.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class ApplyScenarioNowAction(
    private val fragment: CreateStandardAutoOrderFragment,
    private val packageId: String
) : () -> Unit {

    override fun invoke() {
        LogUserUtils.setLog(
            ActionLogModel(
                "pop-up",
                "1.1.6.2",
                "Màn popup áp dụng kịch bản",
                "apply_scenario_now"
            ),
            fragment.binding.root
        )
        // Unlike ApplyScenarioLaterAction, this neither calls the listener nor navigates back.
        fragment.viewModel.activeAutoPkg(packageId)
    }
}
