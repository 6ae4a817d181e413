/*
 * Hosts the package-creation screen by placing a CreatePackageBbsFragment in the activity's
 * container. setupViews reads an optional session passed as a JSON string extra, turns it into a
 * SessionBBSResponse with Gson, and hands it to the fragment.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Intent

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.databinding.ActivityCreateBbsBinding
import com.bradenex.shopbase.base.BaseActivity
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CreateSessionBBSActivity : Hilt_CreateSessionBBSActivity<ActivityCreateBbsBinding>() {

    companion object {
        const val KEY_SESSION_DETAILS = "KEY_SESSION_DETAILS"
        const val KEY_PKG_DETAILS = "KEY_PKG_DETAILS"
    }

    override val layoutId = R.layout.activity_create_bbs

    override fun setupViews() {
        val bundleExtra = intent?.getStringExtra(KEY_SESSION_DETAILS)
        // Yields null when the extra is missing or empty, so the fragment then gets a null
        // session.
        val sessionBBSResponse =
            if (!bundleExtra.isNullOrEmpty()) Gson().fromJson(bundleExtra, SessionBBSResponse::class.java) else null
        // A fragment already in the container, as after the activity is recreated, is kept rather
        // than stacked with a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container_activity) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // With back stack entries the container content is replaced, otherwise the fragment is
        // simply added.
        if (supportFragmentManager.backStackEntryCount > 0) {
            transaction
                .replace(R.id.container_activity, CreatePackageBbsFragment.newInstance(sessionBBSResponse))
                .commit()
        } else {
            transaction
                .add(R.id.container_activity, CreatePackageBbsFragment.newInstance(sessionBBSResponse))
                .commit()
        }
    }

}
