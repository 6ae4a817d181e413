/*
 * Renders one customer row in a selectable search list and toggles that customer in the adapter's
 * shared selectedCustomerMap, which is keyed by user id. A tap updates the map, redraws the check
 * icon through selectedItem and then reports the position, the item and the whole map to the
 * adapter's callback. bindDataV2 does the full bind: avatar, a name highlighted with the adapter's
 * searchKey, a page avatar on live stream screens, and tags built from the friend's tags and
 * report properties. bindData with a payload only refreshes the check icon, and page avatars come
 * from social pages JSON in shared prefs, read once when the holder is created.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.databinding.ItemFriendLayoutBinding
import com.example.gchat.internalchat.listfriend.adapter.toReportDTO
import com.example.gchat.internalchat.listfriend.filter.model.toModel
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchCustomerAdapter
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.TextUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat

class SearchCustomerVH(val binding: ItemFriendLayoutBinding, val adapter: SearchCustomerAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Page id to avatar URL, used by bindDataV2 before it falls back to parsing the last message.
     * A page with a null id is stored under the empty key, and a repeated id keeps the later
     * page's avatar.
     */
    var pageAvatar: MutableMap<String, String> = HashMap()

    init {
        itemView.setOnClickListener {
            // The item is looked up by layoutPosition at click time, so a recycled holder acts on
            // the row it currently shows.
            val itemPosition = adapter.getItemPosition(layoutPosition)
            val selectedCustomerMap = adapter.selectedCustomerMap
            val searchFriendId = itemPosition.userDTO?.id
            // Selection toggles: a known id is removed, otherwise it is added. When the id is null
            // the also block is skipped, so nothing is added.
            if (selectedCustomerMap.containsKey(searchFriendId)) {
                adapter.selectedCustomerMap.remove(searchFriendId)
            } else {
                itemPosition.userDTO?.id?.also {
                    adapter.selectedCustomerMap[it] = itemPosition
                }
            }
            selectedItem(itemPosition)
            // The callback receives the live map, not a copy, so the listener sees every selection
            // made so far.
            adapter.onSelectedCustomerItemAction?.invoke(layoutPosition, itemPosition, adapter.selectedCustomerMap)
        }
        // The prefs JSON is parsed once per holder, so pages saved after the holder is built are
        // not picked up.
        if (pageAvatar.isEmpty()) {
            for (pageDTO in userSelectedPages) {
                pageAvatar[pageDTO.id ?: ""] = pageDTO.avatar ?: ""
            }
        }
    }

    /**
     * Each bind hides the conversation parts of the shared item layout (last message, unread, pin,
     * time) and shows only the check icon, so a recycled view never keeps them.
     */
    fun bindDataV2(data: FriendDTO, screenType: ScreenType?) {
        binding.friend = data
        binding.tvConversationItmSender.visibility = View.GONE
        binding.ivConversationItmIconLastMsg.visibility = View.GONE
        binding.tvConversationItmLastMsg.visibility = View.GONE
        binding.vConversationItmLastMsg.visibility = View.GONE
        binding.tvConversationItmUnread.visibility = View.GONE
        binding.ivConversationItmNotification.visibility = View.GONE
        binding.ivConversationItmPin.visibility = View.GONE
        binding.llConversationItm.visibility = View.GONE
        binding.tvConversationItmTime.visibility = View.GONE
        binding.ivChecked.visibility = View.VISIBLE

        // setAvatar is only called when fullname is non-null.
        data.userDTO?.also { user ->
            user.fullname?.apply {
                binding.avConversationItmAvatar.setAvatar(user.avatar, this)
            }
        }
        // Hidden by default and only shown for live stream rows that have a conversation, so
        // recycled rows never keep a page avatar.
        binding.pageAvatarIv.visibility = View.GONE
        if (screenType == ScreenType.LIVE_STREAM) {
            data.userDTO?.mConversation?.also { conv ->
                binding.pageAvatarIv.visibility = View.VISIBLE
                // Non-social "ightk" conversations show the app logo, all others the page avatar
                if (conv.channelMode == "social" || conv.lastMessage?.channelMode == "social" || conv.socialType != "ightk") {
                    // The same dimension is used for both width and height.
                    val imageSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_17)
                    val desc = conv.lastMessage?.desc
                    // A page stored in prefs wins. Otherwise the last message desc is parsed as a
                    // PageDTO; a null desc gives null, and text that is not valid JSON also gives
                    // null.
                    if (pageAvatar.containsKey(conv.pid)) {
                        val url = pageAvatar[conv.pid]
                        GlideHelper.loadUrl(url.orEmpty(), binding.pageAvatarIv, R.drawable.unknown_avatar, imageSize, imageSize)
                    } else {
                        val pageDTO = try {
                            Gson().fromJson(desc, PageDTO::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        GlideHelper.loadUrl(
                            pageDTO?.avatar.orEmpty(),
                            binding.pageAvatarIv,
                            R.drawable.unknown_avatar,
                            imageSize,
                            imageSize
                        )
                    }
                } else {
                    // The logo depends on the MoShop flag in prefs.
                    binding.pageAvatarIv.setImageResource(
                        if (SharedPrefGChat.isMoShop()) R.drawable.ic_ightk_green else R.drawable.internal_ghtk_logo
                    )
                }
            }
        }
        // User properties take priority; conversation properties are used only when the user's
        // list is null or empty.
        var properties = data.userDTO?.propertyList
        if (properties.isNullOrEmpty()) {
            properties = data.userDTO?.mConversation?.propertyList
        }
        // With a non-empty search key the matching parts of the name are colored with
        // colorPrimary. Both branches pass the same converted property list.
        if (!StringUtils.isEmpty(adapter.searchKey)) {
            val highlightedName = TextUtils().highlightIndexes(
                adapter.searchKey,
                SpannableStringBuilder(data.userDTO?.fullname ?: ""),
                -1,
                ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            )
            binding.tvConversationItmName.bindData(highlightedName, properties?.map { adapter.serverDataMapper.convertPropertyDto(it) })
        } else {
            binding.tvConversationItmName.bindData(data.userDTO?.fullname, properties?.map { adapter.serverDataMapper.convertPropertyDto(it) })
        }

        selectedItem(data)

        // filter returns an empty list rather than null, so propertyReports is null only when
        // properties itself is null.
        val propertyReports = properties?.filter {
            it.type == PropertyType.GOOD_REPORT.value || it.type == PropertyType.BAD_REPORT.value
        }
        // The tag view is hidden here only when tags are null or empty and there are no properties
        // at all. An empty property list still enters the else branch, where the visibility checks
        // below decide.
        if (data.tags.isNullOrEmpty() && propertyReports == null) {
            binding.tvConversationItmTag.visibility = View.GONE
        } else {
            val marbleTags = data.tags?.filter { it.group == "marble" }?.map { it.ref }
            val flagTags = data.tags?.filter { it.group == "flag" }?.map { it.ref }
            val otherTags = data.tags?.filter { it.group == "owner" || it.group.isNullOrEmpty() || it.group == "moshop" || it.group == "moshop_default" }

            // Each flag is true or false from the tag refs, and null when tags is null.
            val colorTagV2 = ColorDTO(
                null, null, null, null, null, null,
                flagTags?.contains("isBadReport"),
                marbleTags?.contains("isBlue"),
                flagTags?.contains("isGoodReport"),
                marbleTags?.contains("isPurple"),
                marbleTags?.contains("isRed"),
                marbleTags?.contains("isSuperred"),
                marbleTags?.contains("isYellow"),
                null, null, null, null, null, null, null, null, null
            )

            // groupTags starts empty when tags is null, so the property reports below are still
            // added.
            val groupTags = data.tags?.filter { it.group == "flagV1" }?.map { it.toReportDTO() }?.toMutableList() ?: mutableListOf()
            // Every content string of a good or bad report property becomes its own report tag.
            // For example, a good report with two contents adds two "good" tags.
            properties?.forEach { property ->
                if (!property.contents.isNullOrEmpty() && (property.type == PropertyType.GOOD_REPORT.value || property.type == PropertyType.BAD_REPORT.value)) {
                    property.contents?.forEach {
                        groupTags?.add(getReportTag(it, if (property.type == PropertyType.GOOD_REPORT.value) "isGoodReport" else "isBadReport"))
                    }
                }
            }
            // The tag view is shown when either otherTags or groupTags is non-empty.
            if (otherTags.isNullOrEmpty()) {
                if (groupTags.isNullOrEmpty()) {
                    binding.tvConversationItmTag.visibility = View.GONE
                } else {
                    binding.tvConversationItmTag.visibility = View.VISIBLE
                }
            } else {
                binding.tvConversationItmTag.visibility = View.VISIBLE
            }
            // The data is set in a post so that measuredWidth reflects the laid out view and is
            // not zero before layout.
            binding.tvConversationItmTag.post {
                binding.tvConversationItmTag.setData(
                    colorTagV2,
                    groupTags,
                    otherTags?.map { it.toModel() },
                    binding.tvConversationItmTag.measuredWidth
                )
            }
        }

        // The friend binding variable is applied at once, so the row is correct before
        // RecyclerView measures it.
        binding.executePendingBindings()
    }

    /**
     * Builds a report tag that carries only the name, a -1 field and a kind. "isGoodReport" maps
     * to "good", and any other type string maps to "bad".
     */
    private fun getReportTag(name: String, type: String): ReportDTO {
        return ReportDTO(
            null,
            null,
            null,
            -1,
            null,
            null,
            null,
            null,
            null,
            name,
            null,
            if (type == "isGoodReport") "good" else "bad",
            null
        )
    }

    /**
     * Partial rebind used for selection changes. Any payload other than
     * "PAYLOAD_SELECTED_CUSTOMER" leaves the row unchanged.
     */
    fun bindData(data: FriendDTO?, payload: Any) {
        if (payload == "PAYLOAD_SELECTED_CUSTOMER") {
            selectedItem(data)
        }
    }

    /**
     * The check icon reflects membership in the adapter's map, so every holder reads the same
     * selection state.
     */
    private fun selectedItem(data: FriendDTO?) {
        val selectedCustomerMap = adapter.selectedCustomerMap
        if (selectedCustomerMap.containsKey(data?.userDTO?.id)) {
            binding.ivChecked.setImageResource(R.drawable.ic_internal_checked)
        } else {
            binding.ivChecked.setImageResource(R.drawable.ic_internal_uncheck)
        }
    }

    /**
     * Parsed from prefs on each access. A null or empty stored value gives an empty list.
     */
    val userSelectedPages: List<PageDTO>
        get() {
            return if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
                ArrayList()
            } else {
                Gson().fromJson(SharedPrefGChat.getUserSocialPagesV3(), object : TypeToken<List<PageDTO>>() {}.type)
            }
        }
}
