/*
 * Sends the chosen location together with a room to the fragment's callback, then dismisses the
 * dialog; the other select actions here pass a null room instead.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.data.model.appointment.Room
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

internal class SearchLocationRoomSelectAction(
    private val fragment: SearchLocationDialogFragment,
    private val location: LocationDetail,
    private val room: Room
) : () -> Unit {
    override fun invoke() {
        fragment.callback?.invoke(location, room)
        fragment.dismissAllowingStateLoss()
    }
}
