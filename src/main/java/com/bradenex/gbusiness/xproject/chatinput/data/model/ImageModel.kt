/*
 * Mutable holder for one selectable media item: unselected but selectable by default, and typed as
 * an image unless set otherwise.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.model

import com.bradenex.gbusiness.xproject.chatinput.utils.Constant

class ImageModel(
    var imageLink: String = "",
    var isSelected: Boolean = false,
    var isEnableSelected: Boolean = true,
    var type: String = Constant.MediaType.TYPE_IMAGE.value,
    var fileId: String = ""
)
