/*
 * Counts the selected posts in postList on the IO dispatcher, then passes that count to onResult.
 */
package com.bradenex.ghtk1001.data.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostListVM.getCountSelectionPostCoroutine(
    onResult: (Int) -> Unit
) {
    val count = withContext(Dispatchers.IO) {
        postList.filter { it.isSelected }.size
    }
    onResult(count)
}
