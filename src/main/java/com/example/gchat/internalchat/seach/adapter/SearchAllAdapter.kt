/*
 * Builds a list adapter for combined search results with two row kinds: section headers and result
 * rows. Each item's typeView picks the header or result layout through a view-type map given to
 * FastAdapter, and two items count as the same entry when their type and id match. Header rows
 * pass their section type to clickMore, and result rows pass the item and its position to
 * clickItem; both are looked up when the row is tapped. One SearchHighlightText instance is shared
 * by every result row, so the key set on highlightText decides which matches each bind colours in
 * titles and subtitles.
 */
package com.example.gchat.internalchat.seach.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSearchAllBinding
import com.example.gchat.databinding.InternalItemSearchAllHeaderBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.seach.model.SearchAll
import com.example.gchat.internalchat.seach.model.SearchType
import com.example.gchat.internalchat.seach.model.SearchView
import com.example.gchat.utils.TextUtils
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class SearchAllAdapter {
    companion object {
        const val PAYLOAD_HIGHLIGHT_SEARCH = "PAYLOAD_HIGHLIGHT_SEARCH"
    }

    var clickItem: ((SearchAll?, position: Int) -> Unit)? = null
    var clickMore: ((SearchType?) -> Unit)? = null

    /**
     * The header view type is 0. viewTypeSearch is computed from it once at construction, giving
     * 1, so changing this later would not move the result type with it.
     */
    private var viewTypeHeader = 0
    /**
     * Shared by every SearchVH this adapter creates. Updating keySearch changes the highlighting
     * of rows bound afterwards or refreshed with PAYLOAD_HIGHLIGHT_SEARCH.
     */
    val highlightText = SearchHighlightText()
    private val viewTypeSearch = viewTypeHeader + 1

    var adapter: FastAdapter<SearchAll>

    /**
     * Runs after the fields above are set, so the view-type map and the selector see header 0 and
     * result 1. The last lambda treats two items as the same entry when both type and id are
     * equal.
     */
    init {
        adapter = FastAdapter(getViewHolderList(), {
            getViewTypeList(it?.typeView)
        }, { old, new ->
            old.type == new.type && old.id == new.id
        })
    }

    /**
     * Maps each view type to a factory that inflates its layout into the parent and binds it; the
     * supplied inflater and attach flag are ignored. The click lambdas read clickItem and
     * clickMore only when invoked, so those callbacks can be assigned after the adapter is built.
     */
    private fun getViewHolderList(): HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<SearchAll>> {
        return hashMapOf(
            viewTypeHeader to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                HeaderVH(
                    DataBindingUtil.bind<InternalItemSearchAllHeaderBinding>(
                        viewGroup.inflaterView(R.layout.internal_item_search_all_header)
                    )!!, { type ->
                        clickMore?.invoke(type)
                    })
            }, viewTypeSearch to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                SearchVH(
                    DataBindingUtil.bind<InternalItemSearchAllBinding>(
                        viewGroup.inflaterView(R.layout.internal_item_search_all)
                    )!!, highlightText,
                    { item, position ->
                        clickItem?.invoke(item, position)
                    }
                )
            }
        )
    }

    private fun getViewTypeList(typeView: SearchView?): Int {
        // Only HEADER gives a header row, so null or any other SearchView value becomes a result
        // row.
        return if (typeView == SearchView.HEADER) viewTypeHeader else viewTypeSearch
    }

    class HeaderVH(
        private val itemBinding: InternalItemSearchAllHeaderBinding,
        onClickMore: ((SearchType?) -> Unit)? = null
    ) : ViewHolder<SearchAll>(itemBinding) {
        init {
            itemBinding.tvSearchAllHeaderItmMore.setOnClickListener {
                onClickMore?.run {
                    // The position is read at click time, so the type matches the row shown now.
                    // If no item is found, null is passed on.
                    val item = (adapter as FastAdapter<SearchAll>).getItemFromPosition(layoutPosition)
                    invoke(item?.type)
                }
            }
        }

        override fun bindData(data: SearchAll, position: Int) {
            itemBinding.tvSearchAllHeaderItmTitle.text = data.title
        }
    }

    class SearchVH(
        private val itemBinding: InternalItemSearchAllBinding,
        private val searchHighlightText: SearchHighlightText,
        onClickItem: ((SearchAll?, Int) -> Unit)? = null
    ) : ViewHolder<SearchAll>(itemBinding) {
        init {
            // The item and layoutPosition are looked up on tap rather than at bind time, so a row
            // that has moved since binding reports its current position.
            itemView.setOnClickListener {
                onClickItem?.run {
                    (adapter as FastAdapter<SearchAll>).getItemFromPosition(layoutPosition).also {
                        invoke(it, layoutPosition)
                    }
                }
            }
        }

        override fun bindData(data: SearchAll, position: Int) {
            itemBinding.vSearchAllItmOnline.show(data.isActive)

            // A null or blank subtitle hides the view; otherwise the subtitle is shown with
            // matches of the search key coloured.
            when {
                data.subtitle.isNullOrBlank() -> {
                    itemBinding.tvSearchAllItmSubtitle.visibility = View.GONE
                }
                else -> {
                    itemBinding.tvSearchAllItmSubtitle.visibility = View.VISIBLE
                    itemBinding.tvSearchAllItmSubtitle.text =
                        getHighlightSearch(data.subtitle ?: SpannableStringBuilder())
                }
            }

            when {
                // Package results show a fixed group icon and hide both group avatars; every other
                // type takes its avatars from avatarList.
                data.type == SearchType.PACKAGE -> {
                    itemBinding.avSearchGroupItmOne.visibility = View.GONE
                    itemBinding.avSearchGroupItmTwo.visibility = View.GONE
                    itemBinding.avSearchAllItmAvatar.setAvatar(R.drawable.ic_group_order)
                }
                else -> {
                    val avatarList = data.avatarList
                    showAvatarChannel(
                        avatarList,
                        itemBinding.avSearchAllItmAvatar,
                        itemBinding.avSearchGroupItmOne,
                        itemBinding.avSearchGroupItmTwo
                    )
                }
            }

            itemBinding.tvSearchAllItmTitle.bindData(
                getHighlightSearch(SpannableStringBuilder(data.title)) as Spannable,
                data.propertyList
            )

            when {
                // The bottom line is shown if either side is non-empty, with the two parts joined
                // by a comma.
                !data.bottomLeft.isNullOrEmpty() || !data.bottomRight.isNullOrEmpty() -> {
                    itemBinding.tvSearchAllItmLastBottom.visibility = View.VISIBLE
                    itemBinding.tvSearchAllItmLastBottom.text =
                        "${data.bottomLeft}, ${data.bottomRight}"
                    itemBinding.tvSearchAllItmLastBottom.setTextColor(
                        itemView.context.getColor(
                            R.color.gray600
                        )
                    )
                }
                else -> {
                    itemBinding.tvSearchAllItmLastBottom.visibility = View.GONE
                }
            }

            when {
                // Runs after the block above and overrides it: status 2 or 1 shows the bottom line
                // in red with a status message, replacing any bottomLeft/bottomRight text. Other
                // statuses keep what the previous block set.
                data.statusId == 2 || data.statusId == 1 -> {
                    itemBinding.tvSearchAllItmLastBottom.visibility = View.VISIBLE
                    itemBinding.tvSearchAllItmLastBottom.text = if (data.statusId == 2) {
                        "(TK đang tạm khóa)"
                    } else {
                        "(TK đã nghỉ việc)"
                    }
                    itemBinding.tvSearchAllItmLastBottom.setTextColor(
                        itemView.context.getColor(
                            R.color.red_90
                        )
                    )
                }
                data.bottomLeft.isNullOrEmpty() && data.bottomRight.isNullOrEmpty() -> {
                    itemBinding.tvSearchAllItmLastBottom.visibility = View.GONE
                }
            }
        }

        /**
         * Partial refresh: only the title and subtitle text are re-highlighted, while subtitle
         * visibility, avatars and the bottom line stay as last bound. Any other payload does
         * nothing.
         */
        override fun bindData(data: SearchAll, payload: Any) {
            if (payload == PAYLOAD_HIGHLIGHT_SEARCH) {
                itemBinding.tvSearchAllItmSubtitle.text = getHighlightSearch(data.subtitle ?: SpannableStringBuilder())

                itemBinding.tvSearchAllItmTitle.bindData(
                    getHighlightSearch(SpannableStringBuilder(data.title)) as Spannable,
                    data.propertyList
                )
            }
        }

        private fun showAvatarChannel(
            avatarList: ArrayList<Pair<String, String>>?,
            avAvatar: AvatarView,
            avGroupOne: AvatarView,
            avGroupTwo: AvatarView
        ) {
            // With two or more entries, the first and last pairs fill the two group avatars and
            // the single avatar is hidden; a list of three, for example, shows entries one and
            // three. With zero or one entry, the single avatar is shown using the first pair if
            // there is one. Each pair's second value is passed first, and its first value, or
            // empty text, second.
            if ((avatarList?.size ?: 0) > 1) {
                val first = avatarList?.firstOrNull()
                val last = avatarList?.lastOrNull()
                avGroupTwo.setAvatar(last?.second, last?.first ?: "")
                avGroupOne.setAvatar(first?.second, first?.first ?: "")
                avGroupOne.show(true)
                avGroupTwo.show(true)
                avAvatar.show(false)
            } else {
                avAvatar.show(true)
                avGroupOne.show(false)
                avGroupTwo.show(false)
                val avFirst = avatarList?.firstOrNull()
                avAvatar.setAvatar(avFirst?.second, avFirst?.first ?: "")
            }
        }

        /**
         * Returns content unchanged when no key is set. Otherwise it asks the shared TextUtils to
         * mark occurrences of keySearch in content using the primary colour.
         */
        private fun getHighlightSearch(content: SpannableStringBuilder): SpannableStringBuilder {
            return when {
                searchHighlightText.keySearch.isNullOrEmpty() -> content
                else -> {
                    searchHighlightText.textUtils.highlightIndexes(
                        searchHighlightText.keySearch,
                        content,
                        -1,
                        ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                    )
                }
            }
        }
    }

    /**
     * Holds the current search key and the TextUtils used to highlight it; the adapter creates one
     * instance and hands it to every result row.
     */
    class SearchHighlightText {
        var keySearch: String? = null
        var textUtils: TextUtils = TextUtils()
    }
}
