package vn.bradenex.ncnnyolox

import android.graphics.Bitmap
import java.io.File

/**
 * Stand-in for the ncnn package detector (the native side is not part of the build). It keeps the
 * calls of the real wrapper: initialization succeeds only when both model files exist, and no
 * native detector runs here, so detect finds no box.
 */
class Pdm private constructor() {

    /** A detected box: centre (x, y), size (w, h) in pixels and rotation theta in degrees. */
    class Obj(
        @JvmField var x: Float = 0f,
        @JvmField var y: Float = 0f,
        @JvmField var w: Float = 0f,
        @JvmField var h: Float = 0f,
        @JvmField var theta: Float = 0f,
        @JvmField var prob: Float = 0f,
    )

    class Parameter {
        @JvmField var confScoreThreshold: Float = 0.5f
    }

    private var initialized = false

    fun checkAndInitialize(pathParam: String?, pathBin: String?): Boolean {
        if (!initialized) {
            initialized = !pathParam.isNullOrEmpty() && !pathBin.isNullOrEmpty() &&
                File(pathParam).isFile && File(pathBin).isFile
        }
        return initialized
    }

    fun detect(bitmap: Bitmap): Array<Obj>? = if (initialized) emptyArray() else null

    /** Keeps the boxes scoring at least the threshold. */
    fun deal(objects: Array<Obj>?): Array<Obj>? =
        objects?.filter { it.prob >= parameter.confScoreThreshold }?.toTypedArray()

    companion object {
        @JvmField
        val parameter = Parameter()

        private val instance = Pdm()

        @JvmStatic
        fun getInstance(): Pdm = instance
    }
}
