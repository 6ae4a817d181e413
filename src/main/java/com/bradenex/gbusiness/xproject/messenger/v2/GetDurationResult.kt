/*
 * Reads the play length of a message's first attachment with MediaMetadataRetriever and stores it
 * as display text in timePlayCache. The message is emitted whether or not the read worked.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.media.MediaMetadataRetriever

import com.example.basemedia.customview.AudioView
import com.bradenex.gbusiness.xproject.model.MessageDTO

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MessageDTO>.emitDurationResult(messageDTO: MessageDTO) {
    val metaRetriver = MediaMetadataRetriever()
    try {
        metaRetriver.setDataSource(
            messageDTO.attachments.getOrNull(0)?.url,
            HashMap<String, String>()
        )
        // Missing duration metadata becomes 0 ms.
        val durationMs =
            metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                ?: 0L
        metaRetriver.release()
        messageDTO.attachments.getOrNull(0)?.timePlayCache =
            AudioView.convertTimestampToTime(
                durationMs
            )
    } catch (e: Exception) {
        e.printStackTrace()
        // On any error, the retriever is released with its own failure ignored, and the
        // placeholder "__:__" is stored instead.
        runCatching { metaRetriver.release() }
        messageDTO.attachments.getOrNull(0)?.timePlayCache = "__:__"
    }
    emit(messageDTO)
}
