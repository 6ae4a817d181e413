/*
 * Shows a SettingPagesFragment in one frame, built from the launching intent's "isChat" type
 * string and its "list_channel" extra. The fragment's listener sends two actions back here. Adding
 * a page sends a local "show_add_pages" broadcast whose "fromV2" extra is picked from the type.
 * Reloading marks the activity so it returns RESULT_OK, which is set when the reload happens and
 * again in onStop.
 */
package com.example.gchat.internalchat.moshoptempl

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.R
import com.example.gchat.internalchat.moshoptempl.settingpages.SettingPagesFragment
import com.bradenex.base.mvvm.addFragment
import com.bradenex.common.databinding.ContainerActivityBinding

class ContainerActivity : AppCompatActivity() {

    companion object {
        var FROM_MANAGER_PAGE = 1

        var FROM_SELECT_PAGE = 2

        var FROM_SELECT_PAGE_V2 = 3

        var FROM_SELECT_FACE = 4

        var FROM_SELECT_FACE_PERSONAL = 5

        var FROM_SELECT_INSTA = 6

        var FROM_SELECT_ZALO = 7
    }

    private lateinit var binding: ContainerActivityBinding

    private var reloadPage: Boolean = false

    private lateinit var settingPagesFragment: SettingPagesFragment

    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ContainerActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing extra becomes an empty string, which takes the else branch in
        // openAddNewAccount.
        type = intent.getStringExtra("isChat") ?: ""

        settingPagesFragment = SettingPagesFragment.newInstance(type, intent.getStringExtra("list_channel"))

        settingPagesFragment.mActionListener = object : SettingPagesFragment.OnActionsListener {
            override fun onAddNewPages() {
                openAddNewAccount()
            }

            override fun onReloadPages() {
                // The flag lets onStop set RESULT_OK a second time, after the fragment has
                // reported a reload.
                reloadPage = true
                setResult(RESULT_OK, Intent())
            }
        }

        addFragment(settingPagesFragment, R.id.container_frame_activity)
    }

    fun openAddNewAccount() {
        val intental = Intent("show_add_pages")

        // "from" is always FROM_MANAGER_PAGE (1); only "fromV2" depends on the type.
        intental.putExtra("from", FROM_MANAGER_PAGE)

        // Example: type "ONLY_INSTA" gives fromV2 = 6, while "" or any unlisted value gives
        // FROM_SELECT_PAGE_V2 = 3.
        when (type) {
            "ONLY_FACE" -> {
                intental.putExtra("fromV2", FROM_SELECT_FACE)
            }

            "ONLY_PERSONAL" -> {
                intental.putExtra("fromV2", FROM_SELECT_FACE_PERSONAL)
            }

            "ONLY_INSTA" -> {
                intental.putExtra("fromV2", FROM_SELECT_INSTA)
            }

            "ONLY_ZALO" -> {
                intental.putExtra("fromV2", FROM_SELECT_ZALO)
            }

            else -> {
                intental.putExtra("fromV2", FROM_SELECT_PAGE_V2)
            }
        }
        // Only receivers registered with this app's LocalBroadcastManager get the intent, and this
        // method returns without waiting for them.
        LocalBroadcastManager.getInstance(this.baseContext).sendBroadcast(intental)
    }

    override fun onStop() {
        super.onStop()
        if (reloadPage) {
            setResult(RESULT_OK, Intent())
        }
    }
}
