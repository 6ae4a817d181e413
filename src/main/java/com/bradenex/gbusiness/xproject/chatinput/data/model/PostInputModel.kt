/*
 * Mutable holder for one post and its attached media list. Every property has a default, so an
 * instance can be created empty and filled in field by field, with created starting at zero.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.model

import com.bradenex.gbusiness.xproject.chatinput.utils.Constant

class PostInputModel(
    var id: String = "",
    var imageLink: String = "",
    var title: String = "",
    var pageName: String = "",
    var pageAvatar: String = "",
    var time: String = "",
    var type: Constant.PostType = Constant.PostType.TYPE_NORMAL,
    var isSelected: Boolean = false,
    var imageModelList: MutableList<ImageModel> = mutableListOf(),
    var score: String = "",
    var linkPost: String = "",
    var is1001Post: Boolean = false,
    var created: Long = 0
)
