/*
 * Turns a saved chat draft into display text. Mention tokens in the text are resolved against the
 * mentions list and replaced by "@" plus the user's full name, and the all-members tokens become a
 * fixed label. Markdown is then applied, and getMentionText colors and bolds every label in
 * tagNames. tagNames is both read and appended to, so labels added by one call remain for later
 * calls.
 */
package com.example.gchat.data.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.MarkDownContentUtil

import java.util.regex.Matcher
import java.util.regex.Pattern

class DraftMessage(
        var channelId: String? = null,
        var text:String? = null,
        var created: String? = null,
        var modified:String? = null,
        var mentions: List<UserDTO> = ArrayList(),
        var tagNames: MutableList<String> = ArrayList()
) {

    /**
     * Needs the context only to read the primary color used for mention labels.
     */
    fun  getDraftContent(context: Context): SpannableStringBuilder {
        var spannableText: String = text ?: ""
        val mentionsHashMap: HashMap<String, UserDTO> = HashMap()
        // Matches tokens such as <@abc> or <@user_all>, whose id is 1 to 50 letters, digits,
        // underscores or hyphens, or the word all.
        val pattern: Pattern = Pattern.compile("(<@user_|<@shop_|<@)([A-Za-z0-9_\\-]{1,50}|all)>")
        val list: Array<String> = text?.split("\\s+".toRegex())?.toTypedArray() ?: emptyArray()

        for (s in list) {
            val matcher: Matcher = pattern.matcher(s)
            // A word can hold several tokens. Each token is kept only if it equals "<@" + id + ">"
            // for some user in mentions, so the map ends with one entry per distinct known token.
            while (matcher.find())
            {
                for(item in mentions)
                {
                    var userId:String = String.format("<@%s>",item.id)
                    if (userId == matcher.group()) {
                        mentionsHashMap[matcher.group()] = item
                        break
                    }
                }
            }
        }

        val iterator: Iterator<Map.Entry<String, UserDTO>> = mentionsHashMap.entries.iterator()

        while (iterator.hasNext()) {
            val localEntry = iterator.next() as Map.Entry<String, UserDTO>
            val mention: String = localEntry.key

            val mentionUser: UserDTO = localEntry.value
            val mentionLabel = "@" + mentionUser.fullname.toString()
            if (!this.tagNames.contains(mentionLabel)) this.tagNames.add(mentionLabel)
            // Each distinct token is replaced everywhere in the text, and its label is added to
            // tagNames only once; for example, <@u1> for a user named An becomes @An.
            spannableText = spannableText.replace(mention.toRegex(), mentionLabel)
        }
        // The all-members tokens have no user entry, so they get the fixed "@Tất cả" label here.
        if (spannableText.contains("<@all>") || spannableText.contains("<@user_all>")) {
            spannableText = spannableText.replace("<@all>", "@Tất cả")
            spannableText = spannableText.replace("<@user_all>", "@Tất cả")
            if (!tagNames.contains("@Tất cả")) tagNames.add("@Tất cả")
        }

        val spannableString: SpannableStringBuilder = MarkDownContentUtil.getMarkDownSpanned(spannableText)

        val mentionText: SpannableStringBuilder = getMentionText(
                spannableString,
                tagNames,
                ContextCompat.getColor(context, R.color.colorPrimary)
        )
        return mentionText
    }

    fun getMentionText(
            spannableText: SpannableStringBuilder,
            mTagStrings: List<String>,
            mentionColor: Int
    ): SpannableStringBuilder {
        var typefaceSpan: StyleSpan?

        var colorSpan: ForegroundColorSpan? = null
        // Removes every existing foreground color span first, so only mention labels end up
        // colored.
        for(span in spannableText.getSpans(
                0,
                spannableText.length,
                ForegroundColorSpan::class.java
        )) spannableText.removeSpan(span)
        val string: String = spannableText.toString()
        for (mPattern in mTagStrings) {
            val start: Int = string.indexOf(mPattern)

            if (start > -1) {
                var index = start
                while (index >= 0) {
                    val end = index + mPattern.length
                    colorSpan = ForegroundColorSpan(mentionColor)
                    spannableText.setSpan(
                            colorSpan,
                            index,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    typefaceSpan = StyleSpan(Typeface.BOLD)
                    spannableText.setSpan(
                            typefaceSpan,
                            index,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The search resumes at end + 1. For "@An @An", the first match covers 0 to 3,
                    // the next search starts at 4, and it finds the second match.
                    index = string.indexOf(mPattern, end + 1)
                }
            }
        }
        return spannableText
    }
}
