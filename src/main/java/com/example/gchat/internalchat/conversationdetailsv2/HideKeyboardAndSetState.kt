/*
 * Hides the keyboard, then sets the bottom sheet to the given state.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import kotlinx.coroutines.delay

internal suspend fun ConversationDetailsV2Fragment.hideKeyboardAndSetState(state: Int) {
    hideKeyBoard(true)
    // The short wait lets the keyboard hide first; a null behaviour means no state change.
    delay(100)
    mBottomSheetBehavior?.state = state
}
