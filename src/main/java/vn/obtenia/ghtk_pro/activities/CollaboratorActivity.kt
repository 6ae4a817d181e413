/*
 * Hosts the collaborator screen and turns "BUY_VOUCHER" local broadcasts into a wallet payment
 * flow. setupViews registers the receiver and adds the collaborator fragment when the launching
 * intent has extras. For each broadcast, checkActive fetches the shop config, caches whether the
 * wallet is active and calls back. An active wallet opens ContainerActivity with a payment bundle,
 * while an inactive one opens the EzShop voucher screen or a wallet verification dialog. onDestroy
 * unregisters the receiver.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brilatia.collaborator.ui.collaborator.CollaboratorFragment
import com.bradenex.base.DialogFactory
import com.bradenex.base.mvvm.addFragment
import com.bradenex.orderprocess.controller.ConfigController
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.R

@AndroidEntryPoint(BaseActivity::class)
class CollaboratorActivity : Hilt_CollaboratorActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_collaborator
    }

    override fun initData() {
    }

    /**
     * Null until register runs; onDestroy checks it so it never unregisters a receiver that was
     * not registered.
     */
    private var mReceiver: BroadcastReceiver? = null
    private val mIntentFilter = IntentFilter()

    /**
     * The receiver is registered before the fragment is added, and without extras the container
     * stays empty.
     */
    override fun setupViews() {
        register()
        val bundle = intent.extras
        if (bundle != null) {
            addFragment(
                CollaboratorFragment.newInstance(bundle),
                R.id.container_frame_activity
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver!!)
    }

    private fun register() {
        mIntentFilter.addAction("BUY_VOUCHER")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {

                    "BUY_VOUCHER" -> {
                        // The wallet state is fetched again on each broadcast rather than read
                        // from the cached preference.
                        checkActive(object : MainActivity.CheckActiveCallback {
                            override fun onActive(isActive: Boolean) {
                                if (isActive) {
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        ParameterField.CLASS_NAME,
                                        ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
                                    )
                                    // Inside this callback, intent means the broadcast intent, not
                                    // the activity's launching intent.
                                    if (intent.hasExtra("REF_ID")) {
                                        val refCode = intent.extras?.getString("REF_ID")
                                        bundle.putSerializable(
                                            ParameterField.REF_CODE,
                                            refCode
                                        )
                                    }
                                    bundle.putSerializable(
                                        ParameterField.TRANSACTION_TYPE,
                                        TransactionType.PAYMENT
                                    )
                                    // ContainerActivity starts only when AFFILIATE_TYPE is
                                    // present; an active-wallet broadcast without it builds the
                                    // bundle and launches nothing.
                                    if (intent.hasExtra("AFFILIATE_TYPE")) {
                                        // A VOUCHER affiliate maps to the fixed service type
                                        // "voucher_shop_ghtk"; any other value uses UTILITY_TYPE,
                                        // which defaults to "" when absent.
                                        if (intent.extras?.getString("AFFILIATE_TYPE") != "VOUCHER") {
                                            val serviceType =
                                                intent.extras?.getString("UTILITY_TYPE", "")
                                            bundle.putSerializable(
                                                ParameterField.SERVICE_TYPE,
                                                serviceType
                                            )
                                        } else {
                                            bundle.putSerializable(
                                                ParameterField.SERVICE_TYPE,
                                                "voucher_shop_ghtk"
                                            )
                                        }
                                        val intent2 =
                                            Intent(context, ContainerActivity::class.java)
                                        intent2.putExtras(bundle)
                                        startActivity(intent2)
                                    }
                                } else {
                                    // An inactive wallet takes a different route depending on
                                    // whether the shop is an EzShop.
                                    val isEzShop = GHTKSharePreferences.isEzShop()

                                    if (isEzShop) {
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            ParameterField.CLASS_NAME,
                                            ParameterField.CLASSNAME.PAYMENT_VOUCHER_EZ
                                        )
                                        // This local intent hides the broadcast intent for the
                                        // rest of the branch.
                                        val intent =
                                            Intent(baseContext, WalletFrameActivity::class.java)
                                        intent.putExtras(bundle)
                                        startActivity(intent)

                                    } else {
                                        // Non-EzShop shops get the wallet activation dialog, which
                                        // goes through showDialogFragment's lifecycle guard.
                                        val walletVerifyDialogFragment =
                                            WalletVerifyDialogFragment.newInstance(
                                                false,
                                                "TYPE_ACTIVE_WALLET",
                                                "FROM_AFFILIATE_IGHTK"
                                            )
                                        showDialogFragment(walletVerifyDialogFragment)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver!!, mIntentFilter)
    }

    /**
     * The listener may be null, in which case only the cached flag is updated.
     */
    private fun checkActive(listener: MainActivity.CheckActiveCallback?) {
        ConfigController(this).getConfig(object :
            GhtkCallback<ShopConfigPolicyResponse> {
            override fun onSuccess(data: ShopConfigPolicyResponse?) {
                // A null response counts as an inactive wallet and is cached as false.
                GHTKSharePreferences.saveActiveWallet(data != null && data.isActiveWallet())
                listener?.onActive(data != null && data.isActiveWallet())
            }

            override fun onFailure(msg: String) {
                // A failed request is reported as inactive, so the user is sent to activation or
                // the EzShop screen, and the cached flag is left unchanged.
                listener?.onActive(false)
            }
        })
    }

    /**
     * The config callback can arrive after the activity is finishing or destroyed, so no dialog is
     * shown in that case.
     */
    fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (isDestroyed || isFinishing) return
        DialogFactory.showDialogFragment(this, dialogFragment)
    }

}
