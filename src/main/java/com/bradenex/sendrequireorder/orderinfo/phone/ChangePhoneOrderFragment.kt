/*
 * Lets a user edit the customer name, phone and note of one order and send that change as a
 * request. The order comes in as a JSON string in the fragment arguments and is decoded into the
 * view model. Its name and phone then fill the inputs, and each input passes every edit back to
 * the view model. On confirm, the view model checks that something changed and that the phone is
 * valid. Only then does a confirm popup call sendRequest, whose success dialog invokes the
 * onFinish callback given to newInstance.
 */
package com.bradenex.sendrequireorder.orderinfo.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentChangePhoneOrderBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChangePhoneOrderFragment: Hilt_ChangePhoneOrderFragment<FragmentChangePhoneOrderBinding, ChangePhoneOrderViewModel>() {
    /**
     * Only newInstance sets this. It lives in a field, not in the arguments, so a fragment that
     * Android recreates through the no-argument constructor has it null, and the success dialog's
     * OK then does nothing.
     */
    private var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_change_phone_order
    override val mViewModel: ChangePhoneOrderViewModel by viewModels()

    /**
     * Order matters here. The arguments must be decoded into the view model before initView reads
     * getCurrentOrder, or the inputs stay empty.
     */
    override fun setupViews(view: View) {
        removeFocusForAllView()
        getArgumentParams(arguments)
        initView()
        initListener()
        subscribeObserver()
    }

    private fun getArgumentParams(data: Bundle?) {
        // If the bundle or the key is missing, the view model's current order stays unset.
        // Otherwise Gson rebuilds the PackageModel from the JSON that newInstance wrote.
        data?.getString(PACKAGE_ORDER)?.let {
            mViewModel.setCurrentOrder(Gson().fromJson(it, PackageModel::class.java))
        }
    }

    private fun initView() {
        // This runs before initListener adds the watchers, so these setText calls do not reach the
        // view model's update methods. Null name or phone values show as empty text.
        mViewModel.getCurrentOrder()?.let {
            dataBinding.edtName.setText(it.customerFullname?.toString() ?: "")
            dataBinding.edtPhone.setText(it.customerTel?.toString() ?: "")
        }
    }

    private fun initListener() {
        dataBinding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // afterTextChanged passes the full text after each edit, so the view model always
            // holds the latest value.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.updateCustomerName(s.toString())
            }
        })

        dataBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.updateCustomerPhone(s.toString())
            }
        })

        dataBinding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.updateNote(s.toString())
            }
        })

        // Focus moves to name before the checks. If nothing changed, a notice appears. If the data
        // changed but the phone is invalid, a warning appears, and its OK refocuses the phone
        // field. If both checks pass, the confirm popup opens.
        dataBinding.tvConfirm.setOnClickListener {
            dataBinding.name.requestFocus()
            dataBinding.edtPhone.clearFocus()
            if (mViewModel.isChangeInfo()) {
                if (mViewModel.isValidPhone()) {
                    showConfirmPopup()
                } else {
                    showErrorMessage("Thông báo",
                        getString(R.string.warning_invalid_phone),
                        DialogMessageGchatAction("OK") {
                            showKeyBoard()
                        }
                    )
                }
            } else {
                showErrorMessage("Thông báo",
                    "Vui lòng thay đổi thông tin để sửa số điện thoại giao hàng",
                    null
                )
            }

        }
    }

    /**
     * Waits 200 ms before focusing the phone field and opening the keyboard. It runs in
     * lifecycleScope, so the wait is cancelled if the fragment's lifecycle ends first.
     */
    fun showKeyBoard() {
        lifecycleScope.launch {
            delay(200)
            dataBinding.edtPhone.requestFocus()
            KeyboardUtil.showKeyboard(dataBinding.edtPhone, requireActivity())

        }
    }

    private fun showConfirmPopup() {
        // Fills the string resource with the current order's order value, or null when no order is
        // set.
        val content = getString(R.string.message_send_request_confirm_order,mViewModel.getCurrentOrder()?.order)
        showConfirmPopup(
            "Thông báo",
            content,
            "",
            "",
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {}

                // Only the right action sends the request. The flow is collected in the view
                // model's scope rather than the fragment's, so collection continues after the view
                // goes away. Only true shows the success dialog; false shows nothing.
                override fun onClickRightAction() {
                    mViewModel.sendRequest()
                        .onEach { success ->
                            when(success) {
                                true -> {
                                    this@ChangePhoneOrderFragment.showSuccessMessage(
                                        "Thông báo",
                                        "Gửi yêu cầu đơn hàng thành công",
                                        DialogMessageGchatAction("OK") {
                                            onFinish?.invoke()
                                        }
                                    )
                                }
                                else -> {}
                            }
                        }
                        .launchIn(mViewModel.viewModelScope)
                }

            }
        )
    }

    private fun subscribeObserver() {

    }

    companion object {
        /**
         * Bundle key that newInstance writes and getArgumentParams reads.
         */
        const val PACKAGE_ORDER = "PACKAGE_ORDER"

        /**
         * Stores the order as JSON in the arguments so getArgumentParams can decode it in
         * setupViews.
         */
        @JvmStatic
        fun newInstance(packageOrder: PackageModel, onFinish: (() -> Unit)) =
            ChangePhoneOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
                }
                this.onFinish = onFinish
            }
    }
}
