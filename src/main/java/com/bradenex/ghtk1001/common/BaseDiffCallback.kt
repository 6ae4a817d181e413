/*
 * Adapts DiffUtil.Callback to a position-based form. Sizes come from the two stored lists, and the
 * identity and content checks are forwarded to subclass methods that compare items by their old
 * and new indexes. BaseAdapter.updateDataWithDiffUtil obtains one through getDiffUtilCallback.
 */
package com.bradenex.ghtk1001.common

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<D>(
    protected var oldList: List<out D>,
    protected var newList: List<out D>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSameItem(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSameContentItem(oldItemPosition, newItemPosition)
    }

    abstract fun isSameContentItem(oldItemPosition: Int, newItemPosition: Int): Boolean

    abstract fun isSameItem(oldItemPosition: Int, newItemPosition: Int): Boolean

}
