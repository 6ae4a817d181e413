/*
 * Shows customer filter rows in a RecyclerView and turns a tap on a row into a popup or a listener
 * call. The channel row opens a page picker built from the channels stored in SharedPrefGChat, the
 * tag row and rows with children open a tag picker over listTag, and the bought-products row and
 * childless rows go straight to FilterListener. The adapter shares its state with those popups:
 * selectedPage and selectedFilter go to each view holder at bind time, and the popups read listTag
 * and report back the whole list or the chosen pages. Popups can only be built after
 * onCreateViewHolder has stored a Context, and each tap builds a new popup that replaces the
 * previous one.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.mapper.ConvertDataChannel
import com.example.gchat.databinding.FilterPageViewBinding
import com.example.gchat.databinding.FilterTagViewBinding
import com.example.gchat.data.constants.FilterCustomerType
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.channellist.adapter.FilterTagAdapter
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.SelectCustomerFilterEnum
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.FilterCustomerVH
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.HorizontalSpaceItemDecoration
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

class FilterCustomerAdapter : RecyclerView.Adapter<FilterCustomerVH>() {
    /**
     * Taken from the parent in onCreateViewHolder. While it is null, initSelectPage and
     * initSelectTag build nothing, and the later show call acts on whatever popup was built
     * before, if any.
     */
    private var context: Context? = null


    var listener: FilterListener? = null
    val list = mutableListOf<FilterDTO>()
    /**
     * Pages already chosen. When this list is empty, getUserSelectedPages marks every stored
     * channel as selected.
     */
    var selectedPage: List<Pages> = arrayListOf()
    private val convertDataChannel = ConvertDataChannel()
    /**
     * The tags that the tag popup shows. After a tap on a row with children, this field refers to
     * that row's own dto.tags list rather than a copy.
     */
    var listTag: MutableList<TagDTO> = arrayListOf()
    var selectedTag: MutableList<TagDTO> = arrayListOf()
    /**
     * Handed unchanged to every view holder in bindData.
     */
    var selectedFilter: HashMap<Int, FilterDTO?> = hashMapOf()
    var productsSelected: HashMap<Int?, FilterProductDTO?> = hashMapOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCustomerVH {
        context = parent.context
        return FilterCustomerVH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.internal_filter_customer,
                parent,
                false
            ),
            this
        )
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    fun setSelectedPages(listPage: List<Pages>) {
        this.selectedPage = listPage
    }

    /**
     * Replaces all rows and redraws every one, because the whole list may have changed.
     */
    fun setData(data: List<FilterDTO>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterCustomerVH, position: Int) {
        val dto = list[position]

        // Binding runs before the click listener is attached, so the holder draws from the current
        // selectedPage and selectedFilter each time the row is rebound.
        holder.bindData(dto, selectedPage, selectedFilter)

        val click = object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The row id picks the action: the channel row opens the page popup, the tag row
                // opens the tag popup, the bought-products row is passed to the listener, and any
                // other row opens a popup or calls the listener depending on hasChildren.
                when (dto.id) {
                    FilterCustomerType.KENH_KH.id -> {
                        initSelectPage()
                        mPopupChoosePage?.showAtAnchorView(
                            holder.binding.linearContainerPickInfo,
                            3,
                            3
                        )
                    }

                    FilterCustomerType.TAG.id -> {
                        // Uses listTag as it stands, as set by setListTags or by an earlier tap.
                        // The snapshot is taken from the clicked view v, and single selection is
                        // turned off.
                        initSelectTag(dto.id, holder.bindingAdapterPosition, v,false)
                        mPopupChooseTag?.showAtAnchorView(
                            holder.binding.linearContainerPickInfo,
                            3,
                            3
                        )
                    }

                    SelectCustomerFilterEnum.SP_DA_MUA.id -> {
                        // Passes the current adapter position and the anchor view, so the listener
                        // can place its own product picker next to the row.
                        listener?.showSelectProducts(
                            holder.bindingAdapterPosition,
                            holder.binding.linearContainerPickInfo
                        )
                    }

                    else -> {
                        if (dto.hasChildren == 1) {
                            // The popup adapter receives this same list, so checking or unchecking
                            // tags in the popup changes dto.tags directly, and that is what the
                            // confirm button later reports through list.
                            listTag = dto.tags as MutableList<TagDTO>
                            // TRUSTED opens with multi-select. Every other row with children opens
                            // with isSelectedOne set to true. The SP_DA_MUA check here never
                            // matches, because that id is already handled by the earlier branch.
                            if (dto.id == SelectCustomerFilterEnum.TRUSTED.id || dto.id == SelectCustomerFilterEnum.SP_DA_MUA.id) {

                                initSelectTag(
                                    dto.id,
                                    holder.bindingAdapterPosition,
                                    holder.binding.linearContainerPickInfo,
                                    false
                                )
                            } else {
                                initSelectTag(
                                    dto.id,
                                    holder.bindingAdapterPosition,
                                    holder.binding.linearContainerPickInfo,
                                    true
                                )

                            }
                            mPopupChooseTag?.showAtAnchorView(
                                holder.binding.linearContainerPickInfo,
                                3,
                                3
                            )

                        } else {

                            // Uses the position captured when the row was bound, not
                            // bindingAdapterPosition.
                            listener?.onItemClick(position, dto, holder)
                        }
                    }
                }

            }

        }

        // The same listener is attached to both views, so tapping either one does the same thing.
        // SingleClickListener handles repeated taps.
        holder.binding.linearContainerPickInfo.setOnClickListener(click)
        holder.binding.view.setOnClickListener(click)


    }

    /**
     * Opens the tag popup with the given tags and no single selection, anchored on the row's
     * pick-info container. Callers can use it to show a tag list for a row after the listener has
     * handled it.
     */
    fun showSelectProductDialog(tagId: Int, holder: FilterCustomerVH, tags: MutableList<TagDTO>) {
        listTag = tags
        initSelectTag(
            tagId,
            holder.bindingAdapterPosition,
            holder.binding.linearContainerPickInfo,
            false
        )
        mPopupChooseTag?.showAtAnchorView(
            holder.binding.linearContainerPickInfo,
            3,
            3
        )
    }

    /**
     * The popup is 20 dp narrower than the screen. For example, a screen 1080 px wide at density 3
     * gives 1080 − 60 = 1020 px.
     */
    private fun initSelectPage() {
        context?.let {
            val metrics = context!!.resources.displayMetrics
            val density = metrics.density
            val width = metrics.widthPixels - 20 * density
            mPopupChoosePage =
                EasyPopup.create()
                    .setContext(context)
                    .setContentView(R.layout.filter_page_view)
                    .setWidth(width.toInt())
                    .setBackgroundDimEnable(true)
                    .setFocusAndOutsideEnable(true)
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        var mAdapter: PagesAdapter? = null
                        // Holds the pages picked while this popup is open. It is seeded from the
                        // channels marked isSelect and is handed to the listener on confirm.
                        val selected = mutableListOf<Pages>()
                        override fun initViews(view: View?, popup: EasyPopup?) {
                            val filterPopupView = view ?: return
                            val bind = FilterPageViewBinding.bind(filterPopupView)
                            // The toggle callback keeps selected free of duplicates by matching
                            // mId. It adds the page only if no page with that id is present and
                            // removes the matching page when it is deselected. The strip of chosen
                            // pages is shown only while at least one page is selected.
                            mAdapter = PagesAdapter { channel, isSelected ->
                                val itemData = selected.find { it.mId == channel.mId }
                                if (isSelected) {
                                    if (itemData == null) {
                                        selected.add(channel)
                                    }
                                } else {
                                    itemData?.let {
                                        selected.remove(it)
                                    }
                                }
                                if (selected.isNotEmpty()) {
                                    updatePageSelected(bind)
                                    bind.pageRv.isVisible = true
                                } else {
                                    bind.pageRv.isVisible = false
                                }

                            }
                            mAdapter?.isEnableClearAction = false

                            bind.listChannelRv.setAdapter(mAdapter)
                            // Caps the channel list at 300 dp, which is 900 px at density 3.
                            bind.listChannelRv.setHeightPixel((300 * density).toInt())

                            bind.actionConfirmTv.setOnClickListener {
                                // Passes the live selected list itself, not a copy, and then
                                // dismisses the popup.
                                listener?.updateSelectedPage(selected)
                                mPopupChoosePage?.dismiss()
                            }

                            val channels = getUserSelectedPages()
                            mAdapter?.updateListChannel(channels)
                            // Refilled after updateListChannel, so the selection matches the
                            // isSelect flags worked out by getUserSelectedPages.
                            selected.clear()
                            selected.addAll(channels.filter { it.isSelect == true })
                            if (selected.isEmpty()) {
                                bind.pageRv.isVisible = false
                            } else {
                                updatePageSelected(bind)
                                bind.pageRv.isVisible = true
                            }


                        }

                        // Creates the FilterPageAdapter only on first use and gives it the same
                        // selected list. Later calls point it at that list again and redraw it.
                        private fun updatePageSelected(bind: FilterPageViewBinding) {
                            val adapter = bind.pageRv.adapter
                            if (adapter == null) {
                                val pageAdapter = FilterPageAdapter()
                                pageAdapter.pages = selected
                                bind.pageRv.setAdapter(pageAdapter)
                                val dimensionPixelSize =
                                    bind.pageRv.context.getResources()
                                        .getDimensionPixelSize(com.example.gchat.R.dimen.dp_10)
                                // A negative spacing of dp_10 pulls the page chips over each other
                                // horizontally.
                                bind.pageRv.addItemDecoration(
                                    HorizontalSpaceItemDecoration(
                                        -dimensionPixelSize,
                                        0
                                    )
                                )

                            } else {
                                (adapter as FilterPageAdapter).pages = selected
                                adapter.notifyDataSetChanged()
                            }
                        }

                        override fun onDismiss() {

                        }

                    })
                    .apply()

        }
    }

    private var mPopupChoosePage: EasyPopup? = null

    private var mPopupChooseTag: EasyPopup? = null

    /**
     * Builds the tag popup over listTag. It shows a bitmap snapshot of view at the same screen x
     * as the view, so the tapped row seems to stay in place above the tag list. parentPos is fixed
     * when the popup is built and is used on confirm to redraw that row.
     */
    internal fun initSelectTag(tagId: Int, parentPos: Int, view: View, isSelectedOne : Boolean) {
        context?.let {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val startOffsetX = location[0] * 1.0f
            val bitmap = Utils.getBitmapFromView(view)
            val metrics = context!!.resources.displayMetrics
            val density = metrics.density
            // Unlike the page popup, this one is as wide as the screen.
            val width = metrics.widthPixels
            mPopupChooseTag =
                EasyPopup.create()
                    .setContext(context)
                    .setContentView(R.layout.filter_tag_view)
                    .setWidth(width.toInt())
                    .setBackgroundDimEnable(true)
                    .setFocusAndOutsideEnable(true)
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        override fun initViews(view: View?, popup: EasyPopup?) {
                            val filterPopupView = view ?: return
                            val bind = FilterTagViewBinding.bind(filterPopupView)
                            RecyclerViewUtils.setupFlexboxRecyclerView(
                                filterPopupView.context, bind.listTag
                            )
                            // DA_MUA and TAN_SUAT_MUA use SelectOneFilterAdapter, which ignores
                            // isSelectedOne. All other ids use FilterTagAdapter, with single or
                            // multiple selection set by isSelectedOne.
                            if (tagId == SelectCustomerFilterEnum.DA_MUA.id || tagId == SelectCustomerFilterEnum.TAN_SUAT_MUA.id)
                            {
                                val adapter = SelectOneFilterAdapter(listTag)
                                bind.listTag.setAdapter(adapter)
                            } else {
                                val adapter = FilterTagAdapter(listTag)
                                adapter.setSelectedOne(isSelectedOne)
                                bind.listTag.setAdapter(adapter)
                            }
                            bind.listTag.setHeightPixel((300 * density).toInt())

                            bind.actionConfirmTv.setOnClickListener {
                                // Redraws only the row that opened the popup, then sends the whole
                                // filter list to the listener, since the tag choices were made
                                // directly on the row's tags.
                                this@FilterCustomerAdapter.notifyItemChanged(parentPos)
                                listener?.updateSelectedTag(list)
                                mPopupChooseTag?.dismiss()
                            }
                            bind.selectedFilterIv.setScaleType(ImageView.ScaleType.FIT_CENTER)
                            bind.selectedFilterIv.setImageBitmap(bitmap)
                            bind.selectedFilterIv.setX(startOffsetX)

                        }

                        override fun onDismiss() {

                        }
                    })
                    .apply()

        }
    }


    /**
     * Reads the stored channel JSON, turns each entry into a Pages object, and keeps only the
     * types "facebook" and "KH_GHTK". If selectedPage is empty, every kept channel is marked
     * selected. Otherwise only channels whose mId is found in selectedPage are marked. For
     * example, with selectedPage [A] and channels A and B, A is selected and B is not. An empty or
     * missing preference gives an empty list.
     */
    fun getUserSelectedPages(): MutableList<Pages> {
        return if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            arrayListOf()
        } else {
            val channelsJson = SharedPrefGChat.getUserSocialPagesV3()

            val list =
                Gson().fromJson<MutableList<ChannelResponseDTO>>(
                    channelsJson,
                    object : TypeToken<MutableList<ChannelResponseDTO>>() {}.type
                )
            val listChannels: MutableList<Pages> =
                list.map { convertDataChannel.convertChannel(it) }
                    .filter { it.mType == "facebook" || it.mType == "KH_GHTK" }.toMutableList()
            if (selectedPage.isNotEmpty()) {
                listChannels.forEach { pages ->
                    pages.isSelect = selectedPage.firstOrNull { select -> select.mId == pages.mId } != null
                }
            } else {
                listChannels.forEach { pages ->
                    pages.isSelect = true
                }
            }

            listChannels
        }

    }

    /**
     * Sets each tag in listTag as selected when selectedTag holds a tag with the same id. The
     * usual order is setListTags and setSelectedTags first, then this method.
     */
    fun updateSelectedTag() {
        listTag.forEach { pages ->
            if (listTag.isNotEmpty()) {
                pages.isSelected = selectedTag.firstOrNull { it.id == pages.id } != null
            } else {
                pages.isSelected = false
            }
        }
    }


    override fun getItemCount(): Int = list.size


    /**
     * Copies into the existing listTag object. If a row tap has made that object a row's dto.tags,
     * that row's list is replaced as well.
     */
    fun setListTags(listTags: MutableList<TagDTO>) {
        listTag.clear()
        listTag.addAll(listTags)
    }

    fun setSelectedTags(selected: List<TagDTO>) {
        selectedTag.clear()
        selectedTag.addAll(selected)
    }

    /**
     * Callbacks for the host. updateSelectedTag receives the adapter's own list, and
     * updateSelectedPage receives the popup's live selection.
     */
    interface FilterListener {
        fun onItemClick(position: Int, filterDTO: FilterDTO, holder: FilterCustomerVH)
        fun showSelectProducts(position: Int, view: View)
        fun updateSelectedTag(listTags: MutableList<FilterDTO>)
        fun updateSelectedPage(listPages: MutableList<Pages>)
    }
}
