/*
 * Arguments set the view model's channel and message ids; then the fragment sets up its list and
 * observers and starts initConversationData. When the conversation arrives, its observer stores
 * the id, subscribes the channel's socket through the host listener and picks the block bar or the
 * say-hi check. Only then does it ask for the messages. The bars are ViewStubs, inflated on first
 * use and kept in the stub fields. Most user actions go back to the host through
 * onMessageAcEventListener.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.example.gchat.R
import com.example.gchat.data.viewmodel.MiniChatViewModel
import com.example.gchat.databinding.ItemChatBlockBinding
import com.example.gchat.databinding.ItemSayHiBinding
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.qltm.QltmViewStub
import com.example.gchat.internalchat.minichat.qlts.QltsViewStub
import com.example.gchat.internalchat.soschat.BaseMiniChatFragment
import com.example.gchat.utils.GlideHelper
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * The chat of one channel inside ConversationDetailsV2Fragment's pager: its messages, the say-hi
 * and block bars of a direct chat with a stranger, the approval bars (qltm bills, qlts orders),
 * the suggestion of the last photo taken and the purchase requests of a shop chat.
 */
class MiniChatFragment : BaseMiniChatFragment<MiniChatViewModel>() {

    override var clazz: KClass<MiniChatViewModel> = MiniChatViewModel::class

    /**
     * The say-hi bar shown to a stranger who has not chatted yet.
     */
    class SayHiStub(view: View?) {
        /**
         * With no inflated view there is no binding, and every use below goes through null-safe
         * calls.
         */
        val sayHiBinding: ItemSayHiBinding? = view?.let { DataBindingUtil.bind(it) }
    }

    /**
     * The bar shown while the partner is blocked.
     */
    class BlockViewStub(view: View?) {
        val blockBinding: ItemChatBlockBinding? = view?.let { DataBindingUtil.bind(it) }
    }

    var sayHiStub: SayHiStub? = null

    var blockViewStub: BlockViewStub? = null

    var qltmViewStub: QltmViewStub? = null

    var qltsViewStub: QltsViewStub? = null

    /**
     * The list of account items to update (verify info, wallet, pick address) of a CSKH chat.
     */
    var updateAccountInfoAdapter: RecyclerView? = null

    var reactionDialog: androidx.appcompat.app.AlertDialog? = null

    var onMoshopDetailsEventListener: ConversationPresenter.OnMoshopDetailsEventListener? = null

    /**
     * The screen the chat was opened from, passed on with the profile it opens.
     */
    var from: String = ""

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        arguments?.let {
            // Only ids present in the arguments overwrite the view model's; newInstance stores
            // nulls, which getString returns as null and which are skipped.
            it.getString(EXTRA_CHANNEL_ID)?.let { id -> viewModel.conversationId = id }
            it.getString(EXTRA_MESSAGE_ID)?.let { id -> viewModel.currentMsgId = id }
            from = it.getString(EXTRA_FROM) ?: ""
        }
        setupView()
        // Created before observeMessages, so the first emission finds the adapter set on the list.
        messageAdapter = MessageAdapter(false)
        binding.messagesRv.adapter = messageAdapter
        observeMessages()
        initData()
    }

    override fun setupView() {
        RecyclerUtils.setupVerticalRecyclerView(true, context, binding.messagesRv, true)
        // The cast relies on the layout manager set just above being linear; the listener is kept
        // in scrollListener.
        scrollListener = RecyclerViewLoadMoreScroll(binding.messagesRv.layoutManager as LinearLayoutManager)
        scrollListener!!.setOnLoadMoreListener {
            // Each scroll to the end asks for more messages with sort "desc" and hands the page
            // and its sort type to ReceiveUpdateChannelMessagesLambda.
            viewModel.loadMore("desc", false, { list: List<TextMessage>, sortType: String ->
                ReceiveUpdateChannelMessagesLambda(this).invoke(list, sortType)
            }, null)
        }
        binding.messagesRv.addOnScrollListener(scrollListener!!)
    }

    override fun initData() {
        viewModel.initConversationData { channels ->
            onMessageAcEventListener?.updateTabChat(viewModel.orderId ?: "", channels, viewModel.customerPhoneNumber ?: "")
        }
        viewModel.getRecentlyImage(SuggestImageUriHandler(this))
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    // The refresher and updateMessageData share this one copy, not the LiveData's
                    // own list.
                    val messages = ArrayList(it.data ?: emptyList())
                    // Launched in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment is destroyed.
                    lifecycleScope.launch { DelayedMessagesRefresher(this@MiniChatFragment, messages).invoke() }
                    // Each change the view model reports comes back as a type and a message to
                    // changeLocalListMessage.
                    viewModel.updateMessageData(messages) { type, message -> changeLocalListMessage(type, message) }
                }
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                    showErrorMessage(msg = it.message, errorAction = com.bradenex.dialogs.DialogMessageGchatAction(action = ObserveMessagesBackAction(this)))
                }
                else -> {}
            }
        }
        viewModel.conversation.observe(viewLifecycleOwner) {
            // Only a successful emission with data goes on; the conversation's loading and error
            // states are ignored here.
            if (it.status != Status.SUCCESS) return@observe
            val conversation = it.data ?: return@observe
            viewModel.conversationId = conversation.conversationID
            setupSwipeTouchEvent(conversation)
            onMessageAcEventListener?.subscribeSocketByChannel(conversation.conversationID)
            onMessageAcEventListener?.updateChannelInfo(conversation, 0, viewModel.customerPhoneNumber ?: "", this)
            // A blocked partner (isBlock 1) gets the block bar and no say-hi check; otherwise the
            // view model decides whether to show say-hi.
            if (conversation.permission?.isBlock == 1) showBlockLayout(conversation) else viewModel.checkIsShowHiLayout()
            // Messages are fetched each time a conversation arrives, after the bars are chosen.
            viewModel.getMessages()
        }
    }

    // region bars

    fun showSayHi(conversation: Conversation) {
        if (sayHiStub == null) {
            // Inflated only while sayHiStub is null; a ViewStub inflates once, after which the
            // binding's viewStub is null.
            sayHiStub = SayHiStub(binding.hiViewStub.viewStub?.inflate())
        }
        sayHiStub?.sayHiBinding?.root?.visibility = View.VISIBLE
        // Listeners are set again on each call, so the block action holds the conversation passed
        // this time.
        sayHiStub?.sayHiBinding?.rlSayHi?.setOnClickListener { SayHiHideAction(this).invoke() }
        sayHiStub?.sayHiBinding?.rlBlock?.setOnClickListener {
            viewModel.blockFriend(SayHiBlockAction(this, conversation))
        }
        // A random sticker is fetched on each showing of the bar.
        viewModel.getRandomSticker(StickerSendListener(this))
    }

    fun showBlockLayout(conversation: Conversation) {
        if (blockViewStub == null) {
            blockViewStub = BlockViewStub(binding.blockStub.viewStub?.inflate())
        }
        blockViewStub?.blockBinding?.root?.visibility = View.VISIBLE
        blockViewStub?.blockBinding?.rlUnBlock?.setOnClickListener {
            viewModel.unBlockFriend(BlockLayoutUnblockAction(this))
        }
        // The host is told updateBottomView(false) while the block bar is shown.
        onMessageAcEventListener?.updateBottomView(false)
    }

    /**
     * Offers the photo just taken for sending; tapping it sends it.
     */
    fun showSuggestSendImage(uri: Uri) {
        // The container is the stub's root once it is inflated; otherwise the stub is inflated
        // now. If neither gives a ViewGroup, nothing is shown.
        val container = (binding.vsMiniChatSuggestImage.root ?: binding.vsMiniChatSuggestImage.viewStub?.inflate()) as? android.view.ViewGroup ?: return
        // Earlier suggestions are cleared, so only the latest photo is offered.
        container.removeAllViews()
        val image = ImageView(requireContext())
        GlideHelper.loadUrl(uri.toString(), image)
        image.setOnClickListener {
            container.visibility = View.GONE
            onMessageAcEventListener?.sendImage(uri)
        }
        // 240 by 240 in pixels, as LayoutParams takes raw pixel sizes.
        container.addView(image, android.view.ViewGroup.LayoutParams(240, 240))
        container.visibility = View.VISIBLE
    }

    /**
     * After an approval the SOS of the channel changes status: the host's bottom bar is given the
     * fresh SOS info.
     */
    fun sendUpdateSosQltm() = sendUpdateSosInfo()

    fun sendUpdateSosQlts() = sendUpdateSosInfo()

    private fun sendUpdateSosInfo() {
        // A null info is dropped and the host's bottom bar is not told anything.
        viewModel.getSosInfoByChannelId(viewModel.conversationId) { info ->
            info?.let { onMessageAcEventListener?.onUpdateStatusSosMeBottomView(it) }
        }
    }

    // endregion

    // region navigation

    fun finishCurrentFragment() {
        onMessageAcEventListener?.back()
    }

    fun redirectToAnotherChannel(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        // The other channel opens as a new ConversationDetailsV2Fragment on top; null or empty ids
        // are ignored.
        addFragment(ConversationDetailsV2Fragment.newInstance(channelId))
    }

    fun showPackageChannel(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        // The view model answers through one of two callbacks: a code opens PackageChatFragment,
        // and a channel id opens that channel through redirectToAnotherChannel.
        viewModel.getPackageChannel(channelId,
            { code -> addFragment(PackageChatFragment.newInstance(code)) },
            { channel -> redirectToAnotherChannel(channel) })
    }

    /**
     * Rebinds the purchase request at the position after the package changed.
     */
    fun updatePackage(position: Int) {
        messageAdapter?.notifyItemChanged(position)
    }

    fun updatePurchaseRequestMessage(status: Int, position: Int) {
        if (position < 0) return
        // The row's purchase request reads its new status from the payload.
        messageAdapter?.notifyItemChanged(position, status)
    }

    // endregion

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID"
        const val EXTRA_FROM = "EXTRA_FROM"

        @JvmStatic
        fun newInstance(channelId: String?, messageId: String? = null, from: String? = null): MiniChatFragment =
            MiniChatFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CHANNEL_ID, channelId)
                    putString(EXTRA_MESSAGE_ID, messageId)
                    putString(EXTRA_FROM, from)
                }
            }
    }
}
