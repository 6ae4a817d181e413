/*
 * Builds non-action display tags from two kinds of remote data, resolving color resources to hex
 * strings through the given context. The ColorDTO version yields at most two tags: one for the
 * blue flag and one for the first set flag among purple, red, superred and yellow. The report
 * version splits reports into a "good" group and all others, and joins each group's texts into a
 * single tag. Every produced tag is selected, and a null context always yields an empty list.
 */
package com.example.gchat.internalchat.assigntag.tagcolor.model

import android.content.Context
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.widgets.tag.toHex
import com.bradenex.ui.Utils.StringUtils

fun ColorDTO?.toTagColorModels(context: Context?): MutableList<TagColorModel> {
    val result = mutableListOf<TagColorModel>()
    // Every color lookup needs the context, so without it nothing is built.
    if (context == null) return result
    if (this == null) return result
    // Null flags count as false, so a flag only adds a tag when explicitly true.
    val isRed = this.isRed ?: false
    val isSuperred = this.isSuperred ?: false
    val isPurple = this.isPurple ?: false
    val isBlue = this.isBlue ?: false
    val isYellow = this.isYellow ?: false
    if (isBlue) {
        result.add(TagColorModel().apply {
            this.text = "KH tin cậy"
            backgroundColor = toHex(R.color.colorAccent, context)
            color = toHex(R.color.white, context)
            isSelect = true
            isAction = false
        })
    }
    // Only one of these four flags becomes a tag, chosen in the order purple, red, superred,
    // yellow; for example red and yellow both true gives only the red tag.
    if (isPurple || isRed || isSuperred || isYellow) {
        val textColor = toHex(R.color.white, context)
        var backgroundColor = ""
        var text = ""
        if (isPurple) {
            backgroundColor = toHex(R.color.color_purple, context)
            text = "KH 10 đơn chỉ nhận 1"
        } else {
            if (isRed) {
                backgroundColor = toHex(R.color.color_red, context)
                text = "KH 5 đơn chỉ nhận 1"
            } else {
                if (isSuperred) {
                    backgroundColor = toHex(R.color.color_super_red, context)
                    text = "KH khó giao"
                } else {
                    if (isYellow) {
                        backgroundColor = toHex(R.color.color_yellow, context)
                        text = "KH shipper report"
                    }
                }
            }
        }
        // The enclosing condition ensures one branch above has set text and background color.
        result.add(TagColorModel().apply {
            this.text = text
            this.backgroundColor = backgroundColor
            this.color = textColor
            isSelect = true
            isAction = false
        })
    }
    return result
}

/**
 * A null list skips the loop and yields an empty result; only a null context returns early.
 */
fun MutableList<ReportDTO>?.toTagColorModels(context: Context?): MutableList<TagColorModel> {
    val result = mutableListOf<TagColorModel>();
    if (context == null) return result

    val goodReasons = mutableListOf<ReportDTO>()
    val badReasons = mutableListOf<ReportDTO>()
    this?.forEach {
        // Any type other than exactly "good", including null or empty, goes to the bad group.
        if (StringUtils.isEmpty(it.type) == false && it.type == "good")
            goodReasons.add(it)
        else badReasons.add(it)
    }
    if (goodReasons.isNotEmpty()) {
        result.add(TagColorModel().apply {
            // Joins each report's tenth component with comma separators; for example values A then
            // B give "A, B".
            this.text = goodReasons.toList()
                .fold("", { acc, ref -> if (StringUtils.isEmpty(acc) == false) acc + ", " + ref.component10() else acc + ref.component10() })
            this.backgroundColor = toHex(R.color.colorAccent, context)
            this.color = toHex(R.color.white, context)
            this.isSelect = true
            this.isAction = false
        })
    }
    if (badReasons.isNotEmpty()) {
        result.add(TagColorModel().apply {
            this.text = badReasons.toList()
                .fold("", { acc, ref -> if (StringUtils.isEmpty(acc) == false) acc + ", " + ref.component10() else acc + ref.component10() })
            // The two groups differ only in background: colorAccent for good, colorRed for the
            // rest.
            this.backgroundColor = toHex(R.color.colorRed, context)
            this.color = toHex(R.color.white, context)
            this.isSelect = true
            this.isAction = false
        })
    }

    return result
}
