/*
 * Full-screen dialog for editing a shop's name, email and phone. It asks the view model for the
 * shop info and fills the three fields from shopLiveData. Each text change is copied back into the
 * view model. Confirm saves when the form passes isCheckBtnValidate and otherwise runs
 * checkValidate. Three validation LiveData show or hide an error under their own field. A true
 * save status opens a confirmation popup whose action closes the dialog and calls OnCallback so
 * the caller can refresh.
 */
package com.bradenex.orderprocess.fragment.shopinfo

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.EditProfileShopMkpFragmentBinding

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

import kotlin.reflect.KClass

class EditProfileShopMKPFragment :
    BaseDialogFragment<EditProfileShopMKPViewModel, EditProfileShopMkpFragmentBinding>() {
    /**
     * Assigned by newInstance; while it is null, a successful save only closes the dialog.
     */
    var mOnCallBack: OnCallback? = null
    override val idLayout: Int
        get() = R.layout.edit_profile_shop_mkp_fragment

    override fun setHeight(): Float {
        return 1f;
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel
        // These listeners keep the view model's fields current, so the save and the validation
        // checks read what is on screen.
        binding.edtNameShop.setOnTextChangeListener {
            viewModel.shopName = binding.edtNameShop.getText()
        }
        binding.edtEmail.setOnTextChangeListener {
            viewModel.email = binding.edtEmail.getText()
        }
        binding.edtPhone.setOnTextChangeListener {
            viewModel.tel = binding.edtPhone.getText()
        }
        binding.viewDisnablePhoen.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
            }
        })
        binding.btnConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // An invalid form runs checkValidate instead, and its results reach the validate
                // observers below.
                if (viewModel.isCheckBtnValidate()) {
                    viewModel.saveProfileShop()
                } else {
                    viewModel.checkValidate()
                }
            }
        })
        // The loaded data comes back through shopLiveData, which subscribeObserver handles.
        viewModel.getShopInfo()

        binding.btnClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })
    }

    override var clazz: KClass<EditProfileShopMKPViewModel> = EditProfileShopMKPViewModel::class

    override fun subscribeObserver() {
        viewModel.shopLiveData.observe(this, Observer {
            // Null values are ignored; otherwise all three fields are overwritten, replacing any
            // text already typed.
            it?.let { it1 ->
                binding.edtNameShop.setText(it1.fullname)
                binding.edtEmail.setText(it1.email)
                binding.edtPhone.setText(it1.tel)
            }

        })
        viewModel.statusSaveProfileLiveData.observe(this, Observer {
            // Null or false shows nothing; on true, the popup action dismisses first and then
            // calls onRefresh.
            it?.let { it1 ->
                if (it1) {
                    showPopupMessage("Thông báo",
                        "Lưu thông tin hàng thành công !",
                        DialogMessageGchatType.CONFIRM,
                        DialogMessageGchatAction(action = {
                            dismiss()
                            mOnCallBack?.onRefresh()
                        }))
                }
            }
        })
        viewModel.validateShopName.observe(this, Observer {
            // A null or empty message clears and hides the error, and any other text is shown
            // under the field; the phone and email observers below follow the same rule.
            if (it.isNullOrEmpty()) {
                binding.edtNameShop.setMessage("")
                binding.edtNameShop.showMessage(false)
            } else {
                binding.edtNameShop.setMessage(it)
                binding.edtNameShop.showMessage(true)
            }
        })
        viewModel.validatePhone.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                binding.edtPhone.setMessage("")
                binding.edtPhone.showMessage(false)
            } else {
                binding.edtPhone.setMessage(it)
                binding.edtPhone.showMessage(true)
            }
        })
        viewModel.validateMail.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                binding.edtEmail.setMessage("")
                binding.edtEmail.showMessage(false)
            } else {
                binding.edtEmail.setMessage(it)
                binding.edtEmail.showMessage(true)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            callback: OnCallback,
        ): EditProfileShopMKPFragment {

            // The arguments bundle stays empty, and the callback is set directly on the new
            // instance.
            val args = Bundle()
            val fragment = EditProfileShopMKPFragment()
            fragment.arguments = args
            fragment.mOnCallBack = callback
            return fragment
        }
    }

    /**
     * Implemented by the caller; onRefresh is called only from the popup shown after a successful
     * save.
     */
    interface OnCallback {
        fun onRefresh()
    }
}
