/*
 * Data binding adapters that let layout XML attributes set refresh state, scroll listeners, Glide
 * images, loading bars, debounced clicks, web URLs and tints. Several treat a null binding value
 * as false or skip the update.
 */
package com.example.gchat.utils

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide

@BindingAdapter("enableRefresh")
fun SwipeRefreshLayout.enableRefresh(enable: Boolean?) {
    isEnabled = enable == true
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.customRefreshing(refreshing: Boolean?) {
    isRefreshing = refreshing == true
}

@BindingAdapter("onScrollListener")
fun RecyclerView.customScrollListener(scrollListener: RecyclerView.OnScrollListener?) {
    // Only adds, so listeners from earlier bindings stay attached.
    scrollListener ?: return
    this.addOnScrollListener(scrollListener)
}

@BindingAdapter("glideSrc")
fun ImageView.setGlideSrc(src: Int?) {
    Glide.with(this.context).load(src).into(this)
}

@BindingAdapter("loadUri")
fun ImageView.loadLocalImage(uri: Uri?) {
    Glide.with(this.context).load(uri).into(this)
}

@BindingAdapter("isLoading")
fun ContentLoadingProgressBar.show(isLoading: Boolean?) {
    if (isLoading == true)
        show()
    else
        hide()
}

@BindingAdapter("setClickSafe")
fun View.setClickSafe(onSafeClick: View.OnClickListener?) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click always passes; the timestamp is set after the callback,
        // so the 500 ms window counts from when the callback finishes.
        var lastClickTime = 0L
        override fun onClick(v: View) {
            // Ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - lastClickTime < 500L) return
            onSafeClick?.onClick(v)
            lastClickTime = System.currentTimeMillis()
        }
    })
}

@BindingAdapter("onSingleClick")
fun View.setSingleClick(execution: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var lastClickTime = 0L
        override fun onClick(p0: View?) {
            if (System.currentTimeMillis() - lastClickTime < 500L) return
            // Stamped before invoking: after a click at time T runs, one at T+300 ms is dropped
            // and one at T+600 ms runs again.
            lastClickTime = System.currentTimeMillis()
            execution.invoke()
        }
    })
}

@BindingAdapter("loadUrl")
fun WebView.loadWebUrl(url: String?) {
    url?.let { this.loadUrl(it) }
}

@BindingAdapter("backgroundTint")
fun TextView.customBackgroundTint(color: Int?) {
    color ?: return
    // Tints the view's existing background drawable; a view without a background is left
    // unchanged.
    val bgDrawable = this.background
    bgDrawable?.setTint(color)
}

@BindingAdapter("tint")
fun ImageView.customTint(color: Int?) {
    color ?: return
    // valueOf gives one colour for every state of the image.
    this.imageTintList = ColorStateList.valueOf(color)
}
