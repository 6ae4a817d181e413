/*
 * Data binding adapter that shows a date string on a TextView as a formatted message time.
 */
package com.example.gchat.internalchat.previewimage

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bradenex.utils.TimeUtils

@BindingAdapter("app:setTime")
fun setTime(view: TextView, date: String?) {
    // A null or empty date leaves the view's current text as it was.
    if (date != null && date.isNotEmpty()) {
        view.text = TimeUtils.formatDateMessage(view.context, date)
    }
}
