/*
 * Fetches the number of pinned posts for the current status and zone.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.data.model.PostTypeFilter

internal suspend fun PostListVM.getPinPostCount() =
    repo.getCountPost(statusPost.value, zone, PostTypeFilter.PIN.value)
