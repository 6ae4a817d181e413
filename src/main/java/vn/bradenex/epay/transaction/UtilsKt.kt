/*
 * Extension helpers for TextView and View. makeLinks and makeHyperLink turn listed substrings of
 * the current text into underlined clickable spans that call the paired listener, and makeLinks
 * also italicises the text before the last link. Two helpers resolve color resource ids, and
 * setClickSafe is a binding adapter that drops rapid repeat taps. The link helpers search the text
 * in argument order, each search starting just after the previous match, so the pairs must appear
 * in the text in that order.
 */
@file:JvmName("UtilsKt")

package vn.bradenex.epay.transaction

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Measured in milliseconds, against differences of System.currentTimeMillis.
 */
private const val THRESHOLD_CLICK_TIME: Int = 500;

inline fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    // Starts at -1 so the first search begins at index 0.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Moves the selection to 0, which clears the tap highlight that LinkMovementMethod
                // leaves on the span.
                Selection.setSelection(
                        (view as TextView).text as Spannable, 0
                )
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // For text "Terms and Terms" with two pairs keyed "Terms", the matches land at 0 and then
        // 10, so repeated words map to successive occurrences.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Italicise the text before the last link.
    try {
        // With no links, startIndexOfLink stays -1, setSpan throws, and the catch leaves the text
        // without italics.
        spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, startIndexOfLink, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Without LinkMovementMethod, ClickableSpan never receives taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    // Keeping a SPANNABLE buffer lets the cast to Spannable in onClick succeed.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Same link setup as makeLinks, without the italic styling.
 */
inline fun TextView.makeHyperLink(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                Selection.setSelection(
                        (view as TextView).text as Spannable, 0
                )
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


inline fun TextView.setHintTextColorz(color: Int) {
    // The color argument is a resource id, resolved against the view's context.
    this.setHintTextColor(ContextCompat.getColor(context, color))
}

inline fun TextView.setTextColorz(color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}

// Ignores clicks that arrive within THRESHOLD_CLICK_TIME ms of the last handled one.
@BindingAdapter("setClickSafe")
fun View.setClickSafe(listener: View.OnClickListener?) {

    this.setOnClickListener(object : View.OnClickListener {
        // Each listener object keeps its own timestamp, starting at 0, so the first tap always
        // passes.
        var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if (System.currentTimeMillis() - lastClickTime < THRESHOLD_CLICK_TIME) {
                return
            }
            listener?.onClick(v)
            // The timestamp is taken after the listener returns, so the window starts when
            // handling ends: a tap at 0 handled until 300 blocks a tap at 700.
            lastClickTime = System.currentTimeMillis();
        }
    })

}
