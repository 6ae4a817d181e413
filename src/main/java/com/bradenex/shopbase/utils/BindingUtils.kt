package com.bradenex.shopbase.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object BindingUtils {

    @JvmStatic
    @BindingAdapter("android:path")
    fun setImageViewResource(imageView: ImageView?, path: String?) {
        // A null path or view from the binding leaves the image untouched.
        if (path == null || imageView == null) return
        GlideHelper.loadUrl(path, imageView)
    }

}
