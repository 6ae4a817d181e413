/*
 * Hosts the scenario campaign package screen in a single container frame inside the shared
 * container layout.
 */
package com.bradenex.sendrequireorder.script.scenario

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ActivityCreateBbsBinding
import com.bradenex.shopbase.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CreateScriptActivity : Hilt_CreateScriptActivity<ActivityCreateBbsBinding>() {
    override val layoutId = R.layout.container_activity

    override fun setupViews() {
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the fragment that was in the frame, so
        // adding another here would stack a duplicate.
        if (fragmentManager.findFragmentById(R.id.container_frame_activity) != null) return
        val transaction = fragmentManager.beginTransaction()
        // With back-stack entries, replace swaps out whatever the frame holds. Otherwise add
        // places the first fragment, and each branch commits a new instance.
        if (fragmentManager.backStackEntryCount > 0) {
            transaction.replace(
                R.id.container_frame_activity,
                ScenarioCampaignPackageFragment.newInstance()
            )
                .commit()
        } else {
            transaction.add(R.id.container_frame_activity, ScenarioCampaignPackageFragment.newInstance())
                .commit()
        }
    }

    companion object{
        const val KEY_SESSION_DETAILS = "KEY_SESSION_DETAILS"
    }
}
