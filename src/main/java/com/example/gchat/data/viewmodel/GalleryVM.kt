/*
 * Backs a paged attachment gallery for one channel. The caller sets channelId and mode, then
 * initData builds a paging flow whose type filter and page size come from the mode. In link mode,
 * detectLink fills in preview metadata for each loaded message and reports which position to
 * refresh. shareFile either shares locally stored copies or asks for a download.
 */
package com.example.gchat.data.viewmodel

import androidx.paging.PagingData

import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.data.repository.gallery.GalleryRepository
import com.example.gchat.data.repository.previewlink.PreviewLinkRepository
import com.example.gchat.utils.previewlink.PreviewLinkUtil
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryVM(
    private val repo: GalleryRepository,
    private val localDb: GchatDatabase,
    private val previewLinkRepo: PreviewLinkRepository
) : BaseViewModel(),
    IGalleryVM {
    /**
     * Stays null until the coroutine launched by initData assigns it, so it may still be null
     * right after initData returns.
     */
    var galleryList: Flow<PagingData<AttachmentMessage>>? = null
    var channelId: String? = null
    /**
     * Any value other than MODE_LINK or MODE_DOCUMENT, including null, selects images and videos.
     */
    var mode: String? = null
    private var limit = 20
    var previewLinkUtil: PreviewLinkUtil? = null
    var lastIndex = 0

    override fun initData() {
        viewModelScopeExceptionHandler.launch {
            // Named arguments are evaluated in order, so getType runs before limit is read and the
            // page size already matches the mode.
            galleryList = repo.getGalleryList(
                channelId = channelId,
                type = getType(),
                limit = limit
            )
        }
    }

    // Picks the attachment type for the current mode and sets the page size to match.
    private fun getType(): String {
        return when (mode) {
            "MODE_LINK" -> {
                limit = 20
                "link"
            }
            "MODE_DOCUMENT" -> {
                limit = 20
                "file"
            }
            else -> {
                // For example, a null mode gives "image,video" with 32 items per page.
                limit = 32
                "image,video"
            }
        }
    }

    /**
     * Starts one coroutine per message, so the fetches run concurrently and may finish in any
     * order. Each callback carries the message's index in data.
     */
    override fun detectLink(data: List<AttachmentMessage>?, fetchItem: ((Int, String) -> Unit)?) {
        if (!data.isNullOrEmpty() && mode == "MODE_LINK") {
            data.indices.forEach { i ->
                val message = data[i]
                viewModelScopeExceptionHandler.launch {
                    val link = PreviewLinkUtil.getLink(message)
                    if (link.isNullOrEmpty()) {
                        return@launch
                    }
                    // Only the first returned entry is kept. A failed status or an empty result
                    // leaves the message unchanged and skips the callback.
                    previewLinkRepo.getPreviewLink(listOf(link)).also {
                        if (it.status == Status.SUCCESS) {
                            val items = it.data
                            if (items.isNullOrEmpty()) {
                                return@launch
                            }
                            val metaData = items.firstOrNull()
                            message.metaData = metaData
                            fetchItem?.invoke(i, ACTION_LOAD_PREVIEW_LINK)
                        }
                    }
                }
            }
            // This is set as soon as the coroutines are launched, not after they finish.
            lastIndex = data.size
        }
    }

    override fun shareFile(
        attachmentList: List<Attachment>,
        startDownload: ((List<Attachment>) -> Unit)?,
        shareAttachment: ((List<String>) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // Both callbacks run on the IO dispatcher, not the main thread.
            withContext(Dispatchers.IO) {
                // An attachment with a null fileId is looked up by an empty string.
                val attachments =
                    localDb.attachmentDao
                        .findAttachmentWithFileIds(attachmentList.map { it.fileId ?: "" })
                if (!attachments.isNullOrEmpty()) {
                    // If no record has a stored path, neither callback runs.
                    val absolutePath =
                        attachments.filterNot { it.absolutePath.isNullOrEmpty() }
                            .map { it.absolutePath!! }
                    if (absolutePath.isEmpty()) {
                        return@withContext
                    }
                    // When this check returns true, the whole original attachmentList goes to
                    // startDownload.
                    if (FileUtils.checkFileNotExist(absolutePath)) {
                        startDownload?.invoke(attachmentList)
                    } else {
                        shareAttachment?.invoke(absolutePath)
                    }
                } else {
                    startDownload?.invoke(attachmentList)
                }
            }
        }
    }

    companion object {
        const val ACTION_LOAD_PREVIEW_LINK = "ACTION_LOAD_PREVIEW_LINK"
    }
}
