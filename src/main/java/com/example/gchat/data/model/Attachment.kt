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
