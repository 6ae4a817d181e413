/*
 * Runs a phone-verification step for a shop account before the shop is registered. Shop details
 * come either from a JSON string in the arguments or from a fetch through the view model. Each
 * time they arrive, a child OTP fragment is built for the current phone number. Opening the phone
 * section sends the first OTP through the view model, and the send result either restarts or
 * re-enables the child's resend countdown. The finish button registers the shop once the view
 * model reports verification complete. A register-success event then passes the view model's login
 * model to the listener given to newInstance.
 */
package com.bradenex.glogin.ui.verify

import android.os.Bundle
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentVerifyInfomationBinding
import com.bradenex.glogin.ui.login.ActionLogin
import com.bradenex.glogin.ui.otp.IOTPCallback
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.ui.verify.constants.VerifyMode
import com.bradenex.glogin.ui.verify.popup.EditInformationPopup
import com.bradenex.glogin.ui.verify.popup.IEditInformationCallback
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ActivityUtils
import com.bradenex.view.SingleClickListener
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.glogin.utils.CommonUtils

@AndroidEntryPoint(BaseFragment::class)
class VerifyFragment : Hilt_VerifyFragment<FragmentVerifyInfomationBinding, VerifyViewModel>(),
    IOTPCallback, IEditInformationCallback {

    override val mViewModel by viewModels<VerifyViewModel>()
    /**
     * Set only by newInstance and called with false and the login model when a register-success
     * event arrives.
     */
    private var mOnRegisterListener: ((Boolean, LoginModel?) -> Unit)? = null
    /**
     * Null until shop info has been shown, so the observers and popup callbacks check it before
     * use.
     */
    private var mPhoneOTPFragment: OTPFragment? = null
    private var mShopInfo : ShopLoginModel? = null
    /**
     * Starts as "LOGIN" and is replaced by the EXTRA_DATA argument, which also falls back to
     * "LOGIN" when the key is missing.
     */
    private var mFrom = "LOGIN"

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_DATA_SHOP_INFO = "EXTRA_DATA_SHOP_INFO"

        /**
         * shopInfo is expected to be a JSON-serialized ShopLoginModel. When it is null or empty,
         * setupViews fetches the shop data instead.
         */
        fun newInstance(
            from: String? = null,
            shopInfo: String? = null,
            onRegisterListener: ((Boolean, LoginModel?) -> Unit)? = null
        ): VerifyFragment {
            val fragment = VerifyFragment()
            val args = Bundle()
            args.putString(EXTRA_DATA, from)
            args.putString(EXTRA_DATA_SHOP_INFO, shopInfo)
            fragment.mOnRegisterListener = onRegisterListener
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_verify_infomation


    /**
     * Listeners and observers are attached before any data call, so the first currentExpand and
     * shop-info emissions are handled.
     */
    override fun setupViews(view: View) {
        if (arguments != null) {
            mFrom = arguments!!.getString(EXTRA_DATA, "LOGIN")
        }
        dataBinding.setVariable(BR.viewModel, mViewModel)
        initListener()
        initObserver()
        initBottomViews()
        // Collapses every section first. A phone section opened later by updateViewInfo is then a
        // real change that the currentExpand observer reacts to.
        mViewModel.setExpand("")
        if (arguments != null) {
            val strShopInfo = arguments!!.getString(EXTRA_DATA_SHOP_INFO, null)
            if (!strShopInfo.isNullOrEmpty()) {
                // Malformed JSON makes Gson throw here. JSON that parses to null falls through to
                // the remote fetch below.
                val shopInfo: ShopLoginModel? = Gson().fromJson(
                    strShopInfo,
                    object : TypeToken<ShopLoginModel?>() {}.type
                )
                if (shopInfo != null) {
                    mShopInfo = shopInfo
                    updateViewInfo(mShopInfo!!)
                    // Returning here skips getShopItemp, so the shop data is never loaded twice.
                    return
                }
            }
        }
        mViewModel.getShopItemp()
    }

    private fun initObserver() {
        mViewModel.shopLoginModelLiveData.observe(this) { shopInfo ->
            updateViewInfo(shopInfo)
        }
        // The isRequestPhoneOTP flag limits the automatic send to the first time the phone section
        // opens. Later openings, such as from refreshExpand, do not resend; resending is left to
        // the child OTP fragment.
        mViewModel.currentExpand.observe(this) {
            if (it == VerifyMode.PHONE.value && !mViewModel.isRequestPhoneOTP()) {
                mViewModel.setRequestPhoneOTP(true)
                mViewModel.sendOTP(VerifyMode.PHONE.value)
            }
        }
        mViewModel.actionVerifyLiveData.observe(this) {
            if (it == ActionLogin.SEND_PHONE_OTP_SUCCESS.value) {
                //Start count down resend otp
                if (mPhoneOTPFragment != null) {
                    mPhoneOTPFragment!!.resetCountDown()
                }
            } else if (it == ActionLogin.SEND_PHONE_OTP_FAIL.value) {
                if (mPhoneOTPFragment != null) {
                    mPhoneOTPFragment!!.setupResetOTP()
                }
            }
        }
        // The emitted value itself is ignored. The login model is read from the view model, and
        // nothing is reported when it is null.
        mViewModel.isRegisterSuccessLiveData.observe(this) {
            val loginModel = mViewModel.getLoginModel()
            if (loginModel != null) {
                mOnRegisterListener?.invoke(false, loginModel)
            }
        }
        // Only two message codes are handled and all others are ignored. In both popups the right
        // action leaves the screen and the left action does nothing.
        mViewModel.messageAction.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (it == "ERROR_TEMP_SHOP") {
                    showErrorPopup(
                        "Không lấy được thông tin shop. Vui lòng thử lại!",
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                back()
                            }

                            override fun onClickLeftAction() {

                            }
                        })
                } else if (it == "REGISTER_APP_B2C") {
                    showSuccessPopup("Đăng ký shop thành công!",
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                back()
                            }

                            override fun onClickLeftAction() {

                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * The frame is cleared and a new child is created with the view model's current phone. Because
     * of this, updateViewInfo must call initData before this method.
     */
    private fun addPhoneContent() {
        dataBinding.framePhone.removeAllViews()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        mPhoneOTPFragment = OTPFragment.newInstance(
            OTPType.PHONE.value, mViewModel.getCurrentPhone()
        )
        fragmentTransaction.add(R.id.framePhone, mPhoneOTPFragment!!)
        fragmentTransaction.commit()
    }

    private fun initListener() {
        dataBinding.header.setBackClickListener {
            back()
        }
        dataBinding.rlPhoneTitle.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Once the phone is verified, tapping the title no longer reopens its section.
                if (!mViewModel.isPhoneVerify()) {
                    mViewModel.setExpand(VerifyMode.PHONE.value)
                }
            }

        })
        dataBinding.tvEditPhone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                showEditInformationPopup(mViewModel.getCurrentPhone())
            }

        })
        dataBinding.tvFinish.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (mViewModel.isVerify()) {
                    mViewModel.registerShop()
                }else {
                    // Both hints can be appended with no separator. For example, an unverified
                    // phone plus an unaccepted policy gives one run-on message.
                    val msg = StringBuilder()
                    if (!mViewModel.isPhoneVerify()) {
                        msg.append("Bạn cần xác thực SĐT")
                    }
                    if (!mViewModel.isCheckCondition()) {
                        msg.append("Bạn cần đọc và đồng ý Chính sách bảo mật thông tin")
                    }
                    showDialogMessage(msg.toString())
                }
            }
        })
    }

    /**
     * Resetting to "" before reopening makes the phone value count as a change. After a successful
     * phone verification, the section simply stays collapsed.
     */
    private fun refreshExpand() {
        mViewModel.setExpand("")
        if (!mViewModel.isPhoneVerify()) {
            mViewModel.setExpand(VerifyMode.PHONE.value)
        }
    }

    /**
     * For MoShop accounts the policy row is hidden and setCheckCondition is not called here. For
     * other accounts, the clickable policy text is built, the condition is recorded as accepted,
     * and the checkbox, check view and text are hidden.
     */
    private fun initBottomViews() {
        if (SharedPrefGChat.isMoShop()) {
            dataBinding.view4.visibility = View.GONE
        } else {
            dataBinding.view4.visibility = View.VISIBLE
            val spannableCondition = CommonUtils.setOnClickText(
                sourceString = "Tôi đã đọc và đồng ý Chính sách bảo mật thông tin.",
                input = "Chính sách bảo mật thông tin.",
                spannable = SpannableString("Tôi đã đọc và đồng ý Chính sách bảo mật thông tin."),
                color = Color.parseColor("#00904a"),
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Device.hideKeyboard(activity)
                        // Checking the context first lets the context!! calls below go ahead
                        // without a null check.
                        if (Utils.isValidContextForExecute(context)) {
                            val bundle = Bundle()
                            bundle.putString("title", context!!.getString(R.string.ghtk_security_title))
                            bundle.putString("url", context!!.getString(R.string.ghtk_security_url))
                            ActivityUtils.startActivityForResult(activity, WebViewActivity::class.java, bundle, 0)
                        }
                    }
                })
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            dataBinding.txtCondition.movementMethod = LinkMovementMethod.getInstance()
            dataBinding.txtCondition.text = spannableCondition
            updateCheckConditionView(true)
            dataBinding.ivCheckbox.visibility = View.GONE
            dataBinding.checkView.visibility = View.GONE
            dataBinding.txtCondition.visibility = View.GONE
        }
    }

    /**
     * Keeps the view model flag and the checkbox icon in step, with true showing the checked
     * drawable.
     */
    private fun updateCheckConditionView(checkboxCondition: Boolean) {
        mViewModel.setCheckCondition(checkboxCondition)
        if (checkboxCondition) {
            dataBinding.ivCheckbox.setImageResource(R.drawable.ic_black_box_checked)
        } else dataBinding.ivCheckbox.setImageResource(R.drawable.ic_black_box_uncheck)
    }

    private fun updateViewInfo(mShopInfo: ShopLoginModel) {
        // Loads the phone into the view model before the child OTP fragment is created, because
        // the child reads getCurrentPhone.
        mViewModel.initData(mShopInfo.tel)
        addPhoneContent()
        // isActiveTel 1 marks the phone as verified. A value of 0 also opens the phone section,
        // which triggers the first OTP send. Any other value leaves the phone unverified and the
        // section closed.
        mViewModel.setPhoneVerify(mShopInfo.isActiveTel == 1)
        if (mShopInfo.isActiveTel == 0) {
            mViewModel.setExpand(VerifyMode.PHONE.value)
        }
    }

    private fun showEditInformationPopup(phone : String ) {
        // The popup receives the current phone and an empty second value.
        val popupEditInformation = EditInformationPopup.newInstance(phone, "")
        popupEditInformation.show(childFragmentManager, EditInformationPopup::class.java.getName())
    }

    /**
     * Only the PHONE OTP type marks the phone as verified. Every type then re-evaluates which
     * section is open.
     */
    override fun verifySuccess(type: Int, otp: String) {
        if (type == OTPType.PHONE.value) {
            mViewModel.setPhoneVerify(true)
        }
        refreshExpand()
    }

    /**
     * isPhone is not used. The new number reaches the child fragment and the view model only when
     * the user presses the popup's right action; dismissing the popup any other way leaves the old
     * number in place.
     */
    override fun updateSuccess(isPhone: Boolean, value: String) {
        showSuccessPopup(
            "Cập nhật số điện thoại thành công!",
            object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    if (mPhoneOTPFragment != null) {
                        mPhoneOTPFragment!!.updatePhone(value)
                    }
                    mViewModel.initData(value)
                }

                override fun onClickLeftAction() {

                }

            })
    }
}
