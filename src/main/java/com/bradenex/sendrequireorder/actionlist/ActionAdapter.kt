/*
 * Shows a list of action requests in a RecyclerView, one row per ActionRequestModel from
 * layout_item_action. onCreateViewHolder inflates each row into an ActionViewHolder with a click
 * listener, and onBindViewHolder passes the model at that position to bind, which sets the row's
 * title, rate icon and dimming. A click on a row is passed to onClickAction with that row's model.
 */
package com.bradenex.sendrequireorder.actionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.LayoutItemActionBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType

class ActionAdapter(
    private val actionList: List<ActionRequestModel>,
    val orderId: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ActionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the item bound most recently, so the click listener set once in init reports the
         * current item after the holder is recycled.
         */
        private var actionRequestModel: ActionRequestModel? = null
        var binding: LayoutItemActionBinding? = DataBindingUtil.bind(itemView)

        init {
            binding?.root?.setOnClickListener {
                actionRequestModel?.let {
                    // onClickAction is read at click time, so a callback set after rows exist
                    // still applies, and if it is null clicks do nothing.
                    onClickAction?.invoke(it)
                }
            }

        }

        fun bind(action: ActionRequestModel) {
            actionRequestModel = action
            binding?.apply {
                if (action.type == ActionRequestType.TYPE_INFO_ORDER) {
                    // A null orderId is formatted by %s as the text "null".
                    tvTitle.text = String.format("Chi tiết ĐH %s", orderId)
                } else {
                    tvTitle.text = action.type?.title ?: ""
                }
                if (action.type == ActionRequestType.TYPE_RATE_BC) {
                    icRate.visibility = View.VISIBLE
                } else {
                    icRate.visibility = View.GONE
                }
                // A disabled item is only dimmed, and the click listener does not check isDisable.
                if (action.isDisable) {
                    tvTitle.alpha = .5f
                } else {
                    tvTitle.alpha = 1f
                }
            }
        }
    }

    var onClickAction: ((ActionRequestModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ActionViewHolder.
        val model = actionList[position]
        (holder as ActionViewHolder).bind(model)
    }

    override fun getItemCount(): Int {
        return actionList.size
    }

}
