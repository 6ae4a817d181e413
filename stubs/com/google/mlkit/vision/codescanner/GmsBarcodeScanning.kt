/*
 * Stand-in for Google code scanner (com.google.android.gms:play-services-code-scanner), which no
 * registry this build reaches serves: only the members the project calls. There is no scanner
 * screen to show, so a scan ends as cancelled.
 */
package com.google.mlkit.vision.codescanner

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode

class GmsBarcodeScannerOptions private constructor(formats: Int) {
    class Builder {
        private var formats = 0
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply {
            formats = moreFormats.fold(format) { all, it -> all or it }
        }
        fun enableAutoZoom() = this
        fun allowManualInput() = this
        fun build() = GmsBarcodeScannerOptions(formats)
    }
}

interface GmsBarcodeScanner {
    fun startScan(): Task<Barcode>
}

object GmsBarcodeScanning {
    @JvmStatic
    fun getClient(context: Context, options: GmsBarcodeScannerOptions): GmsBarcodeScanner = object : GmsBarcodeScanner {
        override fun startScan(): Task<Barcode> = Tasks.forCanceled()
    }
}
