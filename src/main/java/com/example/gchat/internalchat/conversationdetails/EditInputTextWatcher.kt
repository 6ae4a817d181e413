/*
 * Routes InputTextWatcher's typing start and stop hooks to the stub's listener as onSendTyping(1)
 * or (0), and on each text change passes the trimmed text to showActionSend.
 */
package com.example.gchat.internalchat.conversationdetails

import androidx.lifecycle.LifecycleCoroutineScope
import com.example.gchat.extension.show

class EditInputTextWatcher(private val stub: ChatDetailBottomStub,scope: LifecycleCoroutineScope
) : InputTextWatcher(scope) {

    // 1 = typing started
    override fun sendTyping() {
        stub.onBottomEventListener?.onSendTyping(1)
    }

    // 0 = typing stopped
    override fun stopTyping() {
        stub.onBottomEventListener?.onSendTyping(0)
    }

    override fun onTextChange(s: String?) {
        // Only hides the close-edit button on empty text; nothing here shows it again.
        if(s.isNullOrEmpty()){
            stub.binding.btnCloseEdit.show(false)
        }
        stub.onBottomEventListener?.showActionSend(s?.trim())
    }


}
