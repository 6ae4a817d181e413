/*
 * Data-binding adapters: one sets a text view to the semibold or regular font from a boolean, and
 * the other passes a string to a header view's title.
 */
package com.bradenex.glogin.utils

import androidx.databinding.BindingAdapter

import com.bradenex.glogin.widget.LoginHeaderView
import com.bradenex.ui.views.GhtkTextView

@BindingAdapter("setFontText")
fun setFontText(textView: GhtkTextView, expand: Boolean) {
    if (expand) {
        textView.setFontForText(GhtkTextView.Semibold)
    } else {
        textView.setFontForText(GhtkTextView.Regular)
    }
}

@BindingAdapter("header_title")
fun setHeaderTitle(textView: LoginHeaderView, text: String) {
    textView.setTextHeader(text)
}
