package com.bradenex.dowload

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class Downloader(
  okHttpClient: OkHttpClient
) {
  @Volatile
  var isActive = false

  private var okHttpClient: OkHttpClient = okHttpClient.newBuilder()
    .connectTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
    .readTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
    .build()

  fun download(
    context: Context,
    url: String,
    uriFile: String,
    onProgressListener: ((Int) -> Unit)? = null
  ): String? {
    isActive = true
    val request: Request = Request.Builder().url(url).build()
    val response = okHttpClient.newCall(request).execute()
    val body = response.body
    val code = response.code

    // A non-2xx status or a missing body throws instead of returning null, so callers can tell
    // this failure apart from a stream or file failure.
    if (code !in 200..299 || body == null) {
      isActive = false
      response.close()
      throw IllegalArgumentException("Error occurred when do http get $url")
    }

    val contentLength = body.contentLength()
    val stream = try {
      body.byteStream()
    } catch (e: Exception) {
      isActive = false
      response.close()
      return null
    }

    val outputStream = try {
      if (uriFile.startsWith("content://")) {
        context.contentResolver.openOutputStream(Uri.parse(uriFile))
      } else {
        FileOutputStream(File(uriFile))
      }
    } catch (e: Exception) {
      isActive = false
      response.close()
      return null
    }

    // Becomes null when the download is cancelled through isActive
    var result: String? = uriFile
    try {
      outputStream.use { output ->
        val buffer = ByteArray(BUFFER_LENGTH_BYTES)

        var read = stream.read(buffer)
        var progress = 0

        while (read >= 0) {
          if (!isActive) {
            result = null
            break
          }
          output?.write(buffer, 0, read)
          progress += read
          read = stream.read(buffer)
          // Percent is based on the bytes written so far; for example, 8192 of 20000 gives 40.96,
          // which truncates to 40. An unknown length of -1 reports nothing.
          if (contentLength > 0) onProgressListener?.invoke((progress * 100f / contentLength).toInt())
        }
      }
    } catch (e: Exception) {
      // The finally block still runs after this return and closes the response.
      isActive = false
      return null
    } finally {
      isActive = false
      response.close()
    }
    return result
  }

  companion object {
    private const val BUFFER_LENGTH_BYTES: Int = 8192
    private const val HTTP_TIMEOUT: Int = 30
  }
}
