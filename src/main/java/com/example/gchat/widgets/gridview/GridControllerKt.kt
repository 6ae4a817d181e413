/*
 * Square checks that GridController uses to pick layouts; an empty list passes, and two null
 * dimensions count as equal.
 */
@file:JvmName("GridControllerKt")

package com.example.gchat.widgets.gridview

import com.example.gchat.data.model.Attachment

fun List<Attachment>.checkAllRatio11(): Boolean {
    return find { it.width != it.height } == null
}

// Only the first `limit` attachments are checked.
fun List<Attachment>.checkAllRatio11(limit: Int): Boolean {
    return subList(0, limit.coerceAtMost(this.size)).find { it.width != it.height } == null
}
