/*
 * Fills main_frame once when the activity is first created, then shows each screen that an
 * EventNextMain post asks for.
 */
package vn.bradenex.epay

import android.os.Bundle
import android.view.View
import com.bradenex.common.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.bradenex.epay.common.EventNextMain
import vn.bradenex.epay.databinding.EpayMainActivityBinding
import vn.bradenex.epay.utils.addFragmentWithOutAnimation
import vn.bradenex.epay.wallet.EPayMainActivityViewModel
import vn.bradenex.epay.wallet.home.WalletFragment
import vn.bradenex.gcore.factory.FragmentUtils

/**
 * The wallet's home screen, opened by WalletFunction with the caller's extras: WalletFragment in
 * main_frame; the screens it opens come in through EventNextMain, as in FunctionActivity.
 */
class EPayMainActivity : BaseActivity<EPayMainActivityViewModel, EpayMainActivityBinding>() {

    override fun getIdLayout(): Int = R.layout.epay_main_activity

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so posts made while the activity is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun doViewCreated(view: View?) {
        // After recreation the fragment manager restores the previous fragment into main_frame, so
        // this check stops a second WalletFragment from being stacked on it. The caller's extras,
        // or an empty Bundle, go to the fragment.
        if (supportFragmentManager.findFragmentById(R.id.main_frame) == null) {
            FragmentUtils.replaceFragment(
                this,
                R.id.main_frame,
                WalletFragment(),
                intent.extras ?: Bundle(),
                false
            )
        }
    }

    @Subscribe
    fun onEventNextMain(eventNextMain: EventNextMain) {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_frame)
        // Ignores a request for the class already showing in main_frame, so a repeated post does
        // not stack a duplicate screen.
        if (fragment?.javaClass == eventNextMain.clazz) {
            return
        }
        addFragmentWithOutAnimation(
            R.id.main_frame,
            eventNextMain.clazz,
            eventNextMain.bundle,
            eventNextMain.isAddToBackStack,
            eventNextMain.newTag
        )
    }
}
