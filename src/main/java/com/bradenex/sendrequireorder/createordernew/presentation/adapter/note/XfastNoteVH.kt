/*
 * Binds a whole group of notes by passing it to a nested vertical list that it owns. Each holder
 * creates its own XfastNoteItemAdapter once and reuses it for every list it is bound to.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.note

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote
import com.bradenex.sendrequireorder.databinding.XfastNoteBinding
import com.bradenex.sendrequireorder.utils.BaseVH

class XfastNoteVH(val binding: XfastNoteBinding) :
    BaseVH<List<XfastNote>>(binding.root) {

    private val mXfastNoteItemAdapter = XfastNoteItemAdapter()

    init {
        val rv = binding.rvNote
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = mXfastNoteItemAdapter
    }

    override fun bindData(data: List<XfastNote>, position: Int) {
        data?.run {
            updateData(data, position)
        }
    }

    /**
     * Payloads are not inspected here; any partial bind resubmits the full list to the inner
     * adapter.
     */
    override fun bindData(data: List<XfastNote>, position: Int, payloads: MutableList<Any>) {
        data?.run {
            updateData(data, position)
        }
    }

    private fun updateData(data: List<XfastNote>, position: Int) {
        mXfastNoteItemAdapter.submitList(data)
    }
}
