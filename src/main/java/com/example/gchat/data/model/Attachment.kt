package com.example.gchat.data.model

import gchat.ghtk.gservice.service.v2.isVideo

import com.bradenex.dowload.ConfigureDownloadFile

/**
 * fileId is copied to attachmentId and mime to mine.
 */
fun Attachment.convertToConfigureDownloadFile(): ConfigureDownloadFile {
    return ConfigureDownloadFile().also { config ->
        config.name = name
        config.url = url
        config.width = width
        config.height = height
        config.size = size
        config.attachmentId = fileId
        config.mine = mime
    }
}

/**
 * A file of a message or post: image, video, audio or document. Open, as AttachmentMessage (a file
 * of the channel's gallery) extends it; score is the gallery's paging key, created its date.
 */
open class Attachment(
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var thumbnail: String? = null,
    var mime: String? = null,
    var ext: String? = null,
    var size: Int? = null,
    var height: Int? = null,
    var width: Int? = null,
    var duration: Double? = null,
    var score: String? = null,
    var fileId: String? = null,
    var created: String? = null
) {
    /** Upload state of a file being sent: percent done and whether the upload has ended. */
    var currentProgress: Float = 0f
    var isUploadFinish: Boolean = false

    /** The note typed under a file of a post being written (ghtk1001): its text, the mentions in it, its place in the post. */
    val input: InputNote = InputNote()
    var mentions: ArrayList<String>? = null
    var newContent: android.text.Spannable? = null
    var newContentStr: String? = null
    var newMention: com.bradenex.shopservice.data.model.campaign.Author? = null
    var priority: Int? = null
    /** The file shown in the image preview (ghtk1001's GNewPreviewImageVM). */
    var isSelected: Boolean = false

    /** Size for layout ratios; a missing side counts as 1. */
    val widthAttachment: Float get() = (width ?: 1).toFloat()
    val heightAttachment: Float get() = (height ?: 1).toFloat()

    val isVideo: Boolean get() = mime?.startsWith("video") == true || url?.isVideo() == true

    val isImage: Boolean get() = mime?.startsWith("image") == true || fileExt() in IMAGE_EXTS

    /** The extension in lower case: ext, else the text after the name's last dot. */
    private fun fileExt(): String = (ext?.takeIf { it.isNotEmpty() } ?: name?.substringAfterLast('.', "") ?: "").lowercase()

    fun isMedia(): Boolean = isImage || isVideo

    fun isAudio(): Boolean = mime?.startsWith("audio") == true || fileExt() in AUDIO_EXTS

    fun isPdf(): Boolean = mime?.contains("pdf") == true || fileExt() == "pdf"

    fun isDoc(): Boolean = fileExt() == "doc" || fileExt() == "docx"

    fun isExcel(): Boolean = fileExt() == "xls" || fileExt() == "xlsx"

    fun isPowerpoint(): Boolean = fileExt() == "ppt" || fileExt() == "pptx"

    fun isCsv(): Boolean = fileExt() == "csv"

    fun isTxt(): Boolean = fileExt() == "txt"

    fun isZip(): Boolean = fileExt() == "zip" || fileExt() == "rar" || fileExt() == "7z"

    /** An office or text document (the files the bookmark list shows as documents). */
    fun isDocument(): Boolean = isPdf() || isDoc() || isExcel() || isPowerpoint() || isCsv() || isTxt()

    private companion object {
        val IMAGE_EXTS = setOf("png", "jpg", "jpeg", "gif", "svg", "webp", "heic")
        val AUDIO_EXTS = setOf("mp3", "m4a", "aac", "wav", "ogg", "amr")
    }
}
