/*
 * When SOS data arrives, it binds the first entry of the view model's stored SOS page into the
 * fragment.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.data.model.SosInfoPage

internal class SosInfoSelectAction(
    private val fragment: ConversationDetailsV2Fragment
) : (SosInfoPage?) -> Unit {
    override fun invoke(page: SosInfoPage?) {
        // Nothing is bound if the stored page, its data or its first element is null, or if the
        // list is empty.
        if (!fragment.viewModel.sosInfoPage?.data.isNullOrEmpty()) {
            fragment.viewModel.sosInfoPage?.data?.get(0)?.let { sosInfo ->
                fragment.bindFirstSosList(
                    sosInfo
                )
            }
        }
    }
}
