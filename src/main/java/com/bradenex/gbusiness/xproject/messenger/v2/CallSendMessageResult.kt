/*
 * Called after a send finishes. When the result is true, it sorts the sent media into image,
 * video, audio and other-file url lists and has the view model show the new message with its text.
 * It then starts the queue check only if no send is marked in progress. When the result is false,
 * it does nothing.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.example.basemedia.model.AttachmentsItem
import com.bradenex.utils.FileUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Typed items in attachment are used when present and the optimize-chat preference is on;
 * otherwise the plain urls list is used.
 */
internal class CallSendMessageResult(
    private val attachment: List<AttachmentsItem>,
    private val urls: List<String>?,
    private val vm: ChannelMessageDetailsVM,
    private val mess: String
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result){
            val listUrl = arrayListOf<String>()
            val listVideo = arrayListOf<String>()
            val listAudio = arrayListOf<String>()
            val listFile = arrayListOf<String>()
            if (attachment.isNotEmpty() && SharedPrefGChat.getValueOptimizeChat()) {
                attachment.forEach {
                    // Types are matched by substring in the order video, audio, image, and
                    // anything else goes to files; for example "video/mp4" lands in listVideo.
                    if (it.type.contains("video")) {
                        listVideo.add(it.url)
                    } else if (it.type.contains("audio")) {
                        // Audio items with a null url are left out.
                        it.url?.let { url -> listAudio.add(url) }
                    } else {
                        if (it.type.contains("image")) {
                            listUrl.add(it.url)
                        } else {
                            listFile.add(it.url)
                        }
                    }
                }
            } else {
                // Here the kind is decided from each url by FileUtils with the view model's
                // context, and blank urls are dropped.
                urls?.forEach { url ->
                    if (url.isNotBlank()) {
                        if (FileUtils.isVideoFile(url,vm.context)) {
                            listVideo.add(url)
                        } else if (FileUtils.isAudioFile(url,vm.context)) {
                            listAudio.add(url)
                        } else {
                            if (FileUtils.isImageFile(url, vm.context)) {
                                listUrl.add(url)
                            } else {
                                listFile.add(url)
                            }
                        }
                    }
                }
            }
            vm.bindViewNewMessage(mess, listUrl, listVideo, listAudio, listFile)
            // Kiểm tra tin nhắn gửi đi
            if (!vm.isSending) {
                vm.checkMessageSendWithQueue()
            }
        }

    }
}
