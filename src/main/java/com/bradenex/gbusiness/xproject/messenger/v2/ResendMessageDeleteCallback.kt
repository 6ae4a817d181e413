/*
 * Completes the delete of a message whose send failed. On failure it shows an error dialog with
 * the returned message. On success it shows a toast and removes the item at the stored position
 * from the view model list and the adapter.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.widget.Toast

internal class ResendMessageDeleteCallback(private val owner: ChannelMessageDetailsFragment, private val position: Int): (Boolean, String)->Unit {
    override fun invoke(success: Boolean, message: String) {
        if (!success) {
            owner.showErrorMessage("Oops!", message, null)
        } else {
            Toast.makeText(owner.requireContext(), "Đã xoá tin nhắn thành công!", Toast.LENGTH_LONG).show()
            if (owner.mViewModel.getMessageDTOS().isNotEmpty()) {
                owner.mViewModel.getMessageDTOS().removeAt(position)
                owner.messageAdapter?.notifyItemRemoved(position)
                owner.messageAdapter?.itemCount?.let {
                    // Rows after the removed one are rebound so their positions are updated.
                    owner.messageAdapter?.notifyItemRangeChanged(position, it)
                }
            }
        }
    }
}
