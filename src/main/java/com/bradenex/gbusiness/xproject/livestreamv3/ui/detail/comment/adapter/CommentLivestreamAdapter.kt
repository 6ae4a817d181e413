/*
 * Shows the channels that commented on a livestream post as rows of a RecyclerView, and applies
 * later updates to those rows. Rows live in listChannel, and an item's adapter position is its
 * index there. Each click in a view holder looks its row up again by bindingAdapterPosition and
 * passes it to the OnClickListener set through setOnActions. Update methods find rows by their
 * channel id, change the row objects in place, and then notify the adapter. Many of them notify
 * with a payload, so onBindViewHolder reruns only bindReply, bindTag or bindPrint rather than the
 * full bind.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3Binding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.ui.iobject.IReportDTO
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener

import gchat.ghtk.gservice.model.Tag

/**
 * The comment tab's rows: one row per commenting channel of the post, newest first. Info, tags,
 * print counts and unread counts arrive separately and are merged into the rows by channel id.
 */
class CommentLivestreamAdapter(private val isFacebookPersonal: Boolean) :
    RecyclerView.Adapter<CommentLivestreamAdapter.CommentViewHolder>() {

    /**
     * Payload keys read by onBindViewHolder with payloads. Any other payload object falls back to
     * a full bind.
     */
    companion object {
        const val PAYLOAD_REPLY = "PAYLOAD_REPLY"
        const val PAYLOAD_BIND_TAG = "PAYLOAD_BIND_TAG"
        const val PAYLOAD_PRINT = "PAYLOAD_PRINT"
    }

    /**
     * Public and mutable. Indices must stay equal to adapter positions, so any change made from
     * outside needs a matching notify call.
     */
    val listChannel: MutableList<ChannelInLiveStreamDTO> = mutableListOf()
    /**
     * Stays null until setOnActions is called. Until then, every click is ignored through the safe
     * calls.
     */
    private var onActions: OnClickListener? = null

    /** The post's state handed to showDetail; the tab shows a post that is live. */
    var statusLiveStream: LiveStreamDTO.STATUS = LiveStreamDTO.STATUS.LIVING

    /**
     * Callbacks get the row's object and, where given, its position at click time, which can
     * differ from the position at bind time.
     */
    interface OnClickListener {
        fun showPopupPrintComment(position: Int, channel: ChannelInLiveStreamDTO)
        fun showDetailAccount(pageChannel: PageChannelDTO, channel: ChannelInLiveStreamDTO)
        fun showDetail(channel: ChannelInLiveStreamDTO, statusLiveStream: LiveStreamDTO.STATUS)
        fun showQuick(channel: ChannelInLiveStreamDTO, position: Int)
        fun select(channel: ChannelInLiveStreamDTO, position: Int, locationAvatar: IntArray)
        fun actionMore(key: String, channel: ChannelInLiveStreamDTO, position: Int)
    }

    fun setOnActions(listener: OnClickListener) {
        onActions = listener
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view without a data binding. Every bind method then returns
         * early and no click listener is set.
         */
        val binding: ItemCommentLivestreamV3Binding? = DataBindingUtil.bind(itemView)

        init {
            binding?.rlAvatar?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The account view takes lastPhone when it is non-empty and falls back to
                    // phone otherwise. For example, with lastPhone "" and phone "0901", it
                    // receives "0901".
                    val channel = channelAt() ?: return
                    val pageChannel = PageChannelDTO()
                    pageChannel.channel = channel.channel
                    pageChannel.phone = if (StringUtils.isEmpty(channel.lastPhone)) channel.phone else channel.lastPhone
                    pageChannel.name = channel.name
                    pageChannel.avatar = channel.avatar
                    onActions?.showDetailAccount(pageChannel, channel)
                }
            })
            binding?.liShowDetail?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The adapter's statusLiveStream is passed at click time, so a change to it
                    // affects the next click without a rebind.
                    channelAt()?.let { onActions?.showDetail(it, statusLiveStream) }
                }
            })
            binding?.rlQuickReply?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    channelAt()?.let { onActions?.showQuick(it, bindingAdapterPosition) }
                }
            })
            binding?.rlPrint?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val channel = channelAt() ?: return
                    // The row shows its progress until the print callback or the timeout clears it.
                    channel.isPrinting = true
                    // The flag is set before notifying, so bindPrint already sees isPrinting and
                    // swaps the label for the progress bar.
                    notifyItemChanged(bindingAdapterPosition, PAYLOAD_PRINT)
                    onActions?.showPopupPrintComment(bindingAdapterPosition, channel)
                }
            })
            binding?.rlSelected?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val channel = channelAt() ?: return
                    // The avatar's place on screen is where the deal animation starts.
                    val location = IntArray(2)
                    // Screen coordinates are written into the two-element array as x then y.
                    binding.channelAvatarIV.getLocationOnScreen(location)
                    onActions?.select(channel, bindingAdapterPosition, location)
                }
            })
            binding?.rlMore?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The "TAG" key is passed unchanged to actionMore for every tap on the more
                    // button.
                    channelAt()?.let { onActions?.actionMore("TAG", it, bindingAdapterPosition) }
                }
            })
        }

        /**
         * getOrNull returns null for NO_POSITION (-1) or for an index left stale by a removal. The
         * click handlers above then do nothing.
         */
        private fun channelAt(): ChannelInLiveStreamDTO? =
            listChannel.getOrNull(bindingAdapterPosition)

        /**
         * Full bind: name, avatar, last comment, time, phone and address marks, then the five
         * partial binds. The partial binds also run alone when a payload asks for them.
         */
        fun bind(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            val context = itemView.context
            binding.channelNameTV.text = channel.name
            val urlAvatar = channel.avatar
            // A blank avatar shows the initials of the name instead of the image.
            if (!urlAvatar.isNullOrBlank()) {
                binding.avatarTv.visibility = View.GONE
                binding.channelAvatarIV.visibility = View.VISIBLE
                GlideHelper.loadAvatar(urlAvatar, binding.channelAvatarIV)
            } else {
                binding.avatarTv.visibility = View.VISIBLE
                binding.channelAvatarIV.visibility = View.GONE
                binding.avatarTv.text = Utils.genPreviewName(channel.name ?: "", false)
            }
            binding.tvLastMessage.text = channel.text
            // A missing comment time is passed to DateTimeUtils.getTimeLive as an empty string.
            binding.tvLastMessageTime.text = DateTimeUtils.getTimeLive(channel.lastTimeComment ?: "")
            // The phone and address icons are tinted the primary colour only when their flag is
            // true. Null counts the same as false.
            binding.checkPhoneIV.setColorFilter(
                ContextCompat.getColor(context, if (channel.hasPhone == true) R.color.colorPrimary else R.color.color_7A7A7A)
            )
            binding.checkAddressIV.setColorFilter(
                ContextCompat.getColor(context, if (channel.hasAddress == true) R.color.colorPrimary else R.color.color_7A7A7A)
            )
            // A personal profile's comments take no replies from the shop's page.
            binding.rlQuickReply.visibility = if (isFacebookPersonal) View.GONE else View.VISIBLE
            bindDeal(channel)
            bindReply(channel)
            bindPrint(channel)
            bindUnread(channel)
            bindTag(channel)
        }

        /**
         * Only hasDeal == true counts as dealt; null or false shows the un-dealt icon and label.
         */
        fun bindDeal(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            val dealt = channel.hasDeal == true
            binding.imgSelected.visibility = if (dealt) View.VISIBLE else View.GONE
            binding.ivSelected.visibility = if (dealt) View.GONE else View.VISIBLE
            binding.tvSelect.text = if (dealt) "Đã chốt" else "Chốt"
        }

        fun bindReply(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            // The reply line is hidden when StringUtils.isEmpty reports the last reply as empty.
            if (StringUtils.isEmpty(channel.lastReplyMessage)) {
                binding.llLastReplyMessage.visibility = View.GONE
            } else {
                binding.llLastReplyMessage.visibility = View.VISIBLE
                binding.tvLastMessageReply.text = channel.lastReplyMessage
            }
            // A null reply count is treated as 0, and the badge only shows above 0.
            val countReply = channel.countReply ?: 0
            binding.tvCountReply.visibility = if (countReply > 0) View.VISIBLE else View.GONE
            binding.tvCountReply.text = countReply.toString()
        }

        fun bindPrint(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            // While isPrinting is set, the progress bar replaces the print label. The printed
            // count badge shows only when the count is above 0.
            binding.pbLoadingPrint.visibility = if (channel.isPrinting) View.VISIBLE else View.GONE
            binding.tvPrint.visibility = if (channel.isPrinting) View.GONE else View.VISIBLE
            val countPrinted = channel.countPrinted ?: 0
            binding.tvPrintCount.visibility = if (countPrinted > 0) View.VISIBLE else View.GONE
            binding.tvPrintCount.text = countPrinted.toString()
        }

        fun bindUnread(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            val unread = channel.unread ?: 0
            binding.llUnreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
            // Counts above 99 are capped in the text. For example, 150 shows "99+" and 7 shows
            // "7", while 0 or null hides the badge entirely.
            binding.countUnReadTV.text = if (unread > 99) "99+" else unread.toString()
        }

        fun bindTag(channel: ChannelInLiveStreamDTO) {
            val binding = binding ?: return
            // A null color leaves the colour view as it was; bindColor is only called for a
            // non-null value.
            channel.color?.let { binding.channelColor.bindColor(it) }
            // The tag area gets the screen width less the 70 dip that dip2px converts.
            val itemWidth = Utils.getScreenW(itemView.context) - Utils.dip2px(itemView.context, 70f)
            // lastReports is cast to a list of IReportDTO before being handed to displayTag along
            // with the tags.
            binding.displayTag.setData(null, channel.lastReports as List<IReportDTO>?, channel.listTag, itemWidth)
            // The favourite mark shows for any isFavorite value other than 0; null counts as 0.
            binding.llFavorite.visibility = if ((channel.isFavorite ?: 0) == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_livestream_v3, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(listChannel[position])
    }

    /**
     * An empty payload list means a full bind. Otherwise each payload is applied in order, so two
     * payloads for one row run two partial binds.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val channel = listChannel[position]
        payloads.forEach {
            when (it) {
                PAYLOAD_REPLY -> holder.bindReply(channel)
                PAYLOAD_BIND_TAG -> holder.bindTag(channel)
                PAYLOAD_PRINT -> holder.bindPrint(channel)
                else -> holder.bind(channel)
            }
        }
    }

    override fun getItemCount(): Int = listChannel.size

    /** A refresh replaces the rows. */
    fun addData(data: List<ChannelInLiveStreamDTO>) {
        listChannel.clear()
        listChannel.addAll(data)
        notifyDataSetChanged()
    }

    /** A further page goes under the rows. */
    fun addDataMore(data: List<ChannelInLiveStreamDTO>) {
        // The old size is read before adding. For example, 20 rows plus 10 more are reported as
        // inserted at 20 through 29.
        val start = listChannel.size
        listChannel.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    /** A new comment from the socket goes on top. */
    fun addItem(channel: ChannelInLiveStreamDTO) {
        // Inserting at 0 shifts every existing row down by one, so positions held by callers move
        // as well.
        listChannel.add(0, channel)
        notifyItemInserted(0)
    }

    /** A channel that comments again moves to the top with its new comment. */
    fun swapItemToTop(position: Int, channel: ChannelInLiveStreamDTO) {
        // An out-of-range position is ignored. Otherwise the old object is removed and the given
        // one is put on top. notifyItemMoved(5, 0) animates the move, and notifyItemChanged(0)
        // rebinds the row with the new object's data.
        if (position !in listChannel.indices) return
        listChannel.removeAt(position)
        listChannel.add(0, channel)
        notifyItemMoved(position, 0)
        notifyItemChanged(0)
    }

    /** A message in the channel's chat is shown as its last reply, with the chat's unread count. */
    fun updateMessage(message: ChannelInLiveStreamDTO) {
        // Every row with the message's channel id is updated, duplicates included. The row's
        // unread count stays as it was when the message carries no unread count.
        listChannel.forEachIndexed { index, item ->
            if (item.channel == message.channel) {
                item.lastReplyMessage = message.lastComment
                message.unread?.let { item.unread = it }
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Sets the unread count of every row whose channel equals channelId, and fully rebinds each
     * such row.
     */
    fun notifyCountUnreadItem(channelId: String, unread: Int) {
        listChannel.forEachIndexed { index, item ->
            if (item.channel == channelId) {
                item.unread = unread
                notifyItemChanged(index)
            }
        }
    }

    /** Redraws the deal mark of the row; the view model keeps the deal state of the row itself. */
    fun notifyItemDeal(position: Int) {
        // Out-of-range positions are ignored, so a row removed since the deal was made is not
        // touched.
        if (position in listChannel.indices) {
            notifyItemChanged(position)
        }
    }

    /** A print result: a sent print shows the new count, a failed one ends the row's progress. */
    fun notifyItem(position: Int, count: Int, success: Boolean) {
        // The progress always ends. The printed count changes only on success, so a failure keeps
        // the old count.
        if (position !in listChannel.indices) return
        val channel = listChannel[position]
        channel.isPrinting = false
        if (success) {
            channel.countPrinted = count
        }
        notifyItemChanged(position, PAYLOAD_PRINT)
    }

    /**
     * Joins the channels of rows fromIndex until toIndex with commas ("" for a range outside the
     * rows).
     */
    fun getParamChannelsID(fromIndex: Int, toIndex: Int): String =
        getParamChannelsIDList(fromIndex, toIndex).joinToString(",")

    /**
     * toIndex is exclusive, and rows whose channel is null are dropped. With 10 rows, (0, 3) gives
     * the channels of rows 0 to 2. (5, 12) gives an empty list, because 12 exceeds the size.
     */
    fun getParamChannelsIDList(fromIndex: Int, toIndex: Int): List<String> {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > listChannel.size) return emptyList()
        return listChannel.subList(fromIndex, toIndex).mapNotNull { it.channel }
    }

    /** Colours, reports, tags, favourite flag and unread count of each channel in the map. */
    fun updateInfoItems(mapInfoData: HashMap<String, InfoChannelDTO>) {
        // Rows without an entry in the map are left alone. isFavorite and unread are always
        // overwritten, even with null values from the info. lastPhone is taken only when it is
        // non-empty.
        listChannel.forEachIndexed { index, item ->
            val info = mapInfoData[item.channel] ?: return@forEachIndexed
            item.isFavorite = info.isFavorite
            item.unread = info.unread
            if (info.lastPhone.isNotEmpty()) item.lastPhone = info.lastPhone
            info.infoColorChannelData?.let {
                // A row is marked bad when either the public or the private bad-report flag is
                // true; null counts as false. The other colour flags are copied as they come.
                item.color = ColorChannelLSDTO(
                    isBadReport = (it.badReportPublic ?: false) || (it.isBadReport ?: false),
                    isBlue = it.isBlue,
                    isPurple = it.isPurple,
                    isRed = it.isRed,
                    isGoodReport = it.isGoodReport,
                    isSuperred = it.isSuperRed,
                    isYellow = it.isYellow,
                )
            }
            // Reports and tags are replaced only when the info carries them, so a null list keeps
            // the row's current ones.
            info.lastReports?.let { item.lastReports = toReports(it) }
            info.tagChannelData?.let { item.listTag = toTags(it) }
            // No payload is given, so the whole row is rebound. The colour, unread and favourite
            // views all change here.
            notifyItemChanged(index)
        }
    }

    /**
     * Updates only the favourite flag, reports and tags of matching rows. The tag payload is
     * enough because bindTag also draws the favourite mark.
     */
    fun updateTagInfoItem(mapTagData: HashMap<String, InfoTagChannelDTO>) {
        listChannel.forEachIndexed { index, item ->
            val info = mapTagData[item.channel] ?: return@forEachIndexed
            item.isFavorite = info.isFavorite
            info.lastReports?.let { item.lastReports = toReports(it) }
            info.tagChannelData?.let { item.listTag = toTags(it) }
            notifyItemChanged(index, PAYLOAD_BIND_TAG)
        }
    }

    /**
     * Only the tags of matching rows change; a null tag list leaves them as they were.
     */
    fun updateTagItems(mapTagData: HashMap<String, SpecialTagDTO>) {
        listChannel.forEachIndexed { index, item ->
            val info = mapTagData[item.channel] ?: return@forEachIndexed
            info.tagChannelData?.let { item.listTag = toTags(it) }
            notifyItemChanged(index, PAYLOAD_BIND_TAG)
        }
    }

    /** Tags assigned to several channels at once, by channel id. */
    fun updateMultiTags(mapTags: Map<String, List<Tag>>) {
        listChannel.forEachIndexed { index, item ->
            val tags = mapTags[item.channel] ?: return@forEachIndexed
            // A tag id that does not parse as an integer becomes 0, and a null name becomes "". An
            // empty list clears the row's tags.
            item.listTag = ArrayList(tags.map {
                TagChannelLSDTO().apply {
                    id = it.id?.toIntOrNull() ?: 0
                    tagName = it.name ?: ""
                }
            })
            notifyItemChanged(index, PAYLOAD_BIND_TAG)
        }
    }

    /** The quick replies every row offers, after one was sent. */
    fun updateQuickReplyCount(quickReply: List<QuickReplyDTO>?) {
        // A null list gives every row an empty list. Only bindReply reruns, through PAYLOAD_REPLY.
        listChannel.forEach { it.quickReply = quickReply ?: ArrayList() }
        notifyItemRangeChanged(0, listChannel.size, PAYLOAD_REPLY)
    }

    /**
     * Copies each report's type, id and title into the row's report model.
     */
    private fun toReports(reports: List<LastReportChannelDTO>): ArrayList<LastReportOfChannelLSDTO> =
        ArrayList(reports.map {
            LastReportOfChannelLSDTO().apply {
                type = it.type
                id = it.id
                title = it.title
            }
        })

    /**
     * Copies each tag's id and name into the row's tag model. The copied tags report no type.
     */
    private fun toTags(tags: List<TagChannelDTO>): ArrayList<TagChannelLSDTO> =
        ArrayList(tags.map {
            TagChannelLSDTO().apply {
                id = it.id
                tagName = it.tagName
            }
        })
}
