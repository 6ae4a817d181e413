/*
 * Hosts one CreateOrderStandardFragment in container_activity, passing it the intent's int type
 * and two nullable string extras through its factory.
 */
package com.bradenex.sendrequireorder.createordernew

import androidx.fragment.app.Fragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ActivityCreateBbsBinding
import com.bradenex.shopbase.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CreateOrderStandardActivity : Hilt_CreateOrderStandardActivity<ActivityCreateBbsBinding>() {
    override val layoutId = R.layout.activity_create_bbs

    override fun setupViews() {
        // A missing intent and a missing extra both give type 0.
        val type =
            intent?.getIntExtra(KEY_TYPE, 0)
                ?: 0

        val sessionId = intent?.getStringExtra(KEY_SESSION_DETAILS)
        val packageDetail = intent?.getStringExtra(KEY_PKG_DETAILS)

        // Returns early when the container already holds a fragment, such as one restored by the
        // fragment manager, so a second copy is not stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.container_activity) != null) return

        val fragmentManager = supportFragmentManager.beginTransaction()
        val fragment =
            CreateOrderStandardFragment.newInstance(type, sessionId, packageDetail) as Fragment
        // Replaces when the back stack has entries and adds otherwise; either way the commit runs
        // asynchronously.
        if (supportFragmentManager.backStackEntryCount > 0) {
            fragmentManager.replace(
                R.id.container_activity,
                fragment
            ).commit()
        } else {
            fragmentManager.add(
                R.id.container_activity,
                fragment
            ).commit()
        }
    }

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_SESSION_DETAILS = "KEY_SESSION_DETAILS"
        const val KEY_PKG_DETAILS = "KEY_PKG_DETAILS"
    }
}
