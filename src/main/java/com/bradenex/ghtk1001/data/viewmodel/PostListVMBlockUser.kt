/*
 * Asks repo to block a user and calls onResult only when the response data is true, so a null
 * userId does nothing.
 */
package com.bradenex.ghtk1001.data.viewmodel

internal suspend fun PostListVM.blockUserCoroutine(
    userId: String?,
    onResult: () -> Unit
) {
    val response = userId?.let {
        repo.blockUser(it)
    }

    if (response?.data == true) {
        onResult()
    }
}
