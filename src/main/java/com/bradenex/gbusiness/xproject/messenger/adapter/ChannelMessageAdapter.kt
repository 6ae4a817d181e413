/*
 * Renders a chat conversation in a RecyclerView. getItemViewType sorts each MessageDTO from the
 * constructor list into one of fourteen view types, using its echo flag, appointment, posts, order
 * link, text and attachment types; onCreateViewHolder inflates the matching binding, and the
 * two-argument onBindViewHolder fills it through per-type helpers. Partial updates come as PAYLOAD
 * values through notifyItemChanged and reach the three-argument onBindViewHolder, which reruns
 * only the affected helper. Every position indexes the constructor list, whose items are also
 * changed in place here: play flag, send status and detected phones. One OnActionListener gets
 * every user action, and the shared isLongClick flag makes the first thumbnail or link tap after
 * certain long presses or 'more' taps be dropped.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.basemedia.ShowListImageActivity
import com.example.basemedia.customview.AlbumThumbnailView
import com.example.basemedia.model.AttachmentsItem
import com.bradenex.gbusiness.xproject.model.ButtonAttached
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GItemPostMessagerBinding
import com.bradenex.gbusiness.databinding.GItemPreviewAttachProductMessagerBinding
import com.bradenex.gbusiness.databinding.GItemReceivedMultimediaBinding
import com.bradenex.gbusiness.databinding.GItemReceivedTextOnlyBinding
import com.bradenex.gbusiness.databinding.GItemSentAnswerPopularQuestionLayoutBinding
import com.bradenex.gbusiness.databinding.GItemSentImagePopularQuestionLayoutBinding
import com.bradenex.gbusiness.databinding.GItemSentMultimediaBinding
import com.bradenex.gbusiness.databinding.GItemSentTextOnlyBinding
import com.bradenex.gbusiness.databinding.ItemAcceptMessageAppointmentBinding
import com.bradenex.gbusiness.databinding.ItemInMsgAttachmentBinding
import com.bradenex.gbusiness.databinding.ItemLinkOrderPreviewBinding
import com.bradenex.gbusiness.databinding.ItemMessageAppointmentV2Binding
import com.bradenex.gbusiness.databinding.ItemOutMsgAttachmentBinding
import com.bradenex.gbusiness.databinding.ItemSentMessageAppointmentBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.utils.GenerateUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.PhoneUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.utils.StringUtils
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AppointmentInVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AppointmentNotifyVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AppointmentOutVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AttachProductVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AttachmentFileInVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.AttachmentFileOutVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.ImagesAttachedVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.LinkOrderVH
import com.bradenex.gbusiness.xproject.messenger.adapter.viewholders.PostVH
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.gbusiness.xproject.model.ViewButtonProduct
import com.bradenex.gbusiness.xproject.model.ViewProductMessage
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.gbusiness.xproject.view.ChatViewBottom
import com.bradenex.gbusiness.xproject.view.GHTKAliasView
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView
import com.bradenex.gbusiness.xproject.view.ViewUpload
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.views.GhtkTextView
import com.github.florent37.viewanimator.ViewAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.ArrayList

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Adapter item channel message
 *
 *
 * Handle view and iteraction
 *
 *
 */
class ChannelMessageAdapter(private val activity: Activity, diffCallback: DiffUtilsMessageCallBack,
                            mMessageDTOS: List<MessageDTO>, mCustomerAvatar: String) : ListAdapter<MessageDTO, RecyclerView.ViewHolder>(diffCallback), StickyHeaderDecoration.StickyHeaderAdapter<ChannelMessageAdapter.StickyHeaderViewHolder> {
    /**
     * Markers passed as the payload of notifyItemChanged so that the three-argument
     * onBindViewHolder refreshes one part of a row instead of rebinding it. A value with no branch
     * there, such as UPDATE_POST, changes nothing on the row.
     */
    enum class PAYLOAD {
        UPDATE_LOADING, UPDATE_PREVIEW, UPDATE_ALIAS, ANIMATION_ITEM_ENABLE, ANIMATION_ITEM_DISABLE, STOP_PLAY_FILE, UPDATE_PHONE_DETECT, UPDATE_POST
    }

    /**
     * Backing list for every position lookup and for getItemCount, separate from the list
     * ListAdapter keeps through submitList. Binding writes into its items (setPlayFile,
     * setStatusSend, setPhoneDetectModels), so a later bind of the same message sees those
     * changes.
     */
    private val mMessageDTOS: List<MessageDTO> = mMessageDTOS
    /**
     * Avatar URL of the customer; when it is empty, updateAvatar falls back to initials built from
     * the chatter name.
     */
    private val mCustomerAvatar: String = mCustomerAvatar
    /**
     * Receiver of all row actions; every call site checks it for null, so with no listener set,
     * taps and long presses only run their animation.
     */
    var onActionListener: OnActionListener? = null
    /**
     * Shared across all rows, not per holder. It is set by the 'more' buttons and by accepted
     * media long presses, and the next thumbnail click or auto-link click anywhere in the list
     * clears it and does nothing else, which keeps the tap that ends a long press from opening
     * content.
     */
    private var isLongClick = false

    /**
     * Two messages count as the same row when getId matches, and as unchanged only when MessageDTO
     * equality holds, so any field that equality covers triggers a rebind of that row.
     */
    class DiffUtilsMessageCallBack : DiffUtil.ItemCallback<MessageDTO>() {
        override fun areItemsTheSame(oldItem: MessageDTO, newItem: MessageDTO): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        override fun areContentsTheSame(oldItem: MessageDTO, newItem: MessageDTO): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Binds a header holder the same way onBindHeaderViewHolder does, writing the timeline label
     * for the message's sent time; positions outside 0 until itemCount leave the holder's text as
     * it was.
     */
    fun onBindLastSeenViewHolder(viewHolder: StickyHeaderViewHolder, position: Int) {
        if (position >= 0 && position < itemCount) {
            val messageDTO = mMessageDTOS[position]
            viewHolder.setText(DateTimeUtils.getMessageTimeLineTimeLeftV2(messageDTO.getSentTime()))
        }
    }

    /**
     * When a row whose message is marked as playing scrolls out, the flag is cleared and its album
     * view is told to stop, so playback does not go on off screen. layoutPosition can be -1 or
     * stale, hence the range check against the list before indexing.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val pos = holder.layoutPosition
        if (pos >= 0 && pos < mMessageDTOS.size) {
            val messageDTO = mMessageDTOS[pos]
            if (messageDTO.isPlayFile()) {
                messageDTO.setPlayFile(false)
                if (holder is OwnerMediaVH) {
                    val mediaVH = holder
                    updateStopPlayFile(mediaVH.binding.albumView)
                } else if (holder is CustomerMediaVH) {
                    val customerMediaVH = holder
                    updateStopPlayFile(customerMediaVH.binding.albumView)
                }
            }
        }
    }

    /**
     * Maps each view type from getItemViewType to its layout and holder. Every layout is inflated
     * with attachToRoot false, as RecyclerView requires. Any unknown type falls through to the
     * incoming text layout, so a new view type needs a branch here and in onBindViewHolder or it
     * is shown as customer text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MESSAGE_TYPE_OUTGOING_TEXT -> {
                val gItemSentTextOnlyBinding: GItemSentTextOnlyBinding = DataBindingUtil.inflate<GItemSentTextOnlyBinding>(LayoutInflater.from(parent.context), R.layout.gitem_sent_text_only, parent, false)
                OwnerVH(gItemSentTextOnlyBinding)
            }
            MESSAGE_TYPE_OUTGOING_MULTIMEDIA -> {
                val gItemSentMultimediaBinding: GItemSentMultimediaBinding = DataBindingUtil.inflate<GItemSentMultimediaBinding>(LayoutInflater.from(parent.context), R.layout.g_item_sent_multimedia, parent, false)
                OwnerMediaVH(gItemSentMultimediaBinding)
            }
            MESSAGE_TYPE_INCOMING_TEXT -> {
                val gItemReceivedTextOnlyBinding: GItemReceivedTextOnlyBinding = DataBindingUtil.inflate<GItemReceivedTextOnlyBinding>(LayoutInflater.from(parent.context), R.layout.gitem_received_text_only, parent, false)
                CustomerVH(gItemReceivedTextOnlyBinding)
            }
            MESSAGE_TYPE_INCOMING_MULTIMEDIA -> {
                val gItemReceivedMultimediaBinding: GItemReceivedMultimediaBinding = DataBindingUtil.inflate<GItemReceivedMultimediaBinding>(LayoutInflater.from(parent.context), R.layout.g_item_received_multimedia, parent, false)
                CustomerMediaVH(gItemReceivedMultimediaBinding)
            }
            MESSAGE_TYPE_OUTGOING_RESPONSE_POPULAR_QUESTION_TEXT -> {
                val gItemSentAnswerPopularQuestionLayoutBinding: GItemSentAnswerPopularQuestionLayoutBinding = DataBindingUtil.inflate<GItemSentAnswerPopularQuestionLayoutBinding>(LayoutInflater.from(parent.context), R.layout.g_item_sent_answer_popular_question_layout, parent, false)
                OwnerResponsePopuarQUestionVH(gItemSentAnswerPopularQuestionLayoutBinding)
            }
            MESSAGE_TYPE_OUTGOING_LIST_IMAGE_RESPONSE_POPULAR_QUESTION_TEXT -> {
                val gItemSentImagePopularQuestionLayoutBinding: GItemSentImagePopularQuestionLayoutBinding = DataBindingUtil.inflate<GItemSentImagePopularQuestionLayoutBinding>(LayoutInflater.from(parent.context), R.layout.g_item_sent_image_popular_question_layout, parent, false)
                ImagesAttachedVH(gItemSentImagePopularQuestionLayoutBinding)
            }
            MESSAGE_TYPE_OUTGOING_PRODUCT -> {
                val gItemPreviewAttachProductMessagerBinding: GItemPreviewAttachProductMessagerBinding = DataBindingUtil.inflate<GItemPreviewAttachProductMessagerBinding>(LayoutInflater.from(parent.context), R.layout.g_item_preview_attach_product_messager, parent, false)
                AttachProductVH(gItemPreviewAttachProductMessagerBinding)
            }
            MESSAGE_TYPE_OUTGOING_POST -> {
                val gItemPostMessagerBinding: GItemPostMessagerBinding = DataBindingUtil.inflate<GItemPostMessagerBinding>(LayoutInflater.from(parent.context), R.layout.g_item_post_messager, parent, false)
                PostVH(gItemPostMessagerBinding)
            }
            MESSAGE_TYPE_OUTGOING_LINK_ORDER -> {
                val itemLinkOrderPreviewBinding: ItemLinkOrderPreviewBinding = DataBindingUtil.inflate<ItemLinkOrderPreviewBinding>(LayoutInflater.from(parent.context), R.layout.item_link_order_preview, parent, false)
                LinkOrderVH(itemLinkOrderPreviewBinding)
            }
            MESSAGE_TYPE_OUTGOING_FILE_ATTACH -> {
                val itemOutMsgAttachmentBinding: ItemOutMsgAttachmentBinding = DataBindingUtil.inflate<ItemOutMsgAttachmentBinding>(LayoutInflater.from(parent.context), R.layout.item_out_msg_attachment, parent, false)
                AttachmentFileOutVH(itemOutMsgAttachmentBinding)
            }
            MESSAGE_TYPE_OUTGOING_APPOINTMENT -> {
                val binding: ItemSentMessageAppointmentBinding = DataBindingUtil.inflate<ItemSentMessageAppointmentBinding>(LayoutInflater.from(parent.context), R.layout.item_sent_message_appointment, parent, false)
                AppointmentOutVH(binding)
            }
            MESSAGE_TYPE_INCOMING_APPOINTMENT -> {
                val binding: ItemAcceptMessageAppointmentBinding = DataBindingUtil.inflate<ItemAcceptMessageAppointmentBinding>(LayoutInflater.from(parent.context), R.layout.item_accept_message_appointment, parent, false)
                AppointmentInVH(binding)
            }
            MESSAGE_TYPE_APPOINTMENT -> {
                val binding: ItemMessageAppointmentV2Binding = DataBindingUtil.inflate<ItemMessageAppointmentV2Binding>(LayoutInflater.from(parent.context), R.layout.item_message_appointment_v2, parent, false)
                AppointmentNotifyVH(binding)
            }
            MESSAGE_TYPE_INCOMING_FILE_ATTACH -> {
                val binding: ItemInMsgAttachmentBinding = DataBindingUtil.inflate<ItemInMsgAttachmentBinding>(LayoutInflater.from(parent.context), R.layout.item_in_msg_attachment, parent, false)
                AttachmentFileInVH(binding)
            }
            else -> {
                val gItemReceivedTextOnlyBinding: GItemReceivedTextOnlyBinding = DataBindingUtil.inflate<GItemReceivedTextOnlyBinding>(LayoutInflater.from(parent.context), R.layout.gitem_received_text_only, parent, false)
                CustomerVH(gItemReceivedTextOnlyBinding)
            }
        }
    }

    /**
     * An empty payload list means a full bind, which the base adapter routes to the two-argument
     * onBindViewHolder. Otherwise each payload is handled in turn, so several markers in one
     * notify call each run their own partial update on the same holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is PAYLOAD) {
                    // Read per payload from the backing list, so the partial update uses the
                    // message as it is now, including any changes made in place since the last
                    // bind.
                    val messageDTO = mMessageDTOS[position]
                    // Besides the order chips, the text is bound again because updateTextMessage
                    // hands the order list to the text view and checks it when a custom link is
                    // tapped; refreshing only the alias would leave stale order links.
                    if (payload == PAYLOAD.UPDATE_ALIAS) {
                        if (holder is CustomerVH) {
                            updateAliasView(holder.binding.aliasView, position, messageDTO, false)
                            // A deleted customer message shows a fixed notice in italic gray
                            // instead of its text, matching what bindCustomerVH does on a full
                            // bind.
                            if (messageDTO.isDeleted()) {
                                holder.binding.tvMessage.text = "Tin nhắn đã thu hồi"
                                holder.binding.tvMessage.setFontForText(GhtkTextView.RegularItalic)
                                holder.binding.tvMessage.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.text_gray_ios))
                            } else {
                                holder.binding.tvMessage.setFontForText(GhtkTextView.Regular)
                                holder.binding.tvMessage.setTextColor(ContextCompat.getColor(holder.binding.tvMessage.context, R.color.colorBlack))
                                updateTextMessage(holder.binding.tvMessage, position, messageDTO, false)
                            }
                        } else if (holder is OwnerVH) {
                            updateAliasView(holder.binding.aliasView, position, messageDTO, true)
                            updateTextMessage(holder.binding.tvMessage, position, messageDTO, true)
                        } else if (holder is OwnerResponsePopuarQUestionVH) {
                            updateAliasView(holder.binding.aliasView, position, messageDTO, true)
                            updateTextMessage(holder.binding.tvMessage, position, messageDTO, true)
                        }
                    } else if (payload == PAYLOAD.UPDATE_PREVIEW) {
                        if (holder is CustomerVH) {
                            updatePreview(holder, position, messageDTO, false)
                        } else if (holder is OwnerVH) {
                            updatePreview(holder, position, messageDTO, true)
                        }
                    } else if (payload == PAYLOAD.UPDATE_LOADING) {
                        if (holder is OwnerMediaVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is OwnerVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is OwnerResponsePopuarQUestionVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is AttachProductVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is PostVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is LinkOrderVH) {
                            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                        } else if (holder is AppointmentOutVH) {
                            if ((holder as AppointmentOutVH).binding is ItemSentMessageAppointmentBinding) {
                                updateViewLoadingMessage(((holder as AppointmentOutVH).binding as ItemSentMessageAppointmentBinding).viewUpload, position, messageDTO)
                            }
                        } else if (holder is AttachmentFileOutVH) {
                            if (holder.binding is ItemOutMsgAttachmentBinding) {
                                updateViewLoadingMessage((holder.binding as ItemOutMsgAttachmentBinding).viewUpload, position, messageDTO)
                            }
                        }
                    } else if (payload == PAYLOAD.ANIMATION_ITEM_ENABLE) {
                        if (holder is CustomerVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, true)
                        } else if (holder is OwnerVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, true)
                        } else if (holder is OwnerResponsePopuarQUestionVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, true)
                        } else if (holder is CustomerMediaVH) {
                            updateShowAnimationMessage(holder.binding.albumView, position, messageDTO, true)
                        } else if (holder is OwnerMediaVH) {
                            updateShowAnimationMessage(holder.binding.albumView, position, messageDTO, true)
                        }
                    } else if (payload == PAYLOAD.ANIMATION_ITEM_DISABLE) {
                        if (holder is CustomerVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, false)
                        } else if (holder is OwnerVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, false)
                        } else if (holder is OwnerResponsePopuarQUestionVH) {
                            updateShowAnimationMessage(holder.binding.cardView, position, messageDTO, false)
                        } else if (holder is CustomerMediaVH) {
                            updateShowAnimationMessage(holder.binding.albumView, position, messageDTO, false)
                        } else if (holder is OwnerMediaVH) {
                            updateShowAnimationMessage(holder.binding.albumView, position, messageDTO, false)
                        }
                    } else if (payload == PAYLOAD.STOP_PLAY_FILE) {
                        if (holder is OwnerMediaVH) {
                            updateStopPlayFile(holder.binding.albumView)
                        } else if (holder is CustomerMediaVH) {
                            updateStopPlayFile(holder.binding.albumView)
                        }
                    } else if (payload == PAYLOAD.UPDATE_PHONE_DETECT) {
                        if (holder is CustomerVH) {
                            updatePhoneDetectView(holder, position, messageDTO)
                        }
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Full bind. The order of the type checks does not matter because each holder class is
     * distinct; holders from the viewholders package bind themselves and only get the shared
     * send-status view and callbacks added here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageDTO = mMessageDTOS[position]
        if (holder is OwnerVH) {
            bindOwnerVH(holder, position, messageDTO)
        } else if (holder is OwnerResponsePopuarQUestionVH) {
            bindOwnerResponsePopularQuestionVH(holder, position, messageDTO)
        } else if (holder is CustomerVH) {
            bindCustomerVH(holder, position, messageDTO)
        } else if (holder is OwnerMediaVH) {
            bindOwnerMediaVH(holder, position, messageDTO)
        } else if (holder is CustomerMediaVH) {
            bindCustomerMediaVH(holder, position, messageDTO)
        } else if (holder is ImagesAttachedVH) {
            holder.bindItem(messageDTO, position, onActionListener)
        } else if (holder is AttachProductVH) {
            holder.bindItem(messageDTO, position, onActionListener)
            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
        } else if (holder is PostVH) {
            holder.bindItem(messageDTO, position, onActionListener)
            updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
        } else if (holder is LinkOrderVH) {
            holder.bindItem(messageDTO, position)
            // For order-link rows the send status and the long-press action menu are wired only
            // when the optimise-chat preference is on; with it off, bindItem alone sets up the
            // row.
            if (SharedPrefGChat.getValueOptimizeChat()) {
                updateViewLoadingMessage(holder.binding.viewUpload, position, messageDTO)
                holder.binding.cvPost.setOnLongClickListener { view ->
                    if (onActionListener != null) {
                        onActionListener!!.showMessageAction(view, position, messageDTO, false, false)
                    }
                    false
                }
            }
        } else if (holder is AppointmentOutVH) {
            holder.bindItem(messageDTO, position, onActionListener)
            if (holder.binding is ItemSentMessageAppointmentBinding) {
                updateViewLoadingMessage((holder.binding as ItemSentMessageAppointmentBinding).viewUpload, position, messageDTO)
            }
        } else if (holder is AppointmentNotifyVH) {
            holder.bindItem(messageDTO, position, onActionListener)
        } else if (holder is AppointmentInVH) {
            holder.bindItem(messageDTO, position, onActionListener)
            // Set after bindItem, so anything bindItem draws for the avatar is replaced by the
            // adapter's customer avatar URL.
            holder.setCustomerAvatar(mCustomerAvatar)
        } else if (holder is AttachmentFileInVH) {
            holder.bindItem(messageDTO, position, onActionListener)
        } else if (holder is AttachmentFileOutVH) {
            holder.bindItem(messageDTO, position, onActionListener)
            if (holder.binding is ItemOutMsgAttachmentBinding) {
                updateViewLoadingMessage((holder.binding as ItemOutMsgAttachmentBinding).viewUpload, position, messageDTO)
            }
        }
    }

    /**
     * Binds a received photo, video or audio bubble. A non-empty save id shows both the saved mark
     * and the 'more' button; a deleted message swaps the album for a text card. Click, long-click
     * and play listeners are set again on every bind, each capturing this position and message.
     */
    private fun bindCustomerMediaVH(customerMediaVH: CustomerMediaVH, position: Int, messageDTO: MessageDTO) {
        if (!TextUtils.isEmpty(messageDTO.getSaveId())) {
            customerMediaVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            customerMediaVH.binding.ivSaved.visibility = View.VISIBLE
        } else {
            customerMediaVH.binding.ivMorePhoneDetect.visibility = View.INVISIBLE
            customerMediaVH.binding.ivSaved.visibility = View.INVISIBLE
        }
        customerMediaVH.binding.albumView.setEnableClickPlayButton(false)
        // Tapping 'more' pulses the album and then opens the action menu without order or phone
        // options. It also sets isLongClick, so the next thumbnail or link tap is dropped once.
        customerMediaVH.binding.ivMorePhoneDetect.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                isLongClick = true
                ViewAnimator.animate(customerMediaVH.binding.albumView)
                        .onStop {
                            if (onActionListener != null) {
                                onActionListener!!.showMessageAction(customerMediaVH.binding.albumView, position, messageDTO, false, false)
                            }
                        }
                        .pulse()
                        .duration(300).start()
            }
        })
        if (messageDTO.isDeleted()) {
            customerMediaVH.binding.cardViewText.visibility = View.VISIBLE
            customerMediaVH.binding.albumView.visibility = View.GONE
        } else {
            customerMediaVH.binding.cardViewText.visibility = View.GONE
            customerMediaVH.binding.albumView.visibility = View.VISIBLE
            customerMediaVH.binding.albumView.setSlides(messageDTO.getAttachments(), messageDTO.getIsEcho())
        }
        updateAvatar(customerMediaVH.binding.imageIv, customerMediaVH.binding.avatarTv, position, messageDTO)
        // An image tap opens the full image viewer with all of this message's attachments as JSON
        // under "data", not only the tapped one. A video tap passes the current window and
        // playback position to showPlayFullVideo so playback can go on from there. Other slide
        // types do nothing.
        customerMediaVH.binding.albumView.setThumbnailClickListener { view1: View?, slide: AttachmentsItem, currentWindow: Int, playbackPosition: Long ->
            if (isLongClick) {
                isLongClick = false
            } else {
                if (slide.getType() == "image") {
                    val intent = Intent(customerMediaVH.itemView.context, ShowListImageActivity::class.java)
                    intent.putExtra("data", Gson().toJson(messageDTO.getAttachments()))
                    customerMediaVH.itemView.context?.startActivity(intent)
                } else if (slide.getType() == "video") {
                    if (onActionListener != null) {
                        onActionListener!!.showPlayFullVideo(slide, position, currentWindow, playbackPosition)
                    }
                }
            }
        }
        // For received messages only an image first attachment opens the action menu on long
        // press; a video or audio album does nothing. An empty attachment list is checked first so
        // get(0) cannot fail.
        customerMediaVH.binding.albumView.setLongClickListener {
            if (messageDTO.getAttachments().size > 0) {
                if (messageDTO.getAttachments().get(0).getType() == "image") {
                    isLongClick = true
                    ViewAnimator.animate(customerMediaVH.binding.albumView)
                            .onStop {
                                if (onActionListener != null) {
                                    onActionListener!!.showMessageAction(customerMediaVH.binding.albumView, position, messageDTO, false, false)
                                }
                            }
                            .pulse()
                            .duration(300).start()
                }
            }
        }
        // Runs when playback is toggled in this album. The loop stops only the first other message
        // still marked playing and then breaks, so it relies on at most one message playing at a
        // time.
        customerMediaVH.binding.albumView.setOnActionListener {
            // stop any other message that is still playing
            for (i in mMessageDTOS.indices) {
                if (mMessageDTOS[i].isPlayFile() && mMessageDTOS[i].getId() != messageDTO.getId()) {
                    mMessageDTOS[i].setPlayFile(false)
                    notifyItemChanged(i, PAYLOAD.STOP_PLAY_FILE)
                    break
                }
            }
            // The event name is picked from the flag before it is set below, so a message already
            // marked playing logs a pause and one not yet playing logs a play; afterwards the flag
            // is true either way.
            LogUserUtils.setLog(ActionLogModel("chat_details", if (messageDTO.isPlayFile()) "pause_buyer_record" else "play_buyer_record", "Màn chats details", if (messageDTO.isPlayFile()) "Pause recordings của buyer" else "Play recordings của buyer")
                    , customerMediaVH.binding.albumView)
            messageDTO.setPlayFile(true)
        }
        // Draws the seen state and send time under a received bubble; isOwner false selects the
        // customer layout of ChatViewBottom.
        updateViewStateMessage(customerMediaVH.binding.viewBottom, position, messageDTO, false)
        // A recycled holder may still be playing a clip from the message it showed before, so the
        // video is stopped unless this message is the one marked playing.
        if (!messageDTO.isPlayFile()) {
            updateStopPlayFile(customerMediaVH.binding.albumView)
        }
    }

    /**
     * Same flow as bindCustomerMediaVH for sent media, with three differences: a deleted message
     * just hides the album, the long press also covers video and audio when the optimise-chat
     * preference is on, and the send-status view is bound.
     */
    private fun bindOwnerMediaVH(ownerMediaVH: OwnerMediaVH, position: Int, messageDTO: MessageDTO) {
        if (!TextUtils.isEmpty(messageDTO.getSaveId())) {
            ownerMediaVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            ownerMediaVH.binding.ivSaved.visibility = View.VISIBLE
        } else {
            ownerMediaVH.binding.ivMorePhoneDetect.visibility = View.INVISIBLE
            ownerMediaVH.binding.ivSaved.visibility = View.INVISIBLE
        }
        ownerMediaVH.binding.albumView.setEnableClickPlayButton(false)
        ownerMediaVH.binding.ivMorePhoneDetect.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                isLongClick = true
                ViewAnimator.animate(ownerMediaVH.binding.albumView)
                        .onStop {
                            if (onActionListener != null) {
                                onActionListener!!.showMessageAction(ownerMediaVH.binding.albumView, position, messageDTO, false, false)
                            }
                        }
                        .pulse()
                        .duration(300).start()
            }
        })
        if (!messageDTO.isDeleted()) {
            ownerMediaVH.binding.albumView.visibility = View.VISIBLE
            ownerMediaVH.binding.albumView.setSlides(messageDTO.getAttachments(), messageDTO.getIsEcho())
        } else {
            ownerMediaVH.binding.albumView.visibility = View.GONE
        }
        ownerMediaVH.binding.albumView.setThumbnailClickListener { view1: View?, slide: AttachmentsItem, currentWindow: Int, playbackPosition: Long ->
            if (isLongClick) {
                isLongClick = false
            } else {
                if (slide.getType() == "image") {
                    val intent = Intent(ownerMediaVH.itemView.context, ShowListImageActivity::class.java)
                    intent.putExtra("data", Gson().toJson(messageDTO.getAttachments()))
                    ownerMediaVH.itemView.context?.startActivity(intent)
                } else if (slide.getType() == "video") {
                    if (onActionListener != null) {
                        onActionListener!!.showPlayFullVideo(slide, position, currentWindow, playbackPosition)
                    }
                }
            }
        }
        // Example: the first attachment is audio. With getValueOptimizeChat true the album pulses
        // and the action menu opens; with it false the long press does nothing. An image first
        // attachment always opens the menu.
        ownerMediaVH.binding.albumView.setLongClickListener {
            if (messageDTO.getAttachments().size > 0) {
                if (messageDTO.getAttachments().get(0).getType() == "image" ||
                        ((messageDTO.getAttachments().get(0).getType() == "video" ||
                        messageDTO.getAttachments().get(0).getType() == "audio") &&
                        SharedPrefGChat.getValueOptimizeChat())) {
                    isLongClick = true
                    ViewAnimator.animate(ownerMediaVH.binding.albumView)
                            .onStop {
                                if (onActionListener != null) {
                                    onActionListener!!.showMessageAction(ownerMediaVH.binding.albumView, position, messageDTO, false, false)
                                }
                            }
                            .pulse()
                            .duration(300).start()
                }
            }
        }
        ownerMediaVH.binding.albumView.setOnActionListener {
            // stop any other message that is still playing
            for (i in mMessageDTOS.indices) {
                if (mMessageDTOS[i].isPlayFile() && mMessageDTOS[i].getId() != messageDTO.getId()) {
                    mMessageDTOS[i].setPlayFile(false)
                    notifyItemChanged(i, PAYLOAD.STOP_PLAY_FILE)
                    break
                }
            }
            LogUserUtils.setLog(ActionLogModel("chat_details", if (messageDTO.isPlayFile()) "pause_shop_record" else "play_shop_record", "Màn chats details", if (messageDTO.isPlayFile()) "Pause recordings của shop" else "Play recordings của shop")
                    , ownerMediaVH.binding.albumView)
            messageDTO.setPlayFile(true)
        }
        updateViewStateMessage(ownerMediaVH.binding.viewBottom, position, messageDTO, true)
        updateViewLoadingMessage(ownerMediaVH.binding.viewUpload, position, messageDTO)
        if (!messageDTO.isPlayFile()) {
            updateStopPlayFile(ownerMediaVH.binding.albumView)
        }
    }

    /**
     * Single place where the album view is told to stop playback; used on detach, by the
     * STOP_PLAY_FILE payload and by the media binds.
     */
    private fun updateStopPlayFile(albumThumbnailView: AlbumThumbnailView) {
        albumThumbnailView.stopPlayVideo()
    }

    /**
     * Binds a received text bubble. When there is no save id, the saved mark is GONE (no space
     * kept) if phones were detected, and INVISIBLE (space kept) if not.
     */
    private fun bindCustomerVH(customerVH: CustomerVH, position: Int, messageDTO: MessageDTO) {
        if (!TextUtils.isEmpty(messageDTO.getSaveId())) {
            customerVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            customerVH.binding.ivSaved.visibility = View.VISIBLE
        } else {
            customerVH.binding.ivMorePhoneDetect.visibility = View.INVISIBLE
            if (messageDTO.getPhoneDetectModels().size > 0) {
                customerVH.binding.ivSaved.visibility = View.GONE
            } else {
                customerVH.binding.ivSaved.visibility = View.INVISIBLE
            }
        }
        // Font and colour are set in both branches because holders are recycled; without the
        // reset, a live message bound into a holder last used for a deleted one would stay gray
        // italic.
        if (messageDTO.isDeleted()) {
            customerVH.binding.tvMessage.text = "Tin nhắn đã thu hồi"
            customerVH.binding.tvMessage.setFontForText(GhtkTextView.RegularItalic)
            customerVH.binding.tvMessage.setTextColor(ContextCompat.getColor(customerVH.binding.tvMessage.context, R.color.text_gray_ios))
        } else {
            customerVH.binding.tvMessage.setFontForText(GhtkTextView.Regular)
            customerVH.binding.tvMessage.setTextColor(ContextCompat.getColor(customerVH.binding.tvMessage.context, R.color.colorBlack))
            updateTextMessage(customerVH.binding.tvMessage, position, messageDTO, false)
        }
        updatePreview(customerVH, position, messageDTO, false)
        updateAvatar(customerVH.binding.imageIv, customerVH.binding.avatarTv, position, messageDTO)
        // The text view consumes its own long presses for link handling, so it forwards them to
        // the item view, whose listener opens the menu; it returns whatever performLongClick
        // returns.
        customerVH.binding.tvMessage.setOnLongClickListener { view: View? -> customerVH.itemView.performLongClick() }
        // Customer text is the only case that asks the menu for order actions (third argument
        // true); the fourth argument says whether detected phones exist. Returning false leaves
        // the long press unconsumed.
        customerVH.itemView.setOnLongClickListener { view: View? ->
            ViewAnimator.animate(customerVH.binding.root)
                    .onStop {
                        if (onActionListener != null) {
                            onActionListener!!.showMessageAction(customerVH.binding.root, position, messageDTO, true, messageDTO.getPhoneDetectModels().isNotEmpty())
                        }
                    }
                    .pulse()
                    .duration(300).start()
            false
        }
        // Opens the same action menu as a long press, after logging the tap. isLongClick is set so
        // that the link tap the 'more' button may have just ended is ignored.
        customerVH.binding.ivMorePhoneDetect.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                LogUserUtils.setLog(ActionLogModel("chat_details", "more_action_phone_number", "Màn chats details", "Thêm thao tác với SĐT"), v)
                isLongClick = true
                ViewAnimator.animate(customerVH.binding.root)
                        .onStop {
                            if (onActionListener != null) {
                                onActionListener!!.showMessageAction(customerVH.binding.root, position, messageDTO, true, messageDTO.getPhoneDetectModels().isNotEmpty())
                            }
                        }
                        .pulse()
                        .duration(300).start()
            }
        })
        // updatePhoneDetectView runs last on purpose: it sets the 'more' button's visibility again
        // from the phone list, overriding what the save-id check at the top decided.
        updateAliasView(customerVH.binding.aliasView, position, messageDTO, false)
        updatePhoneDetectView(customerVH, position, messageDTO)
    }

    /**
     * Only a true flag starts an 800 ms pulseV2 animation on the given view. position and
     * messageDTO are accepted but not read.
     */
    private fun updateShowAnimationMessage(vewAnimationMsg: View, position: Int, messageDTO: MessageDTO, isShowAnimation: Boolean) {
        if (isShowAnimation) {
            ViewAnimator.animate(vewAnimationMsg).onStop { }
                    .pulseV2()
                    .duration(800).start()
        }
    }

    /**
     * With an avatar URL, only the last message of a customer run shows the picture. Example:
     * customer messages at positions 4 and 5 sent 10 minutes apart; position 4 is made INVISIBLE
     * because 5 follows within 30 minutes, and 5, being the list's last row, shows the avatar.
     */
    private fun updateAvatar(ivAvatar: ImageView, tvAvatar: GhtkTextView, position: Int, messageDTO: MessageDTO) {
        if (!StringUtils.isEmpty(mCustomerAvatar)) {
            // The last row always shows the avatar, which also keeps position + 1 below in range.
            if (position == mMessageDTOS.size - 1) {
                ivAvatar.visibility = View.VISIBLE
                GlideHelper.loadAvatar(mCustomerAvatar, ivAvatar)
            } else {
                // hide the avatar when the next message is from the customer within 30 minutes
                if (position + 1 < mMessageDTOS.size && mMessageDTOS[position + 1].getIsEcho() == 0 && !DateTimeUtils.isDifferent30minutes(mMessageDTOS[position].getSentTime(), mMessageDTOS[position + 1].getSentTime())) {
                    ivAvatar.visibility = View.INVISIBLE
                } else {
                    ivAvatar.visibility = View.VISIBLE
                    GlideHelper.loadAvatar(mCustomerAvatar, ivAvatar)
                }
            }
        } else {
            // Without an avatar URL, initials from genFistName replace the image. When they come
            // out empty, this call leaves both views as the holder had them.
            if (GenerateUtils.genFistName(messageDTO.getChatterName()).isNotEmpty()) {
                tvAvatar.text = GenerateUtils.genFistName(messageDTO.getChatterName())
                ivAvatar.visibility = View.GONE
                tvAvatar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds a sent text bubble: text and links, an optional quoted comment, link preview,
     * long-press menu, send status and order chips.
     */
    private fun bindOwnerVH(ownerVH: OwnerVH, position: Int, messageDTO: MessageDTO) {
        if (!TextUtils.isEmpty(messageDTO.getSaveId())) {
            ownerVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            ownerVH.binding.ivSaved.visibility = View.VISIBLE
        } else {
            ownerVH.binding.ivMorePhoneDetect.visibility = View.INVISIBLE
            ownerVH.binding.ivSaved.visibility = View.INVISIBLE
        }
        updateTextMessage(ownerVH.binding.tvMessage, position, messageDTO, true)
        // The quote box needs the post model, the comment model and the new-comment preference all
        // present; if any is missing it is hidden, so a recycled holder does not keep an old
        // quote.
        if (messageDTO.getPostCommentNewModel() != null && messageDTO.getCommentNewModel() != null && SharedPrefGChat.isEnableNewComment()) {
            ownerVH.binding.quoteView.visibility = View.VISIBLE
            ownerVH.binding.quoteView.setData(messageDTO.getPostCommentNewModel(), messageDTO.getCommentNewModel())
            ownerVH.binding.quoteView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (onActionListener != null) {
                        // Tapping the quote asks the listener to open the quoted comment for this
                        // message and position.
                        if (onActionListener != null) {
                            onActionListener!!.goToQuoteCommentFacebook(messageDTO, position)
                        }
                    }
                }
            })
            ownerVH.binding.quoteView.setOnLongClickListener { view: View? ->
                ViewAnimator.animate(ownerVH.binding.root)
                        .onStop {
                            if (onActionListener != null) {
                                onActionListener!!.showMessageAction(ownerVH.binding.root, position, messageDTO, false, false)
                            }
                        }
                        .pulse()
                        .duration(300).start()
                false
            }
        } else {
            ownerVH.binding.quoteView.visibility = View.GONE
        }
        // Forwards text long presses to the item view so the menu opens from anywhere in the
        // bubble, as in the customer binding.
        ownerVH.binding.tvMessage.setOnLongClickListener { view: View? -> ownerVH.itemView.performLongClick() }
        updatePreview(ownerVH, position, messageDTO, true)
        // Owner rows ask for neither order actions nor phone actions in the menu.
        ownerVH.itemView.setOnLongClickListener { view: View? ->
            ViewAnimator.animate(ownerVH.binding.root)
                    .onStop {
                        if (onActionListener != null) {
                            onActionListener!!.showMessageAction(ownerVH.binding.root, position, messageDTO, false, false)
                        }
                    }
                    .pulse()
                    .duration(300).start()
            false
        }
        ownerVH.binding.ivMorePhoneDetect.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                isLongClick = true
                ViewAnimator.animate(ownerVH.binding.root)
                        .onStop {
                            if (onActionListener != null) {
                                onActionListener!!.showMessageAction(ownerVH.binding.root, position, messageDTO, false, false)
                            }
                        }
                        .pulse()
                        .duration(300).start()
            }
        })
        updateViewLoadingMessage(ownerVH.binding.viewUpload, position, messageDTO)
        updateAliasView(ownerVH.binding.aliasView, position, messageDTO, true)
    }

    /**
     * Binds a sent answer to a popular question: text, preview, long-press menu, send status,
     * order chips, and one button per template button from the attachments.
     */
    private fun bindOwnerResponsePopularQuestionVH(ownerResponsePopuarQUestionVH: OwnerResponsePopuarQUestionVH, position: Int, messageDTO: MessageDTO) {
        updateTextMessage(ownerResponsePopuarQUestionVH.binding.tvMessage, position, messageDTO, true)
        ownerResponsePopuarQUestionVH.binding.tvMessage.setOnLongClickListener { view: View? -> ownerResponsePopuarQUestionVH.itemView.performLongClick() }
        updatePreview(ownerResponsePopuarQUestionVH, position, messageDTO, true)
        ownerResponsePopuarQUestionVH.itemView.setOnLongClickListener { view: View? ->
            ViewAnimator.animate(ownerResponsePopuarQUestionVH.binding.root)
                    .onStop {
                        if (onActionListener != null) {
                            onActionListener!!.showMessageAction(ownerResponsePopuarQUestionVH.binding.root, position, messageDTO, false, false)
                        }
                    }
                    .pulse()
                    .duration(300).start()
            false
        }
        updateViewLoadingMessage(ownerResponsePopuarQUestionVH.binding.viewUpload, position, messageDTO)
        updateAliasView(ownerResponsePopuarQUestionVH.binding.aliasView, position, messageDTO, true)
        updateListButtons(ownerResponsePopuarQUestionVH, position, messageDTO)
    }

    /**
     * Three states. Loading when the flag at index 1 of getIsCallGetView is false, order
     * occurrences exist, and no order list has come in yet. Normal with chips when an order list
     * is present. Hidden otherwise. isOwner is not read here.
     */
    private fun updateAliasView(aliasView: GHTKAliasView, position: Int, messageDTO: MessageDTO, isOwner: Boolean) {
        if (!messageDTO.getIsCallGetView().get(1) && messageDTO.getOrderOccurrenceInfo().size > 0 &&
                (messageDTO.getOrderDTOList() == null || messageDTO.getOrderDTOList().isEmpty())) {
            aliasView.visibility = View.VISIBLE
            aliasView.setStatus(GHTKAliasView.STATUS.LOADING)
        } else if (messageDTO.getOrderDTOList() != null && messageDTO.getOrderDTOList().size > 0) {
            aliasView.setStatus(GHTKAliasView.STATUS.NORMAL)
            aliasView.visibility = View.VISIBLE
            aliasView.setOrderDTOList(messageDTO.getOrderDTOList())
            aliasView.updateAdapter()
        } else {
            aliasView.visibility = View.GONE
            aliasView.setStatus(GHTKAliasView.STATUS.NORMAL)
        }
        // Called after the status is set in every branch so the view redraws for the state just
        // chosen.
        aliasView.updateStatus()
        // A new listener replaces the old one on every bind, so chip taps always report the
        // message currently in this holder.
        aliasView.setOnActionListener(object : GHTKAliasView.OnActionListener {
            override fun onItemClick(orderDTO: OrderDTO) {
                if (onActionListener != null) {
                    onActionListener!!.showAliasOrder(orderDTO.alias)
                }
            }

            override fun showAddressHint(orderDTO: OrderDTO, address: GhtkTextView) {
                if (onActionListener != null) {
                    onActionListener!!.showAddressHint(orderDTO, address)
                }
            }

            override fun showPhoneHint(orderDTO: OrderDTO, phoneTv: GhtkTextView) {
                if (onActionListener != null) {
                    onActionListener!!.showPhoneHint(orderDTO, phoneTv)
                }
            }
        })
    }

    /**
     * Shows the detected-phone chips under a received text. With none, the chips are hidden, the
     * 'more' button follows the save id, and the bubble gets the normal chat background. With
     * some, the chips and 'more' button show on a lighter background.
     */
    private fun updatePhoneDetectView(customerVH: CustomerVH, position: Int, messageDTO: MessageDTO) {
        if (messageDTO.getPhoneDetectModels().isEmpty()) {
            customerVH.binding.rvPhoneDetect.visibility = View.GONE
            if (TextUtils.isEmpty(messageDTO.getSaveId())) {
                customerVH.binding.ivMorePhoneDetect.visibility = View.INVISIBLE
            } else {
                customerVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            }
            customerVH.binding.vewAnimationMsg.setBackgroundColor(ContextCompat.getColor(customerVH.itemView.context, R.color.bg_chat))
        } else {
            customerVH.binding.rvPhoneDetect.visibility = View.VISIBLE
            customerVH.binding.ivMorePhoneDetect.visibility = View.VISIBLE
            customerVH.binding.vewAnimationMsg.setBackgroundColor(ContextCompat.getColor(customerVH.itemView.context, R.color.color_F8F8F8))
            // Keeps only users whose username matches a phone found in the text, each user once,
            // in the order the phones are found.
            val userDTOS: MutableList<UserDTO> = ArrayList()
            val phones: MutableList<String> = messageDTO.getPhonesOccurrenceInfo()
            if (phones.size > 0) {
                for (phone in phones) {
                    for (userDTO in messageDTO.getPhoneDetectModels()) {
                        // A user is kept for a phone when its username equals the normalised
                        // number, or equals the raw number and is not empty. Users are checked
                        // against every phone, but each user is added only once.
                        // Example: phones [A, B], users [u1 matches A, u2 matches nothing] gives
                        // [u1].
                        if (PhoneUtils.getValidPhoneNumber(phone) != userDTO.username) {
                            if (phone != userDTO.username) {
                                continue
                            }
                            // A raw match counts only when the username is not empty, so two blank
                            // values never pair a user with a phone.
                            if (userDTO.username.isNullOrEmpty()) {
                                continue
                            }
                        }
                        if (!userDTOS.contains(userDTO)) userDTOS.add(userDTO)
                    }
                }
            }
            // The filtered list is written back into the message. When getPhonesOccurrenceInfo is
            // empty this stores an empty list, so the next bind of this message takes the
            // no-phones branch.
            messageDTO.setPhoneDetectModels(userDTOS)
            // A new PhoneDetectAdapter is built for each bind, so the chips always reflect the
            // list just stored.
            val phoneDetectAdapter = PhoneDetectAdapter(messageDTO)
            phoneDetectAdapter.setOnClickListener(object : PhoneDetectAdapter.OnClickListener {
                override fun onItemSelected(item: UserDTO) {
                    if (item != null) {
                        if (onActionListener != null) {
                            onActionListener!!.onClickPhoneDetect(item)
                        }
                    }
                }
            })
            customerVH.binding.rvPhoneDetect.adapter = phoneDetectAdapter
        }
    }

    /**
     * Copies send status 2 from getSendStatus into the status the indicator reads, then draws that
     * status. Other getSendStatus values leave getStatusSend unchanged. A tap on the indicator
     * calls showMessageError only while the status is 2.
     */
    private fun updateViewLoadingMessage(prLoading: ViewUpload, position: Int, messageDTO: MessageDTO) {
        if (messageDTO.getSendStatus() == 2) {
            messageDTO.setStatusSend(2)
        }
        prLoading.setStatusLoading(messageDTO.getStatusSend())
        prLoading.setOnClickListener { view: View? ->
            if (messageDTO.getStatusSend() == 2) {
                if (onActionListener != null) {
                    onActionListener!!.showMessageError(messageDTO, position)
                }
            }
        }
    }

    /**
     * Draws seen state and send time under a media bubble; position is not read.
     */
    private fun updateViewStateMessage(viewBottom: ChatViewBottom, position: Int, messageDTO: MessageDTO, isOwner: Boolean) {
        viewBottom.setData(messageDTO.isStateSeenMess(), messageDTO.getSentTime(), isOwner)
    }

    /**
     * Configures the auto-link text view: which modes are detected, which are bold, link colours
     * (white on owner bubbles, black on customer ones), the custom pattern and the order list, and
     * then sets the text. The link options are set before setAutoLinkText so they apply to the
     * text being set.
     */
    private fun updateTextMessage(tvMessage: GHTKSuperTextView, position: Int, messageDTO: MessageDTO, isOwner: Boolean) {
        tvMessage.addAutoLinkMode(AutoLinkMode.MODE_CUSTOM, AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_PHONE)
        tvMessage.setBoldAutoLinkModes(AutoLinkMode.MODE_PHONE, AutoLinkMode.MODE_CUSTOM)
        tvMessage.setListOrderDTO(messageDTO.getOrderDTOList())
        tvMessage.setCustomModeColor(ContextCompat.getColor(tvMessage.context, if (isOwner) R.color.white else R.color.colorBlack))
        tvMessage.setUrlModeColor(ContextCompat.getColor(tvMessage.context, if (isOwner) R.color.white else R.color.colorBlack))
        tvMessage.setPhoneModeColor(ContextCompat.getColor(tvMessage.context, if (isOwner) R.color.white else R.color.colorBlack))
        // The first alternative matches a lone 9- or 10-digit number whose first digit is not 0,
        // such as 912345678. The second matches S or s and digits, a dot, any run of characters,
        // then any character and digits at a word end, such as S123.AB.456.
        tvMessage.setCustomRegex("\\b[1-9]{1}\\d{8,9}\\b|(\\b(S|s)(\\d+))(\\.)(.+)(.\\d+\\b)")
        tvMessage.setAutoLinkText(messageDTO.getText())
        tvMessage.setAutoLinkOnClickListener { autoLinkMode: AutoLinkMode, matchedText: String ->
            if (isLongClick) {
                isLongClick = false
            } else {
                // Links act only while Utils.isValidContextForExecute accepts the activity, which
                // keeps a tap from starting anything on an activity it rejects.
                if (Utils.isValidContextForExecute(activity)) {
                    if (autoLinkMode === AutoLinkMode.MODE_URL && com.bradenex.gbusiness.utils.TextUtils.isLinkURL(matchedText)) {
                        try {
                            val viewIntent = Intent(Intent.ACTION_VIEW,
                                    Uri.parse(matchedText.replace(" ", "").trim()))
                            activity.startActivity(viewIntent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    } else if (autoLinkMode === AutoLinkMode.MODE_PHONE && PhoneUtils.isValidPhoneNumber(matchedText)) {
                        LogUserUtils.setLog(ActionLogModel("chat_details", "click_phone_number", "Màn chats details", "Chọn số điện thoại"), tvMessage)
                        if (onActionListener != null) onActionListener!!.showCallPopup(matchedText)
                    } else if (autoLinkMode === AutoLinkMode.MODE_CUSTOM) {
                        if (isValidOrder(matchedText, messageDTO.getOrderDTOList())) {
                            if (onActionListener != null) onActionListener!!.showAliasOrder(matchedText)
                        } else {
                            if (PhoneUtils.isValidPhoneNumber(matchedText)) {
                                if (onActionListener != null) onActionListener!!.showCallPopup(matchedText)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the tapped text with each order's id as a string, so "12345" matches an order whose
     * id is 12345; a null or empty list gives false.
     */
    private fun isValidOrder(orderId: String, orderDTOS: List<OrderDTO>?): Boolean {
        if (orderDTOS != null && !orderDTOS.isEmpty()) {
            for (orderDTO in orderDTOS) {
                if (orderId == orderDTO.id.toString()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hides all preview views first so a recycled holder never shows an old preview, then shows
     * one only if the text is a link, the flag at index 0 of getIsCallGetView is true, source
     * content exists and its URL does not contain the given CDN prefix. For that URL the early
     * return keeps the preview hidden.
     */
    private fun updatePreview(holder: RecyclerView.ViewHolder, position: Int, messageDTO: MessageDTO, isOwner: Boolean) {
        if (holder is CustomerVH) {
            holder.binding.llPreview.visibility = View.GONE
            holder.binding.trackingPreview.visibility = View.GONE
        } else if (holder is OwnerVH) {
            holder.binding.preview.visibility = View.GONE
            holder.binding.trackingPreview.visibility = View.GONE
        } else if (holder is OwnerResponsePopuarQUestionVH) {
            holder.binding.preview.visibility = View.GONE
            holder.binding.trackingPreview.visibility = View.GONE
        }
        if (com.bradenex.gbusiness.utils.TextUtils.isLinkURL(messageDTO.getText()) && messageDTO.getIsCallGetView()[0]) {
            if (messageDTO.getSourceContent() != null) {
                // Customer rows show the llPreview container and fill preview inside it; owner
                // rows toggle preview itself.
                if (holder is CustomerVH) {
                    val url = messageDTO.getSourceContent().getUrl()
                    if (url.contains("https://i.cdn.example")) {
                        return
                    }
                    holder.binding.llPreview.visibility = View.VISIBLE
                    holder.binding.preview.setData(messageDTO.getSourceContent(), isOwner)
                } else if (holder is OwnerVH) {
                    val url = messageDTO.getSourceContent().getUrl()
                    if (url.contains("https://i.cdn.example")) {
                        return
                    }
                    holder.binding.preview.visibility = View.VISIBLE
                    holder.binding.preview.setData(messageDTO.getSourceContent(), isOwner)
                } else if (holder is OwnerResponsePopuarQUestionVH) {
                    val url = messageDTO.getSourceContent().getUrl()
                    if (url.contains("https://i.cdn.example")) {
                        return
                    }
                    holder.binding.preview.visibility = View.VISIBLE
                    holder.binding.preview.setData(messageDTO.getSourceContent(), isOwner)
                }
            }
        }
    }

    /**
     * Rebuilds the popular-question buttons: all views are removed first so a rebind never
     * duplicates them, then every button of each "template" attachment becomes one row, in
     * attachment order.
     */
    private fun updateListButtons(holder: RecyclerView.ViewHolder, position: Int, messageDTO: MessageDTO) {
        if (holder is OwnerResponsePopuarQUestionVH) {
            holder.binding.listButtonUrlLl.removeAllViews()
            val list: MutableList<ButtonAttached?> = ArrayList()
            if (messageDTO != null) {
                for (attached in messageDTO.getAttachments()) {
                    if (attached.getType() == "template") {
                        list.addAll(attached.getListButton())
                    }
                }
            }
            for (attached in list) {
                // Inflated without a parent, so the layout params are set by hand: full width,
                // wrap height, and a 6 dp gap below each button, converted to pixels for the
                // device.
                val view = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.item_buttons_preview_queston, null)
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, 0, Device.convertDpToPixel(6f, holder.itemView.context).toInt())
                view.layoutParams = layoutParams
                view.findViewById<GhtkTextView>(R.id.buttonTv).text = attached!!.getTitle()
                // Each button passes its own URL to onClickButton; OnSingleClickListener wraps the
                // tap.
                view.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        if (onActionListener != null) {
                            onActionListener!!.onClickButton(attached.getUrl())
                        }
                    }
                })
                holder.binding.listButtonUrlLl.addView(view)
            }
            // Asks for a new layout once, after all buttons are added, rather than once per added
            // view.
            holder.binding.listButtonUrlLl.requestLayout()
        }
    }

    /**
     * Each valid position is its own header id, so no two rows share a header; positions outside 0
     * until itemCount get -1.
     */
    override fun getHeaderId(position: Int): Long {
        return if (position >= itemCount) {
            -1
        } else if (position >= 0) {
            position.toLong()
        } else {
            -1
        }
    }

    /**
     * Every header uses the same layout; the position argument is not used to choose it.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): StickyHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.g_conversation_item_header, parent, false)
        return StickyHeaderViewHolder(view)
    }

    /**
     * Header text is the timeline label built from the row's sent time; positions out of range
     * leave the holder unchanged.
     */
    override fun onBindHeaderViewHolder(viewHolder: StickyHeaderViewHolder, position: Int) {
        if (position >= 0 && position < itemCount) {
            viewHolder.setText(DateTimeUtils.getMessageTimeLineTimeLeftV2(mMessageDTOS[position].getSentTime()))
        }
    }

    /**
     * Holder for the sticky header; textView is looked up once in init, so setText can be called
     * any number of times without another view search.
     */
    class StickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: GhtkTextView
        fun setText(text: CharSequence?) {
            textView.text = text
        }

        init {
            textView = itemView.findViewById(R.id.text)
        }
    }

    /**
     * Holder for a sent text bubble; binding gives direct access to its views.
     */
    class OwnerVH(var binding: GItemSentTextOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for a sent answer to a popular question, with its own list of URL buttons.
     */
    class OwnerResponsePopuarQUestionVH(var binding: GItemSentAnswerPopularQuestionLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for sent media; its album view is what the play and stop logic works on.
     */
    class OwnerMediaVH(var binding: GItemSentMultimediaBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for received media; it has a text card used in place of the album when the message is
     * deleted.
     */
    class CustomerMediaVH(var binding: GItemReceivedMultimediaBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for a received text bubble, the only one that carries the detected-phone list.
     */
    class CustomerVH(var binding: GItemReceivedTextOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Counts the constructor list, not ListAdapter's current list, so positions always match
     * mMessageDTOS even if the two differ.
     */
    override fun getItemCount(): Int {
        return mMessageDTOS.size
    }

    /**
     * A getIsEcho value of 0 marks a customer message; any other value is treated as outgoing. An
     * appointment outranks all other content on both sides, and REMIND or START events share one
     * notification type whatever the sender.
     */
    override fun getItemViewType(position: Int): Int {
        val messageDTO = mMessageDTOS[position]
        return if (messageDTO.getIsEcho() == 0) {
            // tin nhắn khách hàng
            if (messageDTO.getAppointment() != null) {
                if (messageDTO.getAppointment().eventType == "REMIND" || messageDTO.getAppointment().eventType == "START") {
                    MESSAGE_TYPE_APPOINTMENT
                } else {
                    MESSAGE_TYPE_INCOMING_APPOINTMENT
                }
            } else {
                // Incoming text with a "file" first attachment is drawn as a file message; only
                // the first attachment is checked.
                if (!StringUtils.isEmpty(messageDTO.getText())) {
                    if (messageDTO.getAttachments().size > 0 && messageDTO.getAttachments()[0].getType() == "file") {
                        MESSAGE_TYPE_INCOMING_FILE_ATTACH
                    } else {
                        MESSAGE_TYPE_INCOMING_TEXT
                    }
                } else {
                    //không có text, chỉ có ảnh, hoặc có thể chỉ thẻ redirect
                    if (messageDTO.getAttachments().size > 0) {
                        if (messageDTO.getAttachments()[0].getType() == "file") {
                            MESSAGE_TYPE_INCOMING_FILE_ATTACH
                        } else {
                            MESSAGE_TYPE_INCOMING_MULTIMEDIA
                        }
                    } else {
                        MESSAGE_TYPE_INCOMING_TEXT
                    }
                }
            }
        } else {
            if (messageDTO.getAppointment() != null) {
                if (messageDTO.getAppointment().eventType == "REMIND" || messageDTO.getAppointment().eventType == "START") {
                    MESSAGE_TYPE_APPOINTMENT
                } else {
                    MESSAGE_TYPE_OUTGOING_APPOINTMENT
                }
            } else {
                // Outgoing priority: posts first, then an order link, and only then text and
                // attachments.
                val postInputModels: MutableList<PostInputModel> = messageDTO.getPostInputModels()
                if (postInputModels.isNotEmpty()) {
                    MESSAGE_TYPE_OUTGOING_POST
                } else {
                    if (messageDTO.getLinkOrderDTO() != null) {
                        MESSAGE_TYPE_OUTGOING_LINK_ORDER
                    } else {
                        if (!StringUtils.isEmpty(messageDTO.getText())) {
                            // the last matching attachment decides the view type
                            var viewType = MESSAGE_TYPE_OUTGOING_TEXT
                            for (attached in messageDTO.getAttachments()) {
                                var viewProductList: MutableList<ViewProductMessage>? = null
                                try {
                                    // parseViewProduct already falls back to a one-item list when
                                    // the title does not parse, so the list-image branch below is
                                    // taken only if that call throws out of its own fallback.
                                    viewProductList = ArrayList(parseViewProduct(attached))
                                } catch (e: Exception) {
                                }
                                when (attached.getType()) {
                                    "generic_template" -> viewType = if (viewProductList != null) MESSAGE_TYPE_OUTGOING_PRODUCT else MESSAGE_TYPE_OUTGOING_LIST_IMAGE_RESPONSE_POPULAR_QUESTION_TEXT
                                    "file" -> viewType = MESSAGE_TYPE_OUTGOING_FILE_ATTACH
                                    "template" -> viewType = MESSAGE_TYPE_OUTGOING_RESPONSE_POPULAR_QUESTION_TEXT
                                }
                            }
                            viewType
                        } else {
                            // nếu tin nhắn có ảnh
                            val attachments: MutableList<AttachmentsItem> = messageDTO.getAttachments()
                            // Same loop as above for messages without text, starting from the
                            // media type instead of text; no attachments at all gives the text
                            // layout.
                            if (attachments.size > 0) {
                                // the last matching attachment decides the view type
                                var viewType = MESSAGE_TYPE_OUTGOING_MULTIMEDIA
                                for (attached in attachments) {
                                    var viewProductList: MutableList<ViewProductMessage>? = null
                                    try {
                                        viewProductList = ArrayList(parseViewProduct(attached))
                                    }catch (ignored: Exception){}
                                    when (attached.getType()) {
                                        "generic_template" -> {
                                            viewType = if (viewProductList != null) MESSAGE_TYPE_OUTGOING_PRODUCT else MESSAGE_TYPE_OUTGOING_LIST_IMAGE_RESPONSE_POPULAR_QUESTION_TEXT
                                        }
                                        "file" -> viewType = MESSAGE_TYPE_OUTGOING_FILE_ATTACH
                                        "template" -> {
                                            viewType = MESSAGE_TYPE_OUTGOING_RESPONSE_POPULAR_QUESTION_TEXT
                                        }
                                    }
                                }
                                viewType
                            } else {
                                MESSAGE_TYPE_OUTGOING_TEXT
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the attachment title as a JSON list of products. If that throws, for example because
     * the title is plain text or null, one product is built from the attachment's own fields, with
     * the duration as subtitle and a single detail button to its URL.
     */
    private fun parseViewProduct(attachmentsItem: AttachmentsItem): MutableList<ViewProductMessage> {
        var viewProductList = mutableListOf<ViewProductMessage>()
        try {
            viewProductList =
                    ArrayList(Gson().fromJson<List<ViewProductMessage>>(attachmentsItem.getTitle(), object : TypeToken<List<ViewProductMessage>>() {}.type))
        } catch (e: Exception) {
            // the title is not a product list, build a single product from the attachment
            val viewProductMessage = ViewProductMessage()
            viewProductMessage.setProductId(attachmentsItem.getProductId())
            viewProductMessage.setTitle(attachmentsItem.getTitle())
            viewProductMessage.setImage_url(attachmentsItem.getImageUrl())
            viewProductMessage.setSubtitle(attachmentsItem.getDuration())
            viewProductMessage.setButtons(parseButton(attachmentsItem.getUrl()))
            viewProductList.add(viewProductMessage)
        }
        return viewProductList
    }

    /**
     * Gives exactly one button, with a fixed label, an empty second value and the given URL.
     */
    private fun parseButton(url: String): MutableList<ViewButtonProduct> {
        val buttons = mutableListOf<ViewButtonProduct>()
        buttons.add(ViewButtonProduct("Xem chi tiết", "", url))
        return buttons
    }

    /**
     * Stores the listener and returns the adapter, so the call can be chained after construction.
     */
    fun setOnActionListener(onActionListener: OnActionListener?): ChannelMessageAdapter {
        this.onActionListener = onActionListener
        return this
    }

    /**
     * Callbacks for actions on messages
     */
    interface OnActionListener {
        /**
         * Called with the URL of a popular-question button the user tapped.
         */
        fun onClickButton(url: String)
        fun onClickSentLink(link: String)
        fun showImageAttached(positonImage: Int, position: Int)
        /**
         * Called when the user taps the send-status view of a message whose status is 2.
         */
        fun showMessageError(messageDTO: MessageDTO, position: Int)
        fun openDocument(attachment: AttachmentsItem)

        /**
         * show popup action call quick
         * @param phone
         */
        fun showCallPopup(phone: String)

        /**
         * Show pop up action for message
         * @param view
         * @param messageDTO
         * @param position
         */
        fun showMessageAction(view: View, position: Int, messageDTO: MessageDTO, showActionOrder: Boolean, isHasPhoneDetect: Boolean)

        /**
         * Play a video attachment in full screen
         * @param slide
         * @param position
         * @param currentWindow
         * @param playbackPosition
         */
        fun showPlayFullVideo(slide: AttachmentsItem, position: Int, currentWindow: Int, playbackPosition: Long)

        /**
         * show view for alias info
         * @param alias
         */
        fun showAliasOrder(alias: String)

        /**
         * show phone hint of an order
         * @param orderDTO
         * @param phoneTv
         */
        fun showPhoneHint(orderDTO: OrderDTO, phoneTv: GhtkTextView)

        /**
         * show address hint of an order
         * @param orderDTO
         * @param address
         */
        fun showAddressHint(orderDTO: OrderDTO, address: GhtkTextView)

        /**
         * click on item phone detect.
         * @param model
         */
        fun onClickPhoneDetect(model: UserDTO)

        /**
         * UnSave a saved message
         * @param messageDTO
         */
        fun unSaveMessage(messageDTO: MessageDTO, position: Int)

        /**
         * show Detail Product for preview message for customer.
         * @param viewProductMessage
         */
        fun showDetailProduct(viewProductMessage: ViewProductMessage)

        /**
         * show Detail Post for preview message for customer.
         * @param postInputModel
         */
        fun showDetailPost(postInputModel: PostInputModel)

        /**
         * show Booking calendar of an appointment
         * @param appointment
         */
        fun showBookingCalendar(appointment: Appointment?)

        /**
         * Open screen account
         * @param phone
         */
        fun showProfileAccount(phone: String)

        /**
         * Action goto quote comment to view old comment
         * @param messageDTO
         */
        fun goToQuoteCommentFacebook(messageDTO: MessageDTO?, position: Int)
    }

    /**
     * View type codes 0 to 13 must stay distinct because onCreateViewHolder and getItemViewType
     * use them as keys; the other constants are plain integer codes.
     */
    companion object {
        private const val MESSAGE_TYPE_OUTGOING_MULTIMEDIA = 0
        private const val MESSAGE_TYPE_OUTGOING_TEXT = 1
        private const val MESSAGE_TYPE_INCOMING_MULTIMEDIA = 2
        private const val MESSAGE_TYPE_INCOMING_TEXT = 3
        private const val MESSAGE_TYPE_OUTGOING_RESPONSE_POPULAR_QUESTION_TEXT = 4
        private const val MESSAGE_TYPE_OUTGOING_LIST_IMAGE_RESPONSE_POPULAR_QUESTION_TEXT = 5
        private const val MESSAGE_TYPE_OUTGOING_PRODUCT = 6
        private const val MESSAGE_TYPE_OUTGOING_POST = 7
        private const val MESSAGE_TYPE_OUTGOING_LINK_ORDER = 8
        private const val MESSAGE_TYPE_OUTGOING_FILE_ATTACH = 9
        private const val MESSAGE_TYPE_OUTGOING_APPOINTMENT = 10
        private const val MESSAGE_TYPE_INCOMING_APPOINTMENT = 11
        private const val MESSAGE_TYPE_APPOINTMENT = 12
        private const val MESSAGE_TYPE_INCOMING_FILE_ATTACH = 13
        private const val CUSTOMER_TYPE = 1
        private const val OWN_TYPE = 2
        const val UPDATE_PREVIEW = 3
        const val UPDATE_ALIAS_VIEW = 4
        const val UPDATE_LOADING_MESSAGE = 5
    }
}
