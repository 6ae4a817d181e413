/*
 * Stop callback for an owner message that asks the adapter's action listener to show message
 * actions anchored on the holder's card view, with both trailing flags true.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class OwnerClickStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerVH: ChannelMessageAdapter.OwnerVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // A status of 0 while the optimize-chat preference is on returns before any request, so no
        // actions appear for that message.
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        adapter.onActionListener?.showMessageAction(
            ownerVH.binding.cardView,
            position,
            messageDTO,
            true, true
        )
    }

}
