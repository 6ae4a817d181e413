/*
 * Runs an OTP screen: it loads its arguments into OTPViewModel, starts Google's SMS Retriever,
 * runs a 60-second resend countdown and tells a parent that implements IOTPCallback when
 * confirmation succeeds. newInstance packs the values into the arguments Bundle, and setupViews
 * then reads them back through a fixed chain of init calls. LiveData observers on the view model
 * drive the loading view, the popups, the visibility of rows and restarts of the countdown. The
 * countdown state is split between countDownTimer and the view model's isCountDownRunning flag,
 * which startCountDown, the timer's onFinish and onDestroyView keep in step. Codes read from SMS
 * arrive through EventBus only while the fragment is started.
 */
package com.bradenex.glogin.ui.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentOtpLayoutBinding
import com.bradenex.glogin.services.sms.RetrievalEvent
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OTPFragment : Hilt_OTPFragment<FragmentOtpLayoutBinding, OTPViewModel>() {
    /**
     * Every value except the verify listener goes into the arguments Bundle. The listener is held
     * only in the mOnVerifyClickListener field, so a fragment that the system rebuilds from its
     * arguments has no listener.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            phone: String = "",
            email: String = "",
            secretKey: String = "",
            shop_key: String = "",
            isStartCountDown: Boolean? = true,
            isEZShop: Boolean = false,
            onVerifyClickListener: ((Boolean) -> Unit)? = null,
            frontUrl: String? = null,
            backUrl: String? = null,
            isBank: Boolean = false
        ) = OTPFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("phone", phone)
            bundle.putString("email", email)
            bundle.putString("secret_key", secretKey)
            bundle.putString("shop_key", shop_key)
            // A null isStartCountDown writes no key, so initArguments falls back to its default of
            // true.
            isStartCountDown?.let { bundle.putBoolean("start_countdown", it) }
            bundle.putBoolean("is_ez_shop", isEZShop)
            bundle.putString("front_url", frontUrl)
            bundle.putString("back_url", backUrl)
            bundle.putBoolean("is_bank", isBank)
            mOnVerifyClickListener = onVerifyClickListener
            arguments = bundle
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Invoked with true when requestOTPSuccess emits true.
     */
    var mOnVerifyClickListener: ((Boolean) -> Unit)? = null
    private var otpCallback: IOTPCallback? = null
    private lateinit var smsClient: SmsRetrieverClient
    /**
     * Filled from the "start_countdown" argument; initViews starts the timer right away only when
     * it is true.
     */
    private var mIsStartCountDown = true

    private val progressDrawable: ProgressDrawable = ProgressDrawable()
    override val mViewModel: OTPViewModel by viewModels()


    override fun getLayoutId(): Int = R.layout.fragment_otp_layout

    /**
     * Order matters here: initArguments must run before initViews, because initViews reads
     * mIsStartCountDown and the type and EZ-shop values that setData places in the view model.
     * otpCallback is set only when the parent fragment implements IOTPCallback; otherwise a
     * successful confirmation reaches no one.
     */
    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        if (parentFragment is IOTPCallback) {
            otpCallback = (parentFragment as IOTPCallback?)!!
        }
        initArguments()
        initViews()
        initListener()
        initSMS()
        initObserves()
    }

    private fun initListener() {
        // The verify button logs the code as JSON such as {"otp":"123456"} under the confirm-start
        // touch point, then asks the view model to confirm it.
        dataBinding.tvVerify.setOnClickListener {
            val map: MutableMap<String?, Any?> = HashMap()
            map["otp"] = mViewModel.otp
            val mapRequest =
                Gson().toJson(map)
            setLog(
                mapRequest,
                it,
                FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_START
            )
            mViewModel.confirmOTP(it)
        }
        dataBinding.tvCountTime.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (mViewModel.isEzShop) {
                    mViewModel.saveDataMail(dataBinding.edtNewMail.text.toString(), v)
                } else {
                    // A resend is ignored while the countdown runs. setupResetOTP later replaces
                    // this listener with one that keeps the same check.
                    if (mViewModel.isCountDownRunning) return
                    mViewModel.callRequestOTP()
                }
            }
        })
        // Confirmation is automatic: once the typed text is exactly 6 characters long, the code is
        // logged and confirmOTP runs after 500 ms. The delay runs in viewModelScope, not in a view
        // lifecycle scope.
        dataBinding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                mViewModel.setOTPValue(dataBinding.otpView.otp ?: "")
                val otp = dataBinding.otpView.otp
                if (otp != null && otp.length == 6) {
                    val map: MutableMap<String?, Any?> = HashMap()
                    map["otp"] = mViewModel.otp
                    val mapRequest =
                        Gson().toJson(map)
                    setLog(
                        mapRequest,
                        dataBinding.otpView,
                        FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_START
                    )
                    mViewModel.viewModelScope.launch {
                        delay(500)
                        mViewModel.confirmOTP(dataBinding.otpView)
                    }
                }
            }

            // This callback only stores the value; confirmation itself is started from
            // onInteractionListener.
            override fun onOTPComplete(otp: String) {
                mViewModel.setOTPValue(otp)
            }
        })
        dataBinding.edtNewMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Turns the send button's text and border green while the email field holds any text
            // and grey when it is empty. Nothing is restyled while the fragment has no context.
            override fun afterTextChanged(s: Editable?) {
                val mContext: Context? = context
                if (s != null && !StringUtils.isEmpty(s.toString())) {
                    if (mContext != null) {
                        dataBinding.btnSendOTP.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorPrimary
                            )
                        )
                        dataBinding.btnSendOTP.setBackgroundResource(R.drawable.bg_border_green_radius_4dp)
                    }
                } else {
                    if (mContext != null) {
                        dataBinding.btnSendOTP.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorGrey
                            )
                        )
                        dataBinding.btnSendOTP.setBackgroundResource(R.drawable.bg_border_gray_radius_4dp)
                    }
                }
            }
        })
    }

    /**
     * Registering here and unregistering in onStop means onReceiveSms runs only while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The view model outlives the view, so its running flag is cleared here. A flag left at true
     * would make the resend guards ignore clicks on the next view.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        mViewModel.startCountDown(false)
        super.onDestroyView()
    }

    private fun initSMS() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        smsClient = SmsRetriever.getClient(requireActivity())
        initSmsListener()
    }

    /**
     * onReceiveSms calls this again after each event, so listening restarts for the next message.
     */
    private fun initSmsListener() {
        smsClient.startSmsRetriever()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initObserves() {
        // On success the optional verify listener is told, a popup with no-op actions is shown and
        // the countdown restarts.
        mViewModel.requestOTPSuccess.observe(viewLifecycleOwner
        ) {
            if (it) {
                mOnVerifyClickListener?.invoke(it)
                showSuccessPopup("Gửi OTP thành công!", object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {

                    }

                    override fun onClickRightAction() {

                    }
                })
                startCountDown()
            }
        }

        // For the FORGET type, verifySuccess receives the view model's secretKey; for any other
        // type it receives the entered code, or "" if the view returns null.
        mViewModel.confirmOTPSuccess.observe(viewLifecycleOwner) {
            if (it) {
                otpCallback?.verifySuccess(
                    mViewModel.type,
                    if (mViewModel.type == OTPType.FORGET.value
                    ) mViewModel.secretKey else dataBinding.otpView.otp ?: ""
                )
            }
        }

        mViewModel.showLoadingProgress().observe(viewLifecycleOwner) {
            showLoading(it)
        }
        // The error text gets a second line made of the current time in yyyy-MM-dd HH:mm format,
        // the fixed tag and the stored app_version. The left button sends a local
        // "SHOW_CHAT_CSKH_SHOP" broadcast only when isMoShop() is false.
        mViewModel.messErrResponseOTP.observe(viewLifecycleOwner) {
            if (it != null) {
                val toDay = Calendar.getInstance()
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val timeFormatted = formatter.format(toDay.time)
                val messageShow = "$it\n$timeFormatted" + " - AndroidB2C - " + SharedPrefs.getInstance(
                    requireContext()
                )["app_version", String::class.java]
                DialogUtils.showErrorPopup(
                    context,
                    messageShow,
                    "Oops!!!",
                    "Chat với CSKH",
                    "Đóng",
                    true,
                    object : PopupNotification.OnActionListener {
                        override fun onClickLeftAction() {
                            if (!SharedPrefGChat.isMoShop()) {
                                val myIntent = Intent("SHOW_CHAT_CSKH_SHOP")
                                LocalBroadcastManager.getInstance(context!!).sendBroadcast(myIntent)
                            }
                        }

                        override fun onClickRightAction() {}
                    })
            }
        }
        // The description shows the shop's phone number when isMoShop() is true and the user's
        // phone number otherwise. The OTP input and the countdown row are then shown and the timer
        // starts.
        mViewModel.successData.observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.tvDes.visibility = View.VISIBLE
                if (SharedPrefGChat.isMoShop()) {
                    dataBinding.tvDes.text =
                        Html.fromHtml(
                            String.format(
                                "Mã OTP đã được gửi về sđt: <b>%s</b> <br/>Vui lòng kiểm tra và điền mã xác thực",
                                SharedPrefGChat.getAccountActive().shop.tel
                            )
                        )
                } else {
                    dataBinding.tvDes.text =
                        Html.fromHtml(
                            String.format(
                                "Mã OTP đã được gửi về sđt: <b>%s</b> <br/>Vui lòng kiểm tra và điền mã xác thực",
                                SharedPrefGChat.getUserGChatObj().getmUserPhone()
                            )
                        )
                }
                dataBinding.otpView.visibility = View.VISIBLE
                dataBinding.rlCountTime.visibility = View.VISIBLE
                startCountDown()
            }
        }
    }

    /**
     * An old timer is cancelled only when the view model's flag says one is running. Any typed
     * code is cleared so that a stale code is not confirmed against the new OTP.
     */
    private fun startCountDown() {
        if (mViewModel.isCountDownRunning) {
            countDownTimer?.cancel()
        }

        val otpValue: CharSequence? =
            dataBinding.otpView.otp
        if (!otpValue.isNullOrBlank()) {
            dataBinding.otpView.setOTP("")
        }
        mViewModel.startCountDown(true)
        dataBinding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                dataBinding.tvCountTime.context,
                R.color.colorTextGray
            )
        )
        // The timer runs for 60 s and ticks every second. With 42,300 ms left, l / 1000 = 42, so
        // the label reads "Yêu cầu gửi lại sau 42s". onFinish clears the flag and then turns the
        // label into a resend link through setupResetOTP.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                dataBinding.tvCountTime.text = String.format("Yêu cầu gửi lại sau %ss", l / 1000)
            }

            override fun onFinish() {
                mViewModel.startCountDown(false)
                setupResetOTP()
            }
        }.start()
    }

    /**
     * Picks the tracing id and one name by OTP type. PHONE maps to register, EMAIL and UPDATE map
     * to account information, and any other type maps to forgot password, or to account
     * information when mIsBank is true. pageName and screenName always equal ftName.
     */
    private fun setLog(map: String, view: View, touchId: String) {
        var ftName = ""
        var pageName = ""
        var screenName = ""
        val extraInfo = ExtraInfo()
        if (mViewModel.type == OTPType.PHONE.value) {
            extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_REGISTER
            ftName = "ft_tracing_register"
            pageName = ftName
            screenName = ftName
        } else if (mViewModel.type == OTPType.EMAIL.value) {
            extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
            ftName = "ft_tracing_account_information"
            pageName = ftName
            screenName = ftName
        } else if (mViewModel.type == OTPType.UPDATE.value) {
            extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
            ftName = "ft_tracing_account_information"
            pageName = ftName
            screenName = ftName
        } else {
            if (!mViewModel.mIsBank) {
                extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_FORGOT_PASSWORD
                ftName = "ft_tracing_forgot_password"
                pageName = ftName
                screenName = ftName
            } else {
                extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
                ftName = "ft_tracing_account_information"
                pageName = ftName
                screenName = ftName
            }
        }
        extraInfo.touchPointId = touchId
        extraInfo.data = map
        LogUserUtils.setLogTracing(ftName, pageName, screenName, extraInfo, view)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so type becomes -1 only when there are no
     * arguments at all. mIsStartCountDown is false only in that same case, or when false was
     * passed explicitly.
     */
    private fun initArguments() {
        val type = arguments?.getInt("type") ?: -1
        val phone = arguments?.getString("phone") ?: ""
        val email = arguments?.getString("email") ?: ""
        val secretKey = arguments?.getString("secret_key") ?: ""
        val shopKey = arguments?.getString("shop_key") ?: ""
        val isEZShop = arguments?.getBoolean("is_ez_shop", false)
        val frontUrl = arguments?.getString("front_url") ?: ""
        val backUrl = arguments?.getString("back_url") ?: ""
        val isBank = arguments?.getBoolean("is_bank", false)
        mIsStartCountDown = arguments?.getBoolean("start_countdown", true) ?: false
        mViewModel.setData(
            type,
            phone,
            email,
            secretKey,
            shopKey,
            isEZShop == true,
            frontUrl,
            backUrl,
            isBank == true
        )
    }

    private fun initViews() {
        progressDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        dataBinding.ivLoading.setImageDrawable(progressDrawable)
        mViewModel.initViews()
        // For the FORGET type the OTP view takes focus, and the keyboard opens 500 ms later unless
        // the fragment has been detached by then.
        if (mViewModel.type == OTPType.FORGET.value) {
            dataBinding.otpView.requestFocus()
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity == null || !isAdded) return@postDelayed
                KeyboardUtil.showKeyboard(
                    requireActivity()
                )
            }, 500)
        }
        if (mIsStartCountDown) {
            startCountDown()
        }
        // An EMAIL-type EZ-shop screen collects a new email address first, so the email block is
        // shown and the OTP input and countdown row are hidden.
        if (mViewModel.type == OTPType.EMAIL.value && mViewModel.isEzShop) {
            dataBinding.llEmail.visibility = View.VISIBLE
            dataBinding.otpView.visibility = View.GONE
            dataBinding.rlCountTime.visibility = View.GONE
            dataBinding.tvTitle.textSize = 14f
            dataBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    dataBinding.tvTitle.context,
                    R.color.color_5C5C5C
                )
            )
        } else {
            dataBinding.llEmail.visibility = View.GONE
            dataBinding.otpView.visibility = View.VISIBLE
        }
        // The attempt is logged with an empty touch point id before any validation runs. An empty
        // address or a badly formed one shows a message, and only a valid address reaches
        // saveDataMail.
        dataBinding.btnSendOTP.setOnClickListener {
            val map: MutableMap<String?, Any?> = HashMap()
            map["email"] = dataBinding.edtNewMail.text.toString()
            val mapRequest =
                Gson().toJson(map)
            setLog(mapRequest, it, "")
            val email = dataBinding.edtNewMail.text.toString()
            if (email.isEmpty()) {
                showDialogMessage(
                    "Vui lòng nhập email để xác thực thông tin"
                )
            } else if (!isValidEmail(email)) {
                showDialogMessage(
                    "Email sai định dạng"
                )
            } else {
                mViewModel.saveDataMail(email, it)
            }
        }
    }

    /**
     * Replaces the listener on tvCountTime once the countdown ends. A click is ignored only for a
     * non-EZ-shop screen whose countdown is still running. Otherwise the typed code is cleared,
     * and the click either re-saves the email or requests a new OTP.
     */
    fun setupResetOTP() {
        dataBinding.tvCountTime.text = "Gửi lại mã OTP"
        dataBinding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                dataBinding.tvCountTime.context,
                R.color.colorAccent
            )
        )
        dataBinding.tvCountTime.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!mViewModel.isEzShop && mViewModel.isCountDownRunning) return
                dataBinding.otpView.setOTP("")
                if (mViewModel.isEzShop) {
                    mViewModel.saveDataMail(dataBinding.edtNewMail.text.toString(), v)
                } else {
                    mViewModel.callRequestOTP()
                }
            }
        })
    }

    @Subscribe
    fun onReceiveSms(retrievalEvent: RetrievalEvent) {
        // The OTP code is extracted from the received SMS (delivered through EventBus)
        // and filled into the OTP view; the substring below assumes a 6-digit code after "is"
        try {
            val message = retrievalEvent.message
            // Example: for "Your code is: 123456.", the text after the last "is" is ": 123456.";
            // removing the colons and trimming gives "123456.", and the first six characters give
            // "123456".
            var substring = org.apache.commons.lang3.StringUtils.substringAfterLast(message, "is")
            substring = substring.replace(":", "").trim()
            // A remainder shorter than six characters throws here. The exception is printed, the
            // OTP view is left unchanged, and the retriever is still restarted below.
            substring = substring.substring(0, 6)
            dataBinding.otpView.setOTP(substring)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initSmsListener()
    }

    /**
     * Lets a host restart the timer from outside the fragment, for example after sending a code
     * itself.
     */
    fun resetCountDown() {
        startCountDown()
    }

    /**
     * Stores the new phone number, refreshes the view model's view state and requests a fresh OTP.
     * The countdown restarts once requestOTPSuccess emits true.
     */
    fun updatePhone(phone: String) {
        mViewModel.setPhone(phone)
        mViewModel.initViews()
        mViewModel.callRequestOTP()
    }

    /**
     * Does the same as updatePhone, but sets the email field on the view model directly.
     */
    fun updateEmail(email: String) {
        mViewModel.email = email
        mViewModel.initViews()
        mViewModel.callRequestOTP()
    }

    /**
     * Driven by the view model's showLoadingProgress LiveData. The drawable animates only while
     * the loading image is visible.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            // show loading view
            dataBinding.ivLoading.visibility = View.VISIBLE
            progressDrawable.start()
        } else {
            // hide loading view
            dataBinding.ivLoading.visibility = View.GONE
            progressDrawable.stop()
        }
    }
}
