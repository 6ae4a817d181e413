/*
 * Runs when the warning dialog finishes. It broadcasts a local intent to clear pending printer
 * work, then gathers the comments of every package object in the shared reference into one list.
 * Finally it prints that list through the fragment with the received Bluetooth choice; the map
 * argument is never read.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj

import kotlin.jvm.internal.Ref

class WarningDialogCallback(
    private val context: Context,
    private val createPackageObj: Ref.ObjectRef<List<CreatePackageObj>>,
    private val fragment: ChannelNewCommentFragment
) : Function2<Map<ChannelInLiveStreamDTO, List<CommentDTO>>, Boolean, Unit> {
    override fun invoke(
        variant: Map<ChannelInLiveStreamDTO, List<CommentDTO>>,
        selectedBluetooth: Boolean
    ) {
        // The clear broadcast is sent before the new print job is handed to the fragment.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
            action = "moshop.ghtk.vn.CLEAR_PENDING_PRINTER"
        })
        val text = arrayListOf<CommentDTO>()
        // Comments are added in package order, so packages with 2 and 3 comments give a 5-item
        // list. Element is read at call time, so a list stored after construction is the one used.
        createPackageObj.element.forEach {
            text.addAll(it.comment)
        }
        fragment.printComment(text, selectedBluetooth)
    }
}
