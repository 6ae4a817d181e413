package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import com.bradenex.base.PopupNotification
import gchat.ghtk.gservice.service.CallbackObj

/**
 * Kết quả tạo địa chỉ lấy hàng
 */
internal class AddressInforFragmentInitViews2Callback2(private val fragment: AddressInforFragment) : CallbackObj<String> {
    override fun onSuccess(result: String?) {
        fragment.run {
            showProgressDialog(false)
            // A null result falls back to the default success text.
            showSuccessPopup(result ?: "Tạo địa chỉ lấy hàng thành công", object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    // onDone receives the customer only after the right action; the left action
                    // does nothing.
                    onDone?.invoke(mViewModel.customer)
                    dismiss()
                }

                override fun onClickLeftAction() {}
            })
        }
    }

    /**
     * The progress dialog is hidden on both success and error.
     */
    override fun onError(msg: String) {
        fragment.showErrorPopup(msg)
        fragment.showProgressDialog(false)
    }
}
