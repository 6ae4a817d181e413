/*
 * Lets DiffUtil compare two UserEmail lists, treating entries with the same id as the same item
 * and using email equality to decide whether its content changed.
 */
package com.example.gchat.internalchat.sendemail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gchat.internalchat.sendemail.model.UserEmail

/**
 * When newList is left at its default, an empty ArrayList, every old entry is reported as removed.
 */
class EmailDiffCallback(
    private val oldList: List<UserEmail>,
    private val newList: List<UserEmail> = ArrayList()
) : DiffUtil.Callback() {
    /**
     * Identity depends only on id, so an entry whose email changes is updated, not removed and
     * inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.get(oldItemPosition).email == newList.get(newItemPosition).email
    }
}
