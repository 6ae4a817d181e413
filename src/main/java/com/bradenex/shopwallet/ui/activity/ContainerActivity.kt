/*
 * Shows one wallet screen inside a single activity, chosen by the serializable CLASSNAME extra
 * under CLASS_NAME. getLayoutId reads that extra to pick the layout: the transaction screen gets
 * w_container_frame_activity and every other screen gets container_frame_activity. setupViews
 * reads the extra again, builds the matching fragment and places it in main_frame or
 * container_activity to match that layout. It also registers a local broadcast receiver that
 * forwards advance-payment actions to WalletFrameActivity. Session-expiry callbacks from
 * WalletRepository open a re-login confirm dialog, and isShowReLogin keeps a second one from
 * stacking on top.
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
import com.bradenex.shopwallet.constant.ParameterField.CLASSNAME
import com.bradenex.shopwallet.constant.ParameterField.CLASS_NAME
import com.bradenex.shopwallet.databinding.WContainerFrameActivityBinding
import com.bradenex.shopwallet.ui.activity.viewModel.EpayViewModel
import com.bradenex.shopwallet.ui.ekyc.card.KycCardFragment
import com.bradenex.shopwallet.ui.ekyc.card.KycCardFragment.TYPE_KYC
import com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardFragment
import com.bradenex.shopwallet.ui.main.history.WalletHistoryFragment
import com.bradenex.shopwallet.ui.main.paymentpillar.PaymentPillarFragment
import com.bradenex.shopwallet.ui.main.profile.WalletProfileFragment
import com.bradenex.shopwallet.ui.main.qr.QrVerifyFragment
import com.bradenex.shopwallet.ui.main.transaction.TransactionFragment
import com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ContainerActivity as a subclass of BaseActivityMvvm, and this class extends
 * that generated class, so injection runs before the base onCreate body.
 */
@AndroidEntryPoint(BaseActivityMvvm::class)
class ContainerActivity :
    Hilt_ContainerActivity<WContainerFrameActivityBinding, EpayViewModel>(),
    OnShowActiveLayoutListener {
    /**
     * Stays null when the intent has no CLASS_NAME extra; showActiveLayout and the back-stack
     * listener read it after setupViews sets it.
     */
    var classname: CLASSNAME? = null
    private val mFilter = IntentFilter()
    /**
     * Holds the back-stack size from the last listener call in which a fragment was found, so pops
     * can be told apart from pushes.
     */
    private var mStackCount = 0
    /**
     * The same activity-scoped instance is returned from getMViewModel, so the base class and this
     * class share one view model.
     */
    private val mEpayViewModel: EpayViewModel by viewModels()
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * True while a re-login dialog is open; either dialog button resets it.
     */
    private var isShowReLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is what lets WalletRepository call showActiveLayout on this activity.
        WalletRepository.addActiveLayoutListener(this)
        // Each value the view model posts to msgError opens an error dialog, but only while this
        // activity is active as a lifecycle owner.
        mEpayViewModel.msgError.observe(this) { it ->
            showErrorMsg(it)
        }


    }

    override fun getMViewModel(): EpayViewModel {
        return mEpayViewModel
    }

    override fun getLayoutId(): Int {
        val intent = intent
        // If the extra is missing, the nullable cast yields null, and the default layout is used.
        classname = intent.getSerializableExtra(CLASS_NAME) as CLASSNAME?
        return if (isShowTransaction(
                intent,
                classname
            )
        ) R.layout.w_container_frame_activity else R.layout.container_frame_activity
    }

    private fun isShowTransaction(intent: Intent?, classname: CLASSNAME?): Boolean {
        // The enum is compared by identity, which for enum constants gives the same result as
        // equality.
        return intent != null && classname != null && classname === CLASSNAME.TRANSACTION_FRAGMENT
    }

    override fun setupViews() {
        // The receiver is registered each time setupViews runs, and onDestroy unregisters it.
        registerReceiver()
        var fragment: Fragment? = null
        val layout: Int
        // The transaction is started even when no fragment matches, but it is committed only if
        // one does.
        val transaction = supportFragmentManager.beginTransaction()
        val intent = intent
        classname = intent.getSerializableExtra(CLASS_NAME) as CLASSNAME?
        when (classname) {
            CLASSNAME.WALLET_INFO -> {
                fragment = WalletProfileFragment.newInstance()
                // The fragment gets all the activity's extras as its arguments.
                fragment.arguments = getIntent().extras
            }
            CLASSNAME.EKYC_CARD_REGISTER_ACC -> fragment =
                KycCardFragment.newInstance("").setType_kyc(TYPE_KYC.REGISTER_ACC)
            CLASSNAME.EKYC_CARD -> fragment = KycCardFragment.newInstance("")
            CLASSNAME.CONFIRM_KYC -> {
                // The !! throws if the intent has no extras bundle at all, while a missing SELFIE
                // or KYC_DATA key falls back to an empty string.
                fragment = ConfirmCardFragment.newInstance(
                    getIntent().getExtras()!!.getString("SELFIE", ""),
                    getIntent().getExtras()!!.getString("KYC_DATA", "")
                )
                fragment.arguments = getIntent().extras
            }
            CLASSNAME.TRANSACTION_FRAGMENT -> {
                fragment = TransactionFragment.newInstance()
                fragment.arguments = getIntent().extras
            }
            CLASSNAME.WALLET_HISTORY_FRAGMENT -> fragment = WalletHistoryFragment.newInstance()
            CLASSNAME.WITHDRAW_FRAGMENT -> fragment = WithdrawV2Fragment.newInstance()
            CLASSNAME.QR_VERIFY_FRAGMENT -> fragment = QrVerifyFragment.newInstance()
            CLASSNAME.PILLAR_PAYMENT_FRAGMENT -> {
                // The !! throws when extras are absent, and a missing LIST_PACKAGE key gives an
                // empty string.
                val listPackage = getIntent().extras!!.getString("LIST_PACKAGE", "")
                fragment = PaymentPillarFragment.newInstance(listPackage)
            }
            else -> fragment = null
        }
        // With no fragment, for example a null classname or ADVANCE_MANAGEMENT, the container
        // stays empty.
        if (fragment != null) {
            if (isShowTransaction(
                    intent,
                    classname
                )
            ) {
                run {
                    layout = R.id.main_frame
                    // On a fresh launch the count is 0, so the fragment is added; if entries
                    // already exist, it replaces whatever fills the frame.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        transaction.replace(layout, fragment)
                            .commit()
                    } else {
                        transaction.add(layout, fragment)
                            .commit()
                    }
                }
            } else {
                run {
                    layout = R.id.container_activity
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        transaction.replace(layout, fragment)
                            .commit()
                    } else {
                        transaction.add(layout, fragment)
                            .commit()
                    }
                }
            }
        }
        // Resume the visible fragment again when an entry is popped off the back stack
        supportFragmentManager.addOnBackStackChangedListener {
            // For example, with mStackCount 2, a pop brings count to 1; since 1 < 2 the frame's
            // fragment is resumed and mStackCount becomes 1, while a push from 1 to 2 only updates
            // the count.
            val count = supportFragmentManager.backStackEntryCount
            val f: Fragment?
            f = if (isShowTransaction(
                    intent,
                    classname
                )
            ) {
                supportFragmentManager.findFragmentById(R.id.main_frame)
            } else {
                supportFragmentManager.findFragmentById(R.id.container_activity)
            }
            if (f != null) {
                if (count < mStackCount) {
                    // This calls the fragment's onResume directly, outside the framework
                    // lifecycle, so the fragment can refresh its screen after the fragment above
                    // it is popped.
                    f.onResume()
                }
                mStackCount = count
            }

        }
    }

    override fun showActiveLayout(message: String) {
        // The pillar payment screen never shows the re-login prompt.
        if (classname !== CLASSNAME.PILLAR_PAYMENT_FRAGMENT) {
            if (!isShowReLogin) {
                isShowReLogin = true
                showConfirmDialog(actionLeft = DialogMessageGchatAction("Đóng") {
                    isShowReLogin = false
                }, actionRight = DialogMessageGchatAction(getString(R.string.relogin)) {
                    // The view model starts the wallet login, and the flag is cleared so a later
                    // expiry can prompt again.
                    mEpayViewModel.loginWallet()
                    isShowReLogin = false
                }, message = getString(R.string.message_wallet_expried));
            }

        }

    }

    /**
     * ADVANCE_PAYMENT_COD is in the filter but matches no branch below, so receiving it has no
     * effect.
     */
    private fun registerReceiver() {
        mFilter.addAction("LOGOUT_WALLET")
        mFilter.addAction("ADVANCE_PAYMENT_MANAGEMENT")
        mFilter.addAction("ADVANCE_PAYMENT_COD")
        mFilter.addAction("ADVANCE_PAYMENT_DETAIL")
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action != null) {
                    when (action) {
                        "LOGOUT_WALLET" -> {
                            // Only logout closes this activity; both branches reopen
                            // WalletFrameActivity on the ADVANCE_MANAGEMENT screen.
                            finish()
                            val bundle = Bundle()
                            bundle.putSerializable(CLASS_NAME, CLASSNAME.ADVANCE_MANAGEMENT)
                            val mIntent =
                                Intent(baseContext, WalletFrameActivity::class.java)
                            mIntent.putExtras(bundle)
                            startActivity(mIntent)
                        }
                        "ADVANCE_PAYMENT_MANAGEMENT" -> {
                            val bundle = Bundle()
                            bundle.putSerializable(CLASS_NAME, CLASSNAME.ADVANCE_MANAGEMENT)
                            val _intent =
                                Intent(baseContext, WalletFrameActivity::class.java)
                            _intent.putExtras(bundle)
                            startActivity(_intent)
                        }
                        "ADVANCE_PAYMENT_DETAIL" -> {
                            // If the sender gave no id, 0 is forwarded to the detail screen.
                            val transactionId = intent.getIntExtra(
                                "BUNDLE_TRANSACTION_ID",
                                0
                            )
                            val bundle2 = Bundle()
                            bundle2.putSerializable(CLASS_NAME, CLASSNAME.ADVANCE_DETAIL)
                            bundle2.putInt("BUNDLE_TRANSACTION_ID", transactionId)
                            val _intent2 =
                                Intent(baseContext, WalletFrameActivity::class.java)
                            _intent2.putExtras(bundle2)
                            startActivity(_intent2)
                        }
                    }
                }
            }
        }
        // Because this goes through LocalBroadcastManager, only broadcasts sent in-process through
        // the same manager reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver!!, mFilter)
    }

    /**
     * If registerReceiver never ran, the receiver is still null and nothing is unregistered.
     */
    private fun unregisterReceiver() {
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mBroadcastReceiver!!)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    /**
     * Builds a CONFIRM-type dialog with a left and a right action, and the title is used only when
     * callers leave the default.
     */
    private fun showConfirmDialog(
        title: String = "Thông báo",
        message: String,
        actionLeft: DialogMessageGchatAction,
        actionRight: DialogMessageGchatAction

    ) {
        val dialogMessageGchatType = DialogMessageGchatType.CONFIRM
        // The builder takes positional flags, and the values are passed exactly as written here.
        val gchatDialog = DialogFragmentMessageGchat.newInstance(
            DialogMessageGchatBuilder(
                title,
                message,
                false,
                dialogMessageGchatType,
                actionLeft,
                actionRight,
                false,
                false,
                null,
                false,
                false
            )
        )
        gchatDialog.showDialog(supportFragmentManager)
    }

    /**
     * Shows the message with a single Ok action through GchatMessageDialog, using this activity as
     * the host.
     */
    private fun showErrorMsg(message: String) {


        GchatMessageDialog.showErrorMessage(
            this@ContainerActivity,
            "Thông báo",
            message, DialogMessageGchatAction("Ok"),
            false
        )


    }

}
