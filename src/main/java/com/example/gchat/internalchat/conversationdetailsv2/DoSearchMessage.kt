/*
 * Runs a message search for a key, or clears the search when the key is null or empty. For a real
 * key, it shows the clear button at once. After one second it opens the bottom search bar, shows
 * progress and passes the key to the current mini chat fragment.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View
import com.example.gchat.extension.show
import com.example.gchat.internalchat.soschat.BaseMiniChatFragment
import kotlinx.coroutines.delay

internal suspend fun ConversationDetailsV2Fragment.doSearchMessage(key: String?) {
    if (key.isNullOrEmpty()) {
        resetSearchData("")
    } else {
        val dto = binding.headerLayout.expandSearchLayout.imageClearTextSearch
        dto.show(true)
        // If the calling coroutine is cancelled during this wait, none of the later steps run.
        delay(1000)
        viewModel.isNeedRefreshData = true
        chatDetailBottomStub.binding.expandSearchLayoutBottom.root.visibility = View.VISIBLE
        chatDetailBottomStub.binding.expandSearchLayoutBottom.expandableLayout.expand()
        displayProgressSearch(true)
        val dtoFragment = currentMiniChatFragment
        // No search is started unless the current mini chat fragment is a BaseMiniChatFragment.
        if (dtoFragment is BaseMiniChatFragment<*>) {
            dtoFragment.searchMessage(key)
        }
    }
}
