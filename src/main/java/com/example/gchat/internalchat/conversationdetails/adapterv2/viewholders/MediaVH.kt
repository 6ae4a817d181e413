/*
 * Binds a media message row and wires its taps. The init block attaches the reaction, seen and
 * document adapters once per holder. Each callback reads the message at click time through
 * mAdapter.getItemPosition(layoutPosition), so a recycled holder acts on the row it currently
 * shows. onBindData(data) does a full bind: time line, removed state, icons, caption, media split,
 * reactions, selection and seen avatars. onBindData(payloads) redoes only the part each payload
 * string names. Selection state lives on the TextMessage itself in isSelected, and it is flipped
 * here before messageAction is told.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.databinding.ItemMsgMediaV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.MessageAttachmentAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.ReactionAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage

/**
 * Binds one media message row (shared by MediaInVH and MediaOutVH): images and videos in the
 * grid, other files in the document list, the caption, reactions, seen users and selection.
 */
open class MediaVH(
    protected val binding: ItemMsgMediaV2Binding,
    val messageAction: IMessageAction?,
    val mediaAction: IMediaAction?,
    adapter: MessageAdapter
) : BaseMessageVH(binding.root, adapter) {

    /**
     * There is one adapter of each kind per holder, reused across binds, so every bind has to
     * resubmit its list.
     */
    private val reactionAdapter = ReactionAdapterV2()
    private val seenAdapter = UserSeenAdapterV2()
    private val documentAdapter = MessageAttachmentAdapter()

    init {
        initReactionRecyclerView(binding.rcMessageItmReaction, reactionAdapter.adapter)
        initSeenAdapter(binding.rcMessageItmSeen, seenAdapter.adapter)
        binding.rcMsgMediaItmDocument.layoutManager = LinearLayoutManager(itemView.context)
        binding.rcMsgMediaItmDocument.adapter = documentAdapter.adapter

        // A message with no seen list or no id passes an empty list or an empty id rather than
        // null.
        seenAdapter.setOnClick {
            val itm = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(itm.userSeenV3s ?: arrayListOf(), binding.rcMessageItmSeen, itm.id ?: "")
        }
        // The tap does nothing when either the row or the tapped reaction is null.
        reactionAdapter.onClick = { _, view, reaction ->
            val itm = mAdapter.getItemPosition(layoutPosition)
            if (itm != null && reaction != null) {
                messageAction?.showReactionUserList(view, itm, reaction, layoutPosition)
            }
        }
        documentAdapter.onClickAttachment = { mediaAction?.openDocument(it) }
        documentAdapter.onLongClickAttachment = { onLongPressMessage() }
        // Cancelling an upload needs the message's uniqueCode; if the row has no current item, the
        // tap is ignored.
        documentAdapter.onCancelUploadAttachment = { attachment ->
            mAdapter.getItemPosition(layoutPosition)?.let { itm ->
                messageAction?.onCancelUploadView(itm.uniqueCode ?: "", attachment)
            }
        }
        // In multiple selection a tap toggles the message instead of opening media. Otherwise a
        // video attachment goes to playVideo, and anything else opens as an image together with
        // its message.
        binding.givMsgMediaItmMedia.onClickItem = { _, attachment ->
            val itm = mAdapter.getItemPosition(layoutPosition)
            if (mAdapter.isEnableMultipleSelection) {
                handleSelectionMessage(itm)
            } else if (itm != null) {
                if (attachment.isVideo) mediaAction?.playVideo(attachment)
                else mediaAction?.openImage(itm, attachment)
            }
        }
        binding.givMsgMediaItmMedia.onLongClick = { onLongPressMessage() }
        // A double tap reaches doubleClickReaction only outside multiple selection and only while
        // the row still has an item.
        binding.givMsgMediaItmMedia.onDoubleClick = {
            if (!mAdapter.isEnableMultipleSelection) {
                mAdapter.getItemPosition(layoutPosition)?.let { messageAction?.doubleClickReaction(it) }
            }
        }
        binding.givMsgMediaItmMedia.onCancelUploadView = { attachment ->
            mAdapter.getItemPosition(layoutPosition)?.let { itm ->
                messageAction?.onCancelUploadView(itm.uniqueCode ?: "", attachment)
            }
        }
        // A tap on the row outside the media and documents matters only in multiple selection.
        itemView.setOnClickListener {
            if (mAdapter.isEnableMultipleSelection) handleSelectionMessage(mAdapter.getItemPosition(layoutPosition))
        }
    }

    /** Long press opens the message menu, except in multiple selection. */
    private fun onLongPressMessage() {
        if (mAdapter.isEnableMultipleSelection) return
        val itm = mAdapter.getItemPosition(layoutPosition) ?: return
        // The last argument tells the menu whether the message is outgoing, judged by its type
        // MSG_MEDIA_OUT.
        messageAction?.onTouchLongMessage(
            binding.rlMessageMediaItmContent,
            itm,
            layoutPosition,
            itm.type == TypeMessage.MSG_MEDIA_OUT
        )
    }

    override fun onBindData(data: TextMessage?) {
        // The item at bindingAdapterPosition + 1 is passed so isShowTimeLine can decide from this
        // message and its neighbour whether to show the time line.
        isShowTimeLine(
            binding.vMessageTime.root,
            binding.vMessageTime.tvMessageTime,
            binding.vMessageTime.vMessageTimeLineLeft,
            binding.vMessageTime.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // A null message is treated like a deleted one: only the removal text is shown, empty when
        // there is no message.
        val isRemove = data == null || data.isHasDelete
        binding.tvMessageItmRemove.show(isRemove)
        binding.rlMessageMediaItmContent.show(!isRemove)
        // Reactions appear only on a live message that has at least one.
        binding.rcMessageItmReaction.show(!isRemove && data?.reactionDTOS?.isNotEmpty() == true)
        if (data == null || data.isHasDelete) {
            binding.tvMessageItmRemove.text = data?.content ?: ""
            // The selection icon is hidden here directly, because bindSelectionMessage is not
            // called for removed rows.
            binding.ivMessageSelection.show(false)
        } else {
            binding.ivMessageItmEdit.show(data.isHasEdit)
            binding.ivMessageItmBookmark.show(data.isBookmark)
            binding.tvMessageItmContent.text = data.content ?: ""
            binding.tvMessageItmContent.show(!data.content.isNullOrEmpty())
            // bindMedia runs on every full bind, so a recycled holder replaces the previous
            // message's media and documents.
            bindMedia(data)
            reactionAdapter.adapter.submitList(data.reactionDTOS.toCollection(ArrayList()))
            bindSelectionMessage(data.isSelected, data.isHasDelete)
        }
        // Seen avatars are bound for removed messages too, and a missing list counts as empty.
        bindSeenData(
            binding.rcMessageItmSeen,
            seenAdapter,
            mAdapter.isShowSeenMsg,
            data?.userSeenV3s ?: arrayListOf()
        )
    }

    override fun onBindData(payloads: List<Any>?) {
        // Empty payloads are ignored, and a row that no longer has an item gets nothing.
        if (payloads.isNullOrEmpty()) return
        val newData = mAdapter.getItemPosition(layoutPosition) ?: return
        // Payloads are applied in order. The update and delete payloads redo the whole bind, and
        // each of the others touches one part.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_UPDATE_MESSAGE_API" -> onBindData(newData)
                "PAYLOAD_UPDATE_REACTION" -> {
                    binding.rcMessageItmReaction.show(newData.reactionDTOS.isNotEmpty())
                    reactionAdapter.adapter.submitList(newData.reactionDTOS.toCollection(ArrayList()))
                }
                "PAYLOAD_SEEN_MESSAGE" -> bindSeenData(
                    binding.rcMessageItmSeen,
                    seenAdapter,
                    mAdapter.isShowSeenMsg,
                    newData.userSeenV3s ?: arrayListOf()
                )
                "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> bindSelectionMessage(newData.isSelected, newData.isHasDelete)
                "PAYLOAD_BOOKMARK" -> binding.ivMessageItmBookmark.show(newData.isBookmark)
                "PAYLOAD_DELETE_MESSAGE" -> onBindData(newData)
            }
        }
    }

    /** Images and videos go to the grid; any other file goes to the document list. */
    private fun bindMedia(data: TextMessage) {
        val all: List<Attachment> = data.mediaList ?: arrayListOf()
        // An attachment joins the gallery if isVideo is set or its mime starts with "image", so a
        // null mime sends it to documents. Example: an image, a video and a PDF give a gallery of
        // two and one document.
        val gallery = all.filter { it.isVideo || it.mime?.startsWith("image") == true }
        val documents = all.filterNot { it in gallery }
        binding.rflMsgMediaItmMedia.show(gallery.isNotEmpty())
        binding.givMsgMediaItmMedia.addData(gallery)
        binding.rcMsgMediaItmDocument.show(documents.isNotEmpty())
        documentAdapter.adapter.submitList(documents)
    }

    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        // The check icon appears only in multiple-selection mode and never on deleted messages.
        if (mAdapter.isEnableMultipleSelection && !isDelete) {
            binding.ivMessageSelection.setImageResource(
                if (isSelected) R.drawable.ic_internal_checked else R.drawable.ic_internal_uncheck
            )
            binding.ivMessageSelection.visibility = View.VISIBLE
        } else {
            binding.ivMessageSelection.visibility = View.GONE
        }
    }

    /**
     * Deleted or missing messages cannot be selected. The flag is flipped on the shared
     * TextMessage, the icon is redrawn, and then onSelectionMsg is called.
     */
    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete) return
        data.isSelected = !data.isSelected
        bindSelectionMessage(data.isSelected, data.isHasDelete)
        messageAction?.onSelectionMsg()
    }
}
