/*
 * Classifies a MediaFormat as video or audio by the prefix of its MIME string, and picks the first
 * matching track on a MediaExtractor, selecting it and returning its index, or -1 when there is
 * none.
 */
package com.example.gchat.utils.video

import android.media.MediaExtractor
import android.media.MediaFormat

object MediaCodecHelper {
    /**
     * Finds out mime type of format
     *
     * @param format - Media Format to find out mime type of it
     * @return - null or media mime type.
     */
    fun getMimeTypeFor(format: MediaFormat): String? {
        return format.getString(MediaFormat.KEY_MIME)
    }

    fun isVideoFormat(format: MediaFormat): Boolean {
        // A format with no MIME string gives null here, and null is not equal to true, so such a
        // format counts as neither video nor audio.
        return getMimeTypeFor(format)?.startsWith("video/") == true
    }

    fun isAudioFormat(format: MediaFormat): Boolean {
        return getMimeTypeFor(format)?.startsWith("audio/") == true
    }

    /**
     * Stops at the lowest-index video track, so only that one track is selected by this call; when
     * no track matches, nothing is selected and -1 comes back.
     */
    fun getAndSelectVideoTrackIndex(extractor: MediaExtractor): Int {
        val count: Int = extractor.getTrackCount()
        for (index in 0..<count) {
            if (isVideoFormat(extractor.getTrackFormat(index))) {
                extractor.selectTrack(index)
                return index
            }
        }
        return -1
    }

    fun getAndSelectAudioTrackIndex(extractor: MediaExtractor): Int {
        val count: Int = extractor.getTrackCount()
        for (index in 0..<count) {
            if (isAudioFormat(extractor.getTrackFormat(index))) {
                extractor.selectTrack(index)
                return index
            }
        }
        return -1
    }
}
