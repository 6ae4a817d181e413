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

/** A file of a message or post: image, video, audio or document. */
data class Attachment(
    var id: String? = null,
    var fileId: String? = null,
    var name: String? = null,
    var url: String? = null,
    var thumbnail: Any? = null,
    var width: Int? = null,
    var height: Int? = null,
    var size: Int? = null,
    var mime: String? = null,
    var ext: String? = null,
    var duration: Double? = null
) {
    /** Upload state of a file being sent: percent done and whether the upload has ended. */
    var currentProgress: Float = 0f
    var isUploadFinish: Boolean = false

    /** Size for layout ratios; a missing side counts as 1. */
    val widthAttachment: Float get() = (width ?: 1).toFloat()
    val heightAttachment: Float get() = (height ?: 1).toFloat()

    val isVideo: Boolean get() = mime?.startsWith("video") == true || url?.isVideo() == true
}
