/*
 * Forwards to the fragment's checkRecordCallback, passing the Fragment held in a shared
 * Ref.ObjectRef.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

internal class RecordAudioCheckCallback1(private val conversation: ConversationDetailsV2Fragment, private val fragmentRef: Ref.ObjectRef<Fragment?>): () -> Unit {
    override fun invoke() {
        // The ref is read when this runs, not when it is built, so the last stored Fragment is
        // passed, and that may be null.
        conversation.checkRecordCallback(fragmentRef.element)
    }
}
