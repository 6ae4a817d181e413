/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which no registry this
 * build reaches serves: only the members the project calls. The barcodes in an image are read with the
 * served ZXing (com.google.zxing:core), limited to the formats the options ask for.
 */
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply {
            formats = moreFormats.fold(format) { all, it -> all or it }
        }
        /**
         * Does nothing here, unlike ML Kit, where it also asks for barcodes that are detected but
         * not fully decoded.
         */
        fun enableAllPotentialBarcodes() = this
        fun build() = BarcodeScannerOptions(formats)
    }
}

interface BarcodeScanner : Detector<List<Barcode>>

object BarcodeScanning {
    private val zxingFormats = mapOf(
        Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_39 to BarcodeFormat.CODE_39,
        Barcode.FORMAT_CODE_93 to BarcodeFormat.CODE_93, Barcode.FORMAT_CODABAR to BarcodeFormat.CODABAR,
        Barcode.FORMAT_DATA_MATRIX to BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_EAN_13 to BarcodeFormat.EAN_13,
        Barcode.FORMAT_EAN_8 to BarcodeFormat.EAN_8, Barcode.FORMAT_ITF to BarcodeFormat.ITF,
        Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_UPC_A to BarcodeFormat.UPC_A,
        Barcode.FORMAT_UPC_E to BarcodeFormat.UPC_E, Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417,
        Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC
    )

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        // Decodes at once on the calling thread and returns an already completed task, where ML
        // Kit detects in the background; rotationDegrees is ignored, so the bitmap is read as it
        // stands.
        override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<Barcode>> = Tasks.forResult(decode(bitmap, options.formats))
        override fun close() {}
    }

    private fun decode(bitmap: Bitmap, formats: Int): List<Barcode> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val wanted = zxingFormats.filterKeys { formats == 0 || formats and it != 0 }.values.toList()
        val reader = MultiFormatReader().apply {
            setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to wanted, DecodeHintType.TRY_HARDER to true))
        }
        return try {
            GenericMultipleBarcodeReader(reader).decodeMultiple(image).map { Barcode(it.text) }
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
