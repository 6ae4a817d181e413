/*
 * Animation stop callback for a customer text bubble that requests message actions from the
 * adapter's action listener, anchored on the holder's text view.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class CustomerTextStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val customerVH: ChannelMessageAdapter.CustomerVH, private val position: Int) : AnimationListener.Stop {
    override fun onStop() {
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        // Unlike CustomerTextClickStopListener, both trailing flags are fixed at true here,
        // whatever phonesOccurrenceInfo holds.
        adapter.onActionListener?.showMessageAction(
            customerVH.binding.tvMessage,
            position,
            messageDTO,
            true, true
        )
    }

}
