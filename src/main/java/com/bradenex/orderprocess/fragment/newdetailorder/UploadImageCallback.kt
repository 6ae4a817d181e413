/*
 * Upload callback that sends the first file's URL to the view model, and sends errors to it as
 * well.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

class UploadImageCallback(
    private val viewModel: NewDetailOrderViewModel
) : ICallbackUploadFiles {
    override fun onFinished(result: List<FileUploadDTO>) {
        // Only result[0] is read: an empty list throws, and a null url skips saving.
        result[0].url?.let {
            viewModel.saveImageOrder(it)
        }
    }

    override fun onError(msg: String) {
        viewModel.showError(msg)
    }
}
