/*
 * Click handler that deletes the selected messages, and only acts when the fragment is a
 * BaseMiniChatFragment.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View

import androidx.fragment.app.Fragment

import com.example.gchat.internalchat.soschat.BaseMiniChatFragment

class RemoveClickAction(private val fragment: Fragment) : (View) -> Unit {
    override fun invoke(it: View) {
        (fragment as? BaseMiniChatFragment<*>)?.deleteMultipleSelectionMsg()
    }
}
