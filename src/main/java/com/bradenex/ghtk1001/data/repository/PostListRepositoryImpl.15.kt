package com.bradenex.ghtk1001.data.repository

import android.net.Uri
import android.os.Build
import com.example.gchat.utils.video.TrimVideo
import com.bradenex.utils.FileData
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.FileUtils

class PostListRepositoryImpl : PostListRepository {

    // Resizes images, fixes video orientation or resolves content URIs before the attachments are sent.
    private fun resizeAttachment(listAtt: List<String>?): List<String>? {
        // Null or empty input gives null, not an empty list.
        if (listAtt == null || listAtt.isEmpty()) return null
        val res: MutableList<String> = mutableListOf()
        val context = GchatApplicationContext.getInstance().applicationContext
        val handler = FileData(context)

        listAtt.forEach { att: String ->
            var pathAfterRes: String? = att
            // IF THIS IS A CONTENT URI => GET THE ACTUAL PATH
            val currentPath = if (att.contains("content://")) handler.getPath(
                Uri.parse(
                    att
                )
            ) else att
            // RESIZE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The extension match is case-sensitive, so ".MP4" or ".mov" is treated as an
                // image and resized.
                if (currentPath.endsWith(".mp4") || currentPath.endsWith(".MOV")) {
                    // A video given as a plain file path is passed through unchanged.
                    if (att.contains("content://")) { // MP4 file and content://

                        //GET EXIF ORIENTATION
                        val exif = FileUtils.getOrientationVideo(
                            context,
                            att
                        )

                        // NOT ROTATED => COPY, ROTATED => TRIM
                        pathAfterRes = if (exif % 180 == 0) { // 0 || 180 || 360
                            val copiedFile = FileUtils.copyToCacheFile(context, att)
                            copiedFile?.absolutePath
                        } else {
                            // TRIM VIDEO
                            try {
                                val resizeFile = TrimVideo.onTrim(
                                    att,
                                    rotation = exif
                                )
                                resizeFile.absolutePath
                            } catch (exception: Exception) { // ERROR => COPY
                                val copiedFile = FileUtils.copyToCacheFile(context, att)
                                copiedFile?.absolutePath
                            }
                        }
                    }
                } else { // NOT A VIDEO => RESIZE
                    pathAfterRes = handler.resizeFile(att).absolutePath
                }
            } else if (att.contains("content://")) { // UNDER VERSION CODES Q
                // Below Q nothing is resized, and plain paths pass through unchanged.
                pathAfterRes = handler.getPath(Uri.parse(att))
            }
            // A null path drops that attachment, so the result can be shorter than the input, but
            // it keeps the input order.
            pathAfterRes?.let { res.add(it) }
        }
        return res
    }
}
