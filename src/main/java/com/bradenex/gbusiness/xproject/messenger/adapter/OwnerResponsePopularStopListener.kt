/*
 * Animation stop callback for an owner reply holder of the popular-question type that requests
 * message actions from the adapter's action listener, anchored on that holder's card view.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class OwnerResponsePopularStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val ownerResponsePopuarQUestionVH: ChannelMessageAdapter.OwnerResponsePopuarQUestionVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // With sendStatus 0 and the optimize-chat preference on, nothing is shown; otherwise both
        // trailing flags go through as true, as in OwnerStopListener.
        if(messageDTO.sendStatus == 0 && SharedPrefGChat.getValueOptimizeChat()){
            return
        }
        adapter.onActionListener?.showMessageAction(
            ownerResponsePopuarQUestionVH.binding.cardView,
            position,
            messageDTO,
            true, true
        )
    }

}
