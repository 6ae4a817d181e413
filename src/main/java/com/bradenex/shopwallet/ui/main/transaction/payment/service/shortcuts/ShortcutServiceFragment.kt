/*
 * Shows the wallet balance and a horizontal row of payment-service shortcuts, and sends each tap
 * to a voucher screen or to the payment transaction flow. setupViews runs the steps in a fixed
 * order: the adapter first, then listeners, LiveData observers, view state and data. initData
 * reads the wallet-screen flag from the arguments and may install the fragment as the eKYC
 * navigation handler, which onDestroy later clears. Of that handler's methods, only loginEpay and
 * logout do work: they log in to the wallet through the view model's repository, or prompt the
 * user to log in again. Whether each shortcut is enabled depends on the active-wallet and EZ-shop
 * preferences.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentShortcutsServiceBinding
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.utils.Utils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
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
 * Implements the eKYC navigation API so the shared controller can call back into this fragment
 * while it is installed as the handler.
 */
@AndroidEntryPoint(com.bradenex.shopbase.base.BaseFragment::class)
class ShortcutServiceFragment :
    Hilt_ShortcutServiceFragment<FragmentShortcutsServiceBinding, ShortcutServiceViewModel>(),
    EKycNavigateController.EKycNavigateApi {
    /**
     * Stays null until setupAdapter runs with an attached activity; while it is null, the
     * refreshList call in initServiceData does nothing.
     */
    private var mAdapter: ShortcutServiceAdapter? = null
    override val mViewModel: ShortcutServiceViewModel by viewModels()
    /**
     * Stays false unless the arguments carry true under EXTRA_DATA, and it decides both whether
     * the balance row shows and whether initData installs the eKYC handler.
     */
    private var isFromWalletScreen: Boolean = false
    /**
     * Flipped by the eye icon; when true, the amount is gone and the dot placeholder shows
     * instead.
     */
    private var isHideBalance: Boolean = true
    override fun getLayoutId(): Int = R.layout.fragment_shortcuts_service

    /**
     * setupAdapter must run before initData, because initServiceData hands the service list to
     * mAdapter; in the other order the list would be dropped.
     */
    override fun setupViews(view: View) {
        setupAdapter()
        initListener()
        subscribeObserver()
        initView()
        initData()
    }

    /**
     * Clears the eKYC handler when this fragment would have registered itself in initData, that
     * is, when it was not opened from the wallet screen, or when it is still the installed handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isFromWalletScreen || EKycNavigateController.getInstance().geteKycNavigateApi() === this) {
            EKycNavigateController.getInstance().setEKycNavigateApi(null)
        }
    }

    private fun initView() {
        // The balance group and the "activate wallet" prompt are opposites: only one of them shows
        // for a given wallet state.
        dataBinding.grBalance.isVisible = GHTKSharePreferences.isActiveWallet()
        dataBinding.tvActiveWallet.isGone = GHTKSharePreferences.isActiveWallet()
    }

    private fun initListener() {
        dataBinding.imvShowBalance.setOnClickListener {
            // Each tap flips the state and updates the icon, the amount and the dot together so
            // they always agree.
            isHideBalance = !isHideBalance
            dataBinding.imvShowBalance.setImageResource(if (isHideBalance) R.drawable.ic_shop_hide_password else R.drawable.ic_shop_show_password)
            dataBinding.tvBalance.isGone = isHideBalance
            dataBinding.tvDot.isVisible = isHideBalance
        }
        dataBinding.llBalance.setOnClickListener {
            context?.let {
                // The profile-view action is logged on every tap; the money-management broadcast
                // below goes out only for an active wallet.
                OnSingleClickListener.addActionLog(
                    context, ActionLogModel(
                        "view_profile",
                        "view_profile_ghtkpay",
                        "Màn profile"
                    )
                )
                if (GHTKSharePreferences.isActiveWallet()) {
                    val intent = Intent("SHOW_MONEY_MANAGE")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }
        }
        dataBinding.tvActiveWallet.setOnClickListener {
            // With a pending confirmation status, a local broadcast asks the host to show the
            // confirmation; otherwise the verify dialog opens in wallet-activation mode.
            if (GHTKSharePreferences.isWalletConfirmStatus()) {
                val intent = Intent()
                intent.action = "SHOW_CONFIRM_ACTIVE_WALLET"
                context?.let {
                    LocalBroadcastManager.getInstance(it)
                        .sendBroadcast(intent)
                }
            } else {
                showDialogFragment(
                    WalletVerifyDialogFragment.newInstance(
                        false,
                        "TYPE_ACTIVE_WALLET",
                        "FROM_EZ_VOUCHER_SHOP"
                    )
                )
            }
        }
    }

    private fun subscribeObserver() {
        mViewModel.balance.observe(this) {
            // A null balance is shown as zero, formatted and followed by the đ currency sign.
            dataBinding.tvBalance.text = "${Utils.formatMoney(it ?: 0.0)} đ"
        }
        // Each non-null shop model is saved as wallet data, and its access token, refresh token
        // and expiry are stored as login data; null emissions are ignored.
        mViewModel.shopModel.observe(this) { shopModel ->
            shopModel?.let {
                Utils.saveEpayData(shopModel)
                DataUtils.saveLoginData(
                    it.accessToken,
                    it.refreshToken,
                    it.expiredTime,
                    context
                )
            }
        }
    }

    private fun initData() {
        arguments?.let { bundle ->
            isFromWalletScreen = bundle.getBoolean(EXTRA_DATA)
            // When opened from the wallet screen the balance row is hidden, since that screen is
            // where the balance comes from.
            dataBinding.llBalance.isGone = isFromWalletScreen
            if (!isFromWalletScreen) {
                EKycNavigateController.getInstance().setEKycNavigateApi(this)
            }
        }
        // The service list and the balance request run even when there are no arguments.
        initServiceData()
        mViewModel.getWalletBalance()
    }

    private fun setupAdapter() {
        activity?.let {
            mAdapter = ShortcutServiceAdapter(it)
            // Horizontal, not reversed, so the shortcuts read left to right in the order
            // initServiceData adds them.
            val layoutManager = LinearLayoutManager(
                it, LinearLayoutManager.HORIZONTAL, false
            )
            dataBinding.rvService.apply {
                this.layoutManager = layoutManager
                adapter = mAdapter
            }
            // The position argument is unused. A null key is logged as an empty string. Only
            // "voucher_ghtk" opens WalletFrameActivity; every other key, and a null item, opens
            // ContainerActivity with the transaction fragment, PAYMENT type and the key (possibly
            // null) as the service type.
            mAdapter?.onItemClickListener = { item, _ ->
                item?.let { service -> setLogAction(service.key ?: "") }
                if (item?.key == "voucher_ghtk") {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.PAYMENT_VOUCHER_EZ
                    )
                    val intent =
                        Intent(activity, WalletFrameActivity::class.java).apply {
                            putExtras(
                                bundle
                            )
                        }
                    activity?.startActivity(intent)
                } else {
                    // Registers only when no other handler is installed, so one already set is not
                    // replaced. A registration made here is cleared in onDestroy while this
                    // fragment is still the installed handler.
                    if (EKycNavigateController.getInstance().geteKycNavigateApi() == null) {
                        EKycNavigateController.getInstance().setEKycNavigateApi(this)
                    }
                    val bundle = Bundle()
                    bundle.putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
                    )
                    bundle.putSerializable(
                        ParameterField.TRANSACTION_TYPE,
                        TransactionType.PAYMENT
                    )
                    bundle.putSerializable(
                        ParameterField.SERVICE_TYPE,
                        item?.key
                    )
                    val intent =
                        Intent(
                            context, ContainerActivity::class.java
                        ).apply { putExtras(bundle) }
                    activity?.startActivity(intent)
                }
            }
        }
    }

    private fun setLogAction(serviceKey: String) {
        // Maps a service key to its analytics event; both voucher keys share one event, and an
        // unknown key yields an empty event name that is still logged.
        val eventKey = when (serviceKey) {
            "mobile_topup" -> "view_profile_ghtkpay_password_phone1"
            "data_topup" -> "view_profile_ghtkpay_password_data"
            "insurance" -> "view_profile_ghtkpay_password_insurance"
            "voucher_ghtk" -> "view_profile_ghtkpay_password_voucher"
            "voucher_shop_ghtk" -> "view_profile_ghtkpay_password_voucher"
            "bill_electric" -> "view_profile_ghtkpay_password_electric"
            "bill_water" -> "view_profile_ghtkpay_password_water"
            "bill_internet" -> "view_profile_ghtkpay_password_internet"
            "bill_tv" -> "view_profile_ghtkpay_password_tv"
            "bill_mobile" -> "view_profile_ghtkpay_password_phone2"
            "data_card" -> "view_profile_ghtkpay_password_data2"
            "mobile_card" -> "view_profile_ghtkpay_password_phone3"
            else -> ""
        }
        OnSingleClickListener.addActionLog(
            context, ActionLogModel(
                "ghtkpay", eventKey, "Ví Acme"
            )
        )
    }

    private fun initServiceData() {
        val listService = mutableListOf<ShortcutService>()
        // The voucher key is "voucher_ghtk" only for an EZ shop without an active wallet, so only
        // then does tapping it open the EZ voucher screen; otherwise "voucher_shop_ghtk" goes
        // through the transaction flow.
        listService.add(
            ShortcutService(
                R.drawable.ic_voucher_ghtk,
                R.drawable.ic_voucher_disable,
                "Voucher Acme",
                if (GHTKSharePreferences.isEzShop() && !GHTKSharePreferences.isActiveWallet()) "voucher_ghtk" else "voucher_shop_ghtk",
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_mobile_topup,
                R.drawable.ic_service_mobile_topup_disable,
                "Di động trả trước",
                "mobile_topup",
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_insurance,
                R.drawable.ic_service_insurance_disable,
                "Bảo hiểm",
                "insurance"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_bill_electric,
                R.drawable.ic_bill_electric_disable,
                "Hóa đơn điện",
                "bill_electric"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_bill_water,
                R.drawable.ic_bill_water_disable,
                "Hóa đơn nước",
                "bill_water"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_data_topup,
                R.drawable.ic_data_card_disable,
                "Nạp data",
                "data_topup"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_bill_internet,
                R.drawable.ic_bill_internet_disable,
                "Hóa đơn internet",
                "bill_internet"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_bill_mobile,
                R.drawable.ic_postpaid_mobile_disable,
                "Di động trả sau",
                "bill_mobile"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_bill_tv,
                R.drawable.ic_bill_television_disable,
                "Hóa đơn truyền hình",
                "bill_tv"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_mobile_card,
                R.drawable.ic_mobile_code_disable,
                "Mua mã thẻ",
                "mobile_card"
            )
        )
        listService.add(
            ShortcutService(
                R.drawable.ic_service_data_card,
                R.drawable.ic_data_disable,
                "Mua thẻ data",
                "data_card"
            )
        )
        // Without an active wallet, EZ shops can only use the voucher service
        listService.forEach {
            // Worked cases for the 11 entries: active wallet gives all 11 enabled; an EZ shop
            // without a wallet gives only the voucher enabled, whose key is "voucher_ghtk" exactly
            // in that case; any other shop gives all 11 disabled.
            if (GHTKSharePreferences.isActiveWallet()) {
                it.enable = true
            } else if (GHTKSharePreferences.isEzShop()) {
                val isEnable = it.key == "voucher_ghtk"
                it.enable = isEnable
            } else {
                it.enable = false
            }
        }
        // Replaces the adapter's contents with the freshly built list; it does nothing if
        // setupAdapter found no activity.
        mAdapter?.refreshList(listService)
    }

    companion object {
        /**
         * Argument key shared by newInstance, which writes the flag, and initData, which reads it.
         */
        const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun newInstance(isFromWalletScreen: Boolean): ShortcutServiceFragment {
            return ShortcutServiceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        EXTRA_DATA,
                        isFromWalletScreen
                    )
                }
            }
        }
    }

    /**
     * Expects a non-null callback, which receives the result on every outcome. The application
     * context is captured before the asynchronous call, so the login data can still be saved after
     * the fragment detaches.
     */
    override fun loginEpay(epayTokenJson: OnLoadDataCompleted<JSONObject>?) {
        val appContext = context?.applicationContext
        val call = mViewModel.shopRepository?.loginWallet(object :
            IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                // The same saving steps as the shopModel observer, so wallet data and login tokens
                // are stored whichever path logs in.
                Utils.saveEpayData(response)
                DataUtils.saveLoginData(
                    response.accessToken,
                    response.refreshToken,
                    response.expiredTime,
                    appContext
                )
                // Any exception while building or serialising the token is printed and reported
                // through onError.
                try {
                    // Builds the token payload from the login response; a failure in these
                    // conversions lands in the catch below.
                    val tokenData = WalletTokenData().apply {
                        accessToken = response.accessToken
                        refreshToken = response.refreshToken
                        userId = response.userId.toLong()
                        accessTokenExpiredIn = response.expiredTime.toLong()
                    }
                    val tokenDto = WalletTokenDto().apply {
                        data = tokenData
                    }
                    // The DTO is serialised with Gson and wrapped in a JSONObject, because the
                    // caller's callback takes JSON.
                    epayTokenJson!!.onFinish(JSONObject(Gson().toJson(tokenDto)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    epayTokenJson!!.onError(400, e.message)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Repository errors are passed on with code 400 and the server's message.
                epayTokenJson!!.onError(400, errorResponse.message)
            }
        })
        // A null call means either there is no repository or loginWallet returned nothing; in both
        // cases the caller gets a generic 400 error instead of waiting for a callback.
        if (call == null) {
            epayTokenJson!!.onError(400, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
            return
        }
    }

    override fun logout() {
        // The controller's logout request is shown to the user as a re-login prompt; nothing here
        // clears the session.
        showPopupReLogin()
    }

    private fun showPopupReLogin() {
        val dialog = PopupDefaultIOS().apply {
            setContent("Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác!")
            setmTitle("Thông báo")
            // "Log in again" asks the view model for a new wallet token and then closes the popup;
            // "Close" only dismisses it.
            setOnClickButtonRight("Đăng nhập lại") {
                mViewModel.getWalletToken()
                it.dismiss()
            }
            setOnClickButtonLeft("Đóng") {
                it.dismiss()
            }
        }
        showDialogFragment(dialog)
    }

    /**
     * This and every override below have empty bodies, so controller calls routed here do nothing
     * and never invoke the callbacks passed in.
     */
    override fun getKycInfo(activity: FragmentActivity?, url: OnLoadDataCompleted<MutableList<String>>?) {
    }

    override fun getPackagesDetail(
        activity: FragmentActivity?,
        pkgOrders: MutableList<String>,
        onLoadDataCompleted: OnLoadDataCompleted<MutableList<PackageInfos.PackageContent>>?
    ) {
    }

    override fun getOrderDetail(
        activity: FragmentActivity?,
        pkgId: String?,
        onLoadDataCompleted: OnLoadDataCompleted<OrderInfor>?
    ) {
    }

    override fun openPackageDetail(
        activity: FragmentActivity,
        pkgOrder: String,
        onError: OnLoadDataCompleted<String>?
    ) {
    }

    override fun getCurrentTransaction(
        activity: FragmentActivity?,
        onLoadDataCompleted: OnLoadDataCompleted<BankDepositTmp>?
    ) {
    }

    override fun confirmCashDepositForCod(
        activity: FragmentActivity?,
        currentWalletType: String?,
        transactionId: String?,
        onLoadDataCompleted: OnLoadDataCompleted<String>?
    ) {
    }

    override fun confirmBankTransferCashWallet(
        activity: FragmentActivity?,
        currentWalletType: String?,
        transactionId: Int,
        amount: Int,
        bankId: String?,
        billImageList: MutableList<ImageItem>,
        onLoadDataCompleted: OnLoadDataCompleted<String>?
    ) {
    }

    override fun createBankTransferCashWallet(
        activity: FragmentActivity?,
        currentWalletType: String?,
        amount: Int,
        onLoadDataCompleted: OnLoadDataCompleted<BankCashDepositPayment>?
    ) {
    }

    override fun getListBankCashWallet(
        activity: FragmentActivity?,
        onLoadDataCompleted: OnLoadDataCompleted<MutableList<Bank>>?
    ) {
    }

    override fun getCashDepositForCod(
        activity: FragmentActivity?,
        onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>?
    ) {
    }

    override fun updateCashDepositForCod(
        activity: FragmentActivity?,
        transactionId: String?,
        amount: Int,
        onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>?
    ) {
    }

    override fun createCashDeposit(
        activity: FragmentActivity?,
        cashierId: String?,
        amount: Int,
        onLoadDataCompleted: OnLoadDataCompleted<CashDepositPayment>?
    ) {
    }

    override fun getBankVirtualAccount(
        activity: FragmentActivity?,
        transactionId: Int,
        bankId: Int,
        onLoadDataCompleted: OnLoadDataCompleted<VirtualAccountDto>?
    ) {
    }

    override fun cancelCashDeposit(
        activity: FragmentActivity?,
        transactionId: String?,
        onLoadDataCompleted: OnLoadDataCompleted<String>?
    ) {
    }

    override fun uploadEkycInfo(
        fragment: BaseFragment<*, *>?,
        uriPrevious: Uri?,
        uriBehind: Uri?,
        uriHashMapFace: java.util.HashMap<String, Uri>?,
        oneKycListener: EKycNavigateController.OneKycListener?
    ) {
    }

    override fun openFaceCamera(fragment: Fragment?) {
    }

    override fun openBackCamera(fragment: Fragment?) {
    }

    override fun openFontCamera(fragment: Fragment?) {
    }
}
