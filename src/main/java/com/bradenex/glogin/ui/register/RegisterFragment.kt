/*
 * Drives the shop sign-up screen, which collects a shop name, phone number, pick-up address,
 * password and password confirmation. Each field's edits are pushed into RegisterViewModel, and
 * LiveData observers update the UI from what the model reports: whether the continue button is
 * enabled, phone errors from the server, the chosen address, and success. Outside MoShop mode, an
 * embedded eKYC child fragment supplies the selfie and ID card image URLs. On successful
 * registration the screen removes itself and opens VerifyFragment, handing over the phone number,
 * the selfie URL and the caller's listener.
 */
package com.bradenex.glogin.ui.register

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.addresscommon.SelectAddressCommonPopup
import com.bradenex.base.DialogFactory
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentShopRegisterBinding
import com.bradenex.glogin.ui.call.PopupCallHotLine
import com.bradenex.glogin.ui.ekyc.EkycFragment
import com.bradenex.glogin.ui.telsupport.SupportWithPhoneDialogFragment
import com.bradenex.glogin.ui.verify.VerifyFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.glogin.utils.openWebView
import com.bradenex.glogin.utils.setBoldFont
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.pref.SharedPrefGChat

import vn.bradenex.gcore.factory.FragmentUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt entry point that extends the generated Hilt_RegisterFragment, so the view model and other
 * injected pieces are available once the fragment is attached.
 */
@AndroidEntryPoint(BaseFragment::class)
class RegisterFragment : Hilt_RegisterFragment<FragmentShopRegisterBinding, RegisterViewModel>() {

    companion object {

        /**
         * Stores the listener directly on the new instance rather than in an arguments bundle; it
         * is only forwarded later to VerifyFragment.
         */
        fun newInstance(onRegisterListener: (isUseZalo: Boolean, data: LoginModel?) -> Unit): RegisterFragment {
            val fragment = RegisterFragment()
            fragment.mOnRegisterListener = onRegisterListener
            return fragment
        }

    }

    override val mViewModel: RegisterViewModel by viewModels()
    /**
     * Null when the fragment is built without newInstance; it is passed to VerifyFragment
     * unchanged.
     */
    private var mOnRegisterListener: ((isUseZalo: Boolean, data: LoginModel?) -> Unit)? = null
    /**
     * Last selfie URL reported by the eKYC fragment; showVerifyFragment sends an empty string when
     * none has arrived.
     */
    private var mSelfieUrl: String? = null
    private var mFontCardUrl: String? = null
    private var mBackCardCardUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_register
    }

    /**
     * Input types are assigned before the listeners are attached, and observers are registered
     * before the terms consent is requested, so the first LiveData values are received.
     */
    override fun setupViews(view: View) {
        setLog(view)
        setupTypeEdittext()
        subscribeObserver()
        initListener()
        setTextCondition()
        initBottomViews()
        mViewModel.getTncConsentVerify()
        // MoShop hides the ID card label and the eKYC container; view4 is only set visible in the
        // other branch and is not touched here.
        if (SharedPrefGChat.isMoShop()) {
            // moshop
            dataBinding.tvCard.setVisibility(View.GONE)
            dataBinding.flEkyc.setVisibility(View.GONE)
            dataBinding.header.setTextHeader("Đăng ký")
        } else {
            dataBinding.header.setTextHeader("Đăng ký shop mới")
            dataBinding.tvCard.setVisibility(View.VISIBLE)
            dataBinding.flEkyc.setVisibility(View.VISIBLE)
            dataBinding.view4.setVisibility(View.VISIBLE)
            // The callback receives six values, but only the three image URLs are used; a null URL
            // leaves the previously stored value in place.
            val ekycFragment = EkycFragment.newInstance(R.id.container_frame_activity, true, null, false, { selfieUrl, fontCardUrl, backCardUrl, isUseZalo, traceId, isRootDevice ->
                selfieUrl?.let {
                    mSelfieUrl = it
                    mViewModel.updateSelfieUrl(it)
                }
                fontCardUrl?.let {
                    mFontCardUrl = it
                    mViewModel.updateFontCardUrl(it)
                }
                backCardUrl?.let {
                    mBackCardCardUrl = it
                    mViewModel.updateBackCardUrl(it)
                }
            })
            // Adding through childFragmentManager ties the eKYC fragment's lifecycle to this
            // screen.
            FragmentUtils.addFragment(
                activity,
                R.id.fl_ekyc,
                ekycFragment,
                childFragmentManager,
                null,
                true
            )
        }
    }

    private fun setLog(view: View?) {
        var info = ExtraInfo()
        info.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_REGISTER
        LogUserUtils.setLogTracing("ft_tracing_register",
            "ft_tracing_register",
            "ft_tracing_register",
            info,
            view)
    }

    private fun initBottomViews() {
        // The new state is the inverse of the view model's flag, so the view model, not the image,
        // holds the checkbox state.
        dataBinding.checkView.setOnClickListener {
            updateCheckConditionView(!mViewModel.isCheckCondition())
        }
    }

    /**
     * Writes the flag to the view model first, then swaps the checkbox image to match.
     */
    private fun updateCheckConditionView(checkboxCondition: Boolean) {
        mViewModel.setCheckCondition(checkboxCondition)
        if (checkboxCondition) {
            dataBinding.ivCheckbox.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            dataBinding.ivCheckbox.setImageResource(R.drawable.ic_black_box_uncheck)
        }
    }

    private fun subscribeObserver() {
        // Only a true value acts: it navigates to verification and saves the update-demand flag;
        // false is ignored.
        mViewModel.isRegisterLiveData.observe(this) {
            if (it) {
                showVerifyFragment()
                SharedPrefGChat.saveUpdateDemand(true)
            }
        }
        mViewModel.isEnableRegister.observe(this) {
            // Changes only the button's look; the click handler checks isEnableRegister again by
            // itself.
            dataBinding.tvContinue.setBackgroundResource(if (it) R.drawable.bg_login_button else R.drawable.bg_login_button_disable)
        }
        mViewModel.getActionRegisterCallback().observe(this) {
            // An exact match means a bad format, while PHONE_EXITS is matched with contains and
            // carries a server message after the prefix.
            if (it == "PHONE_INVALID") {
                dataBinding.edtPhone.showMessage(false)
                // Enable state is recomputed after each server phone verdict so the button
                // reflects the rejection.
                mViewModel.updateStatusEnableRegister()
            } else if (it.contains("PHONE_EXITS")) {
                // text after the "PHONE_EXITS" prefix
                val message = it.substring(11)
                dataBinding.edtPhone.setMessageWithChatCSKH(message)
                dataBinding.edtPhone.showMessage(true)
                mViewModel.updateStatusEnableRegister()
            }
        }
        mViewModel.pickAddress.observe(this) {
            // With no address, only the icon turns red; any text already shown is left in place.
            if (it != null) {
                dataBinding.edtPickAddress.updateIcon(R.drawable.ic_pickaddress)
                dataBinding.edtPickAddress.setTextContent(it.fullAddressText)
            } else {
                dataBinding.edtPickAddress.updateIcon(R.drawable.ic_pickaddress_red)
            }
        }
    }

    private fun setupTypeEdittext() {
        // The mType strings choose how each custom input behaves; both password fields share the
        // same type.
        dataBinding.edtPhone.mType = "PHONE"
        dataBinding.edtPickAddress.mType = "NORMAL"
        dataBinding.edtPassword.mType = "PASSWORD"
        dataBinding.edtRePassword.mType = "PASSWORD"
        // Both the field body and its icon open the same address picker.
        dataBinding.edtPickAddress.setOnClickListener { selectPickAddress() }
        dataBinding.edtPickAddress.setIconClickListener { selectPickAddress() }
    }

    private fun initListener() {
        dataBinding.header.setBackClickListener { back() }
        dataBinding.edtPhone.setOnShowCSKH { callChatSupport() }
        dataBinding.edtPickAddress.setOnShowCSKH { callChatSupport() }
        // A null isEnableRegister counts as disabled; in that case showError flags every failing
        // field instead of calling the server.
        dataBinding.tvContinue.setOnClickListener {
            if (mViewModel.isEnableRegister.value == true) {
                mViewModel.registerShop(it)
            } else {
                showError()
            }
        }
        // Gaining focus hides the message; losing focus shows it again only if the name is blank.
        dataBinding.edtShopName.setOnFocusListener {
            if (it) {
                dataBinding.edtShopName.showMessage(false)
            } else {
                if (dataBinding.edtShopName.getText().isBlank()) {
                    dataBinding.edtShopName.showMessage(true)
                }
            }
        }
        dataBinding.edtShopName.setOnTextChangeListener {
            val shopName = dataBinding.edtShopName.getText()
            mViewModel.updateShopName(shopName)
        }
        dataBinding.edtPhone.setOnTextChangeListener {
            val phone = dataBinding.edtPhone.getText()
            mViewModel.updatePhone(phone)
        }
        // On focus the requirement hint is shown in the primary color; on blur an invalid password
        // switches to the error text and error color. A valid password on blur leaves the message
        // as the text listener set it.
        dataBinding.edtPassword.setOnFocusListener {
            val password = dataBinding.edtPassword.getText()
            if (it) {
                if (!isValidPassword(password)) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                    dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(),
                        R.color.colorPrimary))
                    dataBinding.edtPassword.showMessage(true)
                } else {
                    dataBinding.edtPassword.showMessage(false)
                }
            } else {
                if (!isValidPassword(password)) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password_error))
                    dataBinding.edtPassword.showMessage(true)
                    dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(),
                        R.color.colorErrorMessage))
                }
            }

        }
        // Runs on every edit, so once the user types again the blur-time error is replaced by the
        // hint color while the password is still invalid.
        dataBinding.edtPassword.setOnTextChangeListener {
            val password = dataBinding.edtPassword.getText()
            mViewModel.updatePassword(password)
            if (!isValidPassword(password)) {
                dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(),
                    R.color.colorPrimary))
                dataBinding.edtPassword.showMessage(true)
            } else {
                dataBinding.edtPassword.showMessage(false)
            }
        }
        dataBinding.edtRePassword.setOnFocusListener {
            if (it) {
                dataBinding.edtRePassword.showMessage(false)
            } else {
                val password = dataBinding.edtPassword.getText()
                val rePassword = dataBinding.edtRePassword.getText()
                // The blank test is needed because two empty fields are equal; for example, both
                // empty gives the cannot-be-empty message rather than the mismatch message.
                if (password != rePassword || rePassword.isBlank()) {
                    if (rePassword.isBlank()) {
                        dataBinding.edtRePassword.setMessage("Xác nhận mật khẩu không được để trống")
                    } else {
                        dataBinding.edtRePassword.setMessage(requireContext().getString(R.string.error_confirm_password))
                    }
                    dataBinding.edtRePassword.showMessage(true)
                }
            }
        }
        dataBinding.edtRePassword.setOnTextChangeListener {
            val rePassword = dataBinding.edtRePassword.getText()
            mViewModel.updateRePassword(rePassword)
        }
        dataBinding.edtPhone.setOnFocusListener {
            if (!it) {
                // The server check runs on every blur, and its verdict returns through
                // getActionRegisterCallback; the local format check runs whether or not the server
                // check is pending.
                mViewModel.checkEmailPhone("PHONE")

                if (!isValidPhoneNumber(dataBinding.edtPhone.getText())) {
                    dataBinding.edtPhone.setMessage("Số điện thoại không đúng định dạng")
                    dataBinding.edtPhone.showMessage(true)
                }
            } else {
                dataBinding.edtPhone.showMessage(false)
            }
        }
        dataBinding.tvTelSupport.setOnClickListener {
            showDialogFragment(SupportWithPhoneDialogFragment.newInstance())
        }
        // A ConstraintLayout Group does not pass clicks to its members, so each referenced view
        // inside vBottom gets its own listener.
        dataBinding.groupCall.referencedIds.forEach {
            dataBinding.vBottom.findViewById<View>(it)
                .setOnClickListener {
                    callHotline()
                }
        }
        dataBinding.groupChat.referencedIds.forEach {
            dataBinding.vBottom.findViewById<View>(it)
                .setOnClickListener {
                    callChatSupport()
                }
        }
    }

    private fun callHotline() {
        // The hotline number is read from the view model when the popup is confirmed, not when it
        // opens.
        PopupCallHotLine.newInstance {
            CommonUtils.call(requireContext(), mViewModel.getHotlineNumber())
        }.show(childFragmentManager, "")
    }

    private fun callChatSupport() {
        // A LocalBroadcastManager broadcast only reaches receivers in this app that are registered
        // for this action.
        val intent = Intent("ghtk.vn.VIEW_CHAT_SUPPORT")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Each check is independent, so every invalid field is flagged in one pass. The terms popup
     * appears only in MoShop mode, even though the checkbox is shown in both modes.
     */
    private fun showError() {
        if (dataBinding.edtShopName.getText().isBlank()) {
            dataBinding.edtShopName.setMessage("Tên cửa hàng không được để trống")
            dataBinding.edtShopName.showMessage(true)
        }
        if (!isValidPhoneNumber(dataBinding.edtPhone.getText())) {
            dataBinding.edtPhone.setMessage("Số điện thoại không đúng định dạng")
            dataBinding.edtPhone.showMessage(true)
        }

        if (!mViewModel.isSelectPickAddress()) {
            dataBinding.edtPickAddress.setMessage("Vui lòng chọn địa chỉ lấy hàng")
            dataBinding.edtPickAddress.showMessage(true)
        }
        val password = dataBinding.edtPassword.getText()
        if (!isValidPassword(password)) {
            dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password_error))
            dataBinding.edtPassword.showMessage(true)
            dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(),
                R.color.colorErrorMessage))
        }
        val rePassword = dataBinding.edtRePassword.getText()
        if (password != rePassword || rePassword.isBlank()) {
            if (rePassword.isBlank()) {
                dataBinding.edtRePassword.setMessage("Xác nhận mật khẩu không được để trống")
            } else {
                dataBinding.edtRePassword.setMessage(requireContext().getString(R.string.error_confirm_password))
            }
            dataBinding.edtRePassword.showMessage(true)
        }

        if (SharedPrefGChat.isMoShop() && !mViewModel.isCheckCondition()) {
            showErrorPopup("Bạn cần đọc và đồng ý Chính sách bảo mật thông tin")
        }
    }

    private fun showVerifyFragment() {
        // This screen is popped first, then VerifyFragment is added on the activity container with
        // a back stack entry. commitAllowingStateLoss lets the commit go through even after the
        // activity state is saved.
        back()
        // Only the phone and selfie URL are set before the model is serialized to JSON for
        // VerifyFragment.
        val loginData = ShopLoginModel().apply {
            tel = mViewModel.mPhone
            selfieUrl = mSelfieUrl ?: ""
        }
        val fragment = VerifyFragment.newInstance("REGISTER", Gson().toJson(loginData), mOnRegisterListener)
        val fm = requireActivity().supportFragmentManager.beginTransaction()
        fm.add(R.id.container_frame_activity, fragment, "javaClass")
        fm.addToBackStack("javaClass").commitAllowingStateLoss()
    }

    private fun selectPickAddress() {
        // Opens with the current address prefilled. Choosing one updates the view model, which
        // triggers the pickAddress observer, and then closes the popup.
        val mSelectPickAddressPopup = SelectAddressCommonPopup.newInstance(pickAddress = mViewModel.pickAddress.value)
        mSelectPickAddressPopup.mCallbackPopup = (object : SelectAddressCommonPopup.CallbackPopup {
            override fun onUpdateAddress(addressNew: PickAddress) {
                mViewModel.updatePickAddress(addressNew)
                mSelectPickAddressPopup.dismiss()
            }
        })
        DialogFactory.showDialogFragment(this, mSelectPickAddressPopup)
    }

    /**
     * Both link phrases must appear verbatim in the sentence so setBoldFont can find and style
     * them.
     */
    private fun setTextCondition() {
        val builder = SpannableStringBuilder()
            .append("Tôi đã đọc hiểu và đồng ý Điều khoản & Quy định và Chính sách bảo mật")

        "Điều khoản & Quy định".setBoldFont(builder) {
            // tncDoc is read at click time, so a document URL loaded after setup is still used; a
            // fixed fallback URL applies while it is empty.
            requireActivity().openWebView("Điều khoản & Quy định",
                mViewModel.conditionModel.tncDoc.ifEmpty { "https://customer.example/web/dieu_khoan_quy_dinh.pdf" })
        }
        "Chính sách bảo mật".setBoldFont(builder) {
            requireActivity().openWebView("Chính sách bảo mật",
                mViewModel.privacyModel.tncDoc.ifEmpty { "https://cache.example/d/3ef5e28c9f713a358a3cf9d7a95479a0.pdf" })
        }
        // Without LinkMovementMethod, the clickable spans added by setBoldFont would not respond
        // to taps.
        dataBinding.txtCondition.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.txtCondition.text = builder
    }

}
