/*
 * Shows a shop's wallet header: the balance, a recent balance change, any debt, and the withdraw,
 * top-up and payment entry points, all adjusted to whether the wallet is activated and whether its
 * login session has expired. Once the view is set up, WalletViewModel LiveData drive the screen:
 * checkActive and loginWallet choose the activated/expired pair passed to updateStatusWallet,
 * historyData rebuilds the header and its click handlers through updateDataHeader, and
 * moneyFlowNextData shows or hides the debt row. Session loss arrives through showActiveLayout or
 * logout, and a local broadcast of the update action triggers a refresh. The fragment also serves
 * as the EKyc navigation API: loginEpay logs in through the shop repository and returns a token as
 * JSON, while its other API methods are empty. Several open methods have empty bodies here, and
 * subclasses may override them.
 */
package com.bradenex.shopwallet.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.OnShowActiveLayoutListener
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.callback.IFragmentCallback
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentWalletLayoutV3Binding
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info.AdvanceMoneyInfoDialog
import com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts.ShortcutServiceFragment
import com.bradenex.shopwallet.utils.StatusEvent
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.view.SingleClickListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.epay.model.payment.packagepayment.PackageInfos
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor
import vn.bradenex.epay.wallet.recharge.model.Bank
import vn.bradenex.epay.wallet.recharge.model.BankCashDepositPayment
import vn.bradenex.epay.wallet.recharge.model.BankDepositTmp
import vn.bradenex.epay.wallet.recharge.model.CashDepositPayment
import vn.bradenex.epay.wallet.recharge.model.ImageItem
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountDto
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.sotp.auth.model.WalletTokenData
import vn.bradenex.sotp.auth.model.WalletTokenDto
import com.bradenex.common.base.fragment.BaseFragment

/**
 * Hilt generates Hilt_WalletFragment, which extends the class named in the annotation. The binding
 * and view-model type arguments pass through it, so injection runs before this class's own setup.
 */
@AndroidEntryPoint(com.bradenex.shopbase.base.BaseFragment::class)
open class WalletFragment
    : Hilt_WalletFragment<FragmentWalletLayoutV3Binding, WalletViewModel>(),
        IFragmentCallback,
        EKycNavigateController.EKycNavigateApi,
        OnShowActiveLayoutListener {

    // The viewModels() delegate scopes the view model to this fragment, so it survives
    // configuration changes and is shared by every observer registered below.
    override val mViewModel: WalletViewModel by viewModels()
    // Holds the last transaction given to updateMoneyOscillate. updateDataHeader uses it to
    // re-evaluate the balance change whenever new history data arrives.
    var objectTransactionNew: ObjectTransactionNew? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_layout_v3
    }

    // Created in showRateApp. The completion listener reads it again, after the asynchronous
    // review request returns.
    private var reviewManager: ReviewManager? = null
    // Empty here and open to subclasses. It is called after a successful wallet login and when the
    // update broadcast arrives.
    protected open fun refreshData() {

    }
    // Empty here and open to subclasses. setUserVisibleHint calls it with (false, false) when the
    // wallet is not activated.
    protected open fun showTabWallet(isActived: Boolean, isExpired: Boolean) {

    }
    // Runs once per view. The receiver and the EKyc API set here are released in onDestroyView, so
    // the two methods must stay paired.
    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        // The empty single-click listener makes viewMain clickable, so taps on it are consumed
        // there and do nothing.
        dataBinding.viewMain.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {

            }
        })
        // lifecycleScope is cancelled when the fragment is destroyed. The isDetached check also
        // skips setData if the fragment was detached during the one-second delay.
        lifecycleScope.launch {
            delay(1000)
            if (!isDetached) {
                mViewModel.setData()
            }
        }
        setupUI()
        // Registers this fragment as the global EKyc navigation handler. Only one handler is held
        // at a time, and onDestroyView clears it with null.
        EKycNavigateController.getInstance().setEKycNavigateApi(this)
        LocalBroadcastManager.getInstance(this.requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("com.bradenex.ACTION_UPDATE_WALLET"))
    }

    // Observers are attached before the click actions. viewHide is shown at first and is left for
    // other code to change.
    private fun setupUI() {
        setupObserver()
        setupOnClickAction()
        dataBinding.viewHide.setVisibility(View.VISIBLE)
    }

    // Returns false here. viewActivedWallet uses it to decide whether the money header stays
    // visible in the non-activated layout.
    open fun isShowUIWallet(): Boolean {
        return false
    }
    private fun setupObserver() {
        // On each activation result the shortcut area is filled first. For true with stored login
        // data, the view model refreshes and the state is (active, not expired). For true without
        // login data, the state is (active, expired). For false, the state is (false, false).
        mViewModel.checkActive.observe(viewLifecycleOwner, Observer {
            this.updateShortcutService(it)
            if (it) {
                if (DataUtils.hasLoginData(requireContext())) {
                    mViewModel.refresh(true)
                    updateStatusWallet(it, false)
                } else {
                    updateStatusWallet(it, true)
                }
            } else {
                updateStatusWallet(it, false)
            }
        })

        mViewModel.showShimmerLayout().observe(viewLifecycleOwner, Observer {
        })

        mViewModel.historyData.observe(viewLifecycleOwner) {
            updateDataHeader(it)
        }

        mViewModel.statusEvent.observe(viewLifecycleOwner, StatusEvent.StatusObserver { t -> })

        // The emitted value is the login success. Success gives (true, false) and triggers
        // refreshData; failure gives (true, true), which is treated as an expired session.
        mViewModel.loginWallet().observe(viewLifecycleOwner, Observer {
            updateStatusWallet(true, !it)
            if (it) {
                refreshData()
            }
        })
        // Debt is shown only when strictly positive. For example, 0.0 hides viewDebt, while
        // 150000.0 shows the formatted amount followed by " đ". A visible viewDebt also blocks the
        // balance-change label in updateMoneyOscillate.
        mViewModel.moneyFlowNextData.observe(viewLifecycleOwner, Observer {
            if (it.getmDebtMoney() > 0.0) {
                dataBinding.viewDebt.visibility = View.VISIBLE
                dataBinding.tvDebt.text = Utils.formatMoney(it.getmDebtMoney()) + " đ"
            } else {
                dataBinding.viewDebt.visibility = View.GONE
            }
        })
        // Adds this fragment to WalletRepository's listeners, through which showActiveLayout is
        // called when the session is lost.
        WalletRepository.addActiveLayoutListener(this)
    }

    // Each true emission replaces fl_payment_service with a fresh ShortcutServiceFragment. A false
    // emission leaves whatever fragment is already there.
    private fun updateShortcutService(isActive: Boolean) {
        if (isActive) {
            val frServiceLeft = ShortcutServiceFragment.newInstance(true)
            childFragmentManager.beginTransaction().replace(R.id.fl_payment_service, frServiceLeft).commit()
        }
    }

    private fun setupOnClickAction() {
        // This balance handler only lasts until historyData first emits. updateDataHeader then
        // replaces it with one that depends on the activated and expired flags.
        dataBinding.tvBalance.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                val bundle = Bundle()
                bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.WALLET_INFO)
                startActivity(ContainerActivity::class.java, bundle)
            }
        })
        dataBinding.btnClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                activity?.onBackPressed()
            }
        })
        // Tapping the header only records an action log entry. It does not navigate anywhere.
        dataBinding.header.setOnClickListener {
            OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_history", "Ví GHTKPay"))
        }
    }

    // Shows a signed balance change under the balance. It needs all of the following: an
    // activated, unexpired wallet; a non-empty creation time; a non-zero amount; no visible debt
    // row; and a withdrawal status matching the completed text, ignoring case. If any of these
    // fail, the label is hidden. If they all pass but the transaction is too old, the label is
    // left as it was.
    fun updateMoneyOscillate(objectTransactionNew: ObjectTransactionNew?) {
        if (isDetached) {
            return
        }
        this.objectTransactionNew = objectTransactionNew
        if (objectTransactionNew != null && mViewModel.historyData.value != null && mViewModel.historyData.value!!.isActivated
                && mViewModel.historyData.value!!.isExpired == false && this.objectTransactionNew != null && this.objectTransactionNew!!.create.isNotEmpty()
                && this.objectTransactionNew!!.money != 0.0 && dataBinding.viewDebt.visibility == View.GONE
                && this.objectTransactionNew!!.withdrawStatus.equals("đã hoàn thành", ignoreCase = true)) {
            // The age is now minus the creation time, in milliseconds, with the creation time
            // parsed as "dd/MM/yyyy HH:mm:ss". A transaction created 4 minutes ago gives 240000,
            // which is inside the range. A creation time in the future gives a value of 0 or less,
            // and one 10 minutes old gives 600000; both fall outside.
            val timeNow = Calendar.getInstance().timeInMillis
            val creTime = DateTimeUtils.convertDateToMillisecondSecond(objectTransactionNew.create, "dd/MM/yyyy HH:mm:ss")
            val time = timeNow - creTime
            // Only show the change for transactions created within the last 10 minutes
            if (time in 1..599999) {
                // Zero is already excluded above, so this branch only sees positive amounts
                // (accent colour) or negative amounts (red).
                if (this.objectTransactionNew!!.money >= 0) {
                    dataBinding.tvMoneyOscillate.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent))
                } else {
                    dataBinding.tvMoneyOscillate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))
                }
                dataBinding.tvMoneyOscillate.text = Utils.convertNumberMoney(this.objectTransactionNew!!.money.toFloat())
                dataBinding.tvMoneyOscillate.setVisibility(View.VISIBLE)
            }
        } else {
            // This branch only runs when the preconditions fail. updateDataHeader has already
            // hidden the label before calling in, so an out-of-range age also ends with the label
            // hidden there.
            dataBinding.tvMoneyOscillate.setVisibility(View.GONE)
        }
    }

    // Empty here and open to subclasses. It is chosen over showListTransaction when the current
    // debt is above zero.
    protected open fun showListBillDebt() {

    }

    protected open fun showListTransaction() {

    }
    // Rebuilds the header for each new history item. It sets the activation button, the balance
    // and debt tap targets, the button backgrounds, the balance text and the action handlers. Each
    // call replaces the listeners set by the previous call.
    private fun updateDataHeader(item: WalletHistoryModel) {
        // The label is hidden first, so only the updateMoneyOscillate call in the active,
        // unexpired branch can show it again.
        dataBinding.tvMoneyOscillate.setVisibility(View.GONE)
        if (item.isActivated) {
            // An expired session turns the activation button into a login button that requests a
            // new wallet token through the view model.
            if (item.isExpired) {
                dataBinding.btActiveWallet.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        mViewModel.getWalletToken()
                    }
                })
                dataBinding.btActiveWallet.setVisibility(View.VISIBLE)
                dataBinding.iconArrowWallet.setVisibility(View.GONE)
                dataBinding.btActiveWallet.setText("Đăng nhập")
            } else {
                dataBinding.btActiveWallet.setVisibility(View.GONE)
                dataBinding.iconArrowWallet.setVisibility(View.VISIBLE)
                updateMoneyOscillate(objectTransactionNew)
            }
            // The handler reads the debt when tapped, not when it is built. A debt that arrives
            // later still sends the tap to the bill list. The item's expired flag, however, is
            // fixed when the handler is created.
            dataBinding.tvBalance.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (item.isExpired) {
                        showPopupReLogin()
                    } else {
                        // Falls back to 0.0 while no money flow data has arrived, so the
                        // transaction list is shown.
                        val debtMoney: Double = mViewModel.moneyFlowNextData?.value?.getmDebtMoney() ?: 0.0
                        if (debtMoney > 0.0) {
                            showListBillDebt()
                        } else {
                            showListTransaction()
                        }
                    }
                }
            })
            dataBinding.viewDebt.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    val debtMoney: Double = mViewModel.moneyFlowNextData?.value?.getmDebtMoney() ?: 0.0
                    if (debtMoney > 0.0) {
                        showListBillDebt()
                    } else {
                        showListTransaction()
                    }
                }
            })
        } else {
            // For a wallet that is not activated, both the button and the later action handlers
            // open the verification flow without forcing it. Balance taps are given an empty
            // handler.
            dataBinding.btActiveWallet.setText("Kích hoạt")
            dataBinding.btActiveWallet.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    showPopupVerifyDialog(false)
                }
            })
            dataBinding.btActiveWallet.setVisibility(View.VISIBLE)
            dataBinding.iconArrowWallet.setVisibility(View.GONE)
            dataBinding.tvBalance.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {}
            })
        }
        // These backgrounds are set the same way in every state. The state affects only the
        // listeners, not the styling.
        dataBinding.llRutTienB.setBackgroundResource(R.drawable.wl_bg_light_green_round_radius_16dp)
        dataBinding.llRutTien.setBackgroundResource(R.drawable.w_bg_light_green_round_radius_16dp)
        dataBinding.llChuyenTienB.setBackgroundResource(R.drawable.wl_bg_light_gray_round_radius_16dp)
        dataBinding.llChuyenTien.setBackgroundResource(R.drawable.w_bg_light_gray_round_radius_16dp)
        dataBinding.llTopUpB.setBackgroundResource(R.drawable.w_bg_light_green_round_radius_16dp)
        dataBinding.llTopUp.setBackgroundResource(R.drawable.wl_bg_light_green_round_radius_16dp)
        dataBinding.llThanhtoan.setBackgroundResource(R.drawable.w_bg_light_green_round_radius_16dp)
        dataBinding.llThanhtoanB.setBackgroundResource(R.drawable.wl_bg_light_green_round_radius_16dp)

        // The amount is formatted by Utils.formatMoney and followed by " đ", the same suffix the
        // debt row uses.
        val text = Utils.formatMoney(item.amount) + " đ"
        dataBinding.tvBalance.text = text
        // Only an activated, unexpired wallet opens transaction screens. In every other state, the
        // same buttons still log the action and then either start verification (not activated) or
        // offer a re-login (expired).
        if (item.isActivated && !item.isExpired) {
            dataBinding.llRutTien.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_withdraw", "Ví GHTKPay"))
                    showTransactionFragment(TransactionType.WITHDRAWAL)
                }
            })
            dataBinding.llTopUp.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_recharge", "Ví GHTKPay"))
                    showTransactionFragment(TransactionType.TOP_UP)
                }
            })
            dataBinding.llThanhtoan.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_payment", "Ví GHTKPay"))
                    showTransactionFragment(TransactionType.PAYMENT)
                }
            })
        } else {
            dataBinding.llRutTien.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_withdraw", "Ví GHTKPay"))
                    if (!item.isActivated) {
                        showPopupVerifyDialog(false)
                    } else if (item.isExpired) {
                        showPopupReLogin()
                    }
                }
            })
            dataBinding.llThanhtoan.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_payment", "Ví GHTKPay"))
                    if (!item.isActivated) {
                        showPopupVerifyDialog(false)
                    } else if (item.isExpired) {
                        showPopupReLogin()
                    }
                }
            })
            dataBinding.llTopUp.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(context, ActionLogModel("ghtkpay", "view_profile_ghtkpay_password_recharge", "Ví GHTKPay"))
                    if (!item.isActivated) {
                        showPopupVerifyDialog(false)
                    } else if (item.isExpired) {
                        showPopupReLogin()
                    }
                }
            })
            // Only in this branch is the transfer button's listener cleared. The active branch
            // sets no listener on it here.
            dataBinding.llChuyenTien.setOnClickListener(null)
        }
        // btnActiveWallet always opens non-forced verification, whatever the wallet state.
        dataBinding.btnActiveWallet.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                showPopupVerifyDialog(false)
            }
        })
    }

    // Launches ContainerActivity with the transaction screen selected by class name and the
    // requested type. It goes through the result launcher so that a completed withdrawal can
    // trigger the rating prompt.
    private fun showTransactionFragment(type: TransactionType) {
        val bundle = Bundle()
        bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
        bundle.putSerializable(ParameterField.TRANSACTION_TYPE, type)
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtras(bundle)
        mStartForResultWithDraw.launch(intent)
    }

    // The launcher is registered in a property initializer, during construction. The activity
    // result API requires registration before the fragment is created. A result only counts when
    // it is RESULT_OK and its "success" extra is true.
    var mStartForResultWithDraw: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data!!
            val hasWithDraw = intent.getBooleanExtra("success", false)
            if (hasWithDraw) {
                this.showRateApp()
            }
        }
    }
    // Called back by the verification dialog. The "update_wallet" preference works as a one-shot
    // flag: it is reset to false before the activation check, so repeated callbacks check only
    // once per flag set.
    override fun onComplete() {
        if (true == SharedPrefs.getInstance(requireContext()).get("update_wallet", Boolean::class.java)) {
            SharedPrefs.getInstance(requireContext()).put("update_wallet", false)
            mViewModel.checkWalletActivated()
        }
    }

    // Undoes setupViews by clearing the global EKyc handler and unregistering the local receiver,
    // so neither keeps a reference to a destroyed view.
    override fun onDestroyView() {
        super.onDestroyView()
        EKycNavigateController.getInstance().setEKycNavigateApi(null)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    // Logs in through the shop repository and answers the caller through epayTokenJson. On
    // success, the tokens are stored, copied into WalletTokenData inside WalletTokenDto,
    // serialised by Gson and parsed into a JSONObject. Every failure is reported as code 400.
    override fun loginEpay(epayTokenJson: OnLoadDataCompleted<JSONObject>) {
        // The application context is captured before the asynchronous call, so the success
        // callback does not read the fragment's context after it may have detached.
        val appContext = context?.applicationContext
        val result = mViewModel.shopRepository?.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(model: ShopModel) {
                Utils.saveEpayData(model)
                DataUtils.saveLoginData(model.accessToken, model.refreshToken, model.expiredTime, appContext)
                // The numeric conversions and JSON parsing run inside the try block. An exception
                // in any of them is reported through onError, after the login data has already
                // been saved.
                try {
                    val epayTokenDto = WalletTokenData()
                    epayTokenDto.accessToken = model.accessToken
                    epayTokenDto.refreshToken = model.refreshToken
                    epayTokenDto.userId = model.userId.toLong()
                    epayTokenDto.accessTokenExpiredIn = model.expiredTime.toLong()
                    val walletTokenDto = WalletTokenDto()
                    walletTokenDto.data = epayTokenDto
                    epayTokenJson.onFinish(JSONObject(Gson().toJson(walletTokenDto)))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    epayTokenJson.onError(400, e.message)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                epayTokenJson.onError(400, errorResponse.message)
            }
        })
        // A null result, which includes the case where shopRepository is null, is reported to the
        // caller straight away with a generic message.
        if (result == null) {
            epayTokenJson.onError(400, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ.")
        }
    }

    // The action check mirrors the filter used at registration. Each matching broadcast forces a
    // view-model refresh, then the subclass refresh.
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.bradenex.ACTION_UPDATE_WALLET") {
                mViewModel.refresh(true)
                refreshData()
            }
        }
    }

    // The right button requests a fresh wallet token and then dismisses the dialog. The left
    // button only dismisses it.
    fun showPopupReLogin() {
        val popupDefaultIOS: PopupDefaultIOS = PopupDefaultIOS()
        popupDefaultIOS.setContent("Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác !")
        popupDefaultIOS.setmTitle("Thông báo")
        popupDefaultIOS.setOnClickButtonRight("Đăng nhập lại") { value ->
            mViewModel.getWalletToken()
            value.dismiss()
        }
        popupDefaultIOS.setOnClickButtonLeft("Đóng") { value -> value.dismiss() }
        showDialogFragment(popupDefaultIOS)
    }

    // Broadcasts LOGOUT_WALLET to local listeners first, then runs the same expired-session
    // handling as showActiveLayout.
    override fun logout() {
        val intentLogout: Intent = Intent()
        intentLogout.setAction("LOGOUT_WALLET")
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intentLogout)
        showActiveLayout("Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác !")
    }

    // Runs on each visibility change. A wallet whose activated flag equals false is reset to
    // (false, false) and checked again. Otherwise, stored login data triggers a refresh without
    // the force flag and the state (true, false). With no login data, the state is (true, true).
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (mViewModel.isWalletActived.get() == false) {
                updateStatusWallet(false, false)
                showTabWallet(false, false)
                mViewModel.checkWalletActivated()
            } else if (DataUtils.hasLoginData(requireContext())) {
                mViewModel.refresh(false)
                updateStatusWallet(true, false)
            } else {
                updateStatusWallet(true, true)
            }
        }
    }

    // Empty here and open to subclasses. Every activation and session change in this class ends up
    // calling it.
    protected open fun updateStatusWallet(isActived: Boolean, isExpired: Boolean) {

    }

    // Replaces the activity's view_container, not a child container. Nothing happens when there is
    // no activity or it is finishing. commitAllowingStateLoss lets the commit go ahead after state
    // has been saved, where commit would throw.
    fun replaceFragment(fragment: Fragment?) {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || getActivity() == null || activity.isFinishing()) {
            return
        }
        val fm: FragmentManager = activity.supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.view_container, fragment!!).commitAllowingStateLoss()
    }

    // True shows the wallet header titled with the wallet name and the money header. False shows
    // the V1 header titled for cash-flow management, and the money header then follows
    // isShowUIWallet.
    fun viewActivedWallet(isActivity: Boolean) {
        if (isActivity) {
            dataBinding.viewHeader.setVisibility(View.VISIBLE)
            dataBinding.header.setVisibility(View.VISIBLE)
            dataBinding.viewHeaderMoneyV1.setVisibility(View.GONE)
            dataBinding.tvHeader.setText("Ví GHTKPay")
            dataBinding.viewHeaderMoney.setVisibility(View.VISIBLE)
        } else {
            dataBinding.viewHeader.visibility = View.GONE
            dataBinding.header.visibility = View.GONE
            dataBinding.viewHeaderMoneyV1.visibility = View.VISIBLE
            dataBinding.tvHeader.setText("Quản lý dòng tiền")
            if (isShowUIWallet()) {
                dataBinding.viewHeaderMoney.setVisibility(View.VISIBLE)
            } else {
                dataBinding.viewHeaderMoney.setVisibility(View.GONE)
            }
        }
    }

    // Posts to the UI thread so it can be called from any thread. Only a fragment visible to the
    // user shows the expired-session dialog, resets the wallet account and marks the state as
    // (true, true).
    override fun showActiveLayout(message: String) {
        activity?.runOnUiThread(Runnable {
            if (userVisibleHint) {
                showDialogMessage("Thông báo",
                        "Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác !") {
                }
                mViewModel.resetAccWallet(true)
                updateStatusWallet(true, true)
            }
        })
    }

    // These EKyc API methods have empty bodies here. Calls to them do nothing, and the listeners
    // passed in are never called from this class.
    override fun onActiveAccess() {}
    override fun dismissDialog() {}
    override fun uploadEkycInfo(fragment: BaseFragment<*, *>?, uriPrevious: Uri, uriBehind: Uri, uriHashMapFace: HashMap<String, Uri>, oneKycListener: EKycNavigateController.OneKycListener) {}
    override fun getKycInfo(activity: FragmentActivity, url: OnLoadDataCompleted<List<String>>) {}
    override fun openFontCamera(fragment: Fragment) {}
    override fun openBackCamera(fragment: Fragment) {}
    override fun openFaceCamera(fragment: Fragment) {}
    override fun getOrderDetail(activity: FragmentActivity, pkgId: String, onLoadDataCompleted: OnLoadDataCompleted<OrderInfor>) {}
    override fun getPackagesDetail(activity: FragmentActivity?, pkgOrders: List<String>?, onLoadDataCompleted: OnLoadDataCompleted<List<PackageInfos.PackageContent>>?) {}
    override fun openPackageDetail(activity: FragmentActivity?, pkgOrder: String?, onError: OnLoadDataCompleted<String>?) {}
    override fun getBankVirtualAccount(activity: FragmentActivity, transactionId: Int, bankId: Int, onLoadDataCompleted: OnLoadDataCompleted<VirtualAccountDto>) {}
    override fun createBankTransferCashWallet(activity: FragmentActivity, currentWalletType: String, amount: Int, onLoadDataCompleted: OnLoadDataCompleted<BankCashDepositPayment>) {}
    override fun confirmBankTransferCashWallet(activity: FragmentActivity, currentWalletType: String, transactionId: Int, amount: Int, bankId: String, billImageList: List<ImageItem>, onLoadDataCompleted: OnLoadDataCompleted<String>) {}
    override fun getListBankCashWallet(activity: FragmentActivity, onLoadDataCompleted: OnLoadDataCompleted<List<Bank>>) {}
    // A wallet whose activated flag equals false starts non-forced verification. Otherwise, a new
    // wallet token is requested.
    fun activeWallet() {
        if (mViewModel.isWalletActived.get() == false) {
            showPopupVerifyDialog(false)
        } else {
            mViewModel.getWalletToken()
        }
    }

    // When the stored confirm-status flag is set, a local broadcast asks another component to show
    // the confirmation, and it is sent only while attached. Otherwise, the verification dialog
    // opens with this fragment as its callback, which leads to onComplete.
    fun showPopupVerifyDialog(isForce: Boolean) {
        if (GHTKSharePreferences.isWalletConfirmStatus()) {
            val intent: Intent = Intent()
            intent.setAction("SHOW_CONFIRM_ACTIVE_WALLET")
            if (context != null) {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        } else {
            val dialogFragment = WalletVerifyDialogFragment.newInstance(isForce,
                    "TYPE_ACTIVE_WALLET", "FROM_SHOP_INFO")
            dialogFragment.setCallback(this)
            showDialogFragment(dialogFragment)
        }
    }

    // Opens WalletFrameActivity on the advance management screen, chosen by class name. It returns
    // silently when detached.
    fun showAdvancePayment() {
        val activity: FragmentActivity? = getActivity()
        if (activity == null) {
            return
        }
        val bundle = Bundle()
        bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.ADVANCE_MANAGEMENT)
        val intent: Intent = Intent(activity, WalletFrameActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    // Same as showAdvancePayment, but the class name selects the advance COD screen.
    fun showAdvanceCod() {
        val activity: FragmentActivity? = getActivity()
        if (activity == null) {
            return
        }

        val bndl = Bundle()
        bndl.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.ADVANCE_COD)
        val newIntent = Intent(activity, WalletFrameActivity::class.java)
        newIntent.putExtras(bndl)
        activity.startActivity(newIntent)
    }

    // Shows the advance information dialog through the base class's dialog helper.
    fun showAdvanceInfoDialog() {
        showDialogFragment(AdvanceMoneyInfoDialog.newInstance())
    }

    // Starts the Play in-app review flow. Play decides whether the prompt actually appears, and
    // the completion listener fires either way, so the log broadcast is sent whether or not a
    // review was shown.
    private fun showRateApp() {
        reviewManager = ReviewManagerFactory.create(this.requireContext())
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                // The review request is asynchronous, so the fragment may have lost its activity
                // by now. In that case, the prompt is skipped.
                if (this.activity == null) {
                    return@addOnCompleteListener
                }
                val flow = reviewManager!!.launchReviewFlow(this.requireActivity(), reviewInfo)
                flow.addOnCompleteListener { voidResult ->
                    val intent = Intent("SHOW_LOG_FIREBASE")
                    intent.putExtra("log", "app_show_popup_rating_widthraw_wallet")
                    LocalBroadcastManager.getInstance(this.requireContext()).sendBroadcast(intent)
                }
            }
        }
    }

    companion object {

        /**
         * Creates a new instance of WalletFragment.
         */
        @JvmStatic
        fun newInstance(): WalletFragment {
            // Takes no arguments, so the fragment reads everything it needs from its view model
            // and preferences.
            return WalletFragment()
        }
    }

    // These cash deposit methods of the EKyc API are empty here. Their onLoadDataCompleted
    // listeners are never called from this class.
    override fun cancelCashDeposit(activity: FragmentActivity, transactionId: String, onLoadDataCompleted: OnLoadDataCompleted<String>) {
    }

    override fun createCashDeposit(activity: FragmentActivity, cashierId: String, amount: Int, onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>) {
    }

    override fun getCashDepositForCod(activity: FragmentActivity, onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>) {
    }

    override fun updateCashDepositForCod(activity: FragmentActivity, transactionId: String, amount: Int, onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>) {
    }

    override fun confirmCashDepositForCod(activity: FragmentActivity, currentWalletType: String, transactionId: String, onLoadDataCompleted: OnLoadDataCompleted<String>) {
    }

    // Also empty. No BankDepositTmp is ever delivered from here.
    override fun getCurrentTransaction(activity: FragmentActivity, onLoadDataCompleted: OnLoadDataCompleted<BankDepositTmp>) {}
}
