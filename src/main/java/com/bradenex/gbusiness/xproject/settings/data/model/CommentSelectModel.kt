/*
 * Mutable holder for one comment type's selected and enabled flags.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

class CommentSelectModel(
    var isSelected: Boolean = false,
    var isEnable: Boolean = true,
    var type: String = ""
)
