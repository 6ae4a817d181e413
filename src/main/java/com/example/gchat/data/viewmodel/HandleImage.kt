/*
 * Decodes each image Uri into a Bitmap and writes it as a quality-100 JPEG temporary file named
 * from the matching paramFiles entry. The files are returned in input order. Images of at least
 * two whole megabytes go through FileUtils.getResizedBitmap with 1920 first.
 */
package com.example.gchat.data.viewmodel

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import gchat.ghtk.gservice.GchatApplicationContext
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.bradenex.gcore.factory.FileUtils

internal suspend fun EkycViewModel.handleImageFiles(
    filePathUris: List<Uri>,
    paramFiles: List<String>
): List<File> {
    val listFileRet = arrayListOf<File>()
    val context = GchatApplicationContext.getInstance().applicationContext
    // paramFiles must hold at least as many names as filePathUris, or get(idx) throws.
    filePathUris.forEachIndexed { idx, u ->
        val uri = u
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }

        val fileRet = FileUtils.createTemporaryFile(context, paramFiles.get(idx), ".jpg")
        // Reads the whole stream only to count its bytes; a null stream counts as 0, so that image
        // is not resized.
        val bytesSize = context.contentResolver.openInputStream(uri)?.use { it.readBytes().size.toLong() } ?: 0L
        val kbSize = bytesSize / 1024
        // Integer division floors twice: 2,000,000 bytes gives 1953 KB, then 1 MB, so 1.0 and no
        // resize. Resizing starts at 2,097,152 bytes.
        val mbSize = (kbSize / 1024).toDouble()
        // resize when the whole-megabyte size is above 1
        val fout = withContext(Dispatchers.IO) {
            FileOutputStream(fileRet)
        }

        if (mbSize > 1.0) {
            val resizedBitmap = FileUtils.getResizedBitmap(bitmap, 1920)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
        }

        fout.flush()
        fout.close()
        listFileRet.add(fileRet)
    }

    return listFileRet
}
