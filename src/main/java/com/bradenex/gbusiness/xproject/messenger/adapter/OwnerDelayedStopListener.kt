/*
 * Animation stop callback for an owner message that requests message actions anchored on the
 * holder's card view, passing true for both trailing flags.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class OwnerDelayedStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerVH: ChannelMessageAdapter.OwnerVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // Skips the request when sendStatus is 0 and the optimize-chat preference is on; a null
        // onActionListener also yields nothing.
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
