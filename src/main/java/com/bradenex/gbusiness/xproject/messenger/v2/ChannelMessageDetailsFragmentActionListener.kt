/*
 * Turns each user action from the chat message list into a response for the owning chat details
 * fragment. Depending on the action, it opens a dialog through the fragment, calls the fragment's
 * view model, passes the event to the fragment's chat listener, starts an outside activity with an
 * Intent, or sends a local broadcast. All shared state comes from the owner: its view model
 * supplies the message list and page channel, and it displays dialogs. Phone and address hints
 * first test whether the stored phone is numeric, and if not they fetch the order's phone package
 * asynchronously and finish in a callback class.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.basemedia.PopupPlayVideo
import com.example.basemedia.model.AttachmentsItem
import com.bradenex.base.DialogFactory
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.utils.PhoneUtils
import com.bradenex.gbusiness.utils.TextUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCall
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone
import com.example.gchat.data.model.Attachment
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.ViewProductMessage
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The fragment is held rather than its state, so each handler reads the current view model and
 * listener when it runs; calls such as requireActivity or requireContext throw if the fragment is
 * detached at that moment.
 */
class ChannelMessageDetailsFragmentActionListener(private val owner: ChannelMessageDetailsFragment): ChannelMessageAdapter.OnActionListener{
    override fun goToQuoteCommentFacebook(messageDTO: MessageDTO?, position: Int) {
        // A null message passes null for both the post and the comment model; nothing happens when
        // listenerChat is null.
        owner.listenerChat?.goToQuoteCommentFacebook(messageDTO?.postCommentNewModel, messageDTO?.commentNewModel,owner.mViewModel.getPageChannelDTO())
    }
    override fun showMessageAction(
        v: View,
        position: Int,
        messageDTO: MessageDTO,
        showActionOrder: Boolean,
        isHasPhoneDetect: Boolean
    ) {
        // The background is blurred before the action dialog is built, so the dialog shows over
        // the blurred list.
        owner.listenerChat?.blurBackground(true)
        OnSingleClickListener.addActionLog(owner.view, ActionLogModel("4", "", "chat", "chat_msg_option"))
        owner.showMessageActionDialog(v, position, messageDTO, showActionOrder)
    }

    override fun showMessageError(messageDTO: MessageDTO, position: Int) {
        owner.showPopupConfirmResendMessage(messageDTO, position, true, true)
    }

    override fun showProfileAccount(phone: String) {
        owner.listenerChat?.showProfileAccount(phone)
    }

    override fun showCallPopup(phone: String) {
        // Only emptiness is checked here; the number is normalized by
        // PhoneUtils.getValidPhoneNumber before it reaches the popup.
        if (phone.isNotEmpty()) {
            PopupCallPhone.instance().setPhone(PhoneUtils.getValidPhoneNumber(phone)).set0nListenerBack(
                PhoneCallPopupListener(owner, phone)
            ).also { owner.showDialogFragment(it) }
        } else {
            owner.showErrorPopup(owner.requireActivity().resources.getString(R.string.invalid_phone_number))
        }
    }

    override fun showAliasOrder(alias: String) {
        OnSingleClickListener.addActionLog(owner.view, ActionLogModel("4", "", "chat", "chat_pkg_order"))
        owner.listenerChat?.showDialogDetailLinkOrder(alias)
    }

    override fun showPlayFullVideo(
        attachmentsItem: AttachmentsItem,
        position: Int,
        currentWindow: Int,
        playbackPosition: Long
    ) {
        OnSingleClickListener.addActionLog(owner.view, ActionLogModel("4", "", "chat", "chat_media"))
        // The inline player's window and position are copied over so the full-screen popup resumes
        // where playback stopped.
        val mediaVideo = PopupPlayVideo.instance(attachmentsItem.url)
        mediaVideo.currentWindow = currentWindow
        mediaVideo.playbackPosition = playbackPosition
        mediaVideo.url = attachmentsItem.url
        owner.showDialogFragment(mediaVideo)
    }

    override fun showAddressHint(orderDTO: OrderDTO, addressTv: GhtkTextView) {
        // A numeric phone means the order's contact details are already readable, so the address
        // is built locally.
        if (Utils.isNumericPhone(orderDTO.customerTel)) {
            // The formatted first address replaces the stored one on the order object itself, not
            // just for display.
            orderDTO.customerFirstAddress = orderDTO.customerFirstAddressFormatted

            var ads = ""
            if (!StringUtils.isEmpty(orderDTO.customerFirstAddress)) {
                ads = orderDTO.customerFirstAddress
            }
            if (!StringUtils.isEmpty(orderDTO.customerLastAddress)) {
                // Example: first "12 A St" and last "District 1" give "12 A St , District 1"; with
                // only a last address the result is "District 1".
                ads += if (ads.isNotEmpty()) " , " + orderDTO.customerLastAddress else orderDTO.customerLastAddress
            }
            if (ads.isNotEmpty()) {
                val s = java.lang.String.format("Địa chỉ giao: %s", ads)
                // Html.fromHtml parses the text as markup, so HTML-like characters in an address
                // are interpreted rather than shown literally.
                addressTv.text = Html.fromHtml(s)
                addressTv.visibility = View.VISIBLE
            } else {
                addressTv.visibility = View.GONE
            }
        } else {
            OnSingleClickListener.addActionLog(owner.view, ActionLogModel("4", "", "chat", "chat_pkg_addr"))
            // The phone package is fetched by order id, and AddressHintCallback fills addressTv
            // once the result arrives.
            PhoneUtils.getViewPhonePkg(
                owner.requireContext(),
                orderDTO.id.toString(),
                AddressHintCallback(owner, orderDTO, addressTv)
            )
        }

    }

    override fun showPhoneHint(order: OrderDTO, mPhoneCustomerTV: GhtkTextView) {
        // A null or empty phone skips both branches and falls through to the invalid-number error
        // at the end.
        if (order.customerTel != null && order.customerTel.isNotEmpty()) {
            OnSingleClickListener.addActionLog(owner.view, ActionLogModel("4", "", "chat", "chat_pkg_phone"))
            // A numeric phone is called straight away, with no popup.
            if (Utils.isNumericPhone(order.customerTel)) {
                Utils.makeCall(owner.requireActivity(), order.customerTel)
                return
            }
            PopupCall.instance().setPhone(order.customerTel).set0nListenerBack { i ->
                if (Utils.isNumericPhone(order.customer_tel_formatted)) {
                    order.customerTel = order.customer_tel_formatted
                    mPhoneCustomerTV.text = java.lang.String.format(
                        "Tên: %s / %s",
                        order.customerFullname,
                        order.customer_tel_formatted
                    )
                    // 1 means the user chose to call
                    if (i == 1) {
                        Utils.makeCall(owner.requireActivity(), order.customerTel)
                    }
                } else {
                    PhoneUtils.getViewPhonePkg(owner.requireContext(), order.id.toString(), PhoneHintCallback(owner, order, mPhoneCustomerTV, i))
                }
            }.also { owner.showDialogFragment(it) }
            // Returning here keeps the invalid-number error from showing after the popup.
            return
        }
        owner.showErrorPopup(owner.requireActivity().resources.getString(R.string.invalid_phone_number))
    }

    override fun onClickButton(url: String) {
        val intent: Intent
        // Only strings recognized as links are opened, and their spaces are removed first; if no
        // app can handle the link, nothing happens.
        if (TextUtils.isLinkURL(url)) {
            try {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.replace(" ", "")))
                owner.activity?.startActivity(intent);
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    override fun showImageAttached(positonImage: Int, position: Int) {
        val messageDTOS = owner.mViewModel.getMessageDTOS()
        // An out-of-range position is ignored. Image URLs from all of the message's attachments
        // are flattened into one list in order, so positonImage indexes that combined list.
        if (position < messageDTOS.size) {
            val listImageUrl = ArrayList<String>()
            messageDTOS[position].attachments?.forEach { a ->
                a.listImageAttached.forEach {
                    listImageUrl.add(it.url)
                }
            }
            owner.showFullImage(positonImage, listImageUrl)
        }
    }

    override fun showDetailProduct(viewProductMessage: ViewProductMessage) {
        // An empty productId does nothing; the product is marked view-only before the selection
        // popup shows it.
        if(!android.text.TextUtils.isEmpty(viewProductMessage.productId)){
            val product = Product()
            product.isOnlyView = true
            product.product_id = viewProductMessage.productId
            val popup = SelectProductPopup.newInstance(product, SelectProductCallback())
            DialogFactory.showDialogFragment(owner.activity, popup)
        }
    }

    override fun showDetailPost(postInputModel: PostInputModel) {
        try {
            // Posts flagged is1001Post are opened through a local broadcast that carries their id;
            // other posts open linkPost in an outside viewer. Any exception, including a bad link,
            // is swallowed.
            if(postInputModel.is1001Post){

                val intent = Intent()
                intent.action = "OPEN_POST_DETAIL_1001"
                intent.putExtra("postId", postInputModel.id)
                LocalBroadcastManager.getInstance(owner.requireContext()).sendBroadcast(intent)
            }else{
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(postInputModel.linkPost)
                owner.startActivity(intent)
            }
        } catch (_: Exception) {
        }
    }

    override fun onClickPhoneDetect(model: UserDTO) {
        val dto = PageChannelDTO()
        // The channel and avatar stay unset when there is no conversation.
        if (model.conversation != null) {
            dto.channel = model.conversation!!.channelId
            dto.avatar = model.conversation!!.avatar
        }
        val name: String
        // Name fallback: fullname if it is not empty, else the conversation's channelName, else
        // "". Example: an empty fullname with channelName "Shop A" gives "Shop A".
        name = if (model.fullname.isNullOrEmpty()) {
            if (model.conversation != null) model.conversation!!.channelName ?: "" else ""
        } else {
            model.fullname.orEmpty()

        }
        dto.name = name
        dto.phone = model.username

        val intent = Intent()
        intent.action = "moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT"
        // The DTO is sent as JSON under the "page" extra, so the receiver must parse it back with
        // the same field names.
        intent.putExtra("page", Gson().toJson(dto))
        LocalBroadcastManager.getInstance(owner.requireContext()).sendBroadcast(intent)
    }

    override fun onClickSentLink(link: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(link)
            owner.startActivity(i)
        } catch (ignored: Exception) {
        }
    }

    override fun unSaveMessage(messageDTO: MessageDTO, position: Int) {
        owner.mViewModel.callUnSaveMessage(messageDTO, position)
    }

    override fun showBookingCalendar(appointment: Appointment?) {
        // A null appointment or a null id does nothing; otherwise the details are loaded and
        // handled by BookingCalendarCallback.
        appointment?.let { a ->
            a.id?.let {
                owner.mViewModel.getDetailAppointment(it, BookingCalendarCallback(owner))
            }
        }
    }

    override fun openDocument(attachment: AttachmentsItem) {
        // The attachment fields are copied into an Attachment that is passed as a JSON string; the
        // MIME type is read from the item's mine field.
        val file = Attachment()
        file.name = attachment.filename
        file.url = attachment.url
        file.mime = attachment.mine
        owner.listenerChat?.openFileAttachment(
            Gson().toJson(
                file
            )
        )
    }
}
