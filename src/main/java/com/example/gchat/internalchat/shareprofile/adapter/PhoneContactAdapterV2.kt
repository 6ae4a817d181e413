/*
 * Shows contacts as rows in a list, with a first-letter section header, a masked phone number or
 * address, tag chips and an online dot, and reports a tapped contact through the callback.
 * ListAdapter compares contacts with the comparator, and ContactVH fills each row, either fully or
 * only in part when a payload string names the part to refresh. getSections records the first row
 * for each initial letter, then asks each named row to redraw its header. getPositionForSection
 * relies on that call having run first.
 */
package com.example.gchat.internalchat.shareprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.AccessDTO
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.InternalItemPhoneContactBinding
import com.example.gchat.internalchat.listfriend.adapter.toReportDTO
import com.example.gchat.internalchat.listfriend.filter.model.toModel
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The callback gets the contact under the tapped row, looked up when the tap happens.
 */
class PhoneContactAdapterV2(private val callback: (contact: FriendDTO) -> Unit)
    : ListAdapter<FriendDTO, PhoneContactAdapterV2.ContactVH>(CONTACT_COMPARATOR),
    SectionIndexer {
    /**
     * Read only in onCreateViewHolder, so a change reaches holders created afterwards, not ones
     * already made.
     */
    var fromScreenTag: String? = ""
    /**
     * Maps a section index in the sorted array from getSections to an index in sectionPositions,
     * which holds letters in the order they first appear. Empty until getSections runs.
     */
    private var sectionsTranslator = hashMapOf<Int, Int>()
    /**
     * Pairs of adapter position and uppercased initial, one per letter, at that letter's first
     * row. getSections replaces the list, and each bind reads whichever list is current.
     */
    private var sectionPositions: MutableList<Pair<Int, String?>> = ArrayList()
    companion object {
        const val PAYLOAD_UPDATE_HEADER = "PAYLOAD_UPDATE_HEADER"
        const val PAYLOAD_UPDATE_FRIEND_INFO = "PAYLOAD_UPDATE_FRIEND_INFO"
        const val PAYLOAD_UPDATE_REPORT_FLAGS = "PAYLOAD_UPDATE_REPORT_FLAGS"
        private val CONTACT_COMPARATOR =
            object : DiffUtil.ItemCallback<FriendDTO>() {
                override fun areItemsTheSame(
                    oldItem: FriendDTO,
                    newItem: FriendDTO,
                ): Boolean {
                    // Rows count as the same contact when friendKey matches, so a changed name or
                    // tag animates as a change, not as a remove and an insert.
                    return oldItem.friendKey == newItem.friendKey
                }

                override fun areContentsTheSame(
                    oldItem: FriendDTO,
                    newItem: FriendDTO,
                ): Boolean {
                    // Uses FriendDTO's equals. Any difference it reports leads to a full rebind
                    // with no payload.
                    return oldItem == newItem
                }
            }
    }



    override fun onBindViewHolder(holder: ContactVH, position: Int) {
        holder.bind(getItem(position), position, sectionPositions)
        // Reads the position when the click happens, not the position captured at bind time, so
        // a row that has moved since binding still reports the item it now shows. A row being
        // removed has no position and its click is ignored.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                callback(getItem(clickedPosition))
            }
        }
    }

    /**
     * Only the first payload is checked. An empty or unknown payload falls back to the base
     * method, which runs the full two-argument bind.
     */
    override fun onBindViewHolder(holder: ContactVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // getSections sends this payload for each named row, so only the header view is
            // redrawn and the avatar and tags are left alone.
            if (payloads[0] == PAYLOAD_UPDATE_HEADER) {
                holder.onShowHideHeader(position, sectionPositions)
            } else if (payloads[0] == PAYLOAD_UPDATE_FRIEND_INFO) {
                holder.bindFriendInfo(getItem(position))
            }  else if (payloads[0] == PAYLOAD_UPDATE_REPORT_FLAGS) {
                holder.bindTag(getItem(position))
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactVH {
        val binding: InternalItemPhoneContactBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.internal_item_phone_contact,
                parent,
                false,
            )
            return ContactVH(binding, fromScreenTag)
    }
    class ContactVH(val binding: InternalItemPhoneContactBinding, val fromScreenTag: String?)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder makes its own mapper, used only to convert property DTOs for the name view.
         */
        val serverDataMapper = ServerDataMapper()
        fun bind(
            contact: FriendDTO?,
            position: Int,
            sectionPositions: List<Pair<Int, String?>>,
        ) {
            // A null contact leaves the recycled row showing whatever it held before.
            if (contact != null) {
                binding.friend = contact
                bindFriendInfo(contact)
                binding.contactAvatarIv.setAvatar(
                    contact.userDTO?.avatar ?: "",
                    contact.userDTO?.fullname ?: "")
                onShowHideHeader(position, sectionPositions)
            }
        }

        fun onShowHideHeader(position: Int, sectionPositions: List<Pair<Int, String?>>) {
            // The header is shown only on the row whose position starts a letter. Every other row
            // hides it, so a letter gets exactly one header.
            val header = sectionPositions.firstOrNull { it.first == position }

            if (header == null) binding.headerTv.visibility = View.GONE
            else {
                binding.headerTv.visibility = View.VISIBLE
                binding.headerTv.text = header.second
            }
        }

        fun bindFriendInfo(contact: FriendDTO?) {
            if (contact != null) {
                // Falls back to userId only when fullname is null. An empty fullname is passed on
                // as it is.
                binding.contactNameTv.bindData(
                    contact.userDTO?.fullname ?: contact.userDTO?.userId,
                    contact.userDTO?.propertyList?.map { item -> serverDataMapper.convertPropertyDto(item) }
                )
                if ("AddFriendFragmentV2" == fromScreenTag) {
                    binding.subTitleTv.visibility = View.GONE
                } else {
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = getSecurityCustomerTelV2(contact.userDTO?.userId) ?: ""
                }
                bindTag(contact)
                bindOnline(contact)
            }
        }

        fun bindTag(contact: FriendDTO) {
            // Property types are matched with "marble" ignoring case, but the colour checks below
            // need exact upper-case names. A type such as "red_marble" still shows the tag view,
            // yet sets no colour.
            val marbleType = contact.userDTO?.propertyList?.filter { item ->
                item.type?.contains("marble", ignoreCase = true) == true
            }?.map { it.type }
            val flag = contact.tags?.filter { it.group == "flagV1" }?.map { it.ref }
            val tags = contact.tags?.filter { it.group.equals("owner", ignoreCase = true) }
            // The tag view is hidden only when marble types, flagV1 refs and owner tags are all
            // null or empty.
            if ((marbleType ?: emptyList()).isEmpty()
                && (flag ?: emptyList()).isEmpty()
                && (tags ?: emptyList()).isEmpty()) {
                binding.tvConversationItmTag.visibility = View.GONE
            } else {
                binding.tvConversationItmTag.visibility = View.VISIBLE
            }
            val red = marbleType?.contains("RED_MARBLE")
            val blue = marbleType?.contains("BLUE_MARBLE")
            val superRed = marbleType?.contains("SUPERRED_MARBLE")
            val yellow = marbleType?.contains("YELLOW_MARBLE")
            // Each colour argument is null when the contact has no property list or no tags, and
            // otherwise true or false for that exact string.
            val colorDTO = ColorDTO(
                null, null, null, null, null, null,
                flag?.contains("isBadReport"),
                blue,
                flag?.contains("isGoodReport"),
                marbleType?.contains("PURPLE_MARBLE"),
                red,
                superRed,
                yellow,
                null, null, null, null, null, null, null, null, null
            )
            val report = contact.tags?.filter { it.group == "flagV1" }?.map { item -> item.toReportDTO() }
            // Posting waits until the view has been laid out, so measuredWidth holds a real width
            // instead of zero on a first bind.
            binding.tvConversationItmTag.post {
                binding.tvConversationItmTag.setData(
                    colorDTO,
                    report,
                    tags?.map { item -> item.toModel() },
                    binding.tvConversationItmTag.measuredWidth)
            }
        }

        /**
         * On the screen tagged "AddFriendFragmentV2" the row shows the active-status text or a
         * fixed phone-contact line. On any other screen it shows the masked address.
         */
        private fun bindOnline(contact: FriendDTO) {
            if ("AddFriendFragmentV2" == this@ContactVH.fromScreenTag) {
                if (contact.userDTO?.access != null || contact.userDTO?.used == 1) {
                    binding.chatTv.visibility = View.GONE
                    var activeStatus =
                        contact.userDTO?.access?.getActiveStatus("Hoạt động") ?: ""
                    // A lastActive under one minute old gives zero minutes, and that text is
                    // swapped for a fixed short phrase.
                    if (activeStatus == "Hoạt động 0 phút trước") activeStatus = "vừa xong"
                    binding.contactDesTv.text = activeStatus
                    // The green dot is shown only for access code "active". Any other code hides
                    // the dot after setting its gray background.
                    if ("active" == contact.userDTO?.access?.code) {
                        binding.vConversationItmOnline.visibility = View.VISIBLE
                        binding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_green_circle_with_border_white)
                    } else {
                        binding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_gray_circle_with_border_white)
                        binding.vConversationItmOnline.visibility = View.GONE
                    }
                } else {
                    binding.contactDesTv.text = "Bạn bè từ danh bạ điện thoại"
                    binding.chatTv.visibility = View.VISIBLE
                    binding.vConversationItmOnline.visibility = View.GONE
                }
            }
            else {
                binding.chatTv.visibility = View.GONE
                binding.contactDesTv.text = getSecurityAddressV2(contact.userDTO?.address) ?: "Chưa có thông tin địa chỉ"
                // When there is no access object and used is not 1, the dot is hidden, whatever
                // the address is.
                if (contact.userDTO?.access != null || contact.userDTO?.used == 1) {
                    if ("active" == contact.userDTO?.access?.code) {
                        binding.vConversationItmOnline.visibility = View.VISIBLE
                        binding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_green_circle_with_border_white)
                    } else {
                        binding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_gray_circle_with_border_white)
                        binding.vConversationItmOnline.visibility = View.GONE
                    }
                } else {
                    binding.vConversationItmOnline.visibility = View.GONE
                }
            }
        }

        fun AccessDTO.isActive() = "active" == this.code
        /**
         * An active code returns fixed text with no prefix. Otherwise the age of lastActive picks
         * a unit: 90 minutes gives 1 in the hours form, 40 days gives a yyyy/MM/dd date in the
         * default time zone. A lastActive in the future makes the minutes negative, and that still
         * takes the minutes branch.
         */
        fun AccessDTO.getActiveStatus(preFix: String): String {
            val time = when {
                this.isActive() -> "Đang hoạt động"
                !StringUtils.isEmpty(this.lastActive) -> {
                    val activeTime = TimeUtils.convertStringToDate(this.lastActive)
                    val diff = Date().time - activeTime.time
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    val days = TimeUnit.MILLISECONDS.toDays(diff)
                    val r = when {
                        minutes < 60 -> "$minutes phút trước"
                        hours < 24 -> "$hours giờ trước"
                        days < 30 -> "$days ngày trước"
                        else -> "từ ngày " + SimpleDateFormat("yyyy/MM/dd").apply {
                            timeZone = TimeZone.getDefault()
                        }.format(activeTime)
                    }
                    "$preFix $r"
                }
                else -> "Không hoạt động"
            }
            return time
        }
        private fun getSecurityAddressV2(address: String?): String? {
            // The first two characters and the last one are dropped behind "***". "12345" gives
            // "***34", and "abc" gives just "***".
            if (address.isNullOrEmpty()) return null
            return if (address.length < 3) "***" else "***" + address.subSequence(2, address.length - 1)
        }

        // Normalizes the number to a leading 0 and masks three digits before the last four.
        private fun getSecurityCustomerTelV2(phoneNumber: String?): String? {
            // For example, "+84912345678" loses its plus, has "84" changed to "0" to give
            // "0912345678", then keeps three leading and four trailing digits: "091***5678". Input
            // of two characters or fewer is not normalized, and results under ten characters come
            // back unmasked.
            var s = phoneNumber
            if (s != null) {
                if (s.length > 2) {
                    if (s.contains("+")) s = s.replace("+", "")
                    s = if (s.startsWith("84")) "0" + s.substring(2)
                    else if (s[0] != '0') "0$s"
                    else s
                }
            }
            if (s != null) {
                if (s.length >= 10) {
                    val endIndex = s.length
                    val beginIndex = s.length - 4
                    s = s.substring(0, endIndex - 7) + "***" + s.substring(beginIndex)
                }
            }
            return s
        }
    }

    /**
     * Rebuilds sectionPositions from the current list and asks named rows to refresh their
     * headers. Rows with a null or empty fullname are skipped, both for letters and for the
     * notify.
     */
    override fun getSections(): Array<String> {
        val headers = ArrayList<String>(27)
        sectionPositions = ArrayList()

        for (i in 0 until itemCount) {
            if (getItem(i)?.userDTO?.fullname.isNullOrEmpty()) continue
            getItem(i)?.userDTO?.fullname?.get(0)?.toString()?.uppercase()?.let{
                if (!headers.contains(it)) {
                    headers.add(it)
                    sectionPositions.add(Pair(i, it))
                }
            }
            notifyItemChanged(i, PAYLOAD_UPDATE_HEADER)
        }

        // headers already holds each letter once, so this gives a copy that sort puts in plain
        // string order.
        val myTest = headers.associateWith { it }
        val uniqueMyTest = ArrayList(myTest.keys.distinct())
        uniqueMyTest.sort()
        sectionsTranslator = sectionsHelper(headers, uniqueMyTest)
        return uniqueMyTest.toTypedArray()
    }

    /**
     * With names "Minh", "An", "Bao", sectionPositions is [(0,M),(1,A),(2,B)] and the sorted
     * sections are [A,B,M]. Section 0 ("A") maps to index 1, which returns position 1. An index
     * with no entry uses index 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        val pos: List<Int> = sectionPositions.map { return@map it.first }
        return pos[sectionsTranslator[sectionIndex] ?: 0]
    }

    // Maps each sorted section index to its index in the unsorted header list.
    fun sectionsHelper(
        headers: List<String>,
        uniqueMyTest: ArrayList<String>
    ): HashMap<Int, Int> {
        // When a sorted letter is missing from headers, it reuses the last found index. From
        // getSections every letter is present, so each maps to its own index.
        var previous = 0
        val hashMap = hashMapOf<Int, Int>()
        uniqueMyTest.forEachIndexed { index, it ->

            if (headers.contains(it)) {
                previous = headers.indexOf(it)
            }

            hashMap[index] = previous
        }

        return hashMap
    }

    /**
     * Every position reports section 0, so a scroller shows the first section whatever row is
     * visible.
     */
    override fun getSectionForPosition(position: Int) = 0
}
