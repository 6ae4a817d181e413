/*
 * Builds the first child screen of a container from an ActionsChatPresenter, fed with the channel
 * list and channel filter from a shared view model and with a conversation ID read from the
 * fragment arguments. newInstance puts that ID into the arguments and keeps the completion
 * callback in a field. When the presenter reports that an action is complete, that callback runs.
 */
package com.example.gchat.internalchat.actionschat

import android.os.Bundle
import com.example.gchat.data.viewmodel.ListInternalConversationViewModel
import com.bradenex.base.ContainerFragment
import com.bradenex.base.viper.ViewFragment
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ActionChatContainerFragment : ContainerFragment() {

    private var mActionsChatPresenter: ActionsChatPresenter? = null
    private var conversationID: String = ""

    private var listener: (() -> Unit)? = null

    /**
     * Koin's sharedViewModel takes this view model from the host activity, so the channel data
     * read below comes from the activity's scope and not from this fragment's own view model.
     */
    val viewModel: ListInternalConversationViewModel by sharedViewModel()

    companion object {

        private const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"

        @JvmStatic
        fun newInstance(conversationId: String, function: () -> Unit) =
            ActionChatContainerFragment().apply {
                this.listener = function
                arguments = Bundle().apply {
                    putString(EXTRA_CONVERSATION_ID, conversationId)
                }
            }
    }

    override fun onCreateFirstFragment(): ViewFragment<*> {
        // The ID is read before the presenter is built; if the argument is absent, conversationID
        // keeps its initial value.
        arguments?.getString(EXTRA_CONVERSATION_ID)?.let {
            conversationID = it
        }
        mActionsChatPresenter = ActionsChatPresenter(this)
            .setListChannels(viewModel.getCurrentListChannels().value?.data)
            .setListChannelFilterDTO(viewModel.listChannelFilterDTO)
            .setConversationID(conversationID)?.setOnChannelActionEventListener(object :
                ActionsChatPresenter.OnChannelActionEventListener {
                override fun onActionComplete() {
                    listener?.invoke()
                }
            })
        return mActionsChatPresenter?.getFragment() as ViewFragment<*>
    }
}
