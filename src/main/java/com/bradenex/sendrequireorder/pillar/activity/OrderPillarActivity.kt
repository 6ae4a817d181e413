/*
 * Hosts the pillar QR screen. When the view is created it adds QrPillarFragment to the container,
 * passing on the LIST_PACKAGE string extra as the fragment's argument, and then listens on the
 * local broadcast bus. A FINISH_MQTT broadcast closes the activity, and onDestroy unregisters the
 * receiver.
 */
package com.bradenex.sendrequireorder.pillar.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ActivityOrderPillarBinding
import com.bradenex.sendrequireorder.pillar.fragment.qrscaleid.QrPillarFragment
import com.bradenex.base.mvvm.BaseNormalActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseNormalActivity::class)
class OrderPillarActivity : Hilt_OrderPillarActivity<ActivityOrderPillarBinding>() {

    private var mBroadcastReceiver: BroadcastReceiver? = null
    private val mFilter = IntentFilter()

    /**
     * Must run once per activity, because each call registers a new receiver and only the latest
     * one is unregistered in onDestroy.
     */
    private fun registerReceiver() {
        mFilter.addAction(FINISH_MQTT)
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    FINISH_MQTT -> {
                        this@OrderPillarActivity.finish()
                    }
                }
            }
        }
        // LocalBroadcastManager delivers only intents sent through its own instance in this
        // process, never system broadcasts.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mBroadcastReceiver!!, mFilter)
    }

    private fun addPillarFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the commit go through even after state was saved, but then
        // the fragment may be missing when state is restored.
        supportFragmentManager
            .beginTransaction()
            .add(
                binding.containerFrameActivity.id,
                fragment
            )
            .commitAllowingStateLoss()
    }

    override fun getIdLayout(): Int {
        return R.layout.activity_order_pillar
    }

    override fun doViewCreated(view: View) {
        val fragment = QrPillarFragment()
        val bundleData = Bundle()
        // If the extra is missing, getStringExtra returns null and the fragment gets null under
        // the same key.
        bundleData.putString(LIST_PACKAGE, intent.getStringExtra(LIST_PACKAGE))
        fragment.arguments = bundleData
        addPillarFragment(fragment)
        registerReceiver()
    }

    override fun handleSuccessMessage(message: String?) {
    }

    private fun unregisterReceiver() {
        // The null check covers destruction before doViewCreated ran, when no receiver was ever
        // registered.
        if (mBroadcastReceiver != null)
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(mBroadcastReceiver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    companion object {
        const val FINISH_MQTT = "FINISH_MQTT"
        const val CONFIG_MQTT = "CONFIG_MQTT"
        const val LIST_PACKAGE = "LIST_PACKAGE"
    }
}
