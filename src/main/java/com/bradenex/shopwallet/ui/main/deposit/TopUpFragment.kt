/*
 * Lets a shop top up its wallet from a linked bank: the user types an amount, picks a bank in the
 * list and ticks the terms box, then taps deposit. setupViews wires the observers, click listeners
 * and an amount watcher that pushes the parsed amount into the view model. For banks with isDirect
 * set, the tap runs the view model's own top-up, and the result comes back through the
 * confirmTopUp, optional OTP and walletDetailModel observers to a success dialog. Other banks open
 * a web view through startTopUp. A finished top-up sends a local wallet-update broadcast and asks
 * the parent's callback to refresh the balance.
 */
package com.bradenex.shopwallet.ui.main.deposit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.DialogFactory
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.bank.BankSelection
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.callback.ITransactionCallback
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentTopupBinding
import com.bradenex.shopwallet.ui.main.bank.info.BankInfoDialogFragment
import com.bradenex.shopwallet.ui.main.deposit.adapter.TopUpAdapter
import com.bradenex.shopwallet.ui.main.detail.WalletDetailDialogFragment
import com.bradenex.shopwallet.ui.main.linkbank.LinkBankFragment
import com.bradenex.shopwallet.ui.main.otp.VerifyOTPFragment
import com.bradenex.shopwallet.ui.main.withdraw.v2.TransactionSuccessData
import com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawMoneySuccessDialogFragment
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.gcore.factory.FragmentUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt injects this fragment, including the view model that viewModels() creates, scoped to this
 * fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class TopUpFragment :
    Hilt_TopUpFragment<FragmentTopupBinding, TopUpViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_topup

    companion object {
        @JvmStatic
        fun newInstance(): TopUpFragment {
            val fragment = TopUpFragment()
            return fragment
        }
    }

    override val mViewModel: TopUpViewModel by viewModels()

    /**
     * Built on the first bank list and then reused, so later lists are passed to refresh instead
     * of replacing the RecyclerView adapter.
     */
    private var adapter: TopUpAdapter? = null
    /**
     * One spinner drawable shared by every fee lookup; the loadingFee observer starts and stops
     * it.
     */
    private val progressLoading = ProgressDrawable()
    /**
     * Stays null when the parent fragment does not implement the interface, and every use goes
     * through ?. so balance refreshes are then skipped.
     */
    var callback: ITransactionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A null parent yields null through the nullable cast, and a parent of another type
            // throws ClassCastException, which is swallowed below.
            callback = parentFragment as ITransactionCallback?
        } catch (ex: ClassCastException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so one setting of "update_bank" leads to exactly
        // one forced reload of the linked banks.
        if (SharedPrefs.getInstance(requireContext())
                .get("update_bank", Boolean::class.java) == true
        ) {
            SharedPrefs.getInstance(requireActivity()).put("update_bank", false)
            mViewModel.getListLinkedBank(true)
        }
    }

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        dataBinding.ivLoading.setImageDrawable(progressLoading)
        // Observers are set up before listeners, and mViewModel.start() runs inside setupObserver
        // before any LiveData is observed.
        setupObserver()
        setupListener()
        setupInputText()

        val content = "Tôi đã đọc và đồng ý Điều khoản & Quy định."
        val spanText = Spannable.Factory.getInstance().newSpannable(content)
        // Only the "Điều khoản & Quy định" part of the sentence becomes a clickable span in the
        // accent colour, and it opens the policy URL in WebViewActivity.
        Utils.setOnClickText(
            content, "Điều khoản & Quy định",
            spanText, ContextCompat.getColor(requireContext(), R.color.accent),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("title", "Điều khoản & Quy định")
                    bundle.putString("url", requireActivity().getString(R.string.policy_url))
                    ActivityUtils.startActivity(
                        requireContext(),
                        WebViewActivity::class.java,
                        bundle,
                        true
                    )
                    // Redraws the terms text so the span's pressed look clears after the click.
                    dataBinding.txtCondition.invalidate()
                }
            })
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan.
        dataBinding.txtCondition.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.txtCondition.text = spanText

        dataBinding.cbCondition.setOnClickListener {
            // Each tap tells the view model that the condition checkbox was toggled.
            mViewModel.setSelectedCondition()
            dataBinding.cbCondition.isChecked = !dataBinding.cbCondition.isChecked
        }
    }

    private fun setupInputText() {
        val watcher =
            NumberTextWatcherWithUnit(dataBinding.etMoney, object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
                override fun numberBeforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun numberAfterTextChanged(s: Editable) {
                    // The font switches between Regular and Semibold on every edit, even when the
                    // context check below stops the parsing.
                    dataBinding.etMoney.setFontForText(if (TextUtils.isEmpty(s.toString())) GhtkTextView.Regular else GhtkTextView.Semibold)
                    if (!ContextUtils.isValidContext(context)) {
                        return
                    }
                    // Removes thousands separators and the "đ" unit, so "1,000,000đ" becomes
                    // "1000000" before trimming and parsing.
                    var str = s.toString().replace(",", "")
                    str = str.replace(".", "")
                    str = str.replace("đ", "")

                    // trim leading and trailing whitespace/control characters
                    var startT = 0
                    var endT = str.length - 1
                    // False while scanning forward from the start and true once the first visible
                    // character is found; after that the loop moves endT backwards.
                    var startunm = false
                    val strT = str

                    while (startT <= endT) {
                        val lengthStart = if (!startunm) str[startT] else str[endT]
                        // Any character with a code at or below a space, including control
                        // characters, counts as blank.
                        val isWhiteSpaceStart = lengthStart.code <= ' '.code

                        if (!startunm) {
                            if (!isWhiteSpaceStart) {
                                startunm = true
                            } else {
                                startT++
                            }
                        } else {
                            if (!isWhiteSpaceStart) {
                                break
                            }
                            endT--
                        }
                    }
                    // Example: " 500 " ends with startT 1 and endT 3, giving "500". An empty or
                    // all-blank string makes the substring empty, because startT ends at endT + 1.
                    val clear = strT.subSequence(startT, endT + 1).toString()

                    val priceL: Long = Utils.parseLong(clear)
                    // Every edit, including clearing the field, sends the parsed amount to the
                    // view model.
                    mViewModel.setTopUpValue(priceL)
                }
            })

        dataBinding.etMoney.addTextChangedListener(watcher)
    }

    private fun setupListener() {
        // SingleClickListener guards against repeat taps, and the view model's enable flag is
        // checked again here because the click still fires when that flag is false.
        dataBinding.btnDeposit.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (mViewModel.isEnableTopUpButton) {
                    topUp()
                }
            }
        })

        dataBinding.rlLinkBank.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // LinkBankFragment is added over main_frame and kept on the back stack, so Back
                // returns to this screen.
                FragmentUtils.addFragment(
                    requireActivity(),
                    R.id.main_frame,
                    LinkBankFragment(),
                    requireActivity().supportFragmentManager,
                    null,
                    true
                )
            }
        })
    }

    private fun setupObserver() {
        mViewModel.start()
        // The first list creates the adapter and each later emission refreshes it (see display).
        mViewModel.listBank.observe(viewLifecycleOwner) { listBank ->
            display(listBank)
        }

        // INVISIBLE rather than GONE keeps the fee text's space in the layout, so it does not
        // shift while the spinner shows.
        mViewModel.loadingFee.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                dataBinding.ivLoading.visibility = View.VISIBLE
                dataBinding.tvFee.visibility = View.INVISIBLE
                progressLoading.start()
            } else {
                dataBinding.ivLoading.visibility = View.INVISIBLE
                dataBinding.tvFee.visibility = View.VISIBLE
                progressLoading.stop()
            }
        }

        mViewModel.confirmTopUp.observe(viewLifecycleOwner) {
            // When an OTP is needed, the OTP dialog fetches the transaction info after it
            // succeeds. Otherwise the info is requested right away, with the Long id turned into a
            // String.
            if (it.isNeedOtp) {
                showConfirmSOTP(it.transactionId)
            } else {
                mViewModel.getInfoTransaction("" + it.transactionId)
            }
        }

        mViewModel.transactionId.observe(viewLifecycleOwner) {
            // Opens the detail dialog with a history model that holds only the id, and empty ids
            // are ignored.
            if (!TextUtils.isEmpty(it)) {
                val walletHistoryModel = WalletHistoryModel()
                walletHistoryModel.id = it

                val walletDetailDialogFragment =
                    WalletDetailDialogFragment.newInstance(walletHistoryModel)
                    DialogFactory.showDialogFragment(
                        activity,
                        walletDetailDialogFragment
                    )
                }
        }

        mViewModel.walletDetailModel.observe(viewLifecycleOwner) { walletHistoryModel ->
            callback?.refreshBalance()
            // Runs on every walletDetailModel emission, whether the transaction info came from the
            // OTP path or the direct path.
            showSuccessDialogV2(walletHistoryModel)
        }

        mViewModel.walletUserModel.observe(viewLifecycleOwner) {
            // topUp calls getUserProfile when no profile is stored, and a non-null walletUserModel
            // emission starts topUp again.
            if(it != null) topUp()
        }

        mViewModel.redirectUrl.observe(viewLifecycleOwner) {
            // The TPBank web flow starts from a redirect URL that the view model supplies.
            topUpTpb(it)
        }
    }

    private fun showConfirmSOTP(transactionID: Long) {
        // Without a selected bank id no OTP dialog is shown, and the top-up stops here.
        mViewModel.bankInfo?.id?.let {
            val fragment = VerifyOTPFragment.newInstance(mViewModel.money, it, transactionID)
            fragment.setOnCallback { refCode: String? ->
                if (!refCode.isNullOrEmpty()) {
                    // A null or empty reference code from the OTP dialog leads to no transaction
                    // lookup.
                    mViewModel.getInfoTransaction("$refCode")
                }
            }
            showDialogFragment(fragment)
        }
    }

    private fun showSuccessDialogV2(walletHistoryModel: WalletHistoryModel) {
        val data = TransactionSuccessData()

        val gson = Gson()
        val prefsEncrypted = SharedPrefsEncrypted.getInstance(requireContext())
        // Gson returns null for an empty string, so a missing "shop_info" entry falls back to the
        // name "Shop" below.
        val bankInfoShopJson = prefsEncrypted.getString("shop_info", "")
        val shopInfo = gson.fromJson(bankInfoShopJson, ShopInfo::class.java)

        // Without a server transaction id, the receipt is built from the view model's amount and
        // fee and the current time. Example: money 100000 and fee 2000 give a total of 102000.
        if (StringUtils.isEmpty(walletHistoryModel.transactionId)) {
            val calendar = Calendar.getInstance()
            data.setBalance(data.balance)
            data.setTransactionId(walletHistoryModel.id)
            data.setMoney(mViewModel.money)
            data.setTime(
                DateTimeUtils.convertDateToString(
                    calendar.time,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            )
            data.setFee(mViewModel.fee)
            data.setTotalMoney(mViewModel.money + mViewModel.fee)
            data.setmContent("Nạp tiền vào ví")
            if (shopInfo != null) {
                data.setName(shopInfo.shopName)
            } else {
                data.setName("Shop")
            }

            val strBanking =
                "${mViewModel.bankInfo?.name} - ${mViewModel.bankInfo?.bankAccountNo}"
            data.setBanking(strBanking)
        } else {
            // With a server transaction id, every amount comes from the history record, and the
            // fee is added before the Long conversion, so amount 50000 plus fee 1100 gives 51100.
            data.setBalance(walletHistoryModel.amount.toLong())
            data.setTransactionId(walletHistoryModel.transactionId)
            data.setMoney(walletHistoryModel.amount.toLong())
            data.setTime(walletHistoryModel.create)
            data.setFee(walletHistoryModel.fee.toLong())
            data.setTotalMoney((walletHistoryModel.amount + walletHistoryModel.fee).toLong())
            data.setmContent("Nạp tiền vào ví")
            data.setStatusCode(walletHistoryModel.statusCode)

            val bankShortName = walletHistoryModel.bankModel.shortName
            val fromFullName = walletHistoryModel.fromFullName
            val fromAccount = walletHistoryModel.fromAccount

            // Each part is interpolated as is, so a null field shows as "null" in the bank line.
            val strBanking = "$bankShortName - $fromFullName - $fromAccount"
            if (shopInfo != null) {
                data.setName(shopInfo.shopName)
            } else {
                data.setName("Shop")
            }
            data.setBanking(strBanking)
        }

        val fragment = WithdrawMoneySuccessDialogFragment.newInstance(data, TransactionType.TOP_UP)
        // Dismissing the success dialog broadcasts the wallet change and asks the parent to
        // refresh the balance 200 ms later. The delay runs in lifecycleScope, so it is cancelled
        // if the fragment is destroyed first.
        fragment.setOnCallback { dialog: DialogFragment ->
            dialog.dismissAllowingStateLoss()
            updateWalletBroadCast()
            lifecycleScope.launch {
                delay(200)
                callback?.refreshBalance()
            }
        }
        showDialogFragment(fragment)
        // Clearing the field runs the amount watcher again, which passes the value parsed from an
        // empty string to the view model.
        dataBinding.etMoney.setText("")
    }

    private fun display(listBank: List<BankModel>) {
        if (adapter == null) {
            adapter = TopUpAdapter(listBank, object : TopUpAdapter.OnActionClickListener {

                override fun onItemSelected(position: Int, bankModel: BankModel) {
                    mViewModel.setSelectedBank(position, bankModel)
                }

                // The dialog shows the bank account together with the owner's full name from the
                // stored "profile" JSON, and uses an empty name when that profile is missing.
                override fun onShowBankInfo(bankModel: BankModel) {
                    val gson = Gson()
                    val prefsEncrypted = SharedPrefsEncrypted.getInstance(requireContext())
                    val profileJson = prefsEncrypted.getString("profile", "")
                    val infoShop = gson.fromJson(profileJson, WalletUserModel::class.java)
                    var fullpath: String? = ""
                    if (infoShop != null) fullpath = infoShop.fullName
                    val bankSelection = BankSelection(
                        bankModel.name,
                        bankModel.name,
                        null,
                        fullpath,
                        bankModel.bankAccountNo,
                        bankModel.id,
                        bankModel.logo,
                        3
                    )
                    val bankInfoJson = Gson().toJson(bankSelection)
                    val infoFragment = BankInfoDialogFragment.newInstance(
                        bankInfoJson,
                        ArrayList()
                    ) { refresh: Boolean, _: Boolean? ->
                        if (refresh) {
                            // Only a refresh=true result from the info dialog forces a reload of
                            // the linked banks.
                            mViewModel.getListLinkedBank(true)
                        }
                    }
                    showDialogFragment(infoFragment)
                }
            })
            dataBinding.rvListBank.adapter = adapter
        } else {
            adapter?.refresh(listBank)
        }
    }

    private fun topUp() {
        // Nothing happens when no bank is selected.
        mViewModel.bankInfo?.let { bankInfo ->
            if (!bankInfo.isDirect) {
                val gson = Gson()
                val prefsEncrypted = SharedPrefsEncrypted.getInstance(requireContext())
                val profileJson = prefsEncrypted.getString("profile", "")
                val profile = gson.fromJson(profileJson, WalletUserModel::class.java)
                var endPointTopUp: String
                // The stored profile only decides whether to go ahead, because none of its fields
                // are read. When it is missing, the profile is fetched, and the walletUserModel
                // observer retries topUp.
                profile?.run {
                    endPointTopUp = "https://wallet-webview.example/finance/topup"
                    // The refresh token is passed through Uri.encode so that reserved characters
                    // do not break the query string.
                    val url =
                        "$endPointTopUp?os=android&bankCode=${bankInfo.code}&deviceId=${DeviceFactory.getDeviceID(requireContext())}" +
                                "&appCode=shop&linkAccountId=${bankInfo.id}&refreshToken=${Uri.encode(GHTKSharePreferences.getEpayRefreshToken())}" +
                                "&shopCode=${GHTKSharePreferences.getShopCode()}"

                    val bundle = Bundle()
                    bundle.putString("title", "NẠP TIỀN")
                    bundle.putString("url", url)

                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    // Launched through startTopUp, so the web view's result code decides whether
                    // the balance refreshes or an error is shown.
                    startTopUp.launch(intent)
                } ?: run {
                    mViewModel.getUserProfile(true)
                }
            } else {
                // Direct banks top up through the view model, and the outcome comes back through
                // the confirmTopUp observer.
                mViewModel.topUp()
            }
        }
    }

    private fun topUpTpb(redirectUrl: String?) {
        mViewModel.bankInfo?.let { bankInfo ->
            val gson = Gson()
            val prefsEncrypted = SharedPrefsEncrypted.getInstance(requireContext())
            val profileJson = prefsEncrypted.getString("profile", "")
            val profile = gson.fromJson(profileJson, WalletUserModel::class.java)
            try {
                // Form-encodes the redirect URL so it fits in one query parameter. Unlike topUp,
                // this URL has no linkAccountId or shopCode.
                val tpbRedirectUrl = URLEncoder.encode(redirectUrl, "UTF-8")
                var endPointTopUpTpbank: String
                profile?.run {
                    endPointTopUpTpbank = "https://wallet-webview.example/finance/topup-tpbank"
                    val url =
                        "$endPointTopUpTpbank?os=android&bankCode=${bankInfo.code}&deviceId=${DeviceFactory.getDeviceID(requireContext())}" +
                                "&appCode=shop&url=${tpbRedirectUrl}&refreshToken=${Uri.encode(GHTKSharePreferences.getEpayRefreshToken())}"

                    val bundle = Bundle()
                    bundle.putString("title", "NẠP TIỀN")
                    bundle.putString("url", url)

                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startTopUp.launch(intent)
                } ?: run {
                    mViewModel.getUserProfile(true)
                }
            } catch (e: UnsupportedEncodingException) {
                // An encoding failure is only logged, and no web view opens.
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered in a property initializer, which the Activity Result API needs because
     * registration has to happen before the fragment is started.
     */
    private val startTopUp = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful web top-up refreshes the wallet in the same way as closing the success
            // dialog: a broadcast now and the balance 200 ms later.
            updateWalletBroadCast()
            lifecycleScope.launch {
                delay(200)
                callback?.refreshBalance()
            }

        }
        // result code returned by the web view when the top-up fails
        if (result.resultCode == 1000) {
            result.data?.run {
                val message = getStringExtra("message")
                val code = getIntExtra("code", -1)
                // Code 401 shows the login dialog. Any other code shows the message from the web
                // view, or a fixed message when it is missing or empty.
                if (code == 401) {
                    showLoginDialog(true)
                } else {
                    if (message.isNullOrEmpty()) {
                        showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ.")
                    } else {
                        showDialogMessage(message)
                    }
                }
            } ?: run {
                // A failure result with no Intent data also shows the fixed error message.
                showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ.")
            }
        }
    }

    private fun updateWalletBroadCast() {
        val intent = Intent()
        intent.setAction("com.bradenex.ACTION_UPDATE_WALLET")
        // LocalBroadcastManager delivers only inside this app's process, to receivers registered
        // for this action.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }
}
