/*
 * Stand-in for ML Kit's vision interfaces (com.google.mlkit:vision-interfaces), which no registry this
 * build reaches serves: only the members the project calls. The build ships no ML model, so the
 * detectors of this stand-in find nothing in an image.
 */
package com.google.mlkit.vision.interfaces

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import java.io.Closeable

interface Detector<T> : Closeable {
    fun process(bitmap: Bitmap, rotationDegrees: Int): Task<T>
    override fun close()
}
