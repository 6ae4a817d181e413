/*
 * Runs a marketplace shop login screen: it binds the view model to the layout, sends field edits
 * and button taps to the view model, and reacts to its LiveData by moving between a phone-only
 * step, a password step and an OTP step. When the view model reports a login, the caller's
 * listener gets the model and the phone is stored so it can be filled in next time. A successful
 * OTP request shows a popup and starts a 60-second countdown, and resending stays disabled until
 * that countdown finishes. A confirmed OTP opens a password reset screen, and a successful reset
 * returns to the first step. setupViews must call initViews before the listener and observer
 * setup, because both use the adapter built there.
 */
package com.bradenex.glogin.ui.loginmkp

import android.os.CountDownTimer
import android.view.View
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.LoginMkpFragmentBinding
import com.bradenex.glogin.ui.forget.ForgetFragment
import com.bradenex.glogin.ui.password.ResetPasswordFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.utils.RecyclerUtils
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LoginMkpFragment : Hilt_LoginMkpFragment<LoginMkpFragmentBinding, LoginMkpViewModel>() {

    companion object {
        /**
         * The listener is stored on the new instance before it is attached, and the loginSuccess
         * observer later calls it with true and the login model.
         */
        fun newInstance(listener: ((Boolean, LoginShopMkpModel) -> (Unit))? = null): LoginMkpFragment {
            return LoginMkpFragment().apply {
                this.mOnLoginMKPListener = listener
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.login_mkp_fragment

    private val viewModel: LoginMkpViewModel by viewModels()

    override val mViewModel: LoginMkpViewModel get() = viewModel
    /**
     * setupViews compares this against 2: any other value lets the last saved phone be filled into
     * the phone field.
     */
    var type = 0

    var adapter: AppsMkpAdapter? = null
    /**
     * When this is null, loginSuccess emissions are ignored here, and that includes skipping the
     * save of the last phone.
     */
    private var mOnLoginMKPListener: ((Boolean, LoginShopMkpModel) -> (Unit))? = null

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        initViews()
        initListener()
        initObserves()

       // The non-null assertion depends on initViews having created the adapter a few lines above,
       // so initViews must run first.
       adapter!!.selectItem(0)
       val lastUserMkp = SharedPrefGChat.getLastUserMKP()
        if (type != 2){
            dataBinding.edtPhone.text = lastUserMkp
        }
    }

    private fun initViews() {
        dataBinding.edtPhone.mType = "PHONE"
        dataBinding.edtPassword.mType = "PASSWORD"
        dataBinding.edtOtp.mType = "PASSWORD"
        RecyclerUtils.setupHorizontalRecyclerView(context, dataBinding.listApps)
        // Tapping an app only forwards it to the view model, whose appSelected key is later passed
        // to the forget-password and reset-password screens.
        adapter = AppsMkpAdapter(mViewModel.getListApps, object : AppsMkpAdapter.ICallback {
            override fun select(item: AppModel, position: Int) {
                mViewModel.selectApp(item)
            }
        })
        dataBinding.listApps.adapter = adapter
        progressDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        dataBinding.ivLoadingLogin.setImageDrawable(progressDrawable)
        if (SharedPrefGChat.isAppB2C()){
            dataBinding.tvVersionApp.text = "App Pro version ${SharedPrefGChat.getVersionNameApp()}"
        } else {
            dataBinding.tvVersionApp.text = "App Shop version ${SharedPrefGChat.getVersionNameApp()}"
        }
    }

    /**
     * Although it is declared below initViews, this initializer runs when the fragment is
     * constructed, so the drawable already exists when setupViews first uses it.
     */
    private var progressDrawable = ProgressDrawable()
    var list: ListView? = null

    private fun initListener() {
        dataBinding.header.setBackClickListener { back() }
        dataBinding.btLogin.setOnClickListener { mViewModel.clickButtonLogin(it) }
        dataBinding.edtPassword.setSubTextClickListener { showForgetFragment() }
        dataBinding.edtPhone.setOnTextChangeListener { mViewModel.setPhone(dataBinding.edtPhone.text) }
        dataBinding.edtOtp.setOnTextChangeListener { mViewModel.setOTp(dataBinding.edtOtp.text) }
        dataBinding.edtPassword.setOnTextChangeListener { mViewModel.setPass(dataBinding.edtPassword.text) }
        // Gaining focus hides the phone error. Losing focus shows the error only for an invalid
        // number, and a valid number leaves the message as it was.
        dataBinding.edtPhone.setOnFocusListener { hasFocus ->
            when {
                hasFocus -> dataBinding.edtPhone.showMessage(false)
                !dataBinding.edtPhone.text.isValidPhoneNumber() -> dataBinding.edtPhone.showMessage(true)
            }
        }
    }

    private fun initObserves() {
        mViewModel.listAppsLiveData.observe(this) {
            adapter!!.updateList(it)
        }

        mViewModel.textTitlePhone.observe(this) {
            dataBinding.edtPhone.setTitle(it)
        }

        // Both secret fields are cleared on every step change, so text typed for one step never
        // carries over into the next.
        mViewModel.stepLogin.observe(this) { it ->
            dataBinding.edtOtp.text = ""
            dataBinding.edtPassword.text = ""
            when (it) {
                LoginMkpViewModel.Companion.StatusScreenLoginMKP.STEP_FIRST -> {
                    dataBinding.edtOtp.visibility = View.GONE
                    dataBinding.edtPassword.visibility = View.GONE
                }
                LoginMkpViewModel.Companion.StatusScreenLoginMKP.STEP_LOGIN -> {
                    dataBinding.edtOtp.visibility = View.GONE
                    dataBinding.edtPassword.visibility = View.VISIBLE
                }
                LoginMkpViewModel.Companion.StatusScreenLoginMKP.STEP_OTP -> {
                    dataBinding.edtOtp.visibility = View.VISIBLE
                    dataBinding.edtPassword.visibility = View.GONE
                }
            }
        }


        // While loading, the lock view covers the screen and the spinner animates, and both are
        // hidden again when false arrives.
        mViewModel.showLoadingLogin().observe(viewLifecycleOwner, {
            showLoginLoading(it)
        })

        mViewModel.loginSuccess.observe(viewLifecycleOwner, { loginModel ->
            mOnLoginMKPListener?.let {
                it.invoke(true, loginModel)
                //Lưu phone đăng nhập lần trước
                SharedPrefGChat.saveLastUserMKP(loginModel.tel)
            }
        })

        mViewModel.confirmOTPError.observe(viewLifecycleOwner, {
            // An empty error clears and hides the OTP message, and any other text is shown under
            // the OTP field.
            if (it.length == 0) {
                dataBinding.edtOtp.setMessage("")
                dataBinding.edtOtp.showMessage(false)
            } else {
                dataBinding.edtOtp.setMessage(it)
                dataBinding.edtOtp.showMessage(true)
            }
        })

        mViewModel.getRequestOTPSuccess().observe(viewLifecycleOwner, {
            // A false emission is ignored. A true one shows the phone in bold, since the popup
            // renders HTML, and then restarts the countdown.
            if (it) {
                showPopupSendOtp("ExampleShip vừa gửi mã xác thực OTP tới SĐT <b>${mViewModel.mPhone}</b>. Vui lòng kiểm tra tin nhắn!")
                startCountDown()
            }
        })

        mViewModel.getConfirmOTPSuccess().observe(viewLifecycleOwner, {
            if (it) {
                // The first two arguments are empty strings. The phone, the typed OTP and the
                // selected app key come from the view model, along with the SHOP_MKP_FIRST_LOGIN
                // type.
                val resetPasswordFragment = ResetPasswordFragment.newInstance(
                        "", "",
                        mViewModel.mPhone,
                        mViewModel.mOtp,
                        mViewModel.appSelected.key,
                    OTPType.SHOP_MKP_FIRST_LOGIN.value,
                    false
                )
                // A successful reset sets STEP_FIRST, and the stepLogin observer then clears and
                // hides both the password and OTP fields.
                resetPasswordFragment.callbackResetPassword = (object : ResetPasswordFragment.CallbackResetPassword {
                    override fun onSuccess() {
                        mViewModel.setupStep(LoginMkpViewModel.Companion.StatusScreenLoginMKP.STEP_FIRST)
                    }
                })

                CommonUtils.addFragment(requireActivity().supportFragmentManager, resetPasswordFragment, R.id.container_frame_activity, true, false)
            }
        })
    }

    private fun showForgetFragment() {
        // Opens the forget screen with the phone text as typed, mode 1 and the selected app key.
        CommonUtils.addFragment(
                requireActivity().supportFragmentManager,
                ForgetFragment.newInstance(dataBinding.edtPhone.text, 1, mViewModel.appSelected.key),
                R.id.container_frame_activity,
                true, true)
    }

    private fun showLoginLoading(show: Boolean) {
        if (show) {
            dataBinding.lockView.visibility = View.VISIBLE
            dataBinding.ivLoadingLogin.visibility = View.VISIBLE
            progressDrawable.start()
        } else {
            dataBinding.lockView.visibility = View.GONE
            dataBinding.ivLoadingLogin.visibility = View.GONE
            progressDrawable.stop()
        }
    }

    fun showPopupSendOtp(message: String) {
        val popupNotification: PopupNotification = PopupNotification.newInstance(message, PopupNotification.PopupType.SUCCESS)
        popupNotification.rightText = "Đóng"
        popupNotification.usingHTML = true
        popupNotification.isGravityCenter = true
        showDialogFragment(popupNotification)
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * The timer is cancelled here so that onTick and onFinish cannot touch the binding after the
     * view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Đếm ngược để reset lại otp
     */
    private fun startCountDown() {
        // A running timer is cancelled before a new one replaces it, so two timers never write the
        // sub-text at the same time.
        if (mViewModel.isCountDownRunning()) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
            }
        }
        dataBinding.edtOtp.text = ""
        // While counting down, the empty listener makes the sub-text do nothing when tapped, so a
        // new OTP cannot be requested.
        dataBinding.edtOtp.setSubTextClickListener { }
        mViewModel.startCountDown(true)
        dataBinding.edtOtp.setSubTextColor(ContextCompat.getColor(dataBinding.edtOtp.context, R.color.colorTextGray))
        // The timer runs for 60000 ms with a tick every 1000 ms, and l / 1000 gives the whole
        // seconds left. For example, l = 42500 shows "(42s)".
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                val msg = String.format("Lấy lại mã (%ss)", l / 1000)
                dataBinding.edtOtp.setSub(msg)
            }

            override fun onFinish() {
                mViewModel.startCountDown(false)
                setupResetOTP()
            }
        }.start()
    }

    fun setupResetOTP() {
        dataBinding.edtOtp.setSub("Lấy mã OTP")
        dataBinding.edtOtp.setSubTextColor(ContextCompat.getColor(dataBinding.edtOtp.context, R.color.colorAccent))
        dataBinding.edtOtp.setSubTextClickListener {
            // The phone is checked before requesting a new OTP, and an invalid number shows a
            // dialog instead of calling the view model.
            if (dataBinding.edtPhone.text.isValidPhoneNumber()) mViewModel.callRequestOTP()
            else showDialogMessage("Định dạng SĐT không hợp lệ !")
        }
    }
}
