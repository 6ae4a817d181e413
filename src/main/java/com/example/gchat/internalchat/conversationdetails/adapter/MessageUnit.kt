/*
 * Decides whether a chat message row shows its sender's name and avatar by comparing the current
 * message with the next one. showInfoSender hides both when the next message has the same sender
 * id, falls on the same day and isShowTime finds no time break. Otherwise it shows the avatar and,
 * outside "direct" conversations, the name, with showAvatarSender loading the avatar image.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.utils.TimeUtils

object MessageUnit {
    fun showInfoSender(
        ivSender: AvatarView?,
        pos: Int,
        max: Int,
        tvSender: FullNameView?,
        current: TextMessage?,
        next: TextMessage?
    ) {

        var avatar: String? = null
        var fullname = ""
        // show info sender
        if (next == null) {
                // When there is no next message, the sender info is always shown, and "direct"
                // conversations get only the avatar, never the name.
                if (current?.typeConversation == "direct") {
                    tvSender?.visibility = View.GONE
                    tvSender?.bindData("", null)
                } else {
                    tvSender?.visibility =
                        View.VISIBLE
                    tvSender?.bindData(current?.sender?.fullname, current?.sender?.propertyList)
                }
                ivSender?.visibility = View.VISIBLE
                avatar = current?.sender?.avatar
                fullname = current?.sender?.fullname ?: ""
                showAvatarSender(
                    ivSender,
                    avatar,
                    fullname
                )

        } else{
            // For example, the same sender on the same day with no time break reported by
            // isShowTime takes the hidden branch.
            if ((

                        ((current?.sender?.id == next.sender.id)

                            && !TimeUtils.isDifferentDay(current?.timeLeft, next.timeLeft)

                            && !(isShowTime(pos, max, current, next)))

                                )
            ) {
                tvSender?.bindData("", null)
                // INVISIBLE keeps the avatar's layout space, while the name view is removed with
                // GONE.
                ivSender?.visibility = View.INVISIBLE
                tvSender?.visibility = View.GONE
            } else {
                if (current?.typeConversation == "direct") {
                    tvSender?.visibility = View.GONE
                    tvSender?.bindData("", null)
                } else {
                    tvSender?.visibility =
                        View.VISIBLE
                    tvSender?.bindData(current?.sender?.fullname, current?.sender?.propertyList)
                }
                ivSender?.visibility = View.VISIBLE
                avatar = current?.sender?.avatar
                fullname = current?.sender?.fullname ?: ""
                showAvatarSender(
                    ivSender,
                    avatar,
                    fullname
                )
            }

        }
    }

    /**
     * Reports a break only when pos is below max - 1 and either TimeUtils.intoTime returns false
     * for the 30-minute window (30 * 60 * 1000 = 1,800,000 ms) or the times fall on different
     * days. At pos = max - 1 it is always false.
     */
    private fun isShowTime(pos: Int, max: Int, message: TextMessage?, nextMessage: TextMessage?): Boolean {
        return pos < max - 1 && nextMessage?.timeLeft.let {
            !TimeUtils.intoTime(it, message?.timeLeft, 30 * 60 * 1000L) ||
                    TimeUtils.isDifferentDay(message?.timeLeft, it)
        }
    }

    fun showAvatarSender(image: AvatarView?, url: String?, fullName: String) {
        if (image == null) return
        // A null url leaves the view unchanged, so it keeps whatever avatar it last showed.
        url?.let { image.setAvatar(it, fullName) }

    }

}
