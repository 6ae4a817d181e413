/*
 * Sets every post in the list to selected or unselected on the IO dispatcher, then reports the
 * full list size or zero.
 */
package com.bradenex.ghtk1001.data.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostListVM.selectAllPost(
    isSelected: Boolean,
    onResult: (Int) -> Unit
) {
    withContext(Dispatchers.IO) {
        postList.forEach { it.isSelected = isSelected }
    }
    val selectCount = if (isSelected) postList.size else 0
    onResult(selectCount)
}
