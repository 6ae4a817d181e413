/*
 * Wraps a FastAdapter for LogDonate items that has a single view type. Every item maps to
 * VIEW_TYPE_LOG_DONATE, whose factory inflates item_1001_log_donate and builds a LogDonateVh with
 * the adapter's isRandomColor flag. Two items count as the same when their author ids match.
 */
package com.bradenex.ghtk1001.ui.logdonate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.data.model.donate.LogDonate
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.Item1001LogDonateBinding

class LogDonateAdapter(var isRandomColor: Boolean = false) {
    companion object {
        const val VIEW_TYPE_LOG_DONATE = 0
    }

    /**
     * The factory ignores its inflater and boolean arguments and inflates from the parent view
     * instead. It reads isRandomColor when each holder is created, so changing the flag affects
     * holders built afterward.
     */
    private fun getViewTypeList(): HashMap<Int, (layoutInflater: LayoutInflater, parent: ViewGroup, attr: Boolean) -> ViewHolder<LogDonate>> {
        val listViewType =
            hashMapOf<Int, (layoutInflater: LayoutInflater, parent: ViewGroup, attr: Boolean) -> ViewHolder<LogDonate>>()
        // The non-null assertion throws if the inflated view has no data binding.
        listViewType[VIEW_TYPE_LOG_DONATE] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<Item1001LogDonateBinding>(
                parent.inflaterView(R.layout.item_1001_log_donate)
            )!!
            LogDonateVh(
                binding,
                isRandomColor = isRandomColor
            )
        }
        return listViewType
    }

    /**
     * Built during construction, so getViewTypeList runs once per LogDonateAdapter. With
     * compareTheSame, two items whose authors are both null, or both have null ids, also count as
     * the same.
     */
    var adapter = FastAdapter<LogDonate>(
        onBindViews = getViewTypeList(),
        onItemViewType = { _: LogDonate -> VIEW_TYPE_LOG_DONATE },
        compareTheSame = { o: LogDonate, n: LogDonate -> o.author?.id == n.author?.id }
    )
}
