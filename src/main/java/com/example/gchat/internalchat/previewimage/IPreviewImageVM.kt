/*
 * Declares what a preview-image view model offers: results come back through callbacks rather than
 * return values, and paging left or right reports a from and to index range.
 */
package com.example.gchat.internalchat.previewimage

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMessage

interface IPreviewImageVM {
    fun getImageListFromChannel(callback: (imageList: ArrayList<AttachmentMessage>)-> Unit)
    fun loadMoreLeft(callbackPrepareLoad: (from: Int,to: Int)-> Unit)
    fun loadMoreRight(callbackPrepareLoad: (from: Int,to: Int)-> Unit)
    fun bindListImage(galleryDTOs: ArrayList<AttachmentMessage>)
    fun bindData(galleryDTO: AttachmentMessage)
    fun getAllImageList()
    /**
     * shareAttachment defaults to null, so callers may pass only the download callback; when
     * given, it receives a list of strings.
     */
    fun shareFile(attachmentList: List<Attachment>, startDownload: (List<Attachment>) -> Unit, shareAttachment: ((List<String>) -> Unit)? = null)
}
