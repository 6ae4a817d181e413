/*
 * Decides whether attachments can be shared from local copies or must be downloaded: it looks up
 * stored attachment records on the IO dispatcher, then calls either startDownload with the
 * original list or shareAttachment with the stored paths.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment
import gchat.ghtk.gservice.service.v2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareFileAction(private val startDownload: ((List<Attachment>) -> Unit)?,
                      private val attachmentList: List<Attachment>,
                      private val shareAttachment: ((List<String>) -> Unit)?, private val model: MiniChatViewModel) {
    suspend fun invoke() {
        val downloadedFileList: List<AttachmentEntity>? = withContext(Dispatchers.IO) {
            ShareFileResultAction(model, attachmentList).invoke()
        }
        // No stored record for any attachment means nothing is local yet, so the download callback
        // receives the full list.
        if (downloadedFileList.isNullOrEmpty()) {
            startDownload?.let { it(attachmentList) }
        } else {
            val validPathList = downloadedFileList.filter {
                !it.absolutePath.isNullOrEmpty()
            }.map {
                it.absolutePath!!
            }
            // Records that exist but all lack a path end the call with neither callback run.
            if (validPathList.isEmpty()) return
            if (FileUtils.checkFileNotExist(validPathList)) {
                startDownload?.invoke(attachmentList)
            } else {
                shareAttachment?.invoke(validPathList)
            }
        }
    }
}
