/*
 * Shows a list of reason tags that the user can select, plus an entry row for typing a new reason.
 * Each model's viewType number decides which holder a row gets. Tapping a reason deselects the
 * other selected reasons and toggles the tapped one. Pressing save hands the typed text to
 * onSaveReason. The caller then inserts the new reason with addItem. All holders read and change
 * the shared data list in place, so selection state lives in the models rather than in the views.
 */
package com.bradenex.sendrequireorder.customerrate

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.databinding.AddReportItemBinding
import com.bradenex.orderprocess.databinding.ItemTagReasonCustomerReportLayoutBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ReasonReportModel
import com.bradenex.sendrequireorder.model.ViewType
import com.bradenex.utils.DeviceUtils

class ReasonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<ReasonReportModel> = mutableListOf()
    /**
     * Receives the typed text when save is pressed. If it is null, the text is still cleared but
     * goes nowhere.
     */
    var onSaveReason: ((String) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row, so any selection comes only from the flags on
     * the incoming models.
     */
    fun setData(inputData: List<ReasonReportModel>) {
        data.clear()
        data.addAll(inputData)
        notifyDataSetChanged()
    }

    /**
     * Clears the selection on every existing item and notifies each one at its old index before
     * the insert. Then it places the new item at index 0, shifting the others down by one. The new
     * item keeps whatever isSelected value it arrived with.
     */
    fun addItem(item: ReasonReportModel) {
        data.apply {
            forEachIndexed { index, reasonReportModel ->
                reasonReportModel.isSelected = false
                notifyItemChanged(index)
            }
            add(0, item)
        }
        notifyItemInserted(0)
    }

    override fun getItemViewType(position: Int): Int {
        // The model's viewType number is passed to onCreateViewHolder, which picks the layout from
        // it.
        return data[position].viewType.number
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any number other than TYPE_NORMAL inflates the add-reason row.
        return if (viewType == ViewType.TYPE_NORMAL.number) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_tag_reason_customer_report_layout,
                parent, false
            )
            ReasonViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.add_report_item,
                parent, false
            )
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add row has nothing to bind per position; its typed text stays inside its own view.
        when (holder) {
            is ReasonViewHolder -> {
                holder.bind(data[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var reasonReportModel: ReasonReportModel? = null
        var binding: ItemTagReasonCustomerReportLayoutBinding? =
            DataBindingUtil.bind(itemView)

        init {
            // Works on the model stored by bind, so taps before the first bind are ignored.
            binding?.root?.setOnClickListener {
                reasonReportModel?.let {
                    // Only other items that are selected and have a different id are cleared. An
                    // item sharing the tapped item's id keeps its flag.
                    data.forEachIndexed { index, reasonReportModel ->
                        if (reasonReportModel.isSelected &&
                            reasonReportModel.id != this@ReasonViewHolder.reasonReportModel?.id
                        ) {
                            reasonReportModel.isSelected = false
                            notifyItemChanged(index)
                        }
                    }
                    it.isSelected = !it.isSelected
                    notifyItemChanged(layoutPosition)
                }

            }

            // Keep the enclosing scrolling containers from taking over the touch
            binding?.root?.setOnTouchListener { view, motionEvent ->
                view.parent.parent.requestDisallowInterceptTouchEvent(true)
                // Passing the event to the view's own handler keeps click handling working even
                // though the listener consumes every event.
                view.onTouchEvent(motionEvent)
                true
            }
        }

        /**
         * Stores the model so the click listener above can toggle it. A selected item gets white
         * text and the send border drawable; an unselected one gets primary-colour text and the
         * green border.
         */
        fun bind(reasonReportModel: ReasonReportModel) {
            this.reasonReportModel = reasonReportModel
            binding?.run {
                contentTv.text = reasonReportModel.title
                contentTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (reasonReportModel.isSelected) R.color.white
                        else R.color.colorPrimary
                    )
                )
                llUnselected.background = if (reasonReportModel.isSelected)
                    ContextCompat.getDrawable(itemView.context, R.drawable.send_round_border_green_15dp)
                else ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.round_border_green_bg_radius_15dp
                )
            }
        }
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: AddReportItemBinding? = DataBindingUtil.bind(itemView)

        init {
            val layoutParams = binding?.clParent?.layoutParams
            // The add row is made half the device width.
            layoutParams?.width = DeviceUtils.getDeviceWidth(itemView.context) / 2
            binding?.clParent?.layoutParams = layoutParams

            binding?.etAddTag?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Any non-empty text, even spaces, enables save. Empty text disables it and
                    // greys it out.
                    if (s.toString().isNotEmpty()) {
                        binding?.rlSave?.background = ContextCompat
                            .getDrawable(itemView.context, R.drawable.bg_green_bottom_left_radius_5dp)
                        binding?.tvSave?.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        binding?.rlSave?.isEnabled = true
                    } else {
                        binding?.rlSave?.background = ContextCompat
                            .getDrawable(itemView.context, R.drawable.round_border_gray_bg_width_0_5dp)
                        binding?.tvSave?.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGrayV2))
                        binding?.rlSave?.isEnabled = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
            // Save stays off until text is typed, since afterTextChanged has not run yet.
            binding?.rlSave?.isEnabled = false
            binding?.rlSave?.setOnClickListener {
                binding?.etAddTag?.text?.toString()?.let {text->
                    onSaveReason?.invoke(text)
                    // Clearing the field runs afterTextChanged with empty text, which disables
                    // save again.
                    binding?.etAddTag?.setText("")
                }
            }
        }
    }
}
