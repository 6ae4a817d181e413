/*
 * Supplies region suggestions through a Filter: typed text is matched against region names, and
 * names already in regionExistList are dropped before the shown list is refilled. mRegionDTOS
 * keeps the full starting data as the search source on every pass, while mSuggestion mirrors the
 * filtered list and is what setViewHolderData reads by position.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.RegionDTO
import com.bradenex.base.adapter.BazeAdapter
import java.util.Locale

class RegionSuggestAdapter(context: Context, resource: Int, data: ArrayList<RegionDTO>) :
    BazeAdapter<RegionDTO, RegionSuggestAdapter.ItemViewHolder>(context, resource, data) {

    private var nameFilter: Filter
    private val mRegionDTOS: List<RegionDTO> = data.toCollection(ArrayList())
    /**
     * Names added here are left out of suggestions; the list is read on each filtering pass, so
     * changes apply from the next one.
     */
    val regionExistList = arrayListOf<String>()
    private val mSuggestion: ArrayList<RegionDTO>

    init {
        this.context = context
        mSuggestion = ArrayList(data)
        nameFilter = object : Filter() {

            // The text used for a chosen result is the region name.
            override fun convertResultToString(resultValue: Any): CharSequence {
                val item = resultValue as RegionDTO
                return item.name
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = if (constraint != null) {
                    val suggestions = ArrayList<RegionDTO>()
                    // Commas on both ends mean only a whole name is excluded: with ["A","AB"] the
                    // string is ",A,AB,", which excludes "A" and "AB" but not "ABC".
                    val listRegionWatted =
                        regionExistList.joinToString(",", prefix = ",", postfix = ",")

                    mRegionDTOS.forEach { regionDTO ->
                        if (regionDTO.name.lowercase(Locale.ROOT)
                                .contains(constraint.toString().lowercase(Locale.ROOT))
                            && !listRegionWatted.contains(",${regionDTO.name},")
                        ) {
                            suggestions.add(regionDTO)
                        }
                    }
                    FilterResults().apply {
                        values = suggestions
                        count = suggestions.size
                    }
                } else {
                    // A null constraint yields a count of 0, which publishResults ignores.
                    FilterResults()
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When nothing matches, the previous suggestions stay in place instead of the list
                // emptying.
                if (results != null && results.count > 0) {
                    clear()
                    mSuggestion.clear()
                    (results.values as List<RegionDTO>).forEach {
                        mSuggestion.add(it)
                        add(it)
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }

    override fun getViewHolder(rootView: View): ItemViewHolder {
        val viewHolder = ItemViewHolder()
        viewHolder.tvContent = rootView.findViewById(R.id.region_name_tv)
        return viewHolder
    }

    override fun setViewHolderData(viewHolder: ItemViewHolder?, position: Int) {
        val regionDTO = mSuggestion[position]
        viewHolder?.tvContent?.text = regionDTO.name
    }

    override fun getFilter(): Filter {
        return this.nameFilter
    }

    inner class ItemViewHolder {var tvContent: TextView? = null }
}
