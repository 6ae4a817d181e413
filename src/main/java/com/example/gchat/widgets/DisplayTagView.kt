/*
 * Renders a row of customer badges from color flags, reports and tags, fitted into a width the
 * caller passes in. setData first calls resetData to restore natural chip widths. It then counts
 * the badge groups present, splits the width into equal columns and measures each chip, clamping
 * any that overflow and recording spare or excess pixels. The tag label uses the spare space,
 * adding tags until they stop fitting and showing a "+N" counter for the rest. When every tag
 * fits, the remaining space widens the clamped chips in a fixed order.
 */
package com.example.gchat.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.extension.dp
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.widgets.tag.toHex
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.spanlibrary.RoundedCornersBackgroundSpan
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.ContextUtils

/**
 * Each cast to LayoutParams in this class means LinearLayout.LayoutParams, so the chips in the
 * inflated layout must have that params type or the casts throw ClassCastException.
 */
class DisplayTagView @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {
    /**
     * The chip views are lateinit and assigned by setupViews during init, so they exist before any
     * public method runs.
     */
    lateinit var tvColor: GhtkTextView
    lateinit var tvTagGood: GhtkTextView
    lateinit var tvTagBad: GhtkTextView
    lateinit var tvTagLabel: GhtkTextView
    lateinit var tvTagCount: GhtkTextView
    lateinit var tvTrusted: GhtkTextView

    init {
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.gchat_display_tab_layout, this)
        setupViews(view)
    }

    /**
     * Kotlin runs initialisers in declaration order, so this is set after the init block, which
     * never reads it. It is the text padding of tag spans and the view padding of the tag label.
     */
    val padding = context.dp(4)

    /**
     * Looks up the six chips in the inflated view; called once from init.
     */
    private fun setupViews(view: View) {
        tvTagGood = view.findViewById(R.id.tvTagGood)
        tvTagBad = view.findViewById(R.id.tvTagBad)
        tvTagLabel = view.findViewById(R.id.tvTagLabel)
        tvTagCount = view.findViewById(R.id.tvTagCount)
        tvTrusted = view.findViewById(R.id.tvTrusted)
        tvColor = view.findViewById(R.id.tvColor)
    }

    /**
     * Clears every chip's text and sets zero weight and WRAP_CONTENT width, so widths clamped or
     * widened by an earlier setData call do not carry over. Returns without changes when
     * ContextUtils reports the context invalid.
     */
    fun resetData() {
        if (!ContextUtils.isValidContext(mContext)) {
            return
        }
        // reset text
        tvTagLabel.text = ""
        // reset some params for tvTagLabel
        val tagLabelLayoutParams = tvTagLabel.layoutParams as LayoutParams
        tagLabelLayoutParams.weight = 0F
        tagLabelLayoutParams.width = LayoutParams.WRAP_CONTENT
        tvTagLabel.layoutParams = tagLabelLayoutParams

        // reset text
        tvTrusted.text = ""
        // reset some params for tvTrusted
        val tvTrustedLayoutParams = tvTrusted.layoutParams as LayoutParams
        tvTrustedLayoutParams.weight = 0F
        tvTrustedLayoutParams.width = LayoutParams.WRAP_CONTENT
        tvTrusted.layoutParams = tvTrustedLayoutParams

        // reset text
        tvColor.text = ""
        // reset some params for tvColor
        val tvColorLayoutParams = tvColor.layoutParams as LayoutParams
        tvColorLayoutParams.weight = 0F
        tvColorLayoutParams.width = LayoutParams.WRAP_CONTENT
        tvColor.layoutParams = tvColorLayoutParams

        // reset text
        tvTagGood.text = ""
        // reset some params for tvTagGood
        val tvTagGoodLayoutParams = tvTagGood.layoutParams as LayoutParams
        tvTagGoodLayoutParams.weight = 0F
        tvTagGoodLayoutParams.width = LayoutParams.WRAP_CONTENT
        tvTagGood.layoutParams = tvTagGoodLayoutParams


        // reset text
        tvTagBad.text = ""
        // reset some params for tvTagBad
        val tvTagBadLayoutParams = tvTagBad.layoutParams as LayoutParams
        tvTagBadLayoutParams.weight = 0F
        tvTagBadLayoutParams.width = LayoutParams.WRAP_CONTENT
        tvTagBad.layoutParams = tvTagBadLayoutParams


        // reset text
        tvTagCount.text = ""
        // tvTagCount is the only view hidden here; the other chips keep their visibility until
        // setData sets it.
        tvTagCount.visibility = GONE
    }

    /**
     * Corner radius is 2dp and part spacing 4dp; the text padding is the 4dp padding only when a
     * background is drawn, otherwise zero.
     */
    private fun getRoundedBuilder(isHasBg: Boolean = true): RoundedCornersBackgroundSpan.Builder {
        return RoundedCornersBackgroundSpan.Builder(mContext)
            .setCornersRadius(context.dp(2))
            .setTextPadding(if (isHasBg) padding else 0F)
            .setPartsSpacing(context.dp(4))
    }

    private fun updateTextFormat(tv: GhtkTextView, isHasBg: Boolean = true) {
        if (isHasBg) {
            // Shadow color 0 is fully transparent, so the layer draws no visible shadow; equal
            // padding is applied on all four sides.
            tv.setShadowLayer(padding, 0F, 0F, 0)
            tv.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        }
    }

    /**
     * Colors the whole name with colorText, adds it as a part with a colorBg background to the
     * given builder and returns the built span. The builder comes from the caller, so parts added
     * by earlier calls on it stay in it.
     */
    private fun getTextSpan(
        name: String,
        colorText: String,
        colorBg: String,
        builder: RoundedCornersBackgroundSpan.Builder
    ): Spannable {
        val contentStringNumber: Spannable = SpannableString(name)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // non-empty tag color that is not a valid color string.
        val span = ForegroundColorSpan(Color.parseColor(colorText))
        contentStringNumber.setSpan(
            span,
            0,
            name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.addTextPart(contentStringNumber, Color.parseColor(colorBg))
        return builder.build()
    }


    /**
     * fullWidth is the pixel width available to the row. Each call starts with resetData, so
     * calling again on the same view replaces the previous layout.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        colors: ColorDTO? = null,
        dataReports: List<ReportDTO>? = null,
        listTags: List<Tag>?,
        fullWidth: Int,
    ) {
        resetData()
        val dataReportsProcess: List<ReportDTO> = dataReports ?: arrayListOf()

        val listTagsProcess: List<Tag> =  listTags ?: arrayListOf()

        // A zero width returns right after the reset, leaving all chips cleared and this view's
        // own visibility unchanged.
        if (fullWidth == 0) {
            return
        }

        if (!ContextUtils.isValidContext(mContext)) {
            return
        }
        // remove duplicate item when report tag
        val removedDuplicateReportList: ArrayList<ReportDTO> = ArrayList<ReportDTO>()
        // Keeps the first report for each title in input order; null counts as one title, so only
        // the first report without a title survives.
        val titlesSeen = ArrayList<String?>()

        for (item: ReportDTO in dataReportsProcess) {
            val title = item.title
            if (!titlesSeen.contains(title)) {
                titlesSeen.add(title)
                removedDuplicateReportList.add(item)
            }
        }

        val listValueGoodReports: ArrayList<ReportDTO> = ArrayList<ReportDTO>()
        val reportValueBadList: ArrayList<ReportDTO> = ArrayList<ReportDTO>()
        // separate listGood, listBad from removedDuplicateReportList
        for (item: ReportDTO in removedDuplicateReportList) {
            // Only a type exactly equal to "good" goes to the good list; null, empty and every
            // other type go to the bad list.
            if (!StringUtils.isEmpty(item.type) && item.type == "good") {
                listValueGoodReports.add(item)
            } else {
                reportValueBadList.add(item)
            }
        }

        // The flags map as follows: isRed to isNotificationRed, isSuperred to isNotificationBlue,
        // isPurple to isViolation, isBlue to isFavouriteCustomer and isYellow to
        // isAttentionCustomer. A null colors object makes all of them false.
        val isNotificationRed: Boolean = colors?.isRed ?: false
        val isNotificationBlue: Boolean = colors?.isSuperred ?: false
        val isViolation: Boolean = colors?.isPurple ?: false
        val isFavouriteCustomer: Boolean = colors?.isBlue ?: false
        val isAttentionCustomer: Boolean = colors?.isYellow ?: false
        // count is the number of columns, from 0 to 5. The four color flags share one column; the
        // trusted flag, good reports, bad reports and tags get one each. With none, the whole view
        // is hidden.
        var count = 0
        if (isViolation || isNotificationRed || isNotificationBlue || isAttentionCustomer) count++
        if (isFavouriteCustomer) count++
        if (listValueGoodReports.size > 0) count++
        if (reportValueBadList.size > 0) count++
        if (listTagsProcess.isNotEmpty()) count++
        if (count == 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // 150 pixels are set aside before splitting. For example, fullWidth 1000 with three groups
        // gives (1000 - 150) / 3 = 283 by integer division.
        val colWidth: Int = (fullWidth - 150) / count
        var freeTrusted = 0
        var overflowTrusted = 0
        // process view trusted customer
        if (isFavouriteCustomer) {
            tvTrusted.setText("KH Tin cậy")
            tvTrusted.visibility = VISIBLE
            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's natural width
            // and does not depend on the parent.
            tvTrusted.measure(0, 0)
            val widthTrusted = tvTrusted.measuredWidth
            // A chip wider than its column is clamped to colWidth and the excess is kept in
            // overflowTrusted; a narrower chip leaves its spare pixels in freeTrusted. The color,
            // good and bad chips repeat this pattern.
            if (widthTrusted > colWidth) {
                val layoutParams: LayoutParams = tvTrusted.layoutParams as LayoutParams
                layoutParams.width = colWidth
                tvTrusted.layoutParams = layoutParams
                overflowTrusted = widthTrusted - colWidth
            } else {
                freeTrusted = colWidth - widthTrusted
            }
        } else {
            tvTrusted.visibility = GONE
        }

        // process view color customer
        var freeColor = 0
        var overflowColor = 0
        if (isViolation || isNotificationRed || isNotificationBlue || isAttentionCustomer) {
            // The chip background must be a GradientDrawable for this cast; its fill color is
            // replaced on every call.
            val backgroundView = tvColor.background as GradientDrawable
            val nameView: String
            // Only one color chip is shown. Priority is isViolation (purple), then
            // isNotificationRed, then isNotificationBlue (super red), then yellow.
            if (isViolation) {
                backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.color_purple, null))
                nameView = "KH 10 đơn chỉ nhận 1"

            } else if (isNotificationRed) {
                backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.color_red, null))
                nameView = "KH 5 đơn chỉ nhận 1"
            } else if (isNotificationBlue) {
                backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.color_super_red, null))
                nameView = "KH khó giao"
            } else {
                backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.color_yellow, null))
                nameView = "KH shipper report"
            }
            tvColor.text = nameView
            tvColor.visibility = VISIBLE
            tvColor.measure(0, 0)
            val widthColor = tvColor.measuredWidth
            if (widthColor > colWidth) {
                val layoutParams: LayoutParams = tvColor.layoutParams as LayoutParams
                layoutParams.width = colWidth
                tvColor.layoutParams = layoutParams
                overflowColor = widthColor - colWidth
            } else {
                freeColor = colWidth - widthColor
            }
        } else {
            freeColor = 0
            overflowColor = 0
            tvColor.visibility = GONE
        }

        // process view good report
        var freeTvTagGood = 0
        var overflowTagGood = 0
        if (listValueGoodReports.size > 0) {
            var layoutParams: LayoutParams? = null
            val stringBuilder = StringBuilder()
            for (item: ReportDTO in listValueGoodReports) {
                // component10() is the report's tenth data-class component; the values from all
                // good reports are joined into one chip text.
                val title = item.component10()
                // A separator is added only once the builder already holds text, so the first
                // value gets no leading comma.
                if (!StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(title)
            }
            tvTagGood.setText(stringBuilder.toString())
            tvTagGood.visibility = VISIBLE
            tvTagGood.measure(0, 0)
            val w: Int = tvTagGood.measuredWidth
            if (w > colWidth) {
                layoutParams = tvTagGood.layoutParams as LayoutParams
                layoutParams.width = colWidth
                tvTagGood.layoutParams = layoutParams
                overflowTagGood = w - colWidth
            } else {
                freeTvTagGood = colWidth - w
            }
            val backgroundView = tvTagGood.background as GradientDrawable
            backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.colorAccent, null))
        } else {
            tvTagGood.visibility = GONE
        }

        // process view bad report
        var freeTagBad = 0
        var overflowTagBad = 0
        if (reportValueBadList.size > 0) {
            var layoutParams: LayoutParams? = null
            val stringBuilder = StringBuilder()
            for (item: ReportDTO in reportValueBadList) {
                val title = item.component10()
                if (!StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(title)
            }
            tvTagBad.setText(stringBuilder.toString())
            tvTagBad.visibility = VISIBLE
            tvTagBad.measure(0, 0)
            val w: Int = tvTagBad.measuredWidth
            if (w > colWidth) {
                layoutParams = tvTagBad.layoutParams as LayoutParams
                layoutParams.width = colWidth
                tvTagBad.layoutParams = layoutParams
                overflowTagBad = w - colWidth
            } else {
                freeTagBad = 0 + (colWidth - w)
            }

            val backgroundView = tvTagBad.background as GradientDrawable
            backgroundView.setColor(ResourcesCompat.getColorStateList(resources, R.color.colorRed, null))
        } else {
            tvTagBad.visibility = GONE
        }
        // render tags
        var limitedTag = 0
        val restTag: Int
        if (listTagsProcess.isNotEmpty()) {
            // The tag label and its counter share a budget: the free pixels of every chip, plus
            // one whole column, plus 50. For example, frees of 40, 0, 30 and 0 with colWidth 283
            // give 40 + 0 + 30 + 0 + 283 + 50 = 403.
            val totalFreeTrusted: Int = freeTagBad + freeTvTagGood + freeTrusted + freeColor + colWidth + 50
            var removedTag: Spannable? = null
            // One builder is shared by all tags, so each getTextSpan call adds the current tag
            // after the parts added before it.
            val builderTag: RoundedCornersBackgroundSpan.Builder = getRoundedBuilder(true)
            for (item: Tag in listTagsProcess) {
                val colorText = if (StringUtils.isEmpty(item.tagColor)) toHex(
                    R.color.black, context
                ) else item.tagColor
                val colorBg = if (StringUtils.isEmpty(item.backgroundTagColor)) toHex(
                    R.color.bg_chat, context
                ) else item.backgroundTagColor
                val nameTag: String = item.tagName
                val textSpan = getTextSpan(nameTag, colorText, colorBg, builderTag)
                tvTagLabel.text = textSpan
                // stop adding tags once the label plus the "+N" counter exceeds the free width
                if (totalFreeTrusted > 0) {
                    // N counts the tags not yet accepted, including the current one. With 5 tags
                    // and 2 accepted, the counter reads " +3".
                    val restOfName: String = " +" + (listTagsProcess.size - limitedTag)
                    tvTagCount.text = restOfName
                    tvTagCount.visibility = VISIBLE
                    tvTagCount.measure(0, 0)
                    tvTagLabel.measure(0, 0)
                    // If the label with the current tag plus the counter exceeds the budget, the
                    // label reverts to the last span that fit and the counter stays visible. That
                    // span is null when even the first tag does not fit. Otherwise the tag is
                    // accepted and the counter is hidden.
                    if (tvTagLabel.measuredWidth + tvTagCount.measuredWidth > totalFreeTrusted) {
                        tvTagLabel.text = removedTag
                        break
                    } else {
                        removedTag = textSpan
                        tvTagCount.visibility = GONE
                    }
                    // limitedTag grows only while the budget is positive. With a non-positive
                    // budget every tag stays in the label and restTag equals the list size.
                    limitedTag++
                }
            }
            // restTag is the number of tags left out; for example, 5 tags with 3 accepted leave 2.
            restTag = listTagsProcess.size - limitedTag
            tvTagLabel.visibility = View.VISIBLE
            // resetData does not clear this padding, so it stays on the label across later calls.
            updateTextFormat(tvTagLabel)
        } else {
            tvTagLabel.visibility = GONE
            restTag = 0
        }
        // Spare width is handed out to clamped chips only when every tag fits.
        if (restTag == 0) {
            tvTagCount.visibility = GONE
            // update free using content of tag
            var freeTag = 0
            if (tvTagLabel.visibility == VISIBLE) {
                tvTagLabel.measure(0, 0)
                val width = tvTagLabel.measuredWidth
                // The tag column's spare width is put into freeTag so it counts toward
                // freeLeft.
                if (colWidth > width) freeTag = colWidth - width
            }
            // restTag is 0 here, so freeLeft is the sum of all free pixels minus 50. For example,
            // frees of 40, 0, 30 and 0 with freeTag 20 give 40.
            var freeLeft: Int = freeTagBad + freeTvTagGood + freeTrusted + freeColor + freeTag + restTag - 50
            // freeTrusted == 0 with a positive overflow marks a chip clamped to colWidth. Adding
            // the overflow restores its natural width, or as much of it as freeLeft allows.
            if (tvTrusted.visibility == VISIBLE && freeTrusted == 0 && overflowTrusted > 0) {
                if (freeLeft > 0) {
                    val layoutParams: LayoutParams = tvTrusted.layoutParams as LayoutParams
                    // widen by the overflow, limited to the free space left
                    if (freeLeft < overflowTrusted) {
                        layoutParams.width += freeLeft
                        freeLeft = 0
                    } else {
                        layoutParams.width += overflowTrusted
                        freeLeft -= overflowTrusted
                    }
                    tvTrusted.layoutParams = layoutParams
                }
            }
            // Clamped chips are widened in a fixed order: trusted, color, good, then bad, so
            // earlier chips take freeLeft first. For example, freeLeft 40 and overflowColor 60
            // widen the color chip by 40 and leave nothing for the rest.
            if (tvColor.visibility == VISIBLE && freeColor == 0 && overflowColor > 0) {
                if (freeLeft > 0) {
                    val layoutParams: LayoutParams = tvColor.layoutParams as LayoutParams
                    if (freeLeft < overflowColor) {
                        layoutParams.width += freeLeft
                        freeLeft = 0
                    } else {
                        layoutParams.width += overflowColor
                        freeLeft -= overflowColor
                    }
                    tvColor.layoutParams = layoutParams
                }
            }
            if (tvTagGood.visibility == VISIBLE && freeTvTagGood == 0 && overflowTagGood > 0) {
                if (freeLeft > 0) {
                    val layoutParams: LayoutParams = tvTagGood.layoutParams as LayoutParams
                    if (freeLeft < overflowTagGood) {
                        layoutParams.width += freeLeft
                        freeLeft = 0
                    } else {
                        layoutParams.width += overflowTagGood
                        freeLeft -= overflowTagGood
                    }
                    tvTagGood.layoutParams = layoutParams
                }
            }
            // The bad chip is widened last, so whatever freeLeft remains after it goes unused.
            if (tvTagBad.visibility == VISIBLE && freeTagBad == 0 && overflowTagBad > 0) {
                if (freeLeft > 0) {
                    val layoutParams: LayoutParams = tvTagBad.layoutParams as LayoutParams
                    if (freeLeft < overflowTagBad) {
                        layoutParams.width += freeLeft
                    } else {
                        layoutParams.width += overflowTagBad
                    }
                    tvTagBad.layoutParams = layoutParams
                }
            }
        }
    }
}
