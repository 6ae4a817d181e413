/*
 * List row wrapping a post or a comment, with its item type, level and view flags.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

class DetailPostModel(
    var post: PostCommentNewModel?,
    var comment: CommentNewModel?, var type: ItemType = ItemType.COMMENT, var levelItem: LevelType = LevelType.ONE,
    var isSelected: Boolean = false,
    var isShowLoadCommentTop: Boolean = false
)
