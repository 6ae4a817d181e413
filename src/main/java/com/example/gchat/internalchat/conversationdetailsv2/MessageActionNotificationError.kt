/*
 * Callable that shows the received error text in an error dialog built on the details fragment's
 * context.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.bradenex.base.mvvm.GchatMessageDialog

class MessageActionNotificationError(private val detailsFragment: ConversationDetailsV2Fragment) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // requireContext throws if the fragment is not attached when the error arrives.
        GchatMessageDialog.showErrorMessage(detailsFragment.requireContext(), null, error, null)
    }
}
