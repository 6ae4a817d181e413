/*
 * Completes the upload for ChannelSelectedHandler. It copies the chosen problems into the request.
 * It adds each uploaded file's cdnId to the image ids, or an empty string when cdnId is null. It
 * then sends the request with ClearPrintFormAction.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.SendSupportIssuesRequest

import gchat.ghtk.gservice.model.FileUploadDTO

class UploadedImagesHandler(
    private val request: SendSupportIssuesRequest,
    private val dialog: PendingPrinterDialog
) : (List<FileUploadDTO>) -> Unit {
    override fun invoke(listImageUpload: List<FileUploadDTO>) {
        request.issues = dialog.viewModel.problemString
        listImageUpload.forEach { request.descriptionImageIds.add(it.cdnId ?: "") }
        dialog.viewModel.sendIssues(request, ClearPrintFormAction(dialog))
    }
}
