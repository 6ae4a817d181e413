/*
 * Runs when a reaction button's animation ends. It looks up the message at the given position in
 * the view model's message list and toggles that reaction through the view model. It then closes
 * the reaction dialog. The result of either request goes back to the fragment's local message list
 * through the react or unreact callback.
 */
package com.example.gchat.internalchat.minichat

import android.view.animation.Animation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.belmerel.fbreaction.ReactButton
import gchat.ghtk.gservice.service.v2.Resource

class ReactionAnimationListener(
    private val fragment: MiniChatFragment,
    private val position: Int,
    private val reactButton: ReactButton?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {


        // The safe cast yields null if the live data holds no Resource. The position must be a
        // valid index into the list.
        val textMessage =
            (fragment.viewModel.messagesLiveData.value as? Resource<ArrayList<TextMessage>>)?.data?.get(
                position
            )

        // An existing reaction of the same type is removed, otherwise a new one is added
        val reactionDTO = textMessage?.reactionDTOS?.find {
            it.reaction == (reactButton?.reactType?.name ?: "")
        }
        // A match on the reaction name means the user already reacted with this type.
        if (reactionDTO != null) {
            fragment.viewModel.unReactionMessage(
                reactButton,
                textMessage,
                ReactionUnreactCallback(fragment)
            )
        } else {
            fragment.viewModel.reactionMessage(
                reactButton,
                textMessage,
                ReactionReactCallback(fragment)
            )
        }
        // The dialog is closed straight away, without waiting for the reaction request to finish.
        fragment.reactionDialog?.dismiss()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
