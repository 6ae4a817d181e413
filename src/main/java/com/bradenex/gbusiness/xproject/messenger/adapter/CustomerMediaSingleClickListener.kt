/*
 * Handles a single click on a customer media bubble by pulsing its album view for 300 ms, then
 * passing the same message, adapter, holder and position to CustomerMediaStopListener when the
 * pulse ends.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.view.View

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.ViewAnimator

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class CustomerMediaSingleClickListener(private val customerMediaVH: ChannelMessageAdapter.CustomerMediaVH, private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val position: Int) :
    OnSingleClickListener() {
    override fun onSingleClick(v: View) {
        // The position forwarded is the one captured when this click listener was built, not
        // re-read from the holder, so it must be rebound whenever the item moves.
        ViewAnimator
            .animate(customerMediaVH.binding.albumView)
            .onStop(CustomerMediaStopListener(messageDTO, adapter, customerMediaVH, position))
            .pulse()
            .duration(300)
            .start()
    }

}
