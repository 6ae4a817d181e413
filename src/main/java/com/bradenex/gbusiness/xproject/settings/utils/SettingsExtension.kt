/*
 * Extension functions for settings models: one turns a comment filter's type string into its
 * display label, and the other decides whether an auto-script has enough configured to count as
 * valid.
 */
package com.bradenex.gbusiness.xproject.settings.utils

import com.bradenex.gbusiness.xproject.settings.data.model.CommentSelectModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant.CommentType

fun CommentSelectModel.getFilterComment(): String {
    // TYPE_ALL and any unrecognised type both give an empty label.
    return when (this.type) {
        CommentType.TYPE_ALL.value -> {
            ""
        }
        CommentType.TYPE_PHONE.value -> {
            "Có SĐT"
        }
        CommentType.TYPE_CODE.value -> {
            "Có mã SP"
        }
        CommentType.TYPE_DEAL.value -> {
            "Đã chốt"
        }
        else -> {
            ""
        }
    }
}

/**
 * Example: with no selected comment type the result is false before the options are checked. With
 * one selected type and an empty listOption the result is true. With one option that has isReply
 * true and an empty message, and no other flag set, the result is false.
 */
fun ScriptAutoModel.isValid(): Boolean {
    val isCheckType = commentTypes.find { it.isSelected }?:run{
        return false
    }
    if(listOption.isNotEmpty()) {
        var optionResult = listOption.find { option ->
            (option.isPrint) ||
                    (option.message.isNotEmpty() && option.isReply) ||
                    ((option.listImage.isNotEmpty() || option.message.isNotEmpty()) && option.isMessage)
        }
        return optionResult != null
    }else {
        return true
    }
}
