/*
 * Renders a list of tags as rounded, coloured text spans in one label, followed by a "+n" counter
 * for the tags that did not fit the given width. The constructor inflates the layout and looks up
 * both text views. setData first clears them through resetData, then appends tags one at a time,
 * measuring the label after each, and restores the previous text when the width budget is
 * exceeded.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.example.gchat.R
import com.example.gchat.extension.dp
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.spanlibrary.RoundedCornersBackgroundSpan
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.ContextUtils

class DisplayNormalTagView(var mContext: Context, attrs: AttributeSet?) : LinearLayout(mContext, attrs) {

    /**
     * Assigned in setupViews during init; setData dereferences both with !! and relies on that.
     */
    var tvTagLabel: GhtkTextView? = null
    var tvTagCount: GhtkTextView? = null

    init {
        val mInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        val view: View = mInflater.inflate(R.layout.gchat_display_normal_tab_layout, this)
        setupViews(view)
    }

    /**
     * Setup Views
     */
    private fun setupViews(view: View) {
        tvTagLabel = view.findViewById(R.id.tvTagLabel)
        tvTagCount = view.findViewById(R.id.tvTagCount)
    }

    /**
     * Clears the label and hides the counter, but only while the context is valid; setData calls
     * it first so tags from an earlier call never remain.
     */
    fun resetData(){
        if (ContextUtils.isValidContext(mContext)){
            tvTagLabel?.text = ""
            tvTagCount?.apply {
                text = ""
                visibility = View.GONE
            }
        }
    }

    /**
     * Shows the tags as rounded spans and the number of tags that don't fit as "+n".
     */
    fun setData(listTag: List<Tag>?, fullWidth: Int) {
        resetData()

        // In these cases the views stay as resetData left them and this view's visibility is not
        // changed.
        if (listTag == null || fullWidth == 0 || !ContextUtils.isValidContext(mContext)) return

        if (listTag.isNotEmpty()) {
            visibility = View.VISIBLE

            // A single builder is shared by the loop and each addTextPart appends to it, so every
            // build() returns all tags added so far, not just the current one.
            val builder = RoundedCornersBackgroundSpan.Builder(mContext).setPartsSpacingRes(R.dimen.dp_4)
                .setCornersRadius(dp(context, 2)).setTextPadding(dp(context, 4))
                .setTextAlignment(2)

            var totalChatSpan = 0
            val productMaxWidth = fullWidth - 70

            for (tag in listTag) {
                val spanTxt = SpannableString(tag.tagName)

                spanTxt.setSpan(
                    ForegroundColorSpan(
                        if (StringUtils.isEmpty(tag.tagColor)) Color.BLACK else Color.parseColor(
                            tag.tagColor
                        )
                    ), 0, tag.tagName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.addTextPart(
                    spanTxt, if (StringUtils.isEmpty(tag.backgroundTagColor)) ResourcesCompat.getColor(
                        mContext.resources, R.color.bg_chat, null
                    ) else Color.parseColor(tag.backgroundTagColor)
                )

                // Kept so the label can be rolled back to the last set of tags that fit.
                val previousText = tvTagLabel!!.text
                tvTagLabel!!.text = builder.build()

                val radiusDp = dp(context, 4)
                val dx = dp(context, 8)
                tvTagLabel!!.setShadowLayer(dx, 0.0f, 0.0f, Color.TRANSPARENT)
                tvTagLabel!!.setPadding(dx.toInt(), radiusDp.toInt(), dx.toInt(), radiusDp.toInt())

                // With a non-positive budget, every tag is appended unmeasured and totalChatSpan
                // stays 0, so the counter shows the full list size.
                if (productMaxWidth <= 0) continue


                // Measure the tag view (without displaying it) to get the width of all labels added so far
                tvTagLabel!!.measure(0, 0)

                // Stop once the labels no longer fit, dropping the last one; the remaining tags are shown as a number
                if (tvTagLabel!!.measuredWidth > productMaxWidth) {
                    tvTagLabel!!.text = previousText
                    break
                }
                totalChatSpan++
            }

            // For example, with 5 tags where the fourth makes the label too wide, totalChatSpan is
            // 3 and the counter shows "+2".
            val dataTagCount = listTag.size - totalChatSpan
            if (dataTagCount > 0) {
                tvTagCount!!.visibility = View.VISIBLE
                tvTagCount!!.text = "+$dataTagCount"
            } else {
                tvTagCount!!.visibility = View.GONE
            }
        } else {
            // An empty list hides the whole view, unlike a null list, which returns before
            // visibility is touched.
            visibility = View.GONE
        }
    }
}
