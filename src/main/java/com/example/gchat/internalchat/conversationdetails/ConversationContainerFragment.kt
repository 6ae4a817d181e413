/*
 * Hosts a conversation screen inside a container fragment. The first newInstance writes the ids,
 * package order and member count into the arguments bundle. The ticket list and the conversation
 * go in as Gson JSON, while the result callback goes only into a field. onCreateFirstFragment
 * reads those arguments back, builds a ConversationPresenter from them and the Koin view model,
 * attaches the callback, and returns the presenter's fragment as the first child. The second
 * newInstance does not use this container and returns a ConversationDetailsV2Fragment directly.
 */
package com.example.gchat.internalchat.conversationdetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.gchat.data.viewmodel.ConversationViewModel
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.ContainerFragment
import com.bradenex.base.viper.ViewFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ext.android.getViewModel

class ConversationContainerFragment : ContainerFragment() {

    companion object {
        private const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
        private const val EXTRA_LAST_SEEN_MSG_ID = "EXTRA_LAST_SEEN_MSG_ID"
        private const val EXTRA_LIST_CHAT_TICKET_OBJECT = "EXTRA_LIST_CHAT_TICKET_OBJECT"
        private const val EXTRA_PACKAGE_ORDER = "EXTRA_PACKAGE_ORDER"
        private const val EXTRA_GROUP_COUNT_MEMBER = "EXTRA_GROUP_COUNT_MEMBER"

        @JvmStatic
        fun newInstance(
            packageOrder: String?,
            conversationID: String?,
            lastSeenMsgId: String?,
            chatTicketObjects: List<ChatTicketObject>?,
            countMember: Int?,
            conversation: Conversation?,
            function: ConversationPresenter.ResultListener?
        ): ConversationContainerFragment {
            val fragment = ConversationContainerFragment()
            val gson = Gson()
            // The listener cannot go into a Bundle, so it lives only on this instance and is
            // handed to the presenter later.
            fragment.callback = function
            val bundle = Bundle()
            bundle.putString(EXTRA_CONVERSATION_ID, conversationID)
            bundle.putString(EXTRA_LAST_SEEN_MSG_ID, lastSeenMsgId)
            bundle.putString(EXTRA_PACKAGE_ORDER, packageOrder)
            // A null list serializes to the JSON text "null". Reading it back then gives null,
            // which onCreateFirstFragment replaces with an empty list.
            bundle.putString(EXTRA_LIST_CHAT_TICKET_OBJECT, gson.toJson(chatTicketObjects))
            // A null member count is stored as 0.
            bundle.putInt(EXTRA_GROUP_COUNT_MEMBER, countMember ?: 0)
            bundle.putString(EXTRA_CONVERSATION, gson.toJson(conversation))
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A chat about an order with a user: the order chat screen opens it (urlChannel or
         * orderIdParam name the channel when known).
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            orderId: String?,
            idUser: String?,
            urlChannel: String?,
            orderIdParam: String?,
            idChatSale: String? = null
        ): Fragment = ConversationDetailsV2Fragment.newInstance(
            orderId, idUser, urlChannel, orderIdParam, idChatSale
        ) {}
    }

    /**
     * Resolved through Koin on first access, which happens while the presenter is built in
     * onCreateFirstFragment.
     */
    private val conversationViewModel: ConversationViewModel by lazy {
        getViewModel()
    }

    private var mConversationPresenter: ConversationPresenter? = null
    /**
     * The empty defaults below stay in place when the arguments are missing or a key holds null.
     */
    private var conversationID: String = ""
    private var lastSeenMsgId: String = ""
    private var packageOrder: String = ""
    private var chatTicketObjects: List<ChatTicketObject> = arrayListOf()
    private var callback: ConversationPresenter.ResultListener? = null
    private var countGroupMember: Int? = 0

    override fun onCreateFirstFragment(): ViewFragment<*> {
        arguments?.let {
            it.getString(EXTRA_CONVERSATION_ID)?.let { s -> conversationID = s }
            it.getString(EXTRA_LAST_SEEN_MSG_ID)?.let { s -> lastSeenMsgId = s }
            it.getString(EXTRA_PACKAGE_ORDER)?.let { s -> packageOrder = s }
            // The TypeToken carries the full List<ChatTicketObject> type, which plain class-based
            // fromJson would lose to erasure.
            it.getString(EXTRA_LIST_CHAT_TICKET_OBJECT)?.let { s ->
                chatTicketObjects =
                    Gson().fromJson<List<ChatTicketObject>?>(s, object : TypeToken<List<ChatTicketObject>>() {}.type)
                        ?: arrayListOf()
            }
            // getInt yields 0 when the key is absent, so this value is never null and the !! below
            // cannot fail.
            countGroupMember = it.getInt(EXTRA_GROUP_COUNT_MEMBER)
        }
        // Each setter returns the presenter, so the chain configures one instance. The
        // conversation id is passed again alongside the ticket list.
        mConversationPresenter =
            ConversationPresenter(this)
                .setConversationId(conversationID)
                .setLastSeenMsgId(lastSeenMsgId)
                .setPackageOrder(packageOrder)
                .setListTicketObjs(chatTicketObjects, conversationID)
                .setConversationViewModel(conversationViewModel)
                .setGroupCountMember(countGroupMember!!)
        // Set after construction. A null callback leaves the presenter without a listener.
        mConversationPresenter?.resultListener = callback

        // The cast throws if the presenter's fragment is null or is not a ViewFragment.
        return mConversationPresenter?.fragment as ViewFragment<*>
    }

}
