package com.example.gchat.data.viewmodel

import android.content.Context
import android.net.Uri
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.FileData
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.EcomModels.SimpleOrder
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(), IConversationDetailsV2VM {
    private val ioDispatcher: CoroutineDispatcher
    private var listPathImage: java.util.ArrayList<FileAttachtToMessage>
    private var listPathVideo: java.util.ArrayList<FileAttachtToMessage>
    private var listPathOtherFile: java.util.ArrayList<FileAttachtToMessage>
    private var imagePaths: java.util.ArrayList<FileAttachtToMessage>
    private var mediaFiles: java.util.ArrayList<File>

    override fun searchOrderByCode(
        order: String,
        callback: (SimpleOrder?) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { searchOrderDeferred(order) }.await()
            hideLoading()
            // The callback runs only on success with a non-empty list and receives the first
            // order. Failure or no match gives no callback at all.
            if (call.getStatus() == Status.SUCCESS) {
                if (call.getData() != null && call.getData()!!.isNotEmpty()) {
                    callback.invoke(call.getData()?.get(0))
                }
            }
        }
    }

    override fun showNotificationShop(
        message: TextMessage,
        callback: (String?) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { showNotificationDeferred(message) }.await()
            hideLoading()
            // Success passes the data and error passes the message through the same callback. Any
            // other status gives no callback.
            if (call.getStatus() == Status.SUCCESS) {
                callback.invoke(call.data)
            } else if (call.getStatus() == Status.ERROR) {
                callback.invoke(call.message)
            }
        }
    }

    override fun showListReportImage(
        message: TextMessage?,
        callback: (List<String>) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { showReportDeferred(message) }.await()
            hideLoading()
            if (call.getStatus() == Status.SUCCESS) {
                val lstDto = call.getData()
                // A null imageUrl becomes "" so positions are kept, and a null list becomes an
                // empty one.
                val lstStr = lstDto?.map { it.imageUrl ?: "" } ?: ArrayList()
                callback.invoke(lstStr)
            }
        }
    }

    override fun sendGallery(
        galleryPaths: java.util.ArrayList<String>?,
        updateMessCallback: (TextMessage, Int, String) -> Unit,
        sendImagesCallback: (String, List<String>) -> Unit
    ) {
        // Only these four lists are reset, so each call classifies just the current selection.
        imagePaths.clear()
        listPathImage.clear()
        listPathVideo.clear()
        listPathOtherFile.clear()
        if (!galleryPaths.isNullOrEmpty()) {
            viewModelScopeExceptionHandler.launch {
                val createKeySend = Utils.createKeySend(30)
                addMessageMediaFromLocal(
                    galleryPaths,
                    createKeySend,
                    updateMessCallback
                )
                // The same key goes to the local placeholder messages and to the upload callback,
                // so both refer to one send.
                getMediaSend(galleryPaths)
                for (data in getImagePaths()) {
                    // a media entry without a real path stops the whole send
                    if (StringUtils.isEmpty(data.realPathFile)) {
                        return@launch
                    }
                    val pathFile = data.realPathFile
                    // Takes the text after the last dot, lowercased: "/x/IMG_1.JPG" gives "jpg". A
                    // path with no dot yields the whole path, since lastIndexOf returns -1.
                    val nameFileType =
                        pathFile.substring(pathFile.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
                    when {
                        nameFileType.contains("png") -> {
                            getListPathImage().add(data)
                        }
                        nameFileType.contains("jpg") -> {
                            getListPathImage().add(data)
                        }
                        nameFileType.contains("jpeg") -> {
                            getListPathImage().add(data)
                        }
                        nameFileType.contains("mp4") -> {
                            getListPathVideo().add(data)
                        }
                        nameFileType.contains("x-m4v") -> {
                            getListPathVideo().add(data)
                        }
                        else -> {
                            getListPathOtherFile().add(data)
                        }
                    }
                }
                // imagePaths stays empty when getMediaSend returns early on an invalid context, so
                // nothing is sent.
                if (getImagePaths().size > 0) {
                    doSendImages(createKeySend, sendImagesCallback)
                }
            }
        }
    }

    private fun getMediaListSendRequest(): List<String> {
        val mediaToSentRequest: MutableList<String> =
            java.util.ArrayList()
        for (item in listPathImage) {
            mediaToSentRequest.add(item.realPathFile)
        }
        for (item in listPathVideo) {
            mediaToSentRequest.add(item.realPathFile)
        }
        for (item in listPathOtherFile) {
            mediaToSentRequest.add(item.realPathFile)
        }
        return mediaToSentRequest
    }

    private fun doSendImages(
        idRedis: String?,
        sendImagesCallback: (String, List<String>) -> Unit
    ) {
        // Falls back to a fresh 30-character key when none is given; a null key is sent as "".
        val key = if (StringUtils.isEmpty(idRedis)) {
            Utils.createKeySend(30)
        } else idRedis
        sendImagesCallback.invoke(key ?: "", getMediaListSendRequest())
    }

    private suspend fun getMediaSend(galleryPaths: List<String>) {
        val context: Context? =
            GchatApplicationContext.getInstance().applicationContext
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        for (item in galleryPaths) {
            val itemFile: File
            // && binds tighter than ||, so any path containing "Pictures" is resized, and so is a
            // content URI containing "images".
            if (item.contains("Pictures") || item.contains("content://") && item.contains(
                    "images"
                )
            ) {
                itemFile = FileData.instance(context).resizeFile(item)
            } else if (item.contains("content://") && item.contains("video")) {
                itemFile =
                    FileData.instance(context).getVideoFileFromUri(context, item)
            } else if (item.contains("content://")) {
                val path: String =
                    FileData.instance(context).getPath(Uri.parse(item))
                itemFile = if (path.endsWith("png") || path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith(
                        "dng"
                    )
                ) {
                    FileData.instance(context).resizeFile(item)
                } else {
                    FileData.instance(context)
                        .getVideoFileFromUri(context, item)
                }
            } else {
                // Plain file paths are used as they are, without resizing.
                itemFile = File(item)
            }
            imagePaths.add(
                FileAttachtToMessage(
                    Uri.fromFile(itemFile),
                    itemFile.absolutePath
                )
            )
            mediaFiles.add(itemFile)
        }
    }

}
