/*
 * Drives a screen where a shop finishes or verifies its account: an email OTP child, an eKYC
 * child, an optional bank form and an optional wallet child, each placed in its own container.
 * setupViews first copies the fragment arguments and two SharedPrefs flags into CompleteViewModel,
 * because every later layout branch reads those values. It then builds the email section and the
 * child fragments, and wires the listeners and LiveData observers. Children report back through
 * lambdas and the IUpdateBankCallback/IFragmentCallback overrides, which push flags into the view
 * model. The view model's LiveData then opens the card-verification screen or the success popup.
 * Account state such as email, bank and eKYC status is read from SharedPrefGChat's active account.
 */
package com.bradenex.glogin.ui.complete

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentCompleteInformationBinding
import com.bradenex.glogin.ui.complete.bank.CompleteBankFragment
import com.bradenex.glogin.ui.complete.bank.IUpdateBankCallback
import com.bradenex.glogin.ui.complete.verify.CompleteCardVerifyFragment
import com.bradenex.glogin.ui.complete.wallet.WalletVerifyFragment
import com.bradenex.glogin.ui.ekyc.EkycFragment
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.ui.verify.constants.VerifyMode
import com.bradenex.glogin.ui.verify.popup.EditInformationPopup
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.callback.IFragmentCallback
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_CompleteFragment with BaseFragment as its superclass, so field injection
 * happens before the fragment's own lifecycle code runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class CompleteFragment : Hilt_CompleteFragment<FragmentCompleteInformationBinding, CompleteViewModel>(),
    IUpdateBankCallback, IFragmentCallback {
    /**
     * viewModels() scopes this instance to this fragment, so the child callbacks handled below all
     * update the same state.
     */
    override val mViewModel: CompleteViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_complete_information

    /**
     * Replaced each time addPhoneEmailContent runs, and added to frameEmail there.
     */
    private var mMailOTPFragment: OTPFragment? = null

    /**
     * Order matters: the arguments and the email must reach the view model before initViews and
     * initBank, which branch on getFrom, isVerifyInfo and getCurrentEmail. With no arguments the
     * whole let block is skipped and the view model keeps its defaults.
     */
    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        arguments?.let {
            // A missing FROM string falls back to FROM_ORDER, the same default newInstance writes.
            mViewModel.setFrom((it.getString(KEY_FROM) ?: FROM_ORDER))
            mViewModel.setVerifyInfo(it.getBoolean(KEY_VERIFY, false))
            mViewModel.setEzShop(it.getBoolean(KEY_EZ_SHOP, false))
        }
        mViewModel.updateCurrentEmail()
        initViews()
        initEKYC()
        initBank()
        // An absent preference reads as false, and so does the new-register flag below.
        mViewModel.setForceWallet(
            SharedPrefs.getInstance(requireContext()).get("FORCE_ACTIVE_WALLET", Boolean::class.java)
                ?: false
        )

        mViewModel.setNewRegister(
            SharedPrefs.getInstance(requireContext()).get("FROM_NEW_REGISTER", Boolean::class.java)
                ?: false
        )

        // The wallet is hidden only for a plain FROM_ORDER entry that is neither a new
        // registration nor forced. For example, FROM_ORDER_V2 with both flags false still calls
        // initWallet.
        if (!mViewModel.isNewRegister() && !mViewModel.isForceWallet() && mViewModel.getFrom() == FROM_ORDER) {
            dataBinding.line2.visibility = View.INVISIBLE
            dataBinding.flWallet.visibility = View.GONE
        } else {
            initWallet()
        }
        // The OTP child is added whichever email layout initViews chose; hidden rows simply keep
        // it out of sight.
        addPhoneEmailContent()
        initListener()
        initObserve()

    }

    private fun initViews() {

        // Holds the email text itself and is only tested for emptiness here.
        val isDefaultMail = mViewModel.getCurrentEmail()

        view?.let { setLog(it) }
        // These four entry points share the shop-completion layout. Any other value, such as
        // FROM_CHAT or FROM_MANAGER_SHOP, falls through to the verify-info or wallet branches.
        if (mViewModel.getFrom() == FROM_ORDER || mViewModel.getFrom() == FROM_ORDER_V2 || mViewModel.getFrom() == FROM_CREATE_SCENARIO || mViewModel.getFrom() == FROM_COMPLETE) {
            dataBinding.header.setTextHeader("Hoàn thiện thông tin shop")
            dataBinding.rlWelcome.visibility = View.VISIBLE
            dataBinding.tvDetail.visibility = View.GONE
            // The email counts as settled when the account email is not temporary and is
            // non-empty. In this branch the whole email block is then hidden, whereas the other
            // branches call statusVerifyed to show it as verified.
            if (!SharedPrefGChat.getAccountActive().shop.isIs_temp_email && !StringUtils.isEmpty(
                    isDefaultMail
                )
            ) {
                dataBinding.rlFrameEmail.visibility = View.GONE
                dataBinding.tvEmail.visibility = View.GONE
                dataBinding.rlEmail.visibility = View.GONE
            } else {
                dataBinding.rlFrameEmail.visibility = View.VISIBLE
                dataBinding.tvEmail.visibility = View.GONE
                dataBinding.tvVerifyEmail.visibility = View.VISIBLE
                dataBinding.tvVerifyEmail.text = "/ Chưa cập nhật"
                dataBinding.titleEmail.text = "Thông tin email"
                context?.let {
                    dataBinding.tvVerifyEmail.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorRed
                        )
                    );
                }
            }
        } else {
            // Verify-info mode hides bank, wallet and both dividers, leaving only the email and
            // eKYC sections.
            if (mViewModel.isVerifyInfo()) {
                dataBinding.header.setTextHeader("Xác thực thông tin")
                dataBinding.rlWelcome.visibility = View.GONE
                dataBinding.tvDetail.visibility = View.GONE
                dataBinding.flBank.visibility = View.GONE
                dataBinding.line.visibility = View.GONE
                dataBinding.line2.visibility = View.GONE
                dataBinding.flWallet.visibility = View.GONE
                if (!SharedPrefGChat.getAccountActive().shop.isIs_temp_email && !StringUtils.isEmpty(
                        isDefaultMail
                    )
                ) {
                    statusVerifyed()
                } else {
                    dataBinding.rlFrameEmail.visibility = View.VISIBLE
                    dataBinding.tvVerifyEmail.visibility = View.VISIBLE
                    dataBinding.tvEmail.visibility = View.GONE
                    dataBinding.titleEmail.text = "Xác thực email"
                    dataBinding.tvVerifyEmail.text = "/ Chưa xác thực"
                    context?.let {
                        dataBinding.tvVerifyEmail.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.colorRed
                            )
                        );
                    }
                }
            } else {
                // The remaining case is wallet activation, which shows the detail text instead of
                // the welcome block.
                dataBinding.header.setTextHeader("Kích hoạt ví GHTKPAY")
                dataBinding.rlWelcome.visibility = View.GONE
                dataBinding.tvDetail.visibility = View.VISIBLE
                if (!SharedPrefGChat.getAccountActive().shop.isIs_temp_email && !StringUtils.isEmpty(
                        isDefaultMail
                    )
                ) {
                    statusVerifyed()
                } else {
                    dataBinding.rlFrameEmail.visibility = View.VISIBLE
                    dataBinding.tvVerifyEmail.visibility = View.VISIBLE
                    dataBinding.tvEmail.visibility = View.GONE
                    dataBinding.titleEmail.text = "Xác thực email"
                    dataBinding.tvVerifyEmail.text = "/ Chưa xác thực"
                    context?.let {
                        dataBinding.tvVerifyEmail.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.colorRed
                            )
                        );
                    }
                }
            }
        }
    }

    /**
     * Attaches an ExtraInfo carrying the information tracing id to the root view through
     * LogUserUtils.
     */
    private fun setLog(mView: View) {
        var info = ExtraInfo();
        info.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION;
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            info,
            mView
        )
    }

    /**
     * Switches the email section to its done state: the OTP frame is hidden and the stored email
     * is shown. It also runs after a successful OTP, once the email has been re-read.
     * needReVerifyOTP is true only when the stored eKYC value equals CONFIRM_MATCHED.
     */
    fun statusVerifyed() {
        var needReVerifyOTP = SharedPrefGChat.getEKYCValue() == CONFIRM_MATCHED
        val isDefaultMail = mViewModel.getCurrentEmail()

        if (mViewModel.getFrom() == FROM_ORDER || mViewModel.getFrom() == FROM_ORDER_V2 || mViewModel.getFrom() == FROM_CREATE_SCENARIO || mViewModel.getFrom() == FROM_COMPLETE) {
            dataBinding.frameEmail.visibility = View.GONE
            dataBinding.tvEmail.visibility = View.VISIBLE
            dataBinding.tvEmail.text = isDefaultMail
            dataBinding.tvVerifyEmail.text = "/ Đã cập nhật"
            context?.let {
                dataBinding.tvVerifyEmail.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                );
            }
            // In the completion entry points a matched eKYC hides the email rows entirely,
            // overriding the text just set.
            if (needReVerifyOTP) {
                dataBinding.rlFrameEmail.visibility = View.GONE
                dataBinding.tvEmail.visibility = View.GONE
                dataBinding.rlEmail.visibility = View.GONE
            }
        } else {
            if (mViewModel.isVerifyInfo()) {
                dataBinding.frameEmail.visibility = View.GONE
                dataBinding.tvEmail.visibility = View.VISIBLE
                dataBinding.tvEmail.text = isDefaultMail
                dataBinding.tvVerifyEmail.text = "/ Đã xác thực"
                context?.let {
                    dataBinding.tvVerifyEmail.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorPrimary
                        )
                    );
                }
            } else {
                dataBinding.frameEmail.visibility = View.GONE
                dataBinding.tvEmail.visibility = View.VISIBLE
                dataBinding.tvEmail.text = isDefaultMail
                dataBinding.tvVerifyEmail.text = "/ Đã xác thực"
                context?.let {
                    dataBinding.tvVerifyEmail.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorPrimary
                        )
                    );
                }
            }
        }
    }

    /**
     * Rebuilds the OTP child. Any fragment already in frameEmail is removed synchronously first so
     * two OTP children never share the frame, then leftover views are cleared.
     */
    private fun addPhoneEmailContent() {
        removeChildFragment(R.id.frameEmail)
        dataBinding.frameEmail.removeAllViews()
        childFragmentManager.beginTransaction().let {
            mMailOTPFragment = OTPFragment.newInstance(
                type = OTPType.EMAIL.value,
                email = mViewModel.getCurrentEmail(),
                isStartCountDown = true,
                onVerifyClickListener = { verify ->
                    if (verify) {
                        // Refresh the email state shortly after a successful verification
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(250)
                            // The email is re-read before statusVerifyed, which displays
                            // getCurrentEmail. A false verify result skips this block and leaves
                            // the section unchanged.
                            mViewModel.updateCurrentEmail()
                            statusVerifyed()
                        }
                    }
                }
            )
            // The non-null assertion holds because the field was assigned just above in the same
            // block.
            it.add(R.id.frameEmail, mMailOTPFragment!!)
            it.commit()
        }
    }

    /**
     * commitNow finishes the removal before the caller adds a replacement to the same container.
     * It does nothing when the container holds no fragment.
     */
    private fun removeChildFragment(frameId: Int) {
        childFragmentManager.findFragmentById(frameId)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * Clearing the container first keeps a repeated setupViews from stacking two wallet children.
     */
    private fun initWallet() {
        removeChildFragment(R.id.fl_wallet)
        val walletFragment = WalletVerifyFragment()
        CommonUtils.addFragment(
            fragmentManager = childFragmentManager,
            fragment = walletFragment,
            frameId = R.id.fl_wallet
        )
    }

    /**
     * Example: a shop with an account number but a blank owner gives isHasBank false, so the form
     * is shown. A null shop makes both safe calls null, which isNullOrBlank treats as blank.
     * Opening from FROM_CHAT always shows the form.
     */
    private fun initBank() {
        val shop = SharedPrefGChat.getAccountActive().shop
        val isHasBank =
            !(shop?.against_bank_account.isNullOrBlank() || shop?.against_bank_own.isNullOrBlank())

        // The bank form is shown when the shop has no bank on file or when opened from chat
        if (!isHasBank || mViewModel.getFrom() == FROM_CHAT || (mViewModel.getFrom() == FROM_ORDER_V2 || mViewModel.getFrom() == FROM_CREATE_SCENARIO) && !isHasBank) {
            removeChildFragment(R.id.fl_bank)
            val bankFragment = CompleteBankFragment()
            CommonUtils.addFragment(
                fragmentManager = childFragmentManager,
                fragment = bankFragment,
                frameId = R.id.fl_bank
            )
            // The divider is shown only together with the bank form.
            dataBinding.line.visibility = View.VISIBLE
        } else {
            dataBinding.line.visibility = View.GONE
        }
    }

    /**
     * The eKYC child receives the activity container id, and its verify click reuses checkExpand,
     * the same handler as the card row.
     */
    private fun initEKYC() {
        removeChildFragment(R.id.fl_ekyc)
        val ekycFragment = EkycFragment.newInstance(
            containerId = R.id.container_frame_activity,
            onEkycListener = { selfieUrl, fontCardUrl, backCardUrl, isResult, result, isForce ->

                if (isResult == true || result == CONFIRM_MATCHED || result == CONFIRM_PENDING) {
                    // A true isResult, or a matched or pending result, marks the card verified and
                    // suppresses the confirm step.
                    mViewModel.setNeedShowConfirm(false)
                    mViewModel.updateCardVerify(true, result)
                } else {
                    // Otherwise the three image URLs are stored for showVerifyCardFragment to pass
                    // on, and a null isForce counts as false.
                    mViewModel.updateUrl(selfieUrl, fontCardUrl, backCardUrl, isForce == true)
                }
            },
            onEkycVerifyClickListener = {
                checkExpand()
            }
        )

        CommonUtils.addFragment(
            fragmentManager = childFragmentManager,
            fragment = ekycFragment,
            frameId = R.id.fl_ekyc
        )
    }

    private fun initObserve() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed. A false
        // showVerifyCard value is ignored.
        mViewModel.showVerifyCard().observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                showVerifyCardFragment()
            }
        }
        mViewModel.isVerifyComplete().observe(viewLifecycleOwner) {
            if (it) {
                // Order-type entries and verify-info mode get the information-updated message.
                // Everything else, including FROM_COMPLETE and FROM_CHAT, gets the
                // wallet-activated message.
                showSuccessPopup(
                    mes = if (mViewModel.getFrom() == FROM_ORDER || mViewModel.getFrom() == FROM_ORDER_V2 || mViewModel.getFrom() == FROM_CREATE_SCENARIO || mViewModel.isVerifyInfo()) "Cập nhật thông tin thành công!" else "Kích hoạt VÍ GHTKPAY thành công!",
                    object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            // The local broadcast carries id "0", an activated title and status
                            // true for receivers of ACTION_UPDATE_ACCOUNT_INFO. It is sent before
                            // back(true) so requireContext is still valid.
                            val intent = Intent("ACTION_UPDATE_ACCOUNT_INFO")
                            intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "0");
                            intent.putExtra(
                                "EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO",
                                "Đã kích hoạt"
                            );
                            intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true);
                            LocalBroadcastManager.getInstance(requireContext())
                                .sendBroadcast(intent)
                            back(true)
                        }

                        // The left action is deliberately empty and triggers no broadcast or
                        // navigation.
                        override fun onClickLeftAction() {

                        }
                    })

            }
        }
    }

    private fun initListener() {
        // The header back button uses the same back(true) call as the success popup.
        dataBinding.header.setBackClickListener {
            back(true)
        }

        // SingleClickListener guards against repeated taps; the click toggles the eKYC panel or
        // opens card confirmation through checkExpand.
        dataBinding.rlCardVerify.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                checkExpand()
            }
        })

        dataBinding.rlEmailTitle.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Three cases: an empty email opens the edit popup so one can be entered, an
                // existing unverified email expands the email section, and a verified email does
                // nothing.
                if (mViewModel.getCurrentEmail().isEmpty()) {
                    showEditInformationPopup(email = mViewModel.getCurrentEmail())
                } else if (!mViewModel.isEmailVerify()) {
                    mViewModel.setExpand(VerifyMode.EMAIL.value)
                }
            }
        })
    }

    /**
     * Both fields default to empty, so this screen's call passes only the email.
     */
    private fun showEditInformationPopup(phone: String = "", email: String = "") {
        EditInformationPopup.newInstance(
            phone = phone,
            email = email
        ).show(childFragmentManager, EditInformationPopup::class.java.name)
    }

    /**
     * If eKYC is verified or the stored value is matched, the eKYC panel toggles. For example, an
     * expand value of false becomes true and EkycFragment.expand(true) is called. Otherwise, if
     * the view model allows card confirmation, the verification screen opens; if neither holds,
     * nothing happens.
     */
    private fun checkExpand() {
        var needReVerifyOTP = SharedPrefGChat.getEKYCValue() == CONFIRM_MATCHED

        if (mViewModel.isVerifyEkyc() || needReVerifyOTP) {
            val isExpand = !mViewModel.ekycExpandValue()
            mViewModel.setExpandEkycValue(isExpand)
            val fragmentShow =
                childFragmentManager.findFragmentById(R.id.fl_ekyc)
            (fragmentShow as? EkycFragment)?.expand(isExpand)
        } else if (mViewModel.isShowConfirmCard()) {
            showVerifyCardFragment()
        }
    }

    private fun showVerifyCardFragment() {
        // The lambda's flags: success without sendVerify only reloads the eKYC child, while
        // success with sendVerify also records a pending card state and reloads the wallet child.
        // A failure changes nothing.
        val fragment = CompleteCardVerifyFragment.newInstance(
            selfieUrl = mViewModel.getSelfieUrl(),
            frontCardUrl = mViewModel.getFontCardUrl(),
            backCardUrl = mViewModel.getBackCardUrl(),
            onCardVerifyListener = { success, sendVerify ->
                if (success) {
                    if (sendVerify) mViewModel.updateCardVerify(success, CONFIRM_PENDING)
                    (childFragmentManager.findFragmentById(R.id.fl_ekyc) as? EkycFragment)
                        ?.reloadInfo()
                    if (sendVerify) {
                        (childFragmentManager.findFragmentById(R.id.fl_wallet) as? WalletVerifyFragment)
                            ?.reloadInfo()
                    }
                }
            },
        )

        // The screen is added to the activity's container with a back-stack entry, so pressing
        // back returns to this screen.
        CommonUtils.addFragment(
            fragmentManager = requireActivity().supportFragmentManager,
            fragment = fragment,
            frameId = R.id.container_frame_activity,
            addBackStack = true
        )
    }

    companion object {
        const val KEY_FROM = "FROM"
        const val KEY_VERIFY = "VERIFY"
        const val KEY_EZ_SHOP = "EZ_SHOP"
        /**
         * Compared against SharedPrefGChat.getEKYCValue and the results reported by the eKYC
         * child.
         */
        const val CONFIRM_MATCHED = "confirm_matched"
        const val CONFIRM_PENDING = "confirm_pending"
        const val FROM_MANAGER_SHOP = "FROM_MANAGER_SHOP"

        const val FROM_ORDER = "FROM_ORDER"
        const val FROM_ORDER_V2 = "FROM_ORDER_V2"
        const val FROM_CREATE_SCENARIO = "FROM_CREATE_SCENARIO"
        const val FROM_CHAT = "FROM_CHAT"
        const val FROM_COMPLETE = "FROM_COMPLETE"

        /**
         * Null arguments are stored as FROM_ORDER and false, which keeps setupViews on its
         * defaults.
         */
        fun newInstance(from: String?, isVerifyInfo : Boolean? = false, isEZShop : Boolean? = false) =
            CompleteFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_FROM, from ?: FROM_ORDER)
                    it.putBoolean(KEY_VERIFY, isVerifyInfo ?: false)
                    it.putBoolean(KEY_EZ_SHOP, isEZShop ?: false)
                }
            }

    }

    /**
     * Called by the bank child through IUpdateBankCallback and recorded as a completed bank step
     * in the view model.
     */
    override fun updateBankComplete() {
        mViewModel.updateBankVerify(true)
    }

    /**
     * The IFragmentCallback completion is recorded as a verified wallet in the view model.
     */
    override fun onComplete() {
        mViewModel.updateWalletVerify(true)
    }
}
