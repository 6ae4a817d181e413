/*
 * Converts three server sources into tag chip models: conversation tags, a customer color-flag
 * summary and a list of reports. Each extension builds and returns a new mutable list, which is
 * empty when the receiver is null. Chip colors come from Android color resources, which toHex
 * turns into hex strings that TagColorVH later reads back with Color.parseColor. The tag converter
 * adds one chip per tag, the color converter at most two and the report converter at most two.
 */
@file:JvmName("DisplayTagModelKt")

package com.example.gchat.widgets.tag

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.ui.Utils.StringUtils

/**
 * Keeps input order and marks every chip as TAG. The text and background colors are copied as the
 * tag supplies them.
 */
fun List<Tag>?.toDisplayModel(): MutableList<DisplayTagModel> {
    return mutableListOf<DisplayTagModel>().also { list ->
        this?.run {
            for (tag in this) {
                DisplayTagModel().also {
                    it.id = tag.tagId
                    it.name = tag.tagName
                    it.color = tag.tagColor
                    it.bgColor = tag.backgroundTagColor
                    it.type = TagType.TAG
                }.also { list.add(it) }
            }
        }
    }
}

fun ColorDTO?.toDisplayModel(context: Context): MutableList<DisplayTagModel> {
    return mutableListOf<DisplayTagModel>().also { list ->
        this?.run {
            // The local copies shadow the receiver's nullable flags. Only an explicit true sets
            // them, so null and false both count as unset.
            var isRed = false
            var isSuperRed = false
            var isPurple = false
            var isYellow = false
            var isBlue = false
            if(this.isRed == true) {
                isRed = true
            }
            if(this.isSuperred == true) {
                isSuperRed = true
            }
            if(this.isPurple == true) {
                isPurple = true
            }
            if(this.isYellow == true) {
                isYellow = true
            }
            if(this.isBlue == true) {
                isBlue = true
            }
            // The blue chip does not depend on the other flags and is always added first when
            // present.
            if(isBlue) {
                DisplayTagModel().also {
                    it.name = "KH tin cậy"
                    it.bgColor = toHex(R.color.colorAccent, context)
                    it.color = toHex(R.color.white, context)
                    it.type = TagType.COLOR
                }.also { list.add(it) }
            }
            // Only one chip is added for these four flags, chosen in the order purple, red, super
            // red, yellow. For example, isRed and isYellow both true yield only the color_red
            // chip.
            if(isPurple || isRed || isSuperRed || isYellow) {
                // These empty starting values are always replaced, because the enclosing condition
                // guarantees that one branch below matches.
                var bgColor = ""
                var nameTag = ""
                val color = toHex(R.color.white, context)
                if(isPurple) {
                    bgColor = toHex(R.color.color_purple, context)
                    nameTag = "KH 10 đơn chỉ nhận 1"
                } else if(isRed) {
                    bgColor = toHex(R.color.color_red, context)
                    nameTag = "KH 5 đơn chỉ nhận 1"
                } else if(isSuperRed) {
                    bgColor = toHex(R.color.color_super_red, context)
                    nameTag = "KH khó giao"
                } else if(isYellow) {
                    bgColor = toHex(R.color.color_yellow, context)
                    nameTag = "KH shipper report"
                }
                DisplayTagModel().also {
                    it.name = nameTag
                    it.bgColor = bgColor
                    it.color = color
                    it.type = TagType.COLOR
                }.also { list.add(it) }
            }
        }
    }
}

/**
 * Converts a resource to an ARGB int and writes it in hex without zero padding. Opaque white gives
 * "#ffffffff", but an alpha below 0x10 yields fewer than eight digits.
 */
fun toHex(@ColorRes colorID: Int, context: Context): String {
    return "#" + Integer.toHexString(ContextCompat.getColor(context, colorID))
}

/**
 * Splits reports into a good group and a bad group, then turns each non-empty group into one chip.
 * The good chip comes first.
 */
fun List<ReportDTO>?.toDisplayModel(context: Context): MutableList<DisplayTagModel> {
    return mutableListOf<DisplayTagModel>().also { list ->
        this?.run {
            val listGoodReport = mutableListOf<ReportDTO>()
            val listBadReport = mutableListOf<ReportDTO>()
            for (report in this) {
                // Only a type equal to "good" counts as good. Null, empty or any other type goes
                // to the bad group.
                if(!StringUtils.isEmpty(report.type) && report.type == "good") {
                    listGoodReport.add(report)
                } else {
                    listBadReport.add(report)
                }
            }
            if(listGoodReport.isNotEmpty()) {
                val nameTag = StringBuilder()
                for (report in listGoodReport) {
                    // component10() supplies the text shown for each report.
                    val message = report.component10()
                    // A separator is added only once the builder holds text, so messages "A" and
                    // "B" become "A, B" with no leading comma.
                    if(!StringUtils.isEmpty(nameTag.toString())) {
                        nameTag.append(", ")
                    }
                    nameTag.append(message)
                }
                DisplayTagModel().also {
                    it.name = nameTag.toString()
                    it.bgColor = toHex(R.color.colorAccent, context)
                    it.color = toHex(R.color.white, context)
                    it.type = TagType.GOOD_REPORT
                }.also { list.add(it) }
            }
            if(listBadReport.isNotEmpty()) {
                val nameTag = StringBuilder()
                for (report in listBadReport) {
                    val message = report.component10()
                    if(!StringUtils.isEmpty(nameTag.toString())) {
                        nameTag.append(", ")
                    }
                    nameTag.append(message)
                }
                DisplayTagModel().also {
                    it.name = nameTag.toString()
                    it.bgColor = toHex(R.color.colorRed, context)
                    it.color = toHex(R.color.white, context)
                    // The bad group uses colorRed and the BAB_REPORT type, unlike the good group's
                    // colorAccent and GOOD_REPORT.
                    it.type = TagType.BAB_REPORT
                }.also { list.add(it) }
            }
        }
    }
}
