/*
 * Sends one local print broadcast per customer. Each broadcast carries the customer's name, phone
 * and address, the page name and avatar, the print settings and the customer's comments as JSON.
 * Settings and page data come from the parent live-stream detail fragment.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.google.gson.Gson

/**
 * gửi các bình luận tới in phiếu
 */
internal fun printComments(fragment: CustomerLiveStreamFragment, commentsByCustomer: Map<CustomerLiveStreamModel, List<CommentDTO>>) {
    commentsByCustomer.forEach { (key: CustomerLiveStreamModel, listComments: List<CommentDTO>) ->
        val liveStreamDetailFragment = fragment.parentFragment as DetailLiveStreamV3Fragment

        var printFields = liveStreamDetailFragment.getSettingConfig()?.printFields ?: ArrayList()
        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        intent.putExtra("name", key.name)
        intent.putExtra("phone", key.phone)
        intent.putExtra("page", liveStreamDetailFragment.getLiveStreamDetail()?.page?.name)
        intent.putExtra("avatar", liveStreamDetailFragment.getLiveStreamDetail()?.page?.avatar)
        intent.putExtra("address", key.address)
        intent.putExtra("print_fields", Gson().toJson(printFields))
        // Without a setting config, the size falls back to the 80 type.
        val printSize = liveStreamDetailFragment.getSettingConfig()?.printSize
            ?: SettingsConstant.PrinterSizeType.TYPE_80.value
        intent.putExtra("print_size", printSize)

        // An empty comment list sends no listComment extra. Otherwise every comment is first
        // marked selected, which changes the caller's own objects.
        if (listComments.isNotEmpty()) {
            listComments.forEach {
                it.setSelected(true)
            }
            val listConmmentJson = Gson().toJson(listComments)
            intent.putExtra("listComment", listConmmentJson)
        }
        // A fragment with no context sends nothing.
        fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}
