/*
 * Stop callback for a customer text bubble that asks the adapter's action listener to show message
 * actions anchored on the message text view once an animation ends.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class CustomerTextClickStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val customerVH: ChannelMessageAdapter.CustomerVH, private val position: Int) : AnimationListener.Stop {
    override fun onStop() {
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        // The fourth argument is always true, while the fifth follows the message: one
        // phonesOccurrenceInfo entry gives true, an empty collection gives false.
        adapter.onActionListener?.showMessageAction(
            customerVH.binding.tvMessage,
            position,
            messageDTO,
            true,
            !messageDTO.phonesOccurrenceInfo.isEmpty()
        )
    }

}
