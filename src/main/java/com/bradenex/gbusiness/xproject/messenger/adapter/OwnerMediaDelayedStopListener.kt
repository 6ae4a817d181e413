/*
 * Animation stop callback for an owner media item that asks the adapter's action listener to show
 * message actions anchored on the album view, mirroring OwnerMediaStopListener argument for
 * argument.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class OwnerMediaDelayedStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerMediaVH: ChannelMessageAdapter.OwnerMediaVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // Same gate as OwnerMediaStopListener: status 0 with the optimize-chat preference on
        // skips the menu.
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        // Both trailing flags are false here, the same as the customer media listeners and unlike
        // the owner text listeners, which pass true; a null listener skips the call.
        adapter.onActionListener?.showMessageAction(
            ownerMediaVH.binding.albumView,
            position,
            messageDTO,
            false, false
        )
    }

}
