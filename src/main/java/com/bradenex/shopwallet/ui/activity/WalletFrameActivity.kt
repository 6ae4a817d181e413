/*
 * Hosts one wallet screen, chosen by a serializable extra in the launching intent, and places the
 * matching fragment into a single container. Setup registers a local broadcast receiver that
 * closes the activity on logout or after a successful advance payment; onDestroy unregisters it.
 * The activity also listens to WalletRepository for an expired wallet session and shows a re-login
 * confirmation, using a flag so only one prompt is open at a time. Error messages from the view
 * model appear in a message dialog.
 */
package com.bradenex.shopwallet.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.shopservice.data.repository.OnShowActiveLayoutListener
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.databinding.ActivityWalletFrameBindingImpl
import com.bradenex.shopwallet.ui.activity.viewModel.EpayViewModel
import com.bradenex.shopwallet.ui.main.adavanvepayment.AdvancePaymentManagementDialogFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCoDFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.detail.DetailAdvancePaymentDialogFragment
import com.bradenex.shopwallet.ui.main.changesotp.ChangeSotpFragment
import com.bradenex.shopwallet.ui.main.ezshop.EzshopPaymentFragment
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentFragment
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill.BillServicePaymentFragment
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseActivity2

@AndroidEntryPoint(BaseActivity2::class)
class WalletFrameActivity : Hilt_WalletFrameActivity<ActivityWalletFrameBindingImpl, EpayViewModel>(),
    OnShowActiveLayoutListener {

    /**
     * True while the re-login confirmation is showing; both dialog actions reset it so a later
     * expiry can prompt again.
     */
    private var isShowReLogin = false
    /**
     * Set in setupViews; showActiveLayout checks its type to decide whether to prompt.
     */
    private var fragment: Fragment? = null
    private var mBroadcastReceiver: BroadcastReceiver? = null
    private val mFilter = IntentFilter()
    override val mViewModel: EpayViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.activity_wallet_frame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity as the repository's active-layout listener so it can be notified
        // through showActiveLayout.
        WalletRepository.addActiveLayoutListener(this)

        // The observer is bound to this activity's lifecycle, so messages are only delivered while
        // it is active.
        mViewModel.msgError.observe(this) {
            showErrorMsg(it)
        }
    }

    override fun setupViews() {

        // Registered here and removed in onDestroy.
        registerReceiver()

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // A missing or unmatched extra leaves fragment null, so nothing is added and the container
        // stays empty.
        when (intent.getSerializableExtra(ParameterField.CLASS_NAME) as ParameterField.CLASSNAME?) {
            ParameterField.CLASSNAME.ADVANCE_MANAGEMENT -> {
                fragment = AdvancePaymentManagementDialogFragment.newInstance(1)
            }
            ParameterField.CLASSNAME.ADVANCE_COD -> {
                fragment = AdvanceMoneyCoDFragment.newInstance()
            }
            ParameterField.CLASSNAME.BILL_ORDER_PAYMENT -> {
                // Either string may be null when absent; both are passed to the fragment
                // unchanged.
                val mUnformattedOrder = this.intent.extras?.getString("ORDER_DATA")
                val mDescription = this.intent.extras?.getString("DESCRIPTION_DATA")
                fragment = BillServicePaymentFragment.newInstance(mUnformattedOrder, mDescription)
            }
            ParameterField.CLASSNAME.ADVANCE_DETAIL -> {
                // getInt yields 0 when the key is missing from the extras.
                val id = intent.extras!!.getInt("BUNDLE_TRANSACTION_ID")
                fragment = DetailAdvancePaymentDialogFragment.newInstance(id)
            }
            ParameterField.CLASSNAME.CHANGE_SOTP -> fragment = ChangeSotpFragment.newInstance()
            ParameterField.CLASSNAME.PAYMENT_VOUCHER_EZ -> {
                fragment = EzshopPaymentFragment.newInstance()
            }
            ParameterField.CLASSNAME.AUTO_PAYMENT -> {
                fragment = AutoPaymentFragment.newInstance()
            }
            else -> {}
        }

        // On first setup the back stack is empty, so the fragment is added; replace is used only
        // when entries already exist. The canonical class name is the tag.
        fragment?.let { f ->
            if (supportFragmentManager.backStackEntryCount > 0) {
                fragmentTransaction.replace(
                    R.id.container_activity,
                    f,
                    f.javaClass.canonicalName
                ).commit()
            } else fragmentTransaction.add(
                R.id.container_activity,
                f,
                f.javaClass.canonicalName
            ).commit()
        }

        // When the back stack shrinks, the fragment now in the container gets onResume called
        // directly so it can refresh. For example, going from 2 entries to 1 triggers the call,
        // while 1 to 2 only updates mStackCount.
        supportFragmentManager.addOnBackStackChangedListener {
            val stackEntryCount: Int = supportFragmentManager.getBackStackEntryCount()
            val fragment: Fragment? =
                supportFragmentManager.findFragmentById(R.id.container_activity)
            if (fragment != null) {
                if (stackEntryCount < mStackCount) {
                    fragment.onResume()
                }
                mStackCount = stackEntryCount
            }
        }
    }

    /**
     * Back stack size last seen by the listener, starting at 0.
     */
    private var mStackCount = 0

    override fun showActiveLayout(message: String) {
        // Không hiện thông báo đăng nhập lại trên màn hình thanh toán Ezshop.
        if (fragment is EzshopPaymentFragment) {
            return
        }
        // Skips the prompt while one is already open, so repeated expiry callbacks do not stack
        // dialogs.
        if (!isShowReLogin) {
            isShowReLogin = true
            showConfirmDialog(

                message = getString(R.string.message_wallet_expried),
                actionLeft = DialogMessageGchatAction("Đóng") {
                    isShowReLogin = false
                },
                actionRight = DialogMessageGchatAction(getString(R.string.relogin)) {
                    // The flag resets right after the view model call, without waiting for the
                    // login result.
                    mViewModel.loginWallet()
                    isShowReLogin = false
                },

                )
        }
    }

    /**
     * Both actions close the activity; LocalBroadcastManager delivers only broadcasts sent within
     * this app's process.
     */
    private fun registerReceiver() {
        mFilter.apply {
            addAction("LOGOUT_WALLET")
            addAction("ADVANCE_PAYMENT_SUCCESS")
        }

        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "LOGOUT_WALLET" -> {
                        finish()
                    }
                    "ADVANCE_PAYMENT_SUCCESS" -> {
                        finish()
                    }
                }
            }

        }
        mBroadcastReceiver.let { mBroadcastReceiver ->
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mBroadcastReceiver!!, mFilter)
        }
    }

    private fun unregisterReceiver() {
        // Does nothing if no receiver was ever created.
        mBroadcastReceiver?.let { mBroadcastReceiver ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    /**
     * Builds a confirm-type dialog from the title, message and the left and right actions, then
     * shows it with this activity's fragment manager.
     */
    private fun showConfirmDialog(
        title: String = "Thông báo",
        message: String,
        actionLeft: DialogMessageGchatAction,
        actionRight: DialogMessageGchatAction,
    ) {
        val dialog = DialogFragmentMessageGchat.newInstance(
            DialogMessageGchatBuilder(
                title,
                message,
                false,
                DialogMessageGchatType.CONFIRM,
                actionLeft,
                actionRight,
                false,
                false,
                null,
                false,
                false
            )
        )
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Uses the same title as the confirm dialog's default, with a single Ok action.
     */
    private fun showErrorMsg(message: String) {
        GchatMessageDialog.showErrorMessage(
            this,
            "Thông báo",
            message, DialogMessageGchatAction("Ok"), false
        )
    }
}
