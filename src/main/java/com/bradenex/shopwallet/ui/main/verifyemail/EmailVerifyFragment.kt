/*
 * Lets a user enter an email, request an OTP sent to the shop phone, and confirm it, switching
 * between a verified and an unverified layout. setupViews picks label text from type, registers
 * listeners and observers, prefills the email and shows the layout chosen by a stored flag. Taps
 * call updateEmail and confirmOTP on the view model, whose LiveData drive the screen: isSendOtp
 * reveals the OTP input and starts a two-minute resend timer, isCountDownRunning restyles the
 * request button, and isConfirmOTPSuccess saves the email and calls onUpdateEmail. type and
 * onUpdateEmail are set only through newInstance.
 */
package com.bradenex.shopwallet.ui.main.verifyemail

import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopservice.data.utils.isValidEmail
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentEmailVerifyBinding
import com.bradenex.shopwallet.utils.isValidEzEmail
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import `in`.aabhasjindal.otptextview.OTPListener
import java.util.HashMap
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_EmailVerifyFragment, which extends BaseFragment and is the real superclass
 * at runtime.
 */
@AndroidEntryPoint(BaseFragment::class)
class EmailVerifyFragment :
        Hilt_EmailVerifyFragment<FragmentEmailVerifyBinding, EmailVerifyViewModel>() {
    private val viewModel: EmailVerifyViewModel by viewModels()
    /**
     * The base class reads the view model through mViewModel; it is the fragment-scoped instance
     * from viewModels().
     */
    override val mViewModel get() = viewModel
    override fun getLayoutId() = R.layout.fragment_email_verify
    /**
     * Holds the running resend timer so a new OTP request can cancel it before starting another.
     */
    private var countDownTimer: CountDownTimer? = null
    private var onUpdateEmail: ((String) -> Unit)? = null
    /**
     * Only "TYPE_VERIFY_INFO" selects the verify string resources; any other value, including
     * null, uses the plain email-info labels.
     */
    private var type: String? = null
    override fun setupViews(v: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        if (type == "TYPE_VERIFY_INFO") {
            dataBinding.tvVerifyEmail2.text = getString(R.string.verify_email)
            dataBinding.tvVerifyEmail.text = getString(R.string.verify_email)
            dataBinding.tvNotVerify.text = getString(R.string.not_verify_email)
            dataBinding.tvVerifyEmailStatus.text = " / Đã xác thực"

        } else {
            dataBinding.tvVerifyEmail2.text = "Thông tin email"
            dataBinding.tvVerifyEmail.text = "Thông tin email"
            dataBinding.tvNotVerify.text = " / Chưa cập nhật"
            dataBinding.tvVerifyEmailStatus.text = " / Đã cập nhật"
        }
        initListener()
        subscribeObserver()
        val email = GHTKSharePreferences.getShopEmail()
        val phone = GHTKSharePreferences.getShopPhone()
        // The stored email is placed in the field only when isValidEzEmail returns false for it.
        if (!email.isValidEzEmail()) {
            dataBinding.edtEmail.setText(email)
        }
        val info =
                "Mã Otp được gửi về số điện thoại: "
        val messageOtp =
                info + "<b>$phone</b>. Vui lòng kiểm tra và điền đầy đủ mã xác thực."
        // The two-argument Html.fromHtml needs API 24 (N); older devices use the one-argument
        // form. The phone number is rendered bold.
        val messageOTPView =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(messageOtp, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(messageOtp)
        dataBinding.tvMessageOtp.text = messageOTPView
        val isUpdateEmailBoolean = GHTKSharePreferences.isUpdateEmailEz()
        updateUiVerifyEmail(isUpdateEmailBoolean)
    }

    //init listener for touch point id
    private fun initListener() {
        //on user enter OTP
        dataBinding.otpView.setOtpListener(object : OTPListener {
            // Pushes the partial OTP on every edit, with null mapped to an empty string, so the
            // view model always holds the current digits.
            override fun onInteractionListener() {
                mViewModel.setOTPValue(dataBinding.otpView.otp ?: "")
            }

            override fun onOTPComplete(otp: String) {
                mViewModel.setOTPValue(otp)
            }
        })

        //on user click submit requestOtp
        dataBinding.tvRequestOtp.setOnClickListener { view ->
            val map = HashMap<String, String>()
            map["email"] = "${dataBinding.edtEmail.text}"
            val dataLog = Gson().toJson(map)
            // Logging happens before the countdown and validation checks, so every tap is traced
            // even when it is then ignored.
            setLog(dataLog, view, "")
            // While the resend countdown runs the tap does nothing further; a null flag counts as
            // not running.
            if (!(mViewModel.isCountDownRunning.value == true)) {
                // The empty check comes first so an empty field gets its own message; only a text
                // passing isValidEmail reaches updateEmail.
                when {
                    "${dataBinding.edtEmail.text}".isEmpty() -> {
                        showDialogMessage("Vui lòng nhập email để xác thực thông tin")
                    }
                    ("${dataBinding.edtEmail.text}").isValidEmail().not() -> {
                        showDialogMessage("Email không đúng định dạng")
                    }
                    else -> mViewModel.updateEmail("${dataBinding.edtEmail.text}", view)
                }
            }
        }

        //on user click submit otp
        dataBinding.tvVerify.setOnClickListener { view ->
            val map = HashMap<String, String?>()
            // The view model may hold a null OTP, so this map allows null values.
            map["otp"] = mViewModel.otp
            val dataLog = Gson().toJson(map)
            setLog(
                dataLog,
                dataBinding.otpView,
                FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_START
            )
            // No length check happens here; whatever OTP is stored goes to confirmOTP.
            mViewModel.confirmOTP(view)
        }
    }

    /**
     * Every trace uses the same fixed tracing id and names; the request tap passes an empty touch
     * point id.
     */
    private fun setLog(data: String, view: View, touchPointId: String) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        extraInfo.touchPointId = touchPointId
        extraInfo.data = data
        LogUserUtils.setLogTracing("ft_tracing_account_information",
                "ft_tracing_account_information",
                "ft_tracing_account_information",
                extraInfo,
                view)
    }

    private fun subscribeObserver() {
        //when the OTP has been sent
        mViewModel.isSendOtp.observe(this) {
            dataBinding.llOtp.visibility = VISIBLE
            dataBinding.tvMessageOtp.visibility = VISIBLE
            startCountDown()
        }

        //when the OTP has been confirmed
        mViewModel.isConfirmOTPSuccess.observe(this) {
            updateUiVerifyEmail(true)
            val email = mViewModel.email
            val isUpdateEmailBoolean = email.isValidEzEmail()
            GHTKSharePreferences.saveShopEmail(email)
            // The stored flag is the negation of isValidEzEmail for the confirmed email.
            GHTKSharePreferences.updateEmailEz(!isUpdateEmailBoolean)
            onUpdateEmail?.invoke("Cập nhật email thành công")
        }

        mViewModel.isCountDownRunning.observe(this) {
            // Start padding is saved and reapplied to all four sides because swapping the
            // background drawable can replace the view's padding.
            val pl = dataBinding.tvRequestOtp.paddingStart
            dataBinding.tvRequestOtp.setBackgroundResource(if (it) R.drawable.bg_round_radius_cskh_disable else R.drawable.bg_green_round_radius_cskh)
            dataBinding.tvRequestOtp.setPadding(pl, pl, pl, pl)
            // Without an attached context the text colour is left unchanged.
            context?.let { ctx ->
                dataBinding.tvRequestOtp.setTextColor(ContextCompat.getColor(ctx,
                        if (it) R.color.colorTextGrayWallet else R.color.colorAccent))
            }
        }
    }

    private fun startCountDown() {
        // The old timer is cancelled only when the view model says one is running.
        if ((mViewModel.isCountDownRunning.value == true)) {
            countDownTimer?.cancel()
        }
        // Clears the OTP boxes so digits from an earlier code are not resubmitted.
        dataBinding.otpView.setOTP("")
        mViewModel.startCountDown(true)
        dataBinding.tvCountTime.setTextColor(ContextCompat.getColor(dataBinding.tvCountTime.context,
                R.color.colorTextGray))
        // Runs 120000 ms with 1000 ms ticks; seconds come from integer division, so 119500 ms
        // remaining shows 119.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val text = "Yêu cầu gửi lại sau ${millisUntilFinished / 1000} giây"
                dataBinding.tvCountTime.text = text
            }

            override fun onFinish() {
                // Clearing the flag lets the isCountDownRunning observer restore the active button
                // style and re-enables requests.
                mViewModel.startCountDown(false)
                dataBinding.tvCountTime.text = "Vui lòng nhập OTP"
            }
        }
        countDownTimer?.start()
    }

    private fun updateUiVerifyEmail(isUpdate: Boolean) {
        // The two layouts are mutually exclusive: exactly one is visible.
        dataBinding.llEmailVerify.visibility = if (isUpdate) VISIBLE else GONE
        dataBinding.llEmailNotVerify.visibility = if (isUpdate) GONE else VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, onUpdateEmail: ((String) -> Unit)? = null) =
                EmailVerifyFragment().apply {
                    this.onUpdateEmail = onUpdateEmail
                    this.type = type
                }
    }
}
