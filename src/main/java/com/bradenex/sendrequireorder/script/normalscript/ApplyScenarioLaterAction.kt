/*
 * Handles the "apply later" choice in the scenario pop-up: it logs the action against the
 * fragment's root view, notifies the fragment's listener, then asks the parent to go back.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class ApplyScenarioLaterAction(
    private val fragment: CreateStandardAutoOrderFragment
) : () -> Unit {

    override fun invoke() {
        LogUserUtils.setLog(
            ActionLogModel(
                "pop-up",
                "1.1.6.1",
                "Màn popup áp dụng kịch bản",
                "apply_scenario_later"
            ),
            fragment.binding.root
        )
        fragment.listener.invoke()
        // callbackParent may be null, and the back step is then skipped.
        fragment.callbackParent?.backFragment()
    }
}
