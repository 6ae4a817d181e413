package com.bradenex.internal.gdetectmaskglass

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Build

/**
 * Construction loads the engine from the app assets, so it needs a Context; GPU is tried by
 * default only on Android 9 (API 28) and later.
 */
class GDetectMaskGlass(context: Context) {

    // Load the native library and initialize the assets
    init {
        System.loadLibrary("gdetectmaskglass")
        initEngine(context.assets)
    }

    // Initialize the native library with the assets
    private external fun init(mgr: AssetManager): Boolean

    // Initialize the engine with the assets and GPU support
    private external fun initEngine(
        mgr: AssetManager,
        tryGpu: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    ): Boolean

    // Detect the mask or glass in the image
    external fun detect(
        bitmap: Bitmap,
        useGpu: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    ): Array<Obj>

    // Inner class representing the detected object
    inner class Obj {
        var x: Float = 0f
        var y: Float = 0f
        var w: Float = 0f
        var h: Float = 0f
        // Nullable, so callers must handle a detection without a label.
        var label: String? = null
        var prob: Float = 0f
    }
}
