/*
 * Callback for the apply-later choice on the apply-scenario popup. It logs the user action against
 * the fragment's root view, notifies the fragment's listener and then navigates back, without
 * activating any scenario.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class ApplyScenarioLaterAction(
    private val fragment: CreateCampaignPackageFragment
): () -> Unit {
    override fun invoke() {
        LogUserUtils.setLog(
            ActionLogModel(
                "pop-up",
                "1.1.6.1",
                "M\u00e0n popup \u00e1p d\u1ee5ng k\u1ecbch b\u1ea3n",
                "apply_scenario_later"
            ),
            fragment.dataBinding.root
        )
        // The listener is notified before back() runs.
        fragment.listener.invoke()
        fragment.back()
    }
}
