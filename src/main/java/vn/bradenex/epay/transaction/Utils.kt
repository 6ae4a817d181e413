/*
 * Builds an immutable SpannedString from text and makes the whole text bold only when isBold is
 * true.
 */
package vn.bradenex.epay.transaction

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

class Utils {
    companion object {
        @JvmStatic
        fun setTypeFace(text: String, isBold: Boolean): SpannedString {
            val ssb = SpannableStringBuilder()
            if (isBold) {
                val bss = StyleSpan(Typeface.BOLD)
                // The builder is empty here, so index is 0 and the bold span covers the entire
                // appended text.
                val index: Int = ssb.length
                ssb.append(text)
                ssb.setSpan(bss, index, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                ssb.append(text)
            }

            // Copying into SpannedString freezes the text, so no later inserts can stretch the
            // span.
            return SpannedString(ssb)
        }

    }
}
