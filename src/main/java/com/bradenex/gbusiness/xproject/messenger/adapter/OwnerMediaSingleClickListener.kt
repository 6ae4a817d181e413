/*
 * Handles a single click on an owner media bubble by running a 300 ms pulse on its album view and,
 * when it stops, handing control to OwnerMediaStopListener with the same message, adapter, holder
 * and position.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.view.View

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.github.florent37.viewanimator.ViewAnimator

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class OwnerMediaSingleClickListener(private val ownerMediaVH: ChannelMessageAdapter.OwnerMediaVH, private val messageDTO: MessageDTO, private val adapter: ChannelMessageAdapter, private val position: Int) :
    OnSingleClickListener() {
    override fun onSingleClick(v: View) {
        // A fresh stop listener is created on every click, carrying the position captured when
        // this click listener was constructed.
        ViewAnimator
            .animate(ownerMediaVH.binding.albumView)
            .onStop(OwnerMediaStopListener(messageDTO, adapter, ownerMediaVH, position))
            .pulse()
            .duration(300)
            .start()
    }

}
