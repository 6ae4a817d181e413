/*
 * Lists review causes, inflating one item binding per row and binding each cause by its list
 * position. A single flag given at construction sets the text colour of every row.
 */
package com.example.gchat.internalchat.chooseproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.CausesReviewDTO
import com.example.gchat.databinding.ItemCauseReviewBinding

class CauseReviewAdapter(private val isLeftVH: Boolean) : RecyclerView.Adapter<CauseReviewVH>() {

    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a notify call
     * after setting it.
     */
    var causes: List<CausesReviewDTO> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CauseReviewVH {
        val binding = DataBindingUtil.inflate<ItemCauseReviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cause_review,
            parent,
            false
        )
        // Every holder gets the same isLeftVH value, so all rows of one adapter share one colour
        // scheme.
        return CauseReviewVH(binding, isLeftVH)
    }

    override fun onBindViewHolder(holder: CauseReviewVH, position: Int) {
        holder.bindData(causes[position])
    }

    override fun getItemCount() = causes.size
}
