/*
 * Binds one filter chip in a horizontal customer-filter list. It chooses the chip's title, colors
 * and badge icon from how many of the filter's tags are selected and, for the purchased-products
 * filter, from the owning adapter's product selection. bindData takes one of three branches (no
 * tag, one tag, several tags) and then, for the customer-channel filter only, fills a nested page
 * list. That list comes from the caller's selected pages or, when those are empty, from pages
 * parsed out of shared preferences by getUserSelectedPages. The nested adapter and its spacing
 * decoration are created on the first bind and reused after that, because holders are recycled.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder

import android.graphics.PorterDuff

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.constants.FilterCustomerType
import com.example.gchat.data.remote.mapper.ConvertDataChannel
import com.example.gchat.databinding.InternalFilterCustomerBinding
import com.example.gchat.extension.color
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.SelectCustomerFilterEnum
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.FilterCustomerAdapter
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.FilterPageAdapter
import com.bradenex.utils.HorizontalSpaceItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

class FilterCustomerVH(
    val binding: InternalFilterCustomerBinding, val adapter: FilterCustomerAdapter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Used by getUserSelectedPages to turn each parsed channel response into a Pages item.
     */
    private val convertDataChannel = ConvertDataChannel()

    /**
     * selectedFilter is checked only by key, so a key mapped to null still marks the chip as
     * active.
     */
    fun bindData(
        data: FilterDTO, selectedPage: List<Pages>, selectedFilter: HashMap<Int, FilterDTO?>
    ) {

        // Tags whose isSelected is null or false are dropped, and the count of the rest picks the
        // branch. For example, 0 shows the filter's own name, 1 shows that tag's name, and 3 shows
        // a count of 3.
        val filterNonNull = data.tags.filter { it.isSelected == true }

        when {
            filterNonNull.isEmpty() -> {
                // With no tag selected, the purchased-products filter shows the adapter's product
                // selection instead. Two or more products give a count, and exactly one gives that
                // product's fullName, or an empty string when fullName is null.
                if (data.id == SelectCustomerFilterEnum.SP_DA_MUA.id) {
                    if (!adapter.productsSelected.isNullOrEmpty()) {
                        if (adapter.productsSelected!!.size >= 2) {
                            binding.titleTv.text =
                                "Đã chọn ${adapter.productsSelected!!.size} SP"
                        } else {
                            binding.titleTv.text =
                                adapter.productsSelected!![adapter.productsSelected!!.keys.first()]?.fullName
                                    ?: ""
                        }
                    } else {
                        binding.titleTv.text = data.name
                    }
                } else {
                    binding.titleTv.text = data.name
                }

                binding.trustedView.isVisible = false

                // Only the trusted and satisfied-customer filters get a badge icon, and each of
                // them gets its own drawable. Every other filter hides the badge.
                if (data.id == SelectCustomerFilterEnum.TRUSTED.id || data.id == SelectCustomerFilterEnum.KH_HAI_LONG.id) {
                    binding.trustedView.isVisible = true
                    if (data.id == SelectCustomerFilterEnum.TRUSTED.id) {
                        binding.trustedView.setImageResource(R.drawable.ic_trusted_border)
                    } else {
                        binding.trustedView.setImageResource(R.drawable.ic_good_report_white)
                    }
                } else {
                    binding.trustedView.isVisible = false
                }

                // The chip turns green when this filter is in selectedFilter or when any product
                // is selected. The product check applies only to SP_DA_MUA.
                if (selectedFilter.containsKey(data.id) || (data.id == SelectCustomerFilterEnum.SP_DA_MUA.id && !adapter.productsSelected.isNullOrEmpty())) {
                    binding.ivArrow.setColorFilter(
                        itemView.context.color(R.color.white), PorterDuff.Mode.SRC_IN
                    )
                    binding.linearContainerPickInfo.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
                    binding.titleTv.setTextColor(itemView.context.color(R.color.white))
                } else {
                    binding.ivArrow.setColorFilter(
                        itemView.context.color(R.color.gray600), PorterDuff.Mode.SRC_IN
                    )
                    binding.linearContainerPickInfo.setBackgroundResource(R.drawable.bg_round_radius_tag)
                    binding.titleTv.setTextColor(itemView.context.color(R.color.black))
                }
            }

            filterNonNull.size == 1 -> {
                binding.ivArrow.setColorFilter(
                    itemView.context.color(R.color.white), PorterDuff.Mode.SRC_IN
                )
                binding.linearContainerPickInfo.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
                binding.titleTv.setTextColor(itemView.context.color(R.color.white))
                binding.titleTv.text = filterNonNull[0].name

                // Here the badge follows the selected tag's id, not the filter's id.
                if (filterNonNull[0].id == SelectCustomerFilterEnum.TRUSTED.id || filterNonNull[0].id == SelectCustomerFilterEnum.KH_HAI_LONG.id) {
                    binding.trustedView.isVisible = true
                    if (filterNonNull[0].id == SelectCustomerFilterEnum.TRUSTED.id) {
                        binding.trustedView.setImageResource(R.drawable.ic_trusted_border)
                    } else {
                        binding.trustedView.setImageResource(R.drawable.ic_good_report_white)
                    }
                } else {
                    binding.trustedView.isVisible = false
                }
            }

            else -> {
                binding.ivArrow.setColorFilter(
                    itemView.context.color(R.color.white), PorterDuff.Mode.SRC_IN
                )
                binding.linearContainerPickInfo.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
                binding.titleTv.setTextColor(itemView.context.color(R.color.white))

                // With several tags selected, the purchased-products filter shows the adapter's
                // product count rather than the tag count, so the number shown can differ from
                // filterNonNull.size.
                if (data.id == SelectCustomerFilterEnum.SP_DA_MUA.id) {
                    binding.titleTv.text = "Đã chọn ${adapter.productsSelected!!.size} SP"
                } else {
                    binding.titleTv.text = "Đã chọn ${filterNonNull.size} tags"
                }

                binding.trustedView.isVisible = false
            }
        }

        // This runs after the branch colors, so the arrow keeps its tint even while it is hidden.
        binding.ivArrow.isVisible = data.hasChildren == 1
        val selectedPageData: MutableList<Pages> = mutableListOf()
        // An empty selectedPage falls back to the pages stored in preferences, which are all
        // marked selected.
        if (selectedPage.isEmpty()) {
            selectedPageData.addAll(getUserSelectedPages())
        } else {
            selectedPageData.addAll(selectedPage)
        }

        if (data.id == FilterCustomerType.KENH_KH.id && selectedPageData.isNotEmpty()) {
            binding.pageRv.isVisible = true
            // The first bind creates the adapter and adds the decoration once. Later binds reuse
            // the adapter and only swap its pages, so decorations do not pile up on recycled
            // holders. The dp_10 size is passed to the decoration as a negative value.
            if (binding.pageRv.adapter == null) {
                val filterPageAdapter = FilterPageAdapter().apply {
                    pages = selectedPageData
                }
                binding.pageRv.adapter = filterPageAdapter
                val spaceDecoration = binding.pageRv.context.resources
                    .getDimensionPixelSize(R.dimen.dp_10)
                binding.pageRv.addItemDecoration(HorizontalSpaceItemDecoration(-spaceDecoration, 0))
            } else {
                val filterPageAdapter = (binding.pageRv.adapter as FilterPageAdapter).apply {
                    pages = selectedPageData
                }
                // The whole nested list is redrawn because its pages list was replaced outright.
                filterPageAdapter.notifyDataSetChanged()
            }
        } else {
            binding.pageRv.isVisible = false
        }
    }

    fun getUserSelectedPages(): List<Pages> {
        // A null or empty stored string yields an empty list, and no parsing runs.
        val pages: MutableList<Pages> = if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            mutableListOf()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds ChannelResponseDTO
            // objects rather than maps. Malformed JSON makes fromJson throw.
            val type = object : TypeToken<MutableList<ChannelResponseDTO>>() {}.type
            Gson().fromJson<List<ChannelResponseDTO>>(
                SharedPrefGChat.getUserSocialPagesV3(), type
            ).map {
                convertDataChannel.convertChannel(it)
            }.filter {
                // Chỉ lấy page FB + kênh KH_GHTK
                it.mType == "facebook" || it.mType == "KH_GHTK"
            }.toMutableList()
        }
        // Every returned page is marked selected, so pages read from preferences look the same as
        // pages the caller passes in as selected.
        pages.forEach {
            it.isSelect = true
        }
        return pages
    }
}
