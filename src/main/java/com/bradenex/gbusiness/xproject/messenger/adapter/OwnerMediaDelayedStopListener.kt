package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

class OwnerMediaDelayedStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerMediaVH: ChannelMessageAdapter.OwnerMediaVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // This listener does not read the optimize-chat preference, so sendStatus 0 always
        // suppresses the menu, whatever the preference holds.
        if(messageDTO.sendStatus == 0){
            return
        }
        adapter.onActionListener?.showMessageAction(
            ownerMediaVH.binding.albumView,
            position,
            messageDTO,
            false, false
        )
    }

}
