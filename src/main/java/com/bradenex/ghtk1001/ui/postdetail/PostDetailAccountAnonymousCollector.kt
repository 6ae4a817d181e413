/*
 * A flow collector that passes each non-null Author to the fragment's updateAccountAnonymous; null
 * emissions are dropped and change nothing.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.bradenex.shopservice.data.model.campaign.Author

import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailAccountAnonymousCollector(private val fragment: PostDetailFragment) : FlowCollector<Author?> {
    override suspend fun emit(value: Author?) {
        value?.let { fragment.updateAccountAnonymous(it) }
    }
}
