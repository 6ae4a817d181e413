/*
 * Shows a dialog that collects an OTP and submits it for a given action through
 * ShopInfoController, with a 120-second countdown that blocks the resend link. The factory stores
 * the action and title, and setupViews binds the views and wires the buttons. initView then shows
 * only the OTP section and starts the timer. Saving checks the input and calls confirmOtp. A
 * successful result goes to the listener, or to a message dialog when no listener is set, and a
 * server error goes to a popup. Resending requests a new OTP and restarts the countdown, and the
 * shared isCountDownRunning flag keeps one timer and rejects resend taps.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack
import com.bradenex.ui.views.GhtkButton
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.model.EComRequestResult

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Utils.Device

class ConfirmUpdateDialogFragment : BaseDialogFragment() {
    private var otpLayout: LinearLayout? = null
    private var moneyLayout: LinearLayout? = null
    private var llPassword: LinearLayout? = null
    private var otpTxt: GhtkEditText? = null
    private var resendOtpTxt: GhtkTextView? = null
    private var tvTitle: GhtkTextView? = null
    private var tvCountTime: GhtkTextView? = null
    private var mListener: ConfirmOtpListener? = null
    private var mTitle: String? = null
    private var mAction: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in startCountDown and cleared only in onFinish, so it stays true for the whole 120
     * seconds.
     */
    private var isCountDownRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close the dialog, so it ends only through the
        // close button, cancelAction or a success path.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish no longer run after the fragment is destroyed.
        countDownTimer?.cancel()
    }

    override fun setupViews(rootView: View) {
        otpLayout = rootView.findViewById(R.id.otpLayout)
        moneyLayout = rootView.findViewById(R.id.moneyLayput)
        llPassword = rootView.findViewById(R.id.ll_password)
        otpTxt = rootView.findViewById(R.id.otpTxt)
        resendOtpTxt = rootView.findViewById(R.id.resendOtpTxt)
        val cancelBtn = rootView.findViewById<GhtkButton>(R.id.cancelBtn)
        val saveBtn = rootView.findViewById<GhtkButton>(R.id.saveBtn)
        val noteTxt = rootView.findViewById<GhtkTextView>(R.id.noteTxt)
        val fragment_dialog_confirm_update_btn_close = rootView.findViewById<ImageButton>(R.id.fragment_dialog_confirm_update_btn_close)

        tvTitle = rootView.findViewById(R.id.tv_title)
        tvCountTime = rootView.findViewById(R.id.tvCountTime)

        // The close button notifies onClose and dismisses, but unlike cancelAction it does not
        // hide the progress dialog.
        fragment_dialog_confirm_update_btn_close.setOnClickListener {
            mListener?.onClose()
            dismiss()
        }

        cancelBtn.setOnClickListener {
            cancelAction()
        }

        saveBtn.setOnClickListener {
            saveAction()
        }

        // Taps do nothing while the countdown runs; the gray text color set in startCountDown
        // signals this state.
        resendOtpTxt?.setOnClickListener {
            if (!isCountDownRunning) {
                resendOTPAction()
            }
        }

        noteTxt.text = Html.fromHtml("Lưu ý: Nếu quá 120s mà bạn không nhận được mã OTP, vui lòng bấm vào <b>\"Gửi lại OTP\"</b>. \n" +
                "Nếu bạn không nhận được sms báo mã OTP, vui lòng email về <a href=\"support@helpdesk.example\">support@helpdesk.example</a> để được hỗ trợ nhanh nhất!")
        initView()
    }

    private fun initView() {
        // Only the OTP section is shown, and the countdown starts at once, so resend stays
        // unavailable for the first 120 seconds.
        otpLayout!!.visibility = View.VISIBLE
        moneyLayout!!.visibility = View.GONE
        llPassword!!.visibility = View.GONE
        if (mTitle != null) {
            tvTitle!!.text = mTitle
        }
        startCountDown()
    }

    private fun cancelAction() {
        mListener?.onClose()
        showProgressDialog(false)
        dismiss()
    }

    private fun saveAction() {
        Device.hideKeyboard(activity)
        // requireNonNull throws if the field's text is null; the empty check below rejects only
        // "", so whitespace-only input is still sent.
        val otp = Objects.requireNonNull(otpTxt!!.text).toString()
        if (otp.isEmpty()) {
            showDialogMessage("Vui lòng nhập đầy đủ thông tin.")
            return
        }

        showProgressDialog(true)
        ShopInfoController.instance(context).confirmOtp(otp, mAction, object : IFRawDataCallBack {
            override fun onJsonArrayReturn(array: JSONArray) {}
            override fun onJsonDataReturn(obj: JSONObject) {
                showProgressDialog(false)
                val result = EComRequestResult(obj)

                // On success with a listener, the listener gets onSuccess first and then onClose,
                // because cancelAction also calls onClose.
                if (result.success) {
                    if (mListener != null) {
                        mListener!!.onSuccess(result.msg)
                        cancelAction()
                    } else {
                        // Without a listener, the result message is shown, and the fragment is
                        // closed only when that dialog is dismissed.
                        DialogUtils.showMessageDialog(this@ConfirmUpdateDialogFragment, result.msg) {
                            it.dismiss()
                            cancelAction()
                        }
                    }
                } else {
                    // show notice
                    val calendar = Calendar.getInstance()
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    val dateNow = df.format(calendar.time)

                    // The message joins the server text, its logId and the local time in
                    // yyyy-MM-dd HH:mm form on separate lines; the OTP dialog stays open so the
                    // user can retry.
                    val message = result.msg + "\nMã lỗi: " + result.logId + "\n" + dateNow
                    DialogUtils.showErrorPopup(context, message, "Opps!!!", "Chat với CSKH", "Đóng", true, null)
                }
            }

            override fun onFailure(message: String) {
                showProgressDialog(false)
                showDialogMessage(message)
            }
        })
    }

    private fun resendOTPAction() {
        showProgressDialog(true)
        ShopInfoController.instance(context).sendRequestGetOTP(object : IFRawDataCallBack {
            override fun onJsonArrayReturn(array: JSONArray) {}
            override fun onJsonDataReturn(obj: JSONObject) {
                // Runs before success is checked, so a failed result also restarts the countdown,
                // while a transport failure in onFailure does not.
                startCountDown()
                showProgressDialog(false)
                val result = EComRequestResult(obj)
                if (result.success) {
                    showDialogMessage("Hệ thống đã gửi mã OTP đến số điện thoại mà bạn đăng kí. Vui lòng kiểm tra lại.")
                } else {
                    showDialogMessage(result.msg)
                }
            }

            override fun onFailure(message: String) {
                showProgressDialog(false)
                showDialogMessage(message)
            }
        }, mAction)
    }

    private fun startCountDown() {
        // Returns early while a timer is active, so neither initView nor a resend creates a second
        // timer.
        if (isCountDownRunning) return
        isCountDownRunning = true
        context?.let { resendOtpTxt?.setTextColor(ContextCompat.getColor(it, R.color.colorGrayOtp)) }

        // A 120000 ms timer that ticks every 1000 ms; a tick at 119600 ms left shows " (119s)"
        // because the integer division truncates.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountTime?.text = " (" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                isCountDownRunning = false
                tvCountTime?.text = ""
                // Black text marks the resend link as usable again; the context check skips this
                // when the fragment is detached.
                context?.let { resendOtpTxt?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack)) }
            }
        }
        countDownTimer!!.start()

    }

    /**
     * When the listener is null, a successful result is shown in a message dialog instead.
     */
    fun setListener(listener: ConfirmOtpListener?) {
        mListener = listener
    }

    interface ConfirmOtpListener {
        fun onSuccess(msg: String?)
        fun onFailure(errorMessage: String?)
        fun onClose()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dialog_confirm_update
    }

    override fun setWidth(): Float {
        // Width value handed to BaseDialogFragment for sizing.
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0f
    }

    companion object {
        @JvmStatic
        fun instance(action: String?, title: String?): ConfirmUpdateDialogFragment {
            // The action is later sent to both confirmOtp and sendRequestGetOTP; a null title
            // keeps the layout's own title text.
            val fragment = ConfirmUpdateDialogFragment()
            fragment.mAction = action
            fragment.mTitle = title
            return fragment
        }
    }
}
