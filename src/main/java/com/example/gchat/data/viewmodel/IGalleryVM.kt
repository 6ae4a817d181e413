/*
 * View model contract for a gallery of message attachments, covering link detection and file
 * sharing.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMessage

interface IGalleryVM {
    fun initData()
    /**
     * When fetchItem is given, it receives an index paired with a link string.
     */
    fun detectLink(data: List<AttachmentMessage>?, fetchItem: ((index: Int, link: String) -> Unit)? = null)
    fun shareFile(attachmentList: List<Attachment>, startDownload: ((List<Attachment>) -> Unit)?, shareAttachment: ((List<String>) -> Unit)? = null)
}
