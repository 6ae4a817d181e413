/*
 * Stop callback for an owner message holder that, once its animation ends, requests message
 * actions anchored on the card view with both trailing flags true.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class OwnerStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerVH: ChannelMessageAdapter.OwnerVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // The request is dropped for sendStatus 0 while the optimize-chat preference is on, and
        // also whenever onActionListener is null.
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
