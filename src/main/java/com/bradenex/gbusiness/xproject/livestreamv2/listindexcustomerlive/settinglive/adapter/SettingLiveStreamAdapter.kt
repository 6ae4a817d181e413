/*
 * Shows setting options as toggle chips, where an option of type ALL excludes all the others.
 * setData copies the options into mListOption, and bind sets each chip's title and colours through
 * updateStatusSelect. A tap flips the option, applies the ALL rule, checks whether any option is
 * still selected and passes the type, its new state and that check to the callback. Finally it
 * repaints the tapped chip.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemFilterLiveStreamBinding
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream

class SettingLiveStreamAdapter(
    val callback: ((type: OptionSettingLiveStream.TYPE, isSelect: Boolean?, isMatchFilter: Boolean) -> Unit)
) : RecyclerView.Adapter<SettingLiveStreamAdapter.FilterViewHolder>() {
    /**
     * Owned by the adapter; the click handlers read and change the flags on these objects
     * directly.
     */
    var mListOption = arrayListOf<OptionSettingLiveStream>()
    fun setData(listProperty: List<OptionSettingLiveStream>) {
        mListOption.clear()
        mListOption.addAll(listProperty)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val itemFilterLiveStreamBinding = DataBindingUtil.inflate<ItemFilterLiveStreamBinding>(
                LayoutInflater.from(parent.context), R.layout.item_filter_live_stream, parent, false
        )
        return FilterViewHolder(itemFilterLiveStreamBinding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        mListOption[position].let { option ->
            holder.bind(option)
            holder.itemView.run {
                setOnClickListener {
                    option.isSelect = !option.isSelect
                    // Selecting ALL clears every other option and redraws all rows. Any other tap,
                    // including deselecting ALL, takes the else branch.
                    if (option.isSelect && (option.type == OptionSettingLiveStream.TYPE.ALL)) {
                        mListOption.forEach { item ->
                            if (item.type != OptionSettingLiveStream.TYPE.ALL) {
                                item.isSelect = false
                            }
                        }
                        notifyDataSetChanged()
                    } else {
                        // Only index 0 is checked, so this rule relies on ALL being first; with
                        // [ALL, A, B] and ALL on, tapping A turns A on and ALL off.
                        if (mListOption[0].type == OptionSettingLiveStream.TYPE.ALL) {
                            mListOption[0].isSelect = false
                            notifyItemChanged(0)
                        }
                    }

                    // check status of filter
                    val isHasFilter = mListOption.any { it.isSelect }
                    // The last argument is false once no chip is on, for example after tapping the
                    // only selected chip A in [ALL, A, B].
                    callback.invoke(option.type, option.isSelect, isHasFilter)
                    // The tapped row is repainted here because the else branch refreshes only row
                    // 0.
                    holder.updateStatusSelect(option)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mListOption.size
    }

    class FilterViewHolder(private val itemFilterLiveStreamBinding: ItemFilterLiveStreamBinding) :
            RecyclerView.ViewHolder(itemFilterLiveStreamBinding.root) {

        fun bind(option: OptionSettingLiveStream) {
            itemFilterLiveStreamBinding.run {
                contentItemFilter.text = option.title
                updateStatusSelect(option)
            }
        }

        /**
         * Both branches set the background and the text colour, so a recycled view never keeps the
         * style of a previous option.
         */
        fun updateStatusSelect(option: OptionSettingLiveStream) {
            if (option.isSelect) {
                itemFilterLiveStreamBinding.parentLayoutRL.setBackgroundResource(R.drawable.gbusiness_bg_light_green_round_radius_20dp)
                itemFilterLiveStreamBinding.contentItemFilter.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemFilterLiveStreamBinding.parentLayoutRL.setBackgroundResource(R.drawable.gui_round_border_green_bg_radius_20dp)
                itemFilterLiveStreamBinding.contentItemFilter.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            }
        }
    }
}
