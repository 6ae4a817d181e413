/*
 * Lists post offices in a RecyclerView, lets the user search them by text and pick one, and shows
 * row details that switch between a map, a photo and the weekly hours. The adapter keeps two
 * lists: dataListRoot as the source and dataFilter as what is displayed. getFilter builds a new
 * list from the root, and publishResults swaps it into dataFilter before redrawing. Each bind
 * marks the office whose id equals mIdSelected and reports taps to the IFPostOfficeItemClicked
 * listener the holder got at creation. The chosen detail option is stored on the PostOfficeModel
 * as currentAction, so it is re-applied whenever a row is bound again.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.adapter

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

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqItemPostofficeBinding
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.image.ImageUtils

import gchat.ghtk.gservice.utils.Utils

import java.util.Locale

class PostOfficeAdapter(private var dataFilter: List<PostOfficeModel>) :
    RecyclerView.Adapter<PostOfficeAdapter.PostOfficVH>(), Filterable {
    /**
     * Each holder receives this in onCreateViewHolder, so it must be set before rows are created;
     * holders made earlier keep the listener they were built with.
     */
    private var listener: IFPostOfficeItemClicked? = null
    /**
     * Taken from the parent in onCreateViewHolder and used for image loading in bind; it stays
     * null until the first holder is created.
     */
    private var mContext: Context? = null
    /**
     * Starts as the same list object as dataFilter. Filtering never changes it, so an empty query
     * brings the full list back.
     */
    var dataListRoot = dataFilter
    /**
     * Compared with each item's id during bind; changing it does not notify the adapter, so it
     * only shows on rows bound afterwards.
     */
    private var mIdSelected = ""
    /**
     * Returns this so the call can be chained.
     */
    fun setIdSelected(id: String): PostOfficeAdapter {
        mIdSelected = id
        return this
    }

    fun setPostOfficeListItemSelection(mListener: IFPostOfficeItemClicked?) {
        this.listener = mListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PostOfficVH {
        mContext = viewGroup.context
        val binding: RqItemPostofficeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.rq_item_postoffice, viewGroup, false
        )
        return PostOfficVH(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: PostOfficVH, position: Int) {
        // Positions index the displayed, filtered list rather than dataListRoot.
        viewHolder.bind(dataFilter[position])
    }

    override fun getItemCount(): Int {
        return dataFilter.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread and hands the result to publishResults on the
             * main thread. An empty query returns dataListRoot itself. Otherwise an item matches
             * when its content and name, joined by a space, normalized and lowercased, contain the
             * lowercased and normalized query. Because the fields are joined, a query can span
             * both: content "Street 5" and name "Central" give "Street 5 Central", which can match
             * "5 cen".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val pattern: String = charSequence.toString()
                val result: List<PostOfficeModel>
                if (pattern.isEmpty()) {
                    result = dataListRoot
                } else {
                    val listData: MutableList<PostOfficeModel> = ArrayList()
                    for (item: PostOfficeModel in dataListRoot) {
                        if (Utils.getNormalizeString(item.content + " " + item.name)
                                .lowercase(Locale.getDefault())
                                .contains(
                                    Utils.getNormalizeString(pattern.lowercase(Locale.getDefault()))
                                )
                        ) {
                            listData.add(item)
                        }
                    }
                    result = listData
                }
                val results = FilterResults()
                results.values = result
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the displayed list as a whole; notifyDataSetChanged redraws every row
                // because no diff is computed.
                dataFilter = filterResults.values as List<PostOfficeModel>
                notifyDataSetChanged()
            }
        }
    }

    interface IFPostOfficeItemClicked {
        fun onSelected(postOffice: PostOfficeModel?)
        fun onShowMap(postOffice: PostOfficeModel?)
    }

    /**
     * Declared inner so bind can read mContext and mIdSelected from the adapter.
     */
    inner class PostOfficVH(
        val binding: RqItemPostofficeBinding,
        val callback: IFPostOfficeItemClicked?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PostOfficeModel) {
            // Taps on the info block and on the selected marker are forwarded to imgSelect, so all
            // three lead to onSelected.
            binding.llPostOfficeInfo.setOnClickListener(View.OnClickListener { binding.imgSelect.performClick() })
            // A non-empty img is loaded; a null or empty one loads the no_image drawable instead.
            if (item.img != null && item.img != "") ImageUtils.loadImage(
                mContext,
                item.img,
                binding.imgSelect,
                R.drawable.no_image,
                R.drawable.no_image,
                true
            ) else ImageUtils.loadImage(
                mContext,
                R.drawable.no_image,
                binding.imgSelect,
                R.drawable.no_image,
                R.drawable.no_image,
                true
            )
            binding.imgSelectClicked.setOnClickListener(View.OnClickListener { binding.imgSelect.performClick() })
            binding.imgSelect.setOnClickListener(View.OnClickListener {
                if (callback != null) {
                    callback.onSelected(item)
                }
            })
            binding.txtName.text = item.name
            // Clearing the text keeps a reused row from showing the previous office's address.
            if (!StringUtils.isEmpty(item.content)) binding.txtAddress.text =
                item.content else binding.txtAddress.text = ""
            binding.txtTime.text = Html.fromHtml(
                ("<font color='#00904a'>Đang làm việc</font> ("
                        + item.timeWork + ")")
            )
            // Locale.US keeps the decimal separator a dot; a distance of 1.236 becomes "1.24km".
            var txtDistance: String =
                String.format(Locale.US, "%.2f", item.distance)
            txtDistance += "km"
            binding.txtDistance.text = txtDistance
            // Details start collapsed on every bind because holders are reused between offices.
            binding.llDetail.visibility = View.GONE
            if (item.img != null && item.img != "") {
                ImageUtils.loadImage(
                    mContext,
                    item.img,
                    binding.image,
                    R.drawable.ic_no_image,
                    R.drawable.ic_no_image,
                    true
                )
            } else {
                ImageUtils.loadImage(
                    mContext,
                    R.drawable.ic_no_image,
                    binding.image,
                    R.drawable.ic_no_image,
                    R.drawable.ic_no_image,
                    true
                )
            }

            //Check the selected Post Office
            if (item.id == mIdSelected) {
                // The selected office hides the image card and shows the selected marker; the else
                // branch reverses this for a reused row.
                binding.cvImg.visibility = View.GONE
                binding.imgSelectClicked.visibility = View.VISIBLE
                ImageUtils.loadImage(
                    mContext,
                    R.drawable.ic_selected_office_2,
                    binding.imgSelectClicked,
                    R.drawable.ic_no_image,
                    R.drawable.ic_no_image,
                    true
                )
            } else {
                binding.imgSelectClicked.visibility = View.GONE
                binding.cvImg.visibility = View.VISIBLE
            }
            // Loads a map picture for the office's coordinates from the link built by getLinkMap,
            // with gray as the placeholder.
            ImageUtils.loadImage(
                mContext,
                UtilsCreateOrder.getLinkMap(item.lat, item.lng),
                binding.mapLayout,
                R.color.gray
            )
            // Toggles the detail panel and swaps the label and arrow icon to match its new state.
            binding.llShowDetail.setOnClickListener(View.OnClickListener { view: View? ->
                if (binding.llDetail.visibility != View.VISIBLE) {
                    binding.llDetail.visibility = View.VISIBLE
                    binding.txtShowDetailText.text = "Thu gọn"
                    binding.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow)
                } else {
                    binding.llDetail.visibility = View.GONE
                    binding.txtShowDetailText.text = "Xem chi tiết"
                    binding.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow)
                }
            })
            // Handle the events of the 3 detail options
            binding.txtMapOption.setOnClickListener(View.OnClickListener {
                handleActionOption(
                    item,
                    binding,
                    1
                )
            })
            binding.txtImageOption.setOnClickListener(View.OnClickListener {
                handleActionOption(
                    item,
                    binding,
                    2
                )
            })
            binding.txtWorkTimeOption.setOnClickListener(View.OnClickListener {
                handleActionOption(
                    item,
                    binding,
                    3
                )
            })
            // Re-apply the item's stored option to this row; currentAction is moved off the
            // stored value first so the same-option check lets it through.
            val storedAction = item.currentAction
            // For example, a stored 2 becomes -1, then handleActionOption sees -1 differs from 2
            // and shows the image panel; without this the early return would leave a reused row
            // showing the previous office's option.
            item.currentAction = -1
            handleActionOption(item, binding, storedAction)
            // The seven day labels line up, one per line, with the seven times set below.
            binding.txtWorkDay.text = Html.fromHtml(
                "Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật"
            )
            // The timeInWeek fields follow the same Monday-to-Sunday order as the day labels.
            binding.txtWorkTime.text = Html.fromHtml(
                item.timeInWeek.timeMonday + "<br/>"
                        + item.timeInWeek.timeTuesday + "<br/>"
                        + item.timeInWeek.timeWednesday + "<br/>"
                        + item.timeInWeek.timeThursday + "<br/>"
                        + item.timeInWeek.timeFriday + "<br/>"
                        + item.timeInWeek.timeSaturday + "<br/>"
                        + item.timeInWeek.timeSunday
            )
            // Map taps go to onShowMap, separately from selection.
            binding.mapLayout.setOnClickListener(View.OnClickListener { view: View? ->
                if (callback != null) {
                    callback.onShowMap(item)
                }
            })
        }

        /**
         * Handles a click on one of the detail option buttons: Map / Image / Time work
         *
         * @param action : 1.map 2.image 3.time work
         */
        private fun handleActionOption(
            item: PostOfficeModel,
            viewHolder: RqItemPostofficeBinding?,
            action: Int
        ) {
            // Repeating the current action changes nothing, which is why bind clears currentAction
            // before re-applying it.
            if (item.currentAction == action) {
                return
            }
            // Recorded before any view update, so it is kept even when viewHolder is null or
            // action is outside 1 to 3; in those cases no view changes.
            item.currentAction = action
            if (viewHolder != null) {
                when (action) {
                    // Each branch gives its own button white text and the arrow background, clears
                    // the other two buttons, and shows only its own panel among mapLayout, image
                    // and llWorkTime.
                    1 -> {
                        //Map option
                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)
                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtImageOption.background = null
                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtWorkTimeOption.background = null
                        viewHolder.mapLayout.visibility = View.VISIBLE
                        viewHolder.llWorkTime.visibility = View.GONE
                        viewHolder.image.visibility = View.GONE
                    }

                    2 -> {
                        //Image option
                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)
                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtMapOption.background = null
                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtWorkTimeOption.background = null
                        viewHolder.llWorkTime.visibility = View.GONE
                        viewHolder.image.visibility = View.VISIBLE
                        viewHolder.mapLayout.visibility = View.GONE
                    }

                    3 -> {
                        //Time option
                        viewHolder.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"))
                        viewHolder.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)
                        viewHolder.txtImageOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtImageOption.background = null
                        viewHolder.txtMapOption.setTextColor(Color.parseColor("#000000"))
                        viewHolder.txtMapOption.background = null
                        viewHolder.llWorkTime.visibility = View.VISIBLE
                        viewHolder.image.visibility = View.GONE
                        viewHolder.mapLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
