/*
 * Turns a list of Notification objects into rows of a FastAdapter list, choosing one of five view
 * holder kinds from each notification's type. There is a chat holder for quotes, mentions and
 * reactions, a holder for comment, post and donate events, and three holders for ticket and
 * package-log events that share one layout. The adapter is built when the class is constructed,
 * while the four click callbacks are read only when a row is tapped, so they can be assigned
 * afterwards. Every holder marks its item as read on tap, repaints the read look in place, then
 * hands the item to its callback; PAYLOAD_READ_NOTIFICATION lets callers redraw just that look.
 */
package com.example.gchat.internalchat.notification

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.gchat.R
import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.donate.DonateNotification
import com.example.gchat.databinding.InternalItemNotificationBinding
import com.example.gchat.databinding.ItemNotificationTicketViewBinding
import com.example.gchat.databinding.ItemNotifyV2Binding
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.belmerel.fbreaction.ReactType

import gchat.ghtk.gservice.utils.Utils

import java.util.Locale

class GchatNotificationAdapter {
    /**
     * Keys for the view-type map built by getViewTypeList and returned by getTypeView; they only
     * need to be distinct from one another.
     */
    companion object {
        private const val TYPE_NOTIFICATION = 0
        private const val TYPE_TICKET = 1
        private const val TYPE_PACKAGE_LOG = 2
        private const val TYPE_PACKAGE_LOG_IGHTK = 3
        private const val TYPE_1001 = 4
        private const val TYPE_DONATE = 5
        /**
         * Payload checked by every holder's payload bindData: when it matches, only the read or
         * unread look is repainted; any other payload is ignored there.
         */
        const val PAYLOAD_READ_NOTIFICATION = "PAYLOAD_READ_NOTIFICATION"
    }

    /**
     * Row tap callbacks. Each receives the item found at the tapped position, already flagged
     * isRead = true, or null when the lookup finds none. onClickTicketItem serves both ticket rows
     * and PACKAGE_LOG rows.
     */
    var onClickItem : ((Notification?) -> Unit)? = null
    var onClickTicketItem: ((Notification?) -> Unit)? = null
    var onClickPackageIghtk: ((Notification?) -> Unit)? = null
    var onClick1001Item: ((Notification?) -> Unit)? = null

    /**
     * The third lambda reports two notifications as the same item when their id fields are equal.
     * The initializer runs after the callback properties above exist, and the registered factories
     * capture the properties themselves, not their values at this moment.
     */
    var adapter: FastAdapter<Notification> = FastAdapter(
        getViewTypeList(),
        { getTypeView(it) },
        { o1, o2 -> o1.id == o2.id }
    )

    /**
     * Builds one factory per view-type key. Each factory ignores its LayoutInflater and Boolean
     * arguments, inflates through viewGroup.inflaterView and binds with DataBindingUtil; the !!
     * throws if the layout yields no data binding.
     */
    private fun getViewTypeList(): HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Notification>> {
        val mType = HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Notification>>()
        mType[TYPE_NOTIFICATION] = { _, viewGroup, _ ->
            val binding = DataBindingUtil.bind<InternalItemNotificationBinding>(
                viewGroup.inflaterView(R.layout.internal_item_notification)
            )!!
            NotificationVH(binding) { onClickItem?.invoke(it) }
        }
        // PACKAGE_LOG, PACKAGE_LOG_IGHTK and TICKET all reuse item_notification_ticket_view and
        // differ only in holder class and callback.
        mType[TYPE_PACKAGE_LOG] = { _, viewGroup, _ ->
            val binding = DataBindingUtil.bind<ItemNotificationTicketViewBinding>(
                viewGroup.inflaterView(R.layout.item_notification_ticket_view)
            )!!
            PackageLogNotificationVH(binding) { onClickTicketItem?.invoke(it) }
        }

        mType[TYPE_PACKAGE_LOG_IGHTK] = { _, viewGroup, _ ->
            val binding = DataBindingUtil.bind<ItemNotificationTicketViewBinding>(
                viewGroup.inflaterView(R.layout.item_notification_ticket_view)
            )!!
            PackageLogIghtkNotificationVH(binding) { onClickPackageIghtk?.invoke(it) }
        }

        mType[TYPE_TICKET] = { _, viewGroup, _ ->
            val binding = DataBindingUtil.bind<ItemNotificationTicketViewBinding>(
                viewGroup.inflaterView(R.layout.item_notification_ticket_view)
            )!!
            TicketNotificationVH(binding) { onClickTicketItem?.invoke(it) }
        }

        mType[TYPE_1001] = { _, viewGroup, _ ->
            val binding = DataBindingUtil.bind<ItemNotifyV2Binding>(
                viewGroup.inflaterView(R.layout.item_notify_v2)
            )!!
            NotifyVH(binding) { onClick1001Item?.invoke(it) }
        }
        return mType
    }

    /**
     * A null notification or any type not listed here, such as QUOTED, MENTIONED or REACTION,
     * falls to TYPE_NOTIFICATION; COMMENT, POST and DONATE all share TYPE_1001 and so NotifyVH.
     */
    private fun getTypeView(data: Notification?): Int {
        return when(data?.type) {
            NotificationType.PACKAGE_LOG -> TYPE_PACKAGE_LOG
            NotificationType.PACKAGE_LOG_IGHTK -> TYPE_PACKAGE_LOG_IGHTK
            NotificationType.TICKET -> TYPE_TICKET
            NotificationType.COMMENT -> TYPE_1001
            NotificationType.POST -> TYPE_1001
            NotificationType.DONATE -> TYPE_1001
            else -> TYPE_NOTIFICATION
        }
    }

    /**
     * Chat notification row: time, optional group name, a bold-prefixed title, a type icon, the
     * author's avatar and, for reactions to media, a preview image.
     */
    class NotificationVH(
        private val itemBinding: InternalItemNotificationBinding,
        onClickItem: ((Notification?) -> Unit)? = null
    ) : ViewHolder<Notification>(itemBinding) {

        init {
            // Looks the item up by layoutPosition at tap time instead of capturing it at bind
            // time, because the holder is reused for other rows. Status is repainted before the
            // icon since the REACTION icon branch clears the background that
            // bindStatusReadNotification sets.
            itemView.setOnClickListener {
                val item = (adapter as FastAdapter<Notification>).getItemFromPosition(layoutPosition)
                item?.isRead = true
                item?.let { bindStatusReadNotification(it); bindIconType(it) }
                onClickItem?.invoke(item)
            }
        }

        override fun bindData(data: Notification, position: Int) {
            itemBinding.tvNotificationItmTime.text =
                TimeUtils.getListNotificationTimeLeft(data.created)

            // The group label appears only when a conversation with a non-empty channel name
            // exists; otherwise it is set GONE so a recycled row does not keep an earlier name.
            if ((data.conversation != null) &&
                !data.conversation?.channelName.isNullOrEmpty()
            ) {
                itemBinding.tvNotificationItmGroup.visibility = View.VISIBLE
                itemBinding.tvNotificationItmGroup.text = data.conversation?.channelName
            } else {
                itemBinding.tvNotificationItmGroup.visibility = View.GONE
            }

            bindStatusReadNotification(data)

            // Default title comes from getTitleAndContent; for a REACTION whose message or quoted
            // message carries media, it is replaced below by a sentence naming the author and the
            // media kind.
            var titleAndContent: SpannableStringBuilder? = getTitleAndContent(data)
            val attachMedia = addAttachMedia(data.textMessage)
            // attachMedia.first is non-null for all three kinds addAttachMedia returns, including
            // the document case whose url is an empty string. Example: a reacted message with no
            // text and a video attachment yields (thumbnail, "video"), so the preview and play
            // icon show and the title becomes the video sentence with nothing after the bold
            // prefix.
            if (attachMedia?.first != null && data.type == NotificationType.REACTION) {
                // An empty url (document case) hides the preview and play icon; the Glide load
                // below still runs with that empty url against the hidden view.
                if (!attachMedia.first.isNullOrEmpty()) itemBinding.ivNotificationPreviewImage.visibility =
                    View.VISIBLE else {
                    itemBinding.ivNotificationPreviewImage.visibility = View.GONE
                    itemBinding.ivNotificationPreviewVideoPlayIcon.visibility = View.GONE
                }
                val options =
                    RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
                Glide.with(itemView.context).load(attachMedia.first).apply(options)
                    .error(R.drawable.ic_error).into(itemBinding.ivNotificationPreviewImage)
                val attchType = attachMedia.second
                // Only the three kinds from addAttachMedia produce text; any other kind leaves an
                // empty bold prefix.
                val tttMsg = when (attchType) {
                    "image" -> "${data.author?.fullname.orEmpty()} đã tương tác với ảnh của bạn"
                    "video" -> "${data.author?.fullname.orEmpty()} đã tương tác với video của bạn"
                    "document" -> "${data.author?.fullname.orEmpty()} đã tương tác với tệp của bạn"
                    else -> ""
                }
                if ((attachMedia.second == "video")) {
                    itemBinding.ivNotificationPreviewVideoPlayIcon.visibility = View.VISIBLE
                } else {
                    itemBinding.ivNotificationPreviewVideoPlayIcon.visibility = View.GONE
                }
                titleAndContent = buildContentNotification(
                    tttMsg,
                    ""
                )
            } else {
                // Every other case hides both preview views, so a reused holder does not show
                // media from an earlier reaction row.
                itemBinding.ivNotificationPreviewImage.visibility = View.GONE
                itemBinding.ivNotificationPreviewVideoPlayIcon.visibility = View.GONE
            }
            // Null for types getTitleAndContent does not handle, which leaves the title empty.
            itemBinding.tvNotificationItmTitle.text = titleAndContent
            // Runs after bindStatusReadNotification because the REACTION branch clears the
            // background that method sets.
            bindIconType(data)

            itemBinding.avNotificationItmAvatar.setAvatar(
                data.author?.avatar,
                data.author?.fullname.orEmpty()
            )
        }

        /**
         * Partial rebind: repaints only the read state and icon, in the same order as a full bind,
         * leaving text, avatar and preview untouched.
         */
        override fun bindData(data: Notification, payload: Any) {
            if (payload == PAYLOAD_READ_NOTIFICATION) {
                bindStatusReadNotification(data)
                bindIconType(data)
            }
        }

        /**
         * A null isRead counts as unread: the status dot shows, the row gets colorGrayLight and
         * the icon sits on a green circle; once read, the row background is cleared with resource
         * 0 and the circle turns gray.
         */
        private fun bindStatusReadNotification(data: Notification) {
            itemBinding.ivNotificationItmStatus.show(data.isRead != true)
            itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            itemBinding.ivNotificationType.setBackgroundResource(if (data.isRead == true) R.drawable.circle_gray else R.drawable.background_circle_green)
        }

        private fun bindIconType(data: Notification) {
            // Only QUOTED, MENTIONED and REACTION change the icon; other types leave whatever
            // image the view already holds.
            when (data.type) {
                NotificationType.QUOTED -> {
                    itemBinding.ivNotificationType.setImageResource(R.drawable.ic_quote_white)
                    itemBinding.ivNotificationType.setPadding(10, 10, 10, 10)
                }
                NotificationType.MENTIONED -> {
                    itemBinding.ivNotificationType.setImageResource(R.drawable.ic_mention_white)
                    itemBinding.ivNotificationType.setPadding(10, 10, 10, 10)
                }
                NotificationType.REACTION -> {
                    // With no reaction value the method returns without touching the icon, its
                    // padding or its background.
                    if (StringUtils.isEmpty(data.action?.value)) return
                    val id = getReactionId(data.action?.value)
                    itemBinding.ivNotificationType.setImageResource(id)
                    // Removes the circle background set by bindStatusReadNotification, so the
                    // reaction drawable shows on its own with smaller padding.
                    itemBinding.ivNotificationType.background = null
                    itemBinding.ivNotificationType.setPadding(5, 5, 5, 5)
                }
                else -> {}
            }
        }

        // Media preview (url, kind) of a message without text, falling back to the quoted message
        private fun addAttachMedia(textMessage: TextMessage?): Pair<String?, String>? {
            var media: Pair<String?, String>? = null
            // Only a message with null or empty content is searched; one with text yields null. A
            // null message also yields null, since both of the checks below fail for it.
            if (textMessage?.content.isNullOrEmpty()) {
                if (textMessage?.isExistAttachment == true) {
                    val firstAttachment = textMessage.firstAttachmentOnAllAttachmentList
                    // The first attachment decides the kind: images give their url, videos their
                    // thumbnail, and anything else, a missing first attachment included, gives
                    // ("", "document").
                    media = if (firstAttachment != null && firstAttachment.isImage) {
                        Pair(firstAttachment.url, "image")
                    } else if (firstAttachment != null && firstAttachment.isVideo) {
                        Pair(firstAttachment.thumbnail, "video")
                    } else {
                        Pair("", "document")
                    }
                } else if (textMessage?.messageQuote != null) {
                    // Recurses into the quoted message, so a chain of text-less quotes is walked
                    // until one has an attachment, has text or ends.
                    media = addAttachMedia(textMessage.messageQuote)
                }
            }
            return media
        }

        /**
         * Upper-cases the action with the default locale and matches it against the ReactType
         * names; for example "haha" becomes "HAHA" and picks haha_new. Any other value, null
         * included, gets circle_gray.
         */
        private fun getReactionId(action: String?): Int {
            val actionUpperCase = action?.toUpperCase(Locale.getDefault())
            if (actionUpperCase == ReactType.LIKE.name) return R.drawable.like_new
            if (actionUpperCase == ReactType.HAHA.name) return R.drawable.haha_new
            if (actionUpperCase == ReactType.LOVE.name) return R.drawable.tym_new
            if (actionUpperCase == ReactType.SAD.name) return R.drawable.sad_new
            return if (actionUpperCase == ReactType.WOW.name) R.drawable.wow_new else R.drawable.circle_gray
        }

        /**
         * Builds the bold-prefixed title for QUOTED, MENTIONED and REACTION; other types return
         * null. Each prefix comes from a format string resource filled with the actor text
         * computed first.
         */
        private fun getTitleAndContent(item: Notification): SpannableStringBuilder? {
            val context = itemView.context
            val msg = item.textMessage
            val author = item.author
            // Actor text: with totalMember above 1 the author's name is joined with a count of the
            // others, so totalMember 3 gives the name followed by "và 2 người khác"; a null or
            // smaller count gives the name alone.
            val other = if ((item.totalMember ?: -1) > 1) {
                "${author?.fullname} và ${(item.totalMember ?: 2) - 1} người khác"
            } else {
                author?.fullname
            }
            var spannableContent: SpannableStringBuilder? = null
            when (item.type) {
                NotificationType.QUOTED -> {
                    val preFormatted = context.getString(R.string.notification_quote_format)
                    val prefix = String.format(preFormatted, other ?: "")
                    spannableContent = buildContentNotification(
                        prefix,
                        msg
                    )
                }
                NotificationType.MENTIONED -> {
                    // isFromMe picks the mention target: "bạn" when true, "tất cả" otherwise.
                    spannableContent = if (item.isFromMe()) {
                        val preFormatted = context.getString(R.string.notification_mention_format)
                        val prefix = String.format(preFormatted, other.orEmpty(), "bạn")
                        buildContentNotification(
                            prefix,
                            msg
                        )
                    } else {
                        val preFormatted = context.getString(R.string.notification_mention_format)
                        val prefix = String.format(preFormatted, other.orEmpty(), "tất cả")
                        buildContentNotification(
                            prefix,
                            msg
                        )
                    }
                }
                NotificationType.REACTION -> {
                    // When the reacted message has no description but its quoted message has
                    // content, the title ends with a fixed string resource instead of the message,
                    // and this early return skips the general REACTION path below.
                    val contentReplacedImage = msg?.getContentDesc(false)
                    if (contentReplacedImage.isNullOrEmpty()) {
                        if (!msg?.messageQuote?.content.isNullOrEmpty()) {
                            val preFormatted = context.getString(R.string.notification_react_format)
                            val prefix = String.format(preFormatted, other ?: "")
                            return buildContentNotification(
                                prefix,
                                context.getString(R.string.notification_react_foward)
                            )
                        }
                    }
                    // Otherwise the message description follows the prefix; if the description is
                    // null only the prefix remains.
                    val preFormatted = context.getString(R.string.notification_react_format)
                    val prefix = String.format(preFormatted, other ?: "")
                    spannableContent = buildContentNotification(
                        prefix,
                        msg
                    )
                }
                else -> {}
            }
            return spannableContent
        }

        /**
         * Bolds the whole prefix with span flags 0 and appends the message description; when the
         * message or its description is null, return@apply ends the block early and the result is
         * the bold prefix alone.
         */
        private fun buildContentNotification(
            startContentBold: String,
            msg: TextMessage?
        ): SpannableStringBuilder {
            return SpannableStringBuilder(startContentBold).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    startContentBold.length,
                    0
                )
                append(msg?.getContentDesc(false) ?: return@apply)
            }
        }
        /**
         * String overload used for the media reaction title; a null message appends nothing. Calls
         * passing "" as the second argument resolve here, not to the TextMessage overload.
         */
        private fun buildContentNotification(
            startContentBold: String,
            msg: String?
        ): SpannableStringBuilder {
            return SpannableStringBuilder(startContentBold).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    startContentBold.length,
                    0
                )
                append(msg.orEmpty())
            }
        }
    }

    /**
     * Row for COMMENT, POST and DONATE notifications: avatar, a sentence built from the action, a
     * type icon, time, a read background and a divider hidden on the last row.
     */
    class NotifyVH(
        private val itemBinding: ItemNotifyV2Binding ,
        onClickItem: ((Notification?) -> Unit)? = null
    ) : ViewHolder<Notification>(
        itemBinding) {

        init {
            // Same tap pattern as the other holders, but it repaints only the root background;
            // constNotifyItm, which updateStatusRead colors, keeps its color until the row is
            // bound again. With a found item the root background is always cleared, since isRead
            // was just set.
            itemView.setOnClickListener {
                val item = (adapter as FastAdapter<Notification>).getItemFromPosition(layoutPosition)
                item?.isRead = true
                itemBinding.root.setBackgroundResource(if (item?.isRead == true) 0 else R.color.colorGrayLight)
                onClickItem?.invoke(item)
            }
        }

        override fun bindData(data: Notification, position: Int) {
            // A null action is treated as NONE, which getStringContent sends to its default
            // sentence.
            val type =  data.action ?: Notification.ActionNotification.NONE
            val typeNoti =  data.type

            // Accepted or rejected posts show the fixed admin drawable; donations show the
            // receiver; everything else shows the author.
            if (data.action == Notification.ActionNotification.ACCEPTED || data.action == Notification.ActionNotification.REJECTED)
                itemBinding.avNotifyItmAvatar.setAvatar(R.drawable.ic_admin_1001)
            else {
                if (typeNoti == NotificationType.DONATE){
                    itemBinding.avNotifyItmAvatar.setAvatar(
                        data.donate?.receiver?.avatar,
                        data.donate?.receiver?.fullname.orEmpty()
                    )
                }
                else{
                    itemBinding.avNotifyItmAvatar.setAvatar(
                        data.author?.avatar,
                        data.author?.fullname.orEmpty()
                    )
                }

            }
            // Only COMMENT and POST go through getStringContent, which is also the only place the
            // type icon is set. DONATE gets the default sentence here, but it is not displayed
            // because content below is built from the donation instead.
            val str = when(data.type) {

                NotificationType.COMMENT -> getStringContent( type,data.author?.fullname.orEmpty(), "bình luận")
                NotificationType.POST -> {
                    if (data.action == Notification.ActionNotification.ACCEPTED || data.action == Notification.ActionNotification.REJECTED)
                        // Writes the admin label into the model's author name, so the change stays
                        // on the Notification object for later binds and the bolding call below
                        // receives that label.
                        data.author?.fullname = "Quản trị viên"
                    getStringContent(type,data.author?.fullname.orEmpty(),"bài viết",data.post?.msg ?: "")
                }
                else -> "Bạn có một thông báo mới"
            }

            val content: Spannable =  if (typeNoti == NotificationType.DONATE)
                buildContentDonateGhtkNew(data.donate)
            else
                SpannableString(str)

            // Donation text already carries its own spans, so the author bolding is applied only
            // to the other types.
            if (typeNoti != NotificationType.DONATE)
                Utils.boldOfString(str, data.author?.fullname, content, ContextCompat.getColor(itemView.context, R.color.black))

            itemBinding.tvNotifyItmContent.setText(content)
            itemBinding.tvNotifyItmTime.setText(TimeUtils.getListNotificationTimeLeft(data.created))

            updateStatusRead(data.isRead ?: false)

            // Divider hidden on the last row: with 5 items, position 4 equals 5 - 1 and hides it.
            // With no adapter, itemCount counts as 0, so the comparison is with -1 and the divider
            // shows.
            itemBinding.vNotifyItmDivider.show(bindingAdapterPosition != (adapter?.itemCount ?: 0) - 1)
        }

        /**
         * Partial rebind for the read background only.
         */
        override fun bindData(data: Notification, payload: Any) {
            if (payload == PAYLOAD_READ_NOTIFICATION) {
                updateStatusRead(data.isRead ?: false)
            }
        }

        /**
         * Picks the sentence and sets ivNotifyItmType's image as a side effect. The type argument
         * is the label of the object acted on; for example action LIKE with "bình luận" yields the
         * reaction sentence ending in "bình luận của bạn". The msg argument is used only for
         * REJECTED.
         */
        private fun getStringContent(action: Notification.ActionNotification, fullName: String, type: String, msg: String? = null): String {
            when (action) {
                Notification.ActionNotification.COMMENT -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.cmt_notify)

                    // For COMMENT the label picks between two sentences; a label matching neither
                    // leaves the when and reaches the final return of an empty string.
                    if (type == "bình luận")
                        return   "$fullName đã trả lời $type của bạn"
                    if (type == "bài viết")
                        return   "$fullName đã bình luận trong $type của bạn"
                }

                Notification.ActionNotification.LIKE -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_like_1001)
                    return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                }

                Notification.ActionNotification.HAHA -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_haha_1001)
                    return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                }

                 Notification.ActionNotification.LOVE -> {
                     itemBinding.ivNotifyItmType.setImageResource(R.drawable.tym_notify)
                     return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                 }

                 Notification.ActionNotification.ANGRY -> {
                     itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_angry_1001)
                     return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                 }

                 Notification.ActionNotification.SAD -> {
                     itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_sad_1001)
                     return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                 }

                 Notification.ActionNotification.WOW -> {
                     itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_wow_1001)
                     return   "$fullName đã bày tỏ cảm xúc về $type của bạn"
                 }

                Notification.ActionNotification.MENTION -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.cmt_notify)
                    return   "$fullName đã nhắc đến bạn trong một $type"
                }

                Notification.ActionNotification.ACCEPTED -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_send_noti_1001)
                    return   "$fullName đã phê duyệt bài viết của bạn"
                }

                Notification.ActionNotification.REJECTED -> {
                    itemBinding.ivNotifyItmType.setImageResource(R.drawable.ic_send_noti_1001)
                    // The rejection reason sits between curly quotes; a null msg leaves the quotes
                    // empty.
                    return   "$fullName đã từ chối bài viết của bạn: “${msg ?: ""}”"
                }

                else -> {return "Bạn có một thông báo mới"}
            }
            return ""
        }

        /**
         * Read rows are white and unread rows gray_bg_ios, applied to constNotifyItm rather than
         * the root.
         */
        private fun updateStatusRead(isRead : Boolean){
            if (isRead) itemBinding.constNotifyItm.setBackgroundColor(ContextCompat.getColor(
                itemView.context,
                R.color.white
            ))
            else
                itemBinding.constNotifyItm.setBackgroundColor(
                    ContextCompat.getColor(
                itemView.context,
                R.color.gray_bg_ios
            ))
        }

        /**
         * Builds the donation sentence with the amount and receiver bold in colorPrimary, plus an
         * italic comment when present. A null donation gives empty text.
         */
        private fun buildContentDonateGhtkNew(donate: DonateNotification?): SpannableStringBuilder {
            donate ?: return SpannableStringBuilder()

            val receiverName = donate.receiver?.fullname
            val category = donate.category
            // A missing category or name falls back to the literal "0đ", which then gets the same
            // styling. A null receiver name prints as "null" in the template and is left unstyled
            // by the check below.
            val categoryName = category?.name ?: "0đ"

            val content = "Bạn đã ủng hộ số tiền $categoryName tới $receiverName"

            val ssb = SpannableStringBuilder(content)

            // BOLD số tiền
            val startReceiver = content.indexOf(categoryName)
            // indexOf returns the first match; the amount follows only the fixed opening words, so
            // it is styled at its own position unless those words already contain it.
            val endReceiver = startReceiver + categoryName.length

            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                startReceiver,
                endReceiver,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.colorPrimary)),
                startReceiver,
                endReceiver,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // BOLD tên người nhận
            if (!receiverName.isNullOrEmpty()) {
                // Also the first match, so a receiver name that appears earlier in the sentence,
                // for instance inside the amount, is styled at that earlier spot. startCategory
                // and endCategory hold the receiver's range, not the category's.
                val startCategory = content.indexOf(receiverName)
                val endCategory = startCategory + receiverName.length

                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startCategory,
                    endCategory,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.colorPrimary)),
                    startCategory,
                    endCategory,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val message = donate.comment
            if (!message.isNullOrEmpty()){
                // Appends " với lời nhắn: " and then another space before the comment, so two
                // spaces precede it.
                ssb.append(" ").append("với lời nhắn: ")
                ssb.append(" ").append(message)
                // The comment is the last text appended, so its span is the final message.length
                // characters; a 6-character comment ending a 60-character builder spans 54 to 60.
                val startMsg = ssb.length - message.length
                val endMsg = startMsg + message.length
                ssb.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startMsg,
                    endMsg,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return ssb
            }
            else
                return ssb
        }
    }


    /**
     * Ticket row: channel name as title, message text as content, customer info, and the read
     * background on the root.
     */
    class TicketNotificationVH(
        private val itemBinding: ItemNotificationTicketViewBinding ,
        onClickItem: ((Notification?) -> Unit)? = null
    ) : ViewHolder<Notification>(itemBinding) {

        init {
            itemView.setOnClickListener {
                val item = (adapter as FastAdapter<Notification>).getItemFromPosition(layoutPosition)
                item?.isRead = true
                itemBinding.root.setBackgroundResource(if (item?.isRead == true) 0 else R.color.colorGrayLight)
                onClickItem?.invoke(item)
            }
        }

        override fun bindData(data: Notification, position: Int) {
            // Unread rows, with isRead null or false, get colorGrayLight; read rows have the
            // background cleared with resource 0.
            itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            itemBinding.tvNotificationTicketItmTime.text =
                TimeUtils.getListNotificationTimeLeft(data.created)
            itemBinding.tvNotificationTicketItmTitle.text = data.conversation?.channelName ?: ""
            // A null content leaves the view empty.
            itemBinding.tvNotificationTicketItmContent.text = data.textMessage?.content
            itemBinding.tvNotificationTicketItmInfo.text = data.getInfoCustomer()

            itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
        }

        /**
         * Partial rebind repaints only the root background.
         */
        override fun bindData(data: Notification, payload: Any) {
            if (payload == PAYLOAD_READ_NOTIFICATION) {
                itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            }
        }
    }

    /**
     * Package-log row on the ticket layout: title from getTitle, HTML-rendered reason from
     * getReasonTicket and customer info; taps go to onClickTicketItem.
     */
    class PackageLogNotificationVH(
        private val itemBinding: ItemNotificationTicketViewBinding ,
        onClickItem: ((Notification?) -> Unit)? = null
    ) :ViewHolder<Notification>(itemBinding) {

        init {
            itemView.setOnClickListener {
                val item = (adapter as FastAdapter<Notification>).getItemFromPosition(layoutPosition)
                item?.isRead = true
                itemBinding.root.setBackgroundResource(if (item?.isRead == true) 0 else R.color.colorGrayLight)
                onClickItem?.invoke(item)
            }
        }

        override fun bindData(data: Notification, position: Int) {
            itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            itemBinding.tvNotificationTicketItmTitle.text = data.getTitle()
            itemBinding.tvNotificationTicketItmTime.text =
                TimeUtils.getListNotificationTimeLeft(data.created)
            // API 24 and above use the flags overload with FROM_HTML_MODE_COMPACT; older versions
            // only have the single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemBinding.tvNotificationTicketItmContent.text = Html.fromHtml(data.getReasonTicket() , Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                itemBinding.tvNotificationTicketItmContent.text = Html.fromHtml(data.getReasonTicket())
            }
            itemBinding.tvNotificationTicketItmInfo.text = data.getInfoCustomer()
        }

        /**
         * Partial rebind repaints only the root background.
         */
        override fun bindData(data: Notification, payload: Any) {
            if (payload == PAYLOAD_READ_NOTIFICATION) {
                itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            }
        }
    }

    /**
     * Same as PackageLogNotificationVH except for the title getter, product info instead of
     * customer info, and the onClickPackageIghtk callback.
     */
    class PackageLogIghtkNotificationVH(
        private val itemBinding: ItemNotificationTicketViewBinding ,
        onClickItem: ((Notification?) -> Unit)? = null
    ) : ViewHolder<Notification>(itemBinding) {

        init {
            itemView.setOnClickListener {
                val item = (adapter as FastAdapter<Notification>).getItemFromPosition(layoutPosition)
                item?.isRead = true
                itemBinding.root.setBackgroundResource(if (item?.isRead == true) 0 else R.color.colorGrayLight)
                onClickItem?.invoke(item)
            }
        }

        override fun bindData(data: Notification, position: Int) {
            itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            itemBinding.tvNotificationTicketItmTime.text =
                TimeUtils.getListNotificationTimeLeft(data.created)
            itemBinding.tvNotificationTicketItmTitle.text = data.getTitleForIghtk()
            itemBinding.tvNotificationTicketItmTime.text =
                TimeUtils.getListNotificationTimeLeft(data.created)
            // Same API-level split for HTML rendering as in PackageLogNotificationVH.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemBinding.tvNotificationTicketItmContent.text = Html.fromHtml(data.getReasonTicket() , Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                itemBinding.tvNotificationTicketItmContent.text = Html.fromHtml(data.getReasonTicket())
            }
            itemBinding.tvNotificationTicketItmInfo.text = data.getInfoProduct()
        }

        override fun bindData(data: Notification, payload: Any) {
            if (payload == PAYLOAD_READ_NOTIFICATION) {
                itemBinding.root.setBackgroundResource(if (data.isRead == true) 0 else R.color.colorGrayLight)
            }
        }
    }

}
