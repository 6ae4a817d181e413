/*
 * Hosts the login screens in a single container frame and forwards their results to abstract
 * callbacks that subclasses implement. setupViews picks the plain login fragment when isAddAccount
 * is set and the main login fragment otherwise. While the activity is resumed, a local broadcast
 * receiver turns API-error broadcasts into a notice dialog and chat-support broadcasts into
 * createIncognitoChannel, which does nothing unless overridden.
 */
package com.bradenex.glogin.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.common.databinding.ContainerActivityBinding
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.glogin.GLoginFragment
import com.bradenex.glogin.ui.login.LoginFragment
import com.bradenex.glogin.utils.showDialogFragment
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.trimIndent
import com.bradenex.shopbase.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
abstract class GLoginActivity : Hilt_GLoginActivity<ContainerActivityBinding>() {
    /**
     * Read only in setupViews, where it selects which fragment is shown.
     */
    var isAddAccount = false

    override val layoutId: Int
        get() = R.layout.container_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so broadcasts sent while the activity is
        // paused or stopped are not received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter().apply {
                addAction("ACTION_API_ERROR")
                addAction("ghtk.vn.VIEW_CHAT_SUPPORT")
                addAction("com.bradenex.VIEW_CHAT_SUPPORT_INCOGNITO")
            })
    }

    protected open fun initView() {

    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTION_API_ERROR" -> {
                    // A missing error_msg extra falls back to the fixed code string, and
                    // trimIndent strips common leading indentation from multi-line messages.
                    showDialogNotify("Thông báo", (intent?.getStringExtra("error_msg") ?: "GHTK_ERROR").trimIndent())

                }
                "ghtk.vn.VIEW_CHAT_SUPPORT" -> {
                    createIncognitoChannel()
                }
                "com.bradenex.VIEW_CHAT_SUPPORT_INCOGNITO" -> {
                    createIncognitoChannel()
                }
            }
        }
    }

    open fun createIncognitoChannel() {

    }

    abstract fun onLoginListener(isFromLogin: Boolean, loginModel: LoginModel)

    abstract fun onLoginMKPListener(isFromLogin: Boolean, loginModel: LoginShopMkpModel)

    abstract fun onShowPopupDownloadAppC2C(msg: String)

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

    }

    override fun setupViews() {
        val transaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment
        if (isAddAccount) {
            // The login callback drops results with a null model, so onLoginListener never
            // receives null from this path. This factory takes the popup callback second and the
            // marketplace callback third, the reverse of the order GLoginFragment uses.
            fragment = LoginFragment.newInstance({ isLogin, model ->
                model?.let { onLoginListener(isLogin, it) }
            },  {
                onShowPopupDownloadAppC2C(it)
            }, { isLogin, model ->
                onLoginMKPListener(isLogin, model)
            })

            (fragment as LoginFragment).type = 2
        } else {
            fragment = GLoginFragment.newInstance({ isLogin, model ->
                onLoginListener(isLogin, model)
            },  {isLogin, model ->
                onLoginMKPListener(isLogin, model)
            }, {
                onShowPopupDownloadAppC2C(it)
            })
        }
        // When the back stack already has entries, the fragment replaces whatever fills the
        // container; otherwise it is added. Neither path puts this transaction on the back stack.
        if (supportFragmentManager.backStackEntryCount > 0) {
            transaction.replace(R.id.container_frame_activity, fragment).commit()
        } else {
            transaction.add(R.id.container_frame_activity, fragment).commit()
        }
    }

    fun showDialogNotify(title: String, content: String) {
        val newFragment = PopupDefaultIOS.newInstance()
        newFragment.setmTitle(title)
        newFragment.setContent(content)
        newFragment.setTouchOutSide(false)
        // Tapping outside does not close the dialog; the right button dismisses it.
        newFragment.setOnClickButtonRight("Ok" ) {
            it.dismiss()
        }
        showDialogFragment(this, newFragment)
    }

    /**
     * Pops a fragment when the back stack has entries and finishes the activity when it is empty,
     * so the default handling only runs with a non-empty stack.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            finish()
        }
    }
    enum class CLASSNAME {
        LOGIN, REGISTER
    }

}
