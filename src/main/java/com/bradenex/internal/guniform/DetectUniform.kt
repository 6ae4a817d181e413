/*
 * Wraps the native "gdetectuniform" library, which is loaded whenever an instance is created.
 * loadModelFromAsset passes the app's AssetManager to native initialization. detectUniformAndCard
 * runs native detection on a bitmap and wraps the returned Obj array, together with that same
 * bitmap, in a UniformDetectObj. Each Obj holds a box, a label and a score, and its label is
 * compared with the companion constants.
 */
package com.bradenex.internal.guniform

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap

class DetectUniform {

    init {
        // This runs on every construction, but the JVM treats repeated loads of an already loaded
        // library as no-ops.
        System.loadLibrary("gdetectuniform")
    }

    inner class Obj {
        var x: Float = 0f
        var y: Float = 0f
        var w: Float = 0f
        var h: Float = 0f
        var label: String? = null
        var prob: Float = 0f

        fun uniformType() : String? = label

        fun hasUniform() : Boolean {
            // Only these three labels count, so an Obj labelled LB_THE or with a null label
            // returns false.
            return label == LB_AO_KHOAC_VP ||
                   label == LB_AO_LUOI ||
                   label == LB_AO_PHONG_VP
        }

        fun hasCard() : Boolean {
            return label == LB_THE
        }
    }

    fun loadModelFromAsset(context: Context, tryGpu: Boolean = false) {
        // The Boolean returned by initLibrary is discarded, so a failed load is not reported here.
        initLibrary(context.assets, tryGpu)
    }

    fun detectUniformAndCard(bitmap: Bitmap, useGpu: Boolean) : UniformDetectObj? {
        // Null from native detect gives null, but an empty array still yields an object with an
        // empty list.
        this.detect(bitmap, useGpu)?.let {
            return UniformDetectObj().apply {
                this.setUniformDetectObjs(it.toList())
                this.setTransformedBitmap(bitmap)
            }
        }
        return null
    }


    private external fun initLibrary(mgr: AssetManager, useGpu: Boolean): Boolean

    private external fun detect(bitmap: Bitmap, useGpu: Boolean): Array<Obj>?

    companion object {
        const val LB_AO_KHOAC_VP = "ao_khoac_vp"
        const val LB_AO_PHONG_VP = "ao_phong_vp"
        const val LB_AO_LUOI = "ao_luoi"
        const val LB_THE = "the"
    }
}
