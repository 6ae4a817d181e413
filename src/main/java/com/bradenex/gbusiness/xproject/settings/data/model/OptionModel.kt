/*
 * Mutable settings holder that combines comment-type selections with print, reply and message
 * flags, each paired with an enable flag, plus message text, selected option strings and images.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class OptionModel(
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
    var enablePrint: Boolean = true,
    var enableReply: Boolean = true,
    var enableMessage: Boolean = true,
    var listSelectOption: ArrayList<String> = arrayListOf(),
    var listImage: ArrayList<ImageItemModel> = arrayListOf(),
)
