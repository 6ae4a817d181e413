/*
 * Progress HUD that the user cannot cancel, including by tapping outside it. init must run before
 * showProcess or hideProcess, because until then the HUD is null and both calls quietly do
 * nothing.
 */
package com.bradenex.bridgearchitectures.stratregy

import android.app.Activity
import com.bradenex.bridgearchitectures.interfaces.IProcessManager
import com.kaopiz.kprogresshud.KProgressHUD

class HardProcess : IProcessManager {

    private var sKProgress: KProgressHUD? = null

    override fun init(activity: Activity) {
        sKProgress = KProgressHUD.create(activity)
        sKProgress?.setCancellable(false)
        sKProgress?.setCancelClickOutSide(false)

    }

    override fun showProcess() {
        sKProgress?.show()

    }

    override fun hideProcess() {
        sKProgress?.dismiss()

    }
}
