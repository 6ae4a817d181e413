/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which no registry this
 * build reaches serves: only the members the project calls. No barcode model ships with the build:
 * every image comes back with no barcode.
 */
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.interfaces.Detector

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply {
            formats = moreFormats.fold(format) { all, it -> all or it }
        }
        fun enableAllPotentialBarcodes() = this
        fun build() = BarcodeScannerOptions(formats)
    }
}

interface BarcodeScanner : Detector<List<Barcode>>

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<Barcode>> = Tasks.forResult(emptyList())
        override fun close() {}
    }
}
