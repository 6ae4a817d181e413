/*
 * Mutable automatic-script rule holding open and show flags, comment-type selections, print, reply
 * and message actions, and nested OptionModel entries in listOption.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant

class ScriptAutoModel(
    var isOpen: Boolean = true,
    var commentTypes: MutableList<CommentSelectModel> = mutableListOf(
        CommentSelectModel(
            type = SettingsConstant.CommentType.TYPE_DEAL.value,
        ),
        CommentSelectModel(
            type = SettingsConstant.CommentType.TYPE_PHONE.value,
        ),
        CommentSelectModel(
            type = SettingsConstant.CommentType.TYPE_CODE.value,
        )
    ),
    var isPrint: Boolean = false,
    var isReply: Boolean = false,
    var isMessage: Boolean = false,
    var message: String = "",
    var listOption: ArrayList<OptionModel> = arrayListOf(),
    var isShow: Boolean = true,
)
