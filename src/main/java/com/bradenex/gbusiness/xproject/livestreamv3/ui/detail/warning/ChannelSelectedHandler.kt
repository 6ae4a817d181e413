/*
 * Runs when a support channel is chosen. It opens the support chat by local broadcast. It builds a
 * SendSupportIssuesRequest from the view model's printer name, description and leading print
 * image. It then hands the image list to the view model's upload, with UploadedImagesHandler
 * completing the request. Finally it resets and closes the dialog 100 ms later.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.SendSupportIssuesRequest
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ChannelSelectedHandler(private val dialog: PendingPrinterDialog) : (String) -> Unit {
    override fun invoke(channelId: String) {
        try {
            //List hình ảnh lỗi .
            val ctx = dialog.context ?: return
            val request = SendSupportIssuesRequest()
            //then open chat to support
            val intent = Intent().apply {
                action = "CHAT_ADMIN_SUPPORT"
                putExtra("conversationID", channelId)
            }
            LocalBroadcastManager.getInstance(dialog.requireContext()).sendBroadcast(intent)
            request.descriptionImageIds.clear()
            // Only the first item of listImage is checked, and its id is kept only if its type is
            // "print". PrinterSelectHandler always inserts the print image at that index.
            val model: ImageItemModel? = dialog.viewModel.listImage.iterator().let {
                if (it.hasNext()) {
                    val item = it.next()
                    if (item.type == "print") item else null
                } else null
            }
            if (model != null) model.id?.let { id ->
                request.descriptionImageIds.add(id)
            }

            request.channel = channelId
            request.printerName = dialog.viewModel.printName
            request.descriptionText = dialog.viewModel.description

            dialog.viewModel.uploadImage(
                ctx,
                dialog.viewModel.listImage,
                UploadedImagesHandler(request, dialog)
            )

            // Reset and dismiss are posted to the main thread after 100 ms. Sending the issue
            // happens later in UploadedImagesHandler, not here. Any exception above is only
            // logged.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.updateDefault()
                dialog.updateButtonSendCSKH()
                dialog.dismiss()
            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
