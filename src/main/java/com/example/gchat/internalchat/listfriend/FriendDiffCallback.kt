/*
 * A DiffUtil callback that compares two friend lists and treats rows with the same friendKey as
 * the same item. If newList is omitted, it defaults to empty, so the diff removes every old row.
 */
package com.example.gchat.internalchat.listfriend

import androidx.recyclerview.widget.DiffUtil
import com.example.gchat.data.remote.dto.FriendDTO

class FriendDiffCallback(
    private val oldList: List<FriendDTO>,
    private val newList: List<FriendDTO> = arrayListOf()) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].friendKey == newList[newItemPosition].friendKey
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * The whole item is compared, so a change to any field rebinds the existing row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
