package com.bradenex.shopbase.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object BindingUtils {

    @BindingAdapter("android:path")
    fun setImageViewResource(imageView: ImageView?, path: String?) {
        // A null path or view from the binding throws NullPointerException here.
        GlideHelper.loadUrl(path!!, imageView!!)
    }

}
