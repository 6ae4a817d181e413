/*
 * Wraps a FastAdapter of Ints listing the choices 0 up to a given number, each drawn by AmountVH,
 * and passes a tapped value to onClickItem.
 */
package com.example.gchat.internalchat.qlts.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

class AmountAdapter {
    var onClickItem: ((Int) -> Unit)? = null
    var adapter = FastAdapter<Int>(
        hashMapOf(1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
            AmountVH(
                DataBindingUtil.bind(
                    parent.inflaterView(R.layout.internal_item_amount)
                )!!
            ) { onClickItem?.invoke(it) }
        }),
        { 1 }, { oldItem, newItem -> oldItem == newItem }
    )

    fun submitData(number: Int) {
        val data = mutableListOf<Int>()
        // The range is inclusive, so a number of 3 gives [0, 1, 2, 3], and a negative number gives
        // an empty list.
        for (i in 0..number) {
            data.add(i)
        }
        adapter.submitList(data)
    }
}
