/*
 * Animation stop callback for a customer media item that asks the adapter's action listener to
 * show message actions anchored on the holder's album view, with both trailing boolean arguments
 * false.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class CustomerMediaDelayedStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val customerMediaVH: ChannelMessageAdapter.CustomerMediaVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // Status 0 combined with the optimize-chat preference suppresses the call; a null
        // onActionListener also makes it a no-op through the safe call.
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        adapter.onActionListener?.showMessageAction(
            customerMediaVH.binding.albumView,
            position,
            messageDTO,
            false, false
        )
    }

}
