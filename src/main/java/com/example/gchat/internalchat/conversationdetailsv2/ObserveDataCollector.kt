/*
 * Collects Conversation values from a flow and binds partner data into the details fragment for
 * each one. Each emission reads a parent id from the view model, records the conversation id if
 * none is stored yet, then picks one of two binding methods.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.internalchatmodels.Conversation

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCollector(private val detailsFragment: ConversationDetailsV2Fragment) : FlowCollector<Conversation> {
    override suspend fun emit(value: Conversation) {
        // A non-empty parentPageId wins; otherwise the stored conversation's channelParentId is
        // used, or an empty string when the conversation or that field is null.
        val channelParentId =
            if (detailsFragment.viewModel.parentPageId.isNullOrEmpty()) {
                detailsFragment.viewModel.conversation?.channelParentId ?: ""
            } else {
                detailsFragment.viewModel.parentPageId
            }

        // Set only while blank, so later emissions keep the first conversation id seen.
        if (detailsFragment.viewModel.conversationIdOriginal.isBlank()) {
            detailsFragment.viewModel.conversationIdOriginal = value.conversationID
        }

        // Only the exact string "27" selects bindPartnerTags; an empty string or any other value
        // falls to bindPartnerInfo.
        if (channelParentId.equals("27")) {
            detailsFragment.bindPartnerTags(value.partner, value.tags)
        } else {
            detailsFragment.bindPartnerInfo(value.partner, value.tags)
        }
    }
}
