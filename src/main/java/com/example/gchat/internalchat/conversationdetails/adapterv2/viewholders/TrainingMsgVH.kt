/*
 * Renders one incoming training message in the chat list and routes taps on it. A full bind
 * through onBindData(TextMessage) draws the time divider, the text or the removed placeholder, the
 * training button and the sender info. The payload overload redraws only the highlight, the seen
 * list or the button. Click handlers set up in init look the message up from the adapter at tap
 * time, so they follow view recycling.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.TrainingMessage
import com.example.gchat.data.model.TypeTrainingMessage
import com.example.gchat.databinding.ItemMessageTrainingInBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.setTextColor
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.ITrainingAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage

/**
 * Both action callbacks are nullable; when they are null, taps on mentions, phones, seen avatars
 * or the training button do nothing.
 */
open class TrainingMsgVH(
    protected val bindingItem: ItemMessageTrainingInBinding,
    private val messageAction: IMessageAction?,
    private val trainingAction: ITrainingAction?,
    adapter: MessageAdapter?,
) :
    BaseMessageVH(bindingItem.root, adapter) {
    private val seenAdapter: UserSeenAdapterV2 = UserSeenAdapterV2()
    /**
     * A nullable protected var so a subclass can replace the time layout; when it is null,
     * onBindData passes null views to isShowTimeLine.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = bindingItem.vsMessageTime

    init {
        initSeenAdapter(bindingItem.rcMessageItmSeen, seenAdapter.adapter)
        // The message is looked up by layoutPosition when the seen list is tapped, so the list
        // shows the users of the message currently bound.
        seenAdapter.setOnClick {
            val message = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(
                message.userSeenV3s,
                bindingItem.rcMessageItmSeen,
                message.id
            )
        }

        // A tap acts only while status is 0: TEST starts a test, ROLL_UP calls roll-up and any
        // other type does nothing. The grey colour alone does not block taps, so this check is
        // what stops a repeat action.
        bindingItem.tvMessageTrainingItmAction.setOnClickListener {
            val currentMsg = mAdapter.getItemPosition(layoutPosition)
            val message = (currentMsg?.training)
            // Status 0: the training action has not been done yet
            if (message != null && message.status == 0) {
                if (message.type == TypeTrainingMessage.TEST.value) {
                    trainingAction?.startTest(currentMsg)
                } else if (message.type == TypeTrainingMessage.ROLL_UP.value) {
                    trainingAction?.rollupClass(currentMsg)
                }
            }
        }
    }

    override fun onBindData(data: TextMessage?) {
        val bindingTimeRoot = bindingTime?.root
        val bindingTimeTvMessageTime = bindingTime?.tvMessageTime
        val bindingTimeVMessageTimeLineLeft = bindingTime?.vMessageTimeLineLeft
        val bindingTimeVMessageTimeLineRight = bindingTime?.vMessageTimeLineRight
        // The next item (bindingAdapterPosition + 1) is passed so the divider and the sender info
        // can depend on the following message; for example, at position 4 the view compares with
        // item 5.
        isShowTimeLine(
            viewRoot = bindingTimeRoot,
            tvTime = bindingTimeTvMessageTime,
            vLineLeft = bindingTimeVMessageTimeLineLeft,
            vLineRight = bindingTimeVMessageTimeLineRight,
            pos = bindingAdapterPosition,
            max = mAdapter?.itemCount ?: 0,
            message = data,
            nextMessage = mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        val contentString = data?.content
        // Only a message known not to be deleted gets its text and button. A null or deleted
        // message puts its content, or empty text, in the removed label.
        if (data?.isHasDelete == false) {
            val trainingMessage = data.training
            bindContent(data)
            bindContentTraining(trainingMessage)
        } else {
            bindingItem.tvMessageItmRemove.text = contentString ?: ""
        }
        showInfoSender(
            ivSender = bindingItem.ivMessageItmAvatar,
            pos = bindingAdapterPosition,
            max = mAdapter?.itemCount ?: 0,
            tvSender = bindingItem.tvMessageItmUserName,
            current = data,
            next = mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )

    }

    override fun onBindData(payloads: MutableList<Any>?) {
        val data = mAdapter.getItemPosition(layoutPosition)
        // Only the first payload is read; any later ones are ignored, and a missing or unknown
        // first payload changes nothing.
        val firstPayload = payloads?.firstOrNull()
        if (firstPayload == "PAYLOAD_HIGH_LIGHT_MESSAGE") {
            highLightMessage(bindingItem.llMessageBodyItm, data.isHighLight)
        } else if (firstPayload == "PAYLOAD_SEEN_MESSAGE") {
            bindSeenData(
                bindingItem.rcMessageItmSeen,
                seenAdapter,
                mAdapter.isShowSeenMsg,
                data?.userSeenV3s ?: arrayListOf()
            )
        } else if (firstPayload == "PAYLOAD_TRAINING_MESSAGE_SUBMIT_TEST") {
            val trainingMessage = (data.training)
            bindContentTraining(trainingMessage)
        } else if (firstPayload == "PAYLOAD_UPDATE_MESSAGE_API") {
            // An API update re-runs the full bind with the adapter's current message.
            onBindData(data)
        }
    }

    private val onClickText: (SpecialContent, View) -> Unit = { specialContent, view ->
        when (specialContent.type) {
            "MENTION" -> {
                val message = mAdapter.getItemPosition(layoutPosition)
                // Every @ is stripped and the name is matched against the mentioned users by exact
                // full name; with no match nothing opens.
                val contentTmp = specialContent.value?.replace("@", "")
                val userDto = message.mentionsUser.firstOrNull { user ->
                    user.fullname == contentTmp
                }
                if (userDto != null) messageAction?.showChannelInfo(
                    userDto,
                    message.typeConversation ?: ""
                )
            }
            "LINK" -> {
                // The link is re-wrapped with type "link", and with an empty value when the span
                // had none.
                mAdapter.actionListener.doSelectLink(
                    view,
                    false,
                    SpecialContent(specialContent.value ?: "", "link")
                )
            }
            "PHONE" -> {
                messageAction?.onClickPhone(view, specialContent.value!!)
            }
            else -> {

            }
        }
    }

    private fun bindContent(data: TextMessage) {
        val contentText = detectLinkAndTagMessage(
            data,
            data.isOutMsg,
            onClickText
        )
        // The clickable text is built before this check, so it is built even when the view ends up
        // hidden.
        if (data.content.isNullOrEmpty()) {
            bindingItem.tvMessageTrainingItmContent.visibility = View.GONE
        } else {
            bindingItem.tvMessageTrainingItmContent.visibility = View.VISIBLE
            // Highlight the search keyword when this message is a search result
            if (mAdapter.messageSearchMap.containsKey(data.id)) {
                if (mAdapter.keySearch.isNotEmpty()) {
                    bindingItem.tvMessageTrainingItmContent.text =
                        highlightText(contentText, mAdapter.keySearch)
                    // Returning stops the plain text below from overwriting the highlight; with an
                    // empty keyword the plain text is used.
                    return
                }
            }
            bindingItem.tvMessageTrainingItmContent.text = contentText
        }
    }

    /**
     * A null training gives an empty title and a grey button, because a null status is not 0.
     */
    private fun bindContentTraining(training: TrainingMessage?) {
        updateButtonTraining(
            title = training?.content,
            enable = training?.status == 0
        )
    }

    private fun updateButtonTraining(title: String?, enable: Boolean) {
        bindingItem.tvMessageTrainingItmAction.text = title ?: ""
        enableButton(enable)
    }

    /**
     * Only the text colour changes: black while the action is pending, medium grey otherwise.
     */
    private fun enableButton(enable: Boolean) {
        bindingItem.tvMessageTrainingItmAction.setTextColor(
            ContextCompat.getColor(
                bindingItem.root.context,
                if (enable) R.color.black else R.color.mediumGray
            )
        )
    }

}
