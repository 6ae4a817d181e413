package com.example.gchat.utils.video

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Build

import gchat.ghtk.gservice.GchatApplicationContext

import java.io.File
import java.io.FileDescriptor
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.TreeSet

object TrimVideo {
    fun onTrim(pathIn: String, startMs: Long? = null, endMs: Long? = null, orientation: Int): File {
        val context = GchatApplicationContext.getInstance().getApplicationContext()
        // The name is the current time in milliseconds plus .mp4; the File is returned whether or
        // not the chosen trim method wrote anything to it, since their returned path is ignored.
        val file = File(context.cacheDir, "${System.currentTimeMillis()}" + ".mp4")

        // N_MR1 is API level 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            trimVideoNormal(context, pathIn, file.absolutePath, startMs, endMs, orientation)
        } else {
            // Older versions copy only the video track and re-time its samples
            // with the timestamps collected in a first pass.
            val timeUS: TreeSet<Long> = getTimeUS(context, pathIn, startMs, endMs)
            trimVideoWithUntidy(
                context, pathIn, file.absolutePath, timeUS, startMs, endMs, orientation
            )
        }

        return file
    }

    // collects the timestamps of the video samples inside the trim range
    private fun getTimeUS(
        context: Context, input: String, start: Long? = null, end: Long? = null
    ): TreeSet<Long> {
        val timeUs = TreeSet<Long>()

        val extractor = MediaExtractor()
        val isContentUri = input.startsWith("content://")
        if (isContentUri) {
            val parcelFd = context.contentResolver.openFileDescriptor(Uri.parse(input), "r", null)
            val fileDescriptor: FileDescriptor? = parcelFd?.fileDescriptor

            // With no descriptor the empty set goes back, so the second pass has no timestamps to
            // hand out.
            if (fileDescriptor == null) {
                return timeUs
            }

            extractor.setDataSource(fileDescriptor)
            parcelFd?.close()
        } else {
            extractor.setDataSource(input)
        }
        // Only the video track is selected, so the read loop below sees only video samples.
        val videoTrackIndex = MediaCodecHelper.getAndSelectVideoTrackIndex(extractor)
        val videoFormat = extractor.getTrackFormat(videoTrackIndex)
        val isInputSizeDefined = videoFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
        // 8192 bytes is the buffer size when the format gives no max input size or gives a
        // negative one.
        var maxInputSize = 8192
        if (isInputSizeDefined) {
            val definedSize = videoFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
            if (definedSize > -1) {
                maxInputSize = definedSize
            }
        }

        if (start != null && start > 0) {
            // Jumps to the sync sample nearest the start, e.g. start 1500 ms seeks to 1,500,000
            // µs; a start of null or 0 reads from the beginning.
            extractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        }

        val buffer: ByteBuffer = ByteBuffer.allocate(maxInputSize)

        val info = MediaCodec.BufferInfo()
        while (true) {
            info.offset = 0
            info.size = extractor.readSampleData(buffer, info.offset)
            // A negative size means the extractor has no more samples.
            if (info.size < 0) {
                info.size = 0
                break
            } else {
                val currentSampleTimeUs = extractor.sampleTime

                // An end of null or 0 turns the limit off; with end 3000 ms a sample at 3,000,000
                // µs is kept and the first later one stops the loop.
                if (end != null && end > 0 && currentSampleTimeUs > (end * 1000)) {
                    break
                }

                info.flags = extractor.sampleFlags
                val trackIndex = extractor.sampleTrackIndex

                // The TreeSet sorts and drops duplicates, so timestamps read in decode order come
                // out ascending, e.g. 0, 100, 33, 66 are stored as 0, 33, 66, 100.
                if (trackIndex == videoTrackIndex) timeUs.add(currentSampleTimeUs)

                extractor.advance()
            }
        }

        extractor.release()

        return timeUs
    }

    //trim untidy
    private fun trimVideoWithUntidy(
        context: Context,
        pathIn: String,
        pathOut: String,
        timeUS: TreeSet<Long>,
        start: Long? = null,
        end: Long? = null,
        orientation: Int
    ): String {
        // Writes only video tracks: audio and other tracks are never selected or added to the
        // muxer, so the output has no sound.
        val extractor = MediaExtractor()
        val uri = pathIn.startsWith("content://")
        if (uri) {
            val parcelFd = context.contentResolver.openFileDescriptor(Uri.parse(pathIn), "r", null)
            val fileDescriptor: FileDescriptor? = parcelFd?.fileDescriptor

            // With no descriptor, pathOut is returned before any muxer is created, so nothing is
            // written.
            if (fileDescriptor == null) {
                return pathOut
            }

            extractor.setDataSource(fileDescriptor)
            parcelFd?.close()
        } else {
            extractor.setDataSource(pathIn)
        }
        val trackCount = extractor.trackCount
        val muxer = MediaMuxer(pathOut, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Maps an extractor track index to the index the muxer gave that track.
        val indexMap = HashMap<Int, Int>(trackCount)
        // -1 lets the first defined max input size win through coerceAtLeast, e.g. -1 then 65536
        // gives 65536, then 4096 keeps 65536.
        var inputSize = -1

        for (i in 0..<trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)

            var selectCurrentTrack = false
            if (mime?.startsWith("video/") == true) {
                selectCurrentTrack = true

                // The duration is set to the range length, e.g. 2000 to 5000 ms gives 3,000,000
                // µs; it is set only when both bounds are given.
                if (end != null && start != null) {
                    format.setLong(MediaFormat.KEY_DURATION, ((end - start) * 1000))
                }

                // Any rotation that is not a multiple of 180, such as 90 or 270, swaps width and
                // height; 0 and 180 leave them.
                if (orientation % 180 != 0) {
                    val width = format.getInteger(MediaFormat.KEY_WIDTH)
                    format.setInteger(MediaFormat.KEY_WIDTH, format.getInteger(MediaFormat.KEY_HEIGHT))
                    format.setInteger(MediaFormat.KEY_HEIGHT, width)
                }
            }

            if (selectCurrentTrack) {
                extractor.selectTrack(i)
                val dstIndex = muxer.addTrack(format)
                indexMap[i] = dstIndex

                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    val newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                    inputSize = newSize.coerceAtLeast(inputSize)
                }
            }
        }

        if (inputSize < 0) {
            inputSize = 8192
        }

        // The hint has to be set before muxer.start(); a rotation of 0 skips the call.
        if (orientation != 0) {
            muxer.setOrientationHint(orientation)
        }

        // Set the clip start position.
        if (start != null && start > 0) {
            // This seek and the end check below match getTimeUS, so this pass reads the same
            // samples the timestamp set was built from.
            extractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        }

        val buffer = ByteBuffer.allocate(inputSize)
        val bufferInfo = MediaCodec.BufferInfo()

        // Every addTrack call above must come before start, since the muxer accepts no new tracks
        // once started.
        muxer.start()
        while (true) {
            bufferInfo.offset = 0
            bufferInfo.size = extractor.readSampleData(buffer, bufferInfo.offset)

            if (bufferInfo.size < 0) {
                bufferInfo.size = 0
                break
            } else {
                val presentationTimeUs = extractor.getSampleTime()
                if (end != null && end > 0 && presentationTimeUs > (end * 1000)) {
                    break
                }

                bufferInfo.flags = extractor.getSampleFlags()
                val trackIndex = extractor.getSampleTrackIndex()

                // Each sample gets the smallest timestamp not yet used, so the muxer receives
                // rising times even when samples arrive in decode order; this depends on both
                // passes reading the same number of samples.
                bufferInfo.presentationTimeUs = timeUS.pollFirst()

                // Only video tracks were selected and mapped, so the sample's track always has an
                // entry here.
                muxer.writeSampleData(indexMap[trackIndex]!!, buffer, bufferInfo)
                extractor.advance()
            }
        }
        // Stop finishes the MP4 before release frees the muxer; the extractor is released last.
        muxer.stop()
        muxer.release()
        extractor.release()

        return pathOut
    }


    private fun trimVideoNormal(
        context: Context, path: String, pathOut: String, start: Long? = null, end: Long? = null, orientation: Int
    ): String {
        // References are held outside the try so the catch block can release whatever was created
        // before a failure.
        var extractorRef: MediaExtractor? = null
        var muxerRef: MediaMuxer? = null
        try {
            val extractor = MediaExtractor()
            extractorRef = extractor

            val uri = path.startsWith("content://")
            if (uri) {
                val parcelFd = context.contentResolver.openFileDescriptor(Uri.parse(path), "r", null)
                val fileDescriptor: FileDescriptor? = parcelFd?.fileDescriptor

                if (fileDescriptor == null) {
                    // Returning here skips the muxer entirely, so pathOut has nothing written.
                    return pathOut
                }

                extractor.setDataSource(fileDescriptor)
                parcelFd?.close()
            } else {
                extractor.setDataSource(path)
            }

            val trackCount = extractor.trackCount
            // Set up MediaMuxer for the destination.
            val muxer = MediaMuxer(pathOut, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxerRef = muxer
            // Set up the tracks and retrieve the max buffer size for selected
            // tracks.
            val indexMap = HashMap<Int, Int>(trackCount)
            var bufferSize = -1
            for (i in 0..<trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                var selectCurrentTrack = false
                // A track with no MIME string throws here, and the catch block below handles that.
                if (mime!!.startsWith("audio/")) {
                    selectCurrentTrack = true
                } else if (mime.startsWith("video/")) {
                    selectCurrentTrack = true

                    if (orientation % 180 != 0) {
                        val width = format.getInteger(MediaFormat.KEY_WIDTH)
                        format.setInteger(MediaFormat.KEY_WIDTH, format.getInteger(MediaFormat.KEY_HEIGHT))
                        format.setInteger(MediaFormat.KEY_HEIGHT, width)
                    }
                }
                // Audio and video tracks are copied; any other track stays unselected and
                // unmapped.
                if (selectCurrentTrack) {
                    extractor.selectTrack(i)
                    val dstIndex = muxer.addTrack(format)
                    indexMap[i] = dstIndex
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        val newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                        bufferSize = newSize.coerceAtLeast(bufferSize)
                    }
                }
            }

            // If no selected track gives a max input size, the buffer is 8192 bytes.
            if (bufferSize < 0) {
                bufferSize = 8192
            }

            val buffer = ByteBuffer.allocate(bufferSize)
            val bufferInfo = MediaCodec.BufferInfo()

            // Unlike the older path, the hint is set even for 0.
            muxer.setOrientationHint(orientation)

            // Any non-null start seeks, including 0; samples before the chosen sync point are
            // never read.
            start?.let {
                extractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            }

            // Copy the samples from MediaExtractor to MediaMuxer. We will loop
            // for copying each sample and stop when we get to the end of the source
            // file or exceed the end time of the trimming.
            muxer.start()
            while (true) {
                bufferInfo.offset = 0
                bufferInfo.size = extractor.readSampleData(buffer, bufferInfo.offset)
                if (bufferInfo.size < 0) {
                    bufferInfo.size = 0
                    break
                } else {
                    // Each sample keeps its source timestamp, so output times follow the source
                    // clock rather than restarting from the trim start.
                    bufferInfo.presentationTimeUs = extractor.getSampleTime()
                    // Only null turns the limit off here; an end of 0 stops at the first sample
                    // later than time 0.
                    if (end != null && bufferInfo.presentationTimeUs > end * 1000) {
                        break
                    }

                    bufferInfo.flags = extractor.getSampleFlags()
                    val trackIndex = extractor.getSampleTrackIndex()
                    // A sample from an unmapped track is skipped rather than written.
                    indexMap[trackIndex]?.let { dstIndex ->
                        muxer.writeSampleData(dstIndex, buffer, bufferInfo)
                    }
                    extractor.advance()
                }
            }

            extractor.release()
            muxer.stop()
            muxer.release()
        } catch (e: Exception) {
            e.printStackTrace()
            extractorRef?.release()
            runCatching { muxerRef?.release() }
        }

        return pathOut
    }
}
