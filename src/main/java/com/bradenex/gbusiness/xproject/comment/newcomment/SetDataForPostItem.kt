/*
 * After a half-second pause, calls setDataList on the view holder of each row between the first
 * and last visible positions.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PostNewCommentAdapter

import kotlinx.coroutines.delay

suspend fun setDataForPostItem(recyclerView: RecyclerView) {
    delay(500)
    // With no layout manager both positions are null and nothing runs; any non-linear layout
    // manager makes this cast throw.
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
    val firstVisible = layoutManager?.findFirstVisibleItemPosition()
    val lastVisible = layoutManager?.findLastVisibleItemPosition()

    if (firstVisible != null && lastVisible != null) {
        for (i in firstVisible..lastVisible) {
            // Positions with no bound holder are skipped; for example, an empty list gives -1..-1,
            // which finds no holder. Every holder found is cast to VH.
            if (recyclerView.findViewHolderForAdapterPosition(i) == null) {
                continue
            }

            val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(i)
            (currentViewHolder as PostNewCommentAdapter.VH).setDataList()
        }
    }
}
