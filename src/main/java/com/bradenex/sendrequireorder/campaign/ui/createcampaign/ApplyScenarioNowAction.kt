/*
 * Callback for the apply-now choice on the same popup. It logs the action against the fragment's
 * root view and asks the view model to activate the captured scenario id. Unlike the apply-later
 * action, it neither notifies the listener nor navigates back.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class ApplyScenarioNowAction(
    private val fragment: CreateCampaignPackageFragment,
    private val scenarioId: String,
) : () -> Unit {
    override fun invoke() {
        LogUserUtils.setLog(
            ActionLogModel(
                "pop-up",
                "1.1.6.2",
                "M\u00e0n popup \u00e1p d\u1ee5ng k\u1ecbch b\u1ea3n",
                "apply_scenario_now"
            ),
            fragment.dataBinding.root
        )
        fragment.mViewModel.activeAutoPkg(scenarioId)
    }
}
