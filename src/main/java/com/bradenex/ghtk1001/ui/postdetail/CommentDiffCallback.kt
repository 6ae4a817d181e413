/*
 * Tells a list diff which entries are comments and whether their content changed. Each position is
 * cast to Comment, and anything else becomes null. Identity is compared by id and content by the
 * comment text.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.example.gchat.data.model.Comment
import com.bradenex.ghtk1001.common.BaseDiffCallback

class CommentDiffCallback(
    oldList: List<Any>,
    newList: List<Any>
) : BaseDiffCallback<Any>(oldList, newList) {
    /**
     * A non-Comment entry yields null on both sides, so two such entries compare equal here and in
     * the content check.
     */
    override fun isSameItem(oldItemPosition: Int, newItemPosition: Int): Boolean =
        getCommentOld(oldItemPosition)?.id == getCommentNew(newItemPosition)?.id

    /**
     * Only the text is compared, so a change to other Comment fields does not mark the item as
     * changed.
     */
    override fun isSameContentItem(oldItemPosition: Int, newItemPosition: Int): Boolean =
        getCommentOld(oldItemPosition)?.content == getCommentNew(newItemPosition)?.content

    private fun getCommentOld(pos: Int): Comment? =
        (oldList[pos] as? Comment)


    private fun getCommentNew(pos: Int): Comment? =
        (newList[pos] as? Comment)

}
