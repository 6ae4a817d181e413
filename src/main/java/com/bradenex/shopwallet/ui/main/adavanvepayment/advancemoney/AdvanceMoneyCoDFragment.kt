/*
 * Drives a screen for requesting a money advance. It asks the view model for money packages and
 * the terms condition, then fills a four-column package grid and a vertical payment-date list as
 * LiveData arrives. Picking a package or a date is passed to the view model, whose detail and fee
 * LiveData then fill the bank account, fee and received-amount fields. Confirm asks the view model
 * for the Smart OTP status, and the isActiveSotp observer sends the user to registration,
 * re-registration or the PIN screen. Only a verified PIN calls confirmAdvanceMoney, which sends
 * the current checkbox state.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.shopservice.data.model.wallet.advancemonney.ConditionModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogFragmentAdvanceMoneyBinding
import com.bradenex.shopwallet.ui.main.adapter.MoneyPackageAdapter
import com.bradenex.shopwallet.ui.main.adapter.PaymentDateAdapter
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.condition.ConditionAdvanceMoneyFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup.MoneyPickerDialog
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee.ServiceFeeDialog
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success.AdvanceMoneySuccessDialog
import com.bradenex.shopwallet.utils.formatMoney
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.utils.isVisibility
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_AdvanceMoneyCoDFragment on top of BaseFragment to inject dependencies. The
 * two type arguments bind the layout's data binding class and the view model type.
 */
@AndroidEntryPoint(BaseFragment::class)
class AdvanceMoneyCoDFragment:
    Hilt_AdvanceMoneyCoDFragment<DialogFragmentAdvanceMoneyBinding, AdvanceMoneyCodViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is not shared with the activity.
     */
    override val mViewModel: AdvanceMoneyCodViewModel by viewModels()

    /**
     * Both adapters stay null until setupAdapter runs, so observer updates that arrive earlier are
     * dropped by the safe calls.
     */
    private var mAdapterMoneySelect: MoneyPackageAdapter? = null
    private var mAdapterPaymentDate: PaymentDateAdapter? = null
    /**
     * Set by the condition observer and read by the terms link. Until it arrives, tapping the link
     * does nothing.
     */
    private var mCondition: ConditionModel? = null

    /**
     * Packages flagged availablePackage, offered in the picker dialog. An empty list disables the
     * grid's more button, and the last grid cell then acts as an ordinary package.
     */
    var listMoneyAvailable = listOf<MoneyPackageModel>()



    override fun getLayoutId() = R.layout.dialog_fragment_advance_money

    /**
     * Order matters: adapters are created last, so observers must tolerate null adapters.
     */
    override fun setupViews(view: View) {
        loadData()
        initViews()
        initListener()
        subscribeObserver()
        setupAdapter()
    }

    companion object {

        @JvmStatic
        fun newInstance(): AdvanceMoneyCoDFragment {
            return AdvanceMoneyCoDFragment()
        }
    }

    private fun initViews() {
        // The string template turns the CharSequence resource into a plain String, dropping any
        // styling in the resource.
        val conditionAgree = "${getText(R.string.condition_agree_text)}"
        val conditionFee = SpannableString(conditionAgree)

        val agree = Utils.setOnClickText(
            conditionAgree,
            "Điều khoản & Quy định",
            conditionFee,
            Color.parseColor("#00904A"),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Returns quietly while the condition is not loaded or has no url.
                    val conditionUrl = mCondition?.url ?: return
                    showDialogFragment(
                        ConditionAdvanceMoneyFragment.newInstance(
                            url = "$conditionUrl"
                        ) {
                            // The terms screen reports its result back here, so agreeing there
                            // ticks the checkbox.
                            dataBinding.cbAgree.isChecked = it
                        }
                    )
                }
            })

        dataBinding.tvCondition.text = agree
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        dataBinding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs both at setup and on pull-to-refresh. The results arrive only through the LiveData
     * observers.
     */
    private fun loadData() {
        mViewModel.run {
            getListMoneyPackage()
            getCondition()
        }
    }

    private fun subscribeObserver() {
        mViewModel.listMoneyPackage.observe(this) {
            if (it != null) {

                // The grid shows packages with defaultDisplay set, while the picker gets those
                // with availablePackage set, so a package can sit in both lists or in neither.
                // Example: 6 packages, 4 default and 3 available, give 4 grid cells and 3 picker
                // rows.
                val listMoney = it.filter {
                    it.defaultDisplay == true
                }

                this.listMoneyAvailable = it.filter {
                    it.availablePackage == true
                }

                mAdapterMoneySelect?.run {
                    refreshListPackage(listMoney)
                    disableBtnMore = listMoneyAvailable.isEmpty()
                }
            }

            // A null list hides the whole money group.
            dataBinding.content.grMoney.isVisibility(it != null)
        }

        mViewModel.condition.observe(this) {
            if (it != null) {
                mCondition = it

                // A null agree leaves the rules group and checkbox as they are. True hides the
                // rules and ticks the box; false shows the rules.
                it.agree?.let { agree ->
                    dataBinding.grRules.visibility = if (!agree) View.VISIBLE else View.GONE
                    dataBinding.cbAgree.isChecked = agree
                }
            }
        }

        mViewModel.detailFee.observe(this) {
            // Dates and bank fields refresh only for a non-empty date list. The groups below still
            // show whenever detail is non-null, so an empty list keeps the previous contents
            // visible.
            if (!it?.lisPaymentDate.isNullOrEmpty()) {
                val bankInfo = it?.bankInfo
                dataBinding.content.apply {
                    mAdapterPaymentDate?.refreshList(it?.lisPaymentDate)
                    tvNameAccount.text = bankInfo?.accountName
                    tvNumberAccount.text = bankInfo?.accountNoInfo
                }
            }

            dataBinding.content.apply {
                grPaymentDate.isVisibility(it != null)
                grBankInfo.isVisibility(it != null)
                grFee.isVisibility(it != null)
            }
        }

        mViewModel.paymentFeeCod.observe(this) {
            dataBinding.content.apply {
                // A null fee or amount clears the text instead of keeping the old value.
                tvServiceFeeValue.text = it?.fee?.formatMoney()
                tvMoneyValue.text = it?.realAmount?.formatMoney()
            }
        }

        mViewModel.advanceSuccess.observe(this) {
            if (it != null) {
                // The result object is serialized to JSON to pass it as a dialog argument.
                showDialogFragment(AdvanceMoneySuccessDialog.newInstance(Gson().toJson(it)))
            }
        }

        // Every emission re-runs the routing, and a null value counts as inactive, which shows the
        // register prompt.
        mViewModel.isActiveSotp.observe(this) { isActive ->
            confirmAdvanceMoney(isActive == true)
        }
    }

    private fun setupAdapter() {
        activity?.let { context ->
            var packageIdLastTime: Int? = 1
            mAdapterMoneySelect = MoneyPackageAdapter(context).apply {
                // The clicked position becomes the highlighted cell; notifyDataSetChanged at the
                // end redraws the whole grid.
                onItemClickListener = { item, position ->

                    positionIndex = position

                    // The last item opens the picker, so it does not overwrite the remembered package
                    if (position != itemCount - 1) {
                        packageIdLastTime = item?.packageConfigId
                    }

                    if (position == itemCount - 1 && listMoneyAvailable.isNotEmpty()) {
                        // Example: with 5 cells and a non-empty available list, tapping index 4
                        // opens the picker preselected with the remembered id. With an empty list,
                        // index 4 is sent to the view model like any other package.
                        showMoneyPackageDialog(listMoneyAvailable,packageIdLastTime)
                    } else mViewModel.setPackageId(item?.packageConfigId)

                    notifyDataSetChanged()
                }
            }

            dataBinding.content.grSelectionMoney.rcvSelectMoney.apply {
                layoutManager = GridLayoutManager(this.context, 4)
                adapter = mAdapterMoneySelect
            }

            mAdapterPaymentDate = PaymentDateAdapter(context).apply {
                // The view model receives the date's position, not the item itself.
                onItemClickListener = { item, position ->
                    positionIndex = position
                    mViewModel.setPositionPackage(position)
                    notifyDataSetChanged()
                }
            }

            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            dataBinding.content.grPayment.rvcPaymentDate.apply {
                setLayoutManager(layoutManager)
                setAdapter(mAdapterPaymentDate)
            }
        }
    }

    private fun initListener() {

        dataBinding.icCloseDialog.setOnClickListener {
            back(true)
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The status comes back asynchronously through isActiveSotp, which decides what to
            // show next.
            context?.let { context ->
                mViewModel.checkSTOPStatus(context)
            }
        }

        dataBinding.content.icServiceFee.setOnClickListener {
            showDialogFragment(ServiceFeeDialog.newInstance())
        }

        dataBinding.content.grBankInfo.setOnClickListener {
            // Fire-and-forget local broadcast; whatever registered for this action handles bank
            // management.
            val intent = Intent("SHOW_MANAGE_BANK")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }

        dataBinding.srlTransaction.setRefreshHeader(GhtkRefreshHeader(context))
        dataBinding.srlTransaction.setOnRefreshListener {
            loadData()
            // finishRefresh is called right away, so the spinner stops before the reloaded data
            // arrives.
            dataBinding.srlTransaction.finishRefresh()
        }
    }

    /**
     * Whatever the user picks goes to the view model first. The loop then highlights the grid cell
     * with the same package id; if the grid has no such cell, the highlight stays where it was.
     */
    fun showMoneyPackageDialog(listMoney:List<MoneyPackageModel>,packageIdLastTime:Int? = null) {
        val dialog = MoneyPickerDialog.newInstance(listMoney, packageIdLastTime)
        dialog.onItemClickListener = { item, position ->
            mViewModel.setPackageId(item?.packageConfigId)

            mAdapterMoneySelect?.let {
                for (i in it.mItems.indices) {
                    if (it.mItems[i].packageConfigId == item?.packageConfigId) {
                        it.positionIndex = i
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
        showDialogFragment(dialog)
    }

    /**
     * Three outcomes: no stored key means register, a stored maximum of zero or less means
     * re-register, and otherwise the PIN screen opens.
     */
    private fun confirmAdvanceMoney(isSOTPActivated: Boolean) {

        if (isSOTPActivated) {
            val changePinSmartOTPFragment = ChangeSmartOTPFragment.newInstance()
            // The fragment instance is created only to read its keyMax preference key; it is never
            // shown.
            val mMaxAmount =
                SOtpSharePreferences.getLong(changePinSmartOTPFragment.keyMax)

            // An empty result from NativeLib is treated as not registered.
            val preKey = NativeLib.getData(NativeLib.preKey3())

            if (TextUtils.isEmpty(preKey)) {
                showRegisterSotp()

            } else if (mMaxAmount <= 0) {
                showReRegisterSotp()

            } else {
                showSotpInputScreen()
            }

        } else {
            showRegisterSotp()
        }
    }

    private fun showSotpInputScreen() {
        context?.let { context ->
            showDialogFragment(
                VerifySOTPFragment.newInstance(1,
                    object : VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                        override fun onVerifyPinCodeSuccess(sotp: String) {

                            // The checkbox is read at the moment the PIN is verified, not when
                            // Confirm was tapped.
                            mViewModel.confirmAdvanceMoney(
                                context = requireContext(),
                                isAgree = dataBinding.cbAgree.isChecked,
                                sotp = sotp,
                            )
                        }
                    })
            )
        }
    }

    private fun showReRegisterSotp() {
        val message = getString(R.string.wallet_payment_over_max_enter_pin)
        val textRight = getString(R.string.wallet_re_register)

        showPopupSotp(message, textRight,
            object : SotpMessageListener {
                override fun onClickListener() {
                    // Local broadcast handled by a receiver registered elsewhere under this action
                    // name.
                    val intent = Intent("ACTION_VERIFY_INFO_OTP")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
            })
    }

    private fun showRegisterSotp() {
        val message = getString(R.string.wallet_register_sotp)
        val textRight = getString(R.string.wallet_register)

        showPopupSotp(message, textRight,
            object : SotpMessageListener {
                override fun onClickListener() {
                    // Opens the registration flow as a separate activity, leaving this fragment in
                    // place underneath.
                    val intent = Intent(context, SOTPFlowRegisterActivity::class.java)
                    startActivity(intent)
                }
            })
    }

    /**
     * Shared two-button popup: the left button only dismisses; the right button dismisses and then
     * runs the optional listener.
     */
    private fun showPopupSotp(message: String, textRight: String, listener: SotpMessageListener?) {
        val popup = PopupDefaultIOS.newInstance().apply {
            setOnClickButtonLeft(this@AdvanceMoneyCoDFragment.getString(R.string.wallet_close)) {
                it.dismiss()
            }
            setOnClickButtonRight(textRight) {
                it?.dismiss()
                listener?.onClickListener()
            }
            setmTitle(this@AdvanceMoneyCoDFragment.getString(R.string.wallet_notify))
            setContent(message)

            setLeftColor(ContextCompat.getColor(this@AdvanceMoneyCoDFragment.requireActivity(), R.color.color_EB5757))
            setText_font_left(PopupDefaultIOS.TEXT_FONT.MEDIUM)

            setRightColor(ContextCompat.getColor(this@AdvanceMoneyCoDFragment.requireActivity(), R.color.colorPrimary))
            setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM)
        }
        showDialogFragment(popup)
    }

    /**
     * Callback for the popup's right button, letting each caller supply its own follow-up action.
     */
    interface SotpMessageListener{
        fun onClickListener()
    }
}
