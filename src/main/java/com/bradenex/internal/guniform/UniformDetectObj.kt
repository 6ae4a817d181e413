package com.bradenex.internal.guniform

import android.graphics.Bitmap

/**
 * What the uniform detector found in one image: the labelled objects and the image they were found in.
 */
class UniformDetectObj {
    private var objs: List<DetectUniform.Obj> = emptyList()
    private var bitmap: Bitmap? = null

    val transformedBitmap: Bitmap?
        get() = bitmap

    /** The first uniform's label, null when no uniform was found. */
    val uniform: String?
        get() = objs.firstOrNull { it.hasUniform() }?.uniformType()

    fun setUniformDetectObjs(objs: List<DetectUniform.Obj>) {
        this.objs = objs
    }

    fun setTransformedBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    fun hasCard(): Boolean = objs.any { it.hasCard() }

    fun hasUniform(): Boolean = objs.any { it.hasUniform() }
}
