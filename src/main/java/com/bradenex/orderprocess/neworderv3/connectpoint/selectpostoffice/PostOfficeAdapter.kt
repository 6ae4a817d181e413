/*
 * Shows post office rows in a RecyclerView and filters them by search text. dataListRoot keeps the
 * full list and dataFilter holds the rows on screen; the Filter reads the first and replaces the
 * second on the main thread. Each row forwards selection and map taps to an
 * IFPostOfficeItemClicked. Each holder captures that listener when it is created, so
 * setPostOfficeListItemSelection must be called before rows are created. The row's active tab (1
 * map, 2 image, 3 work time) is stored on the model in currentAction, so it is restored when a
 * recycled view is bound again. mIdSelected marks the chosen row with a check icon.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.ItemPostOfficeV2Binding
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.image.ImageUtils
import gchat.ghtk.gservice.utils.Utils
import java.util.Locale

class PostOfficeAdapter(private var dataFilter: List<PostOfficeModel>) :
    RecyclerView.Adapter<PostOfficeAdapter.PostOfficVH>(), Filterable {
    /**
     * Set in onCreateViewHolder from the parent view. bind uses it for every image load, so it is
     * only valid once a holder has been created.
     */
    private lateinit var mContext: Context
    /**
     * Full unfiltered list. Every filter pass starts from it, so a new query is never limited to
     * the previous query's results. Replacing it does not change the rows on screen until the
     * filter runs again.
     */
    var dataListRoot: List<PostOfficeModel> = dataFilter
    private var listener: IFPostOfficeItemClicked? = null
    /**
     * Compared with each item's id in bind to decide which row shows the selected icon.
     */
    private var mIdSelected: String = ""

    /**
     * Returns the adapter for chaining. It does not notify, so rows already on screen show the new
     * selection only after they are bound again.
     */
    fun setIdSelected(id: String): PostOfficeAdapter {
        mIdSelected = id
        return this
    }

    /**
     * Each holder copies the listener at creation, so setting a new one later does not reach
     * existing holders.
     */
    fun setPostOfficeListItemSelection(mListener: IFPostOfficeItemClicked?) {
        this.listener = mListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PostOfficVH {
        this.mContext = viewGroup.context
        val binding: ItemPostOfficeV2Binding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_post_office_v2, viewGroup, false)

        return PostOfficVH(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: PostOfficVH, i: Int) {
        // Binds from dataFilter, the current filtered list, not from dataListRoot.
        viewHolder.bind(dataFilter[i])
    }

    override fun getItemCount(): Int {
        return dataFilter.size
    }

    /**
     * Inner class so that bind and handleActionOption can read mContext and mIdSelected from the
     * adapter.
     */
    inner class PostOfficVH(
        val binding: ItemPostOfficeV2Binding,
        val callback: IFPostOfficeItemClicked?
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: PostOfficeModel) {
            binding.apply {
                // Taps on the info area and on imgSelectClicked are forwarded to imgSelect, so all
                // three end in the same onSelected call.
                llPostOfficeInfo.setOnClickListener {
                    imgSelect.performClick()
                }
                // A null or empty img loads the no_image drawable instead of a URL.
                if (item.img != null && item.img != "") {
                    ImageUtils.loadImage(
                        this@PostOfficeAdapter.mContext,
                        item.img,
                        imgSelect,
                        R.drawable.no_image,
                        R.drawable.no_image,
                        true
                    )
                } else {
                    ImageUtils.loadImage(
                        this@PostOfficeAdapter.mContext,
                        R.drawable.no_image,
                        imgSelect,
                        R.drawable.no_image,
                        R.drawable.no_image,
                        true
                    )
                }

                imgSelectClicked.setOnClickListener {
                    imgSelect.performClick()
                }

                imgSelect.setOnClickListener {
                    callback?.onSelected(item)
                }
                txtName.setText(item.name)

                // The else branch clears the text so that a recycled view does not keep the
                // previous row's address.
                if (!StringUtils.isEmpty(item.content)) {
                    txtAddress.setText(item.content)
                } else {
                    txtAddress.setText("")
                }

                // Shows a fixed green status label followed by timeWork in parentheses.
                txtTime.setText(
                    Html.fromHtml("<font color='#00904a'>Đang làm việc</font> (" + item.timeWork + ")")
                )

                // Locale.US keeps a dot as the decimal separator. For example, a distance of 1.234
                // is shown as "1.23km".
                txtDistance.setText(
                    String.format(Locale.US, "%.2f", item.distance) + "km"
                )

                // Details start collapsed on every bind, because the expanded state is not stored
                // on the model.
                llDetail.visibility = View.GONE

                if (item.img != null && item.img != "") {
                    ImageUtils.loadImage(
                        this@PostOfficeAdapter.mContext,
                        item.img,
                        image,
                        R.drawable.ic_no_image,
                        R.drawable.ic_no_image,
                        true
                    )
                } else {
                    ImageUtils.loadImage(
                        this@PostOfficeAdapter.mContext,
                        R.drawable.ic_no_image,
                        image,
                        R.drawable.ic_no_image,
                        R.drawable.ic_no_image,
                        true
                    )
                }
                // For the selected row, the cvImg card is swapped for the check icon. The else
                // branch undoes this, which recycled views need.
                if (item.id == mIdSelected) {
                    cvImg.visibility = View.GONE
                    imgSelectClicked.visibility = View.VISIBLE

                    ImageUtils.loadImage(
                        this@PostOfficeAdapter.mContext,
                        R.drawable.ic_selected_office_2,
                        imgSelectClicked,
                        R.drawable.ic_no_image,
                        R.drawable.ic_no_image,
                        true
                    )
                } else {
                    imgSelectClicked.visibility = View.GONE
                    cvImg.visibility = View.VISIBLE
                }

                // Loads a map thumbnail from a link built out of the item's coordinates, with gray
                // as the placeholder.
                ImageUtils.loadImage(
                    this@PostOfficeAdapter.mContext,
                    UtilsCreateOrder.getLinkMap(item.lat, item.lng),
                    mapLayout,
                    R.color.gray
                )

                // Toggles the detail panel, and swaps the label and arrow icon to match the new
                // state.
                llShowDetail.setOnClickListener {
                    if (llDetail.visibility != View.VISIBLE) {
                        llDetail.visibility = View.VISIBLE
                        txtShowDetailText.setText("Thu gọn")
                        imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow)
                    } else {
                        llDetail.visibility = View.GONE
                        txtShowDetailText.setText("Xem chi tiết")
                        imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow)
                    }
                }
                // Tab codes passed to handleActionOption: 1 is map, 2 is image, 3 is work time.
                txtMapOption.setOnClickListener {
                    handleActionOption(item, this, 1)
                }
                txtImageOption.setOnClickListener {
                    handleActionOption(item, this, 2)
                }
                txtWorkTimeOption.setOnClickListener {
                    handleActionOption(item, this, 3)
                }
                // Re-apply the item's stored tab to this row; currentAction is moved off the
                // stored value first so the same-tab check lets it through.
                val storedAction = item.currentAction
                item.currentAction = -1
                handleActionOption(item, this, storedAction)

                // Seven fixed day labels, one per line, from Monday to Sunday. They line up with
                // the seven lines of txtWorkTime.
                txtWorkDay.setText(
                    Html.fromHtml(
                        "Thứ 2" +
                                "<br/>" +
                                "Thứ 3" +
                                "<br/>" +
                                "Thứ 4" +
                                "<br/>" +
                                "Thứ 5" +
                                "<br/>" +
                                "Thứ 6" +
                                "<br/>" +
                                "Thứ 7" +
                                "<br/>" +
                                "Chủ nhật"
                    )
                )

                // One line per day in the same order as txtWorkDay, so line n of the hours matches
                // line n of the day labels.
                txtWorkTime.setText(
                    Html.fromHtml(
                        item.timeInWeek.timeMonday +
                                "<br/>" +
                                item.timeInWeek.timeTuesday +
                                "<br/>" +
                                item.timeInWeek.timeWednesday +
                                "<br/>" +
                                item.timeInWeek.timeThursday +
                                "<br/>" +
                                item.timeInWeek.timeFriday +
                                "<br/>" +
                                item.timeInWeek.timeSaturday +
                                "<br/>" +
                                item.timeInWeek.timeSunday
                    )
                )

                // Tapping the map thumbnail hands the item to the listener's onShowMap.
                mapLayout.setOnClickListener {
                    callback?.onShowMap(item)
                }
            }
        }

        /**
         * Highlights the chosen tab with white text and the arrow background, resets the other two
         * to black text with no background, and shows only the matching panel. The code is stored
         * even if it is not 1, 2 or 3, but such a value changes no view.
         */
        private fun handleActionOption(
            item: PostOfficeModel,
            viewHolder: ItemPostOfficeV2Binding?,
            action: Int
        ) {
            //ignore if action is same as currentAction
            if (item.currentAction == action) {
                // Tapping the tab that is already active does nothing. This is why bind clears
                // currentAction before it reapplies the stored tab.
                return
            }
            // Stored on the model so the tab survives scrolling and rebinding.
            item.currentAction = action

            // With a null binding, only the stored tab is updated.
            if (viewHolder != null) {
                when (action) {
                    1 -> {
                        //handle view
                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)

                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtImageOption.background = null

                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtWorkTimeOption.background = null

                        viewHolder.mapLayout.setVisibility(View.VISIBLE)
                        viewHolder.llWorkTime.setVisibility(View.GONE)
                        viewHolder.image.setVisibility(View.GONE)
                    }

                    2 -> {
                        //handle view
                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)

                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtMapOption.background = null

                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtWorkTimeOption.background = null

                        viewHolder.llWorkTime.setVisibility(View.GONE)
                        viewHolder.image.setVisibility(View.VISIBLE)
                        viewHolder.mapLayout.setVisibility(View.GONE)
                    }

                    3 -> {
                        //handle view
                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)

                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtImageOption.background = null

                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtMapOption.background = null


                        viewHolder.llWorkTime.setVisibility(View.VISIBLE)
                        viewHolder.image.setVisibility(View.GONE)
                        viewHolder.mapLayout.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Callbacks for row selection and map taps. Both receive the model of the tapped row.
     */
    interface IFPostOfficeItemClicked {
        fun onSelected(postOfficeModel: PostOfficeModel)

        fun onShowMap(postOfficeModel: PostOfficeModel)
    }

    /**
     * Returns a new Filter on every call. Results take effect only through publishResults.
     */
    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Android runs performFiltering off the main thread and publishResults on it, so
             * dataFilter is only assigned in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString: String = charSequence.toString()
                val result: List<PostOfficeModel>
                // An empty query shows the whole root list again.
                if (charString.length == 0) {
                    result = dataListRoot
                } else {
                    var filteredList: MutableList<PostOfficeModel> = ArrayList()

                    for (item in dataListRoot) {
                        // Matches when the normalized and lowercased text of content, a space and
                        // name contains the normalized lowercased query. For example, content "12
                        // Main St" and name "Central" give "12 main st central", which the query
                        // "Main" matches.
                        if (Utils.getNormalizeString(item.content + " " + item.name).lowercase(
                                Locale.getDefault()
                            ).contains(Utils.getNormalizeString(charString.lowercase(Locale.getDefault())))
                        ) {
                            filteredList.add(item)
                        }
                    }

                    result = filteredList
                }

                val filterResults: FilterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Replaces only the displayed list and leaves dataListRoot unchanged.
                // notifyDataSetChanged then rebinds every visible row.
                dataFilter = filterResults.values as List<PostOfficeModel>
                notifyDataSetChanged()
            }
        }
    }
}
