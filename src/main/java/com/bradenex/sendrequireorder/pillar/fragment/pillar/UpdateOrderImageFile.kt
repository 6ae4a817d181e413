/*
 * Writes the package's scanned pillar bitmap into a new analyzed image file as JPEG and returns
 * that file once it is written.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.graphics.Bitmap
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.utils.createAnalyzedDwsImageFile
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

class UpdateOrderImageFile constructor(private val model: OrderPillarViewModel, private val pkg: Package) {
    suspend operator fun invoke(scope: CoroutineScope): File {
        val imageDwsPillarFile = createAnalyzedDwsImageFile(model.context)
        val outputDwsStream = FileOutputStream(imageDwsPillarFile)
        // Quality 100 is the highest JPEG setting, so the file keeps the most detail at the cost
        // of size.
        pkg.bitmapScanPillar.compress(Bitmap.CompressFormat.JPEG, 100, outputDwsStream)
        // Closing flushes the stream, so the file is complete before it is returned.
        outputDwsStream.close()
        return imageDwsPillarFile
    }
}
