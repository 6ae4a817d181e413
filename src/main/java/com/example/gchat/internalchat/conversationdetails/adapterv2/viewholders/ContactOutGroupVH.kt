/*
 * Outgoing variant of the shared-contact group message that reuses the ContactGroupVH layout.
 * Once, at construction, it hides the sender avatar, sender info, arrow and divider. It also moves
 * the bubble, the removed-message text and the reaction list to the parent's end edge. Because
 * these changes are made in init, each holder is set up only once, and every later bind keeps
 * them.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageShareContactInGroupV2Binding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IShareContactAction

class ContactOutGroupVH(
    bindingItem: ItemMessageShareContactInGroupV2Binding,
    shareContactAction: IShareContactAction?,
    adapter: MessageAdapter?
) : ContactGroupVH(bindingItem, shareContactAction, adapter) {
    init {
        setupPositionLayout()
    }

    private fun setupPositionLayout() {
        bindingItem.avatarSenderCi.visibility = View.GONE
        bindingItem.senderInforRl.visibility = View.GONE
        bindingItem.rightArrowIv.visibility = View.GONE
        // Removing END_OF is needed, or RelativeLayout would keep placing the container after the
        // avatar, against ALIGN_PARENT_END.
        val userProfilesRvLayoutParams = bindingItem.llContainer.layoutParams as RelativeLayout.LayoutParams
        userProfilesRvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        userProfilesRvLayoutParams.removeRule(RelativeLayout.END_OF)
        userProfilesRvLayoutParams.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        bindingItem.llContainer.layoutParams = userProfilesRvLayoutParams

        bindingItem.divider.visibility = View.GONE

        // Gives the removed-message text the same end alignment by editing the params object the
        // view already holds.
        val removeMessageTvRvLayoutParams = bindingItem.removeMessageTv.layoutParams as RelativeLayout.LayoutParams
        removeMessageTvRvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        removeMessageTvRvLayoutParams.removeRule(RelativeLayout.END_OF)
        removeMessageTvRvLayoutParams.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        bindingItem.divider.visibility = View.GONE

        val reactionLayoutParams = bindingItem.reactionRv.layoutParams as RelativeLayout.LayoutParams
        reactionLayoutParams.apply {
            // The reaction list gets dp_35 of start margin and dp_10 at the end, then is pinned to
            // the end edge like the bubble.
            marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_10)
            marginStart = itemView.resources.getDimensionPixelSize(R.dimen.dp_35)

            removeRule(RelativeLayout.END_OF)
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        bindingItem.reactionRv.layoutParams = reactionLayoutParams
    }
}
