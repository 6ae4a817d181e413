package com.example.gchat.internalchat.emaillist

import androidx.recyclerview.widget.DiffUtil
import com.example.gchat.internalchat.emaillist.model.Email
import java.util.ArrayList

/**
 * With the default empty newList, the diff reports every old item as removed.
 */
class EmailDiffCallback(private val oldList: List<Email>, private val newList: List<Email> = ArrayList()) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Rows are the same email when their ids match.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The whole email is compared, so a change to any field on the same id produces a change
        // update.
        return oldItem == newItem
    }
}
