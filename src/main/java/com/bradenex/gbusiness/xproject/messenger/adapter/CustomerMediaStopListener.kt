/*
 * Stop callback attached by CustomerMediaSingleClickListener: once the album view's pulse ends, it
 * requests message actions from the adapter's action listener with the album view as anchor and
 * both trailing flags false.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.AnimationListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

class CustomerMediaStopListener(private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val customerMediaVH: ChannelMessageAdapter.CustomerMediaVH, private val position: Int) :
    AnimationListener.Stop {
    override fun onStop() {
        // Nothing is shown when sendStatus is 0 and the optimize-chat preference is enabled;
        // otherwise the request goes out only if onActionListener is set.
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
