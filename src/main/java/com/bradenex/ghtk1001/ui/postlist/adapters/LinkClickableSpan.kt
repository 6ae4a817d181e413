/*
 * A click handler for a URL span in post text. On click it checks the span's URL against the Utils
 * patterns in a fixed order: mention, then hashtag, then web link, then phone number. The first
 * match is sent to the row's PostCallback and sets vh.isClickLink. Drawing uses colorPrimary for
 * every span and underlines only spans that are neither mentions nor hashtags.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.utils.Utils

class LinkClickableSpan(private val span: URLSpan, private val vh: PostBaseVH) :
    ClickableSpan() {
    override fun onClick(view: View) {
        val strData = span.url
        // When the row has no callback, a click does nothing and isClickLink is not touched.
        if (vh.callback != null) {
            // Mention and hashtag patterns are matched against the URL wrapped in angle brackets,
            // while link and phone patterns see the raw URL, so the same string can classify
            // differently depending on which branch is reached first.
            if (Utils.patternMention.matcher("<$strData>").find()) {
                // Every "@" is stripped before comparing with mention ids, and if no mention in
                // the bound post matches, openProfile receives null.
                val author = vh.data?.mentionList?.find {
                    strData.replace("@", "") == it.id
                }
                vh.callback?.openProfile(author)
                vh.isClickLink = true
            } else if (Utils.patternHashTag.matcher("<$strData>").find()) {
                vh.callback?.searchPostByHashTag(strData.replace("#", ""))
                vh.isClickLink = true
            } else if (Utils.patternLinkWebV2.matcher(strData).find()) {
                vh.callback?.detectLink(view, strData)
                vh.isClickLink = true
            } else if (Utils.patternPhoneNumberV2.matcher(strData).find()) {
                vh.callback?.detectPhoneNumber(view, strData)
                vh.isClickLink = true
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Mentions and hashtags are drawn without underline
        ds.isUnderlineText =
            !(Utils.patternMention.matcher("<${span.url}>").find() || Utils.patternHashTag.matcher(
                "<${span.url}>"
            ).find())
        ds.color = ContextCompat.getColor(vh.itemView.context, R.color.colorPrimary)
    }
}
