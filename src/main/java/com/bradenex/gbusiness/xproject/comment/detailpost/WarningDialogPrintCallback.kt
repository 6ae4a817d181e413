/*
 * Prepares a print. It first broadcasts a clear-pending-printer action, then flattens the comments
 * of every package held in createPackageObj into one list. It passes that list and the flag to
 * printComment.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import kotlin.jvm.internal.Ref

class WarningDialogPrintCallback(private val context: Context, private val createPackageObj: Ref.ObjectRef<List<CreatePackageObj>>, private val fragment: DetailPostFragment) : (Map<ChannelInLiveStreamDTO, List<CommentDTO>>, Boolean) -> Unit {
    override fun invoke(commentsByChannel: Map<ChannelInLiveStreamDTO, List<CommentDTO>>, flag: Boolean) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent().setAction("moshop.ghtk.vn.CLEAR_PENDING_PRINTER"))
        val resultList = arrayListOf<CommentDTO>()
        // The Ref is read here, not at construction, so a list assigned to it after this callback
        // was made is the one printed.
        createPackageObj.element.forEach {
            resultList.addAll(it.comment)
        }
        fragment.printComment(resultList, flag)
    }
}
