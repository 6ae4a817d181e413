/*
 * Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry this
 * build reaches serves: only the members the project calls. No text model ships with the build:
 * every image reads as empty text.
 */
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class Text(text: String)

interface TextRecognizer : Detector<Text>

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = object : TextRecognizer {
        override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<Text> = Tasks.forResult(Text(""))
        override fun close() {}
    }
}
