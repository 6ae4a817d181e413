/*
 * Handles the result of a product image upload: success shows a popup and reloads the order,
 * failure shows the error message.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.base.mvvm.IBaseView
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.utils.FileData

internal class ImageProductUploadCallback(
    private val fragment: NewDetailOrderFragment
) : IFSimpleCallbackController {
    override fun onSuccess(message: String) {
        val title = "Đăng ảnh đơn hàng thành công!"
        DialogUtils.showSuccessPopup(fragment.activity, title)
        // Clears the internal folder after success; the failure path clears it too.
        FileData.instance(fragment.context).deleleFolderInternal()
        (fragment.viewModel as INewDetailOrderRemote).loadData()
    }

    /**
     * Unlike success, no reload happens here.
     */
    override fun onFailure(message: String) {
        (fragment as IBaseView).showErrorMessage("Thông báo", message)
        FileData.instance(fragment.context).deleleFolderInternal()
    }
}
