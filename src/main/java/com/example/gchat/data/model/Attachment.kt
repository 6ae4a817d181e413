package com.example.gchat.data.model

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
)
