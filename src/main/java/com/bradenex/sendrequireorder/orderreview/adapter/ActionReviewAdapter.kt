/*
 * Lists review actions in a RecyclerView, with an optional header row in front. getItemViewType
 * makes position 0 a header (type 2) only when the first item is selected, and every other row
 * uses the plain layout (type 1). onCreateViewHolder and onBindViewHolder pick the holder by that
 * type. Both holders report taps through the single OnItemClickListener with the bound position
 * and item. The list passed to the constructor becomes the backing list, and setListActions
 * refills that same list object.
 */
package com.bradenex.sendrequireorder.orderreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqItemActionReviewBinding
import com.bradenex.sendrequireorder.databinding.RqItemActionReviewHeaderBinding
import com.bradenex.sendrequireorder.model.ActionReview

class ActionReviewAdapter(actionRequests: List<ActionReview>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var actionRequestObjs: MutableList<ActionReview>
    private var mOnItemEventListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemSelected(position: Int, actionRequestObj: ActionReview)
    }

    /**
     * The constructor list is cast, not copied, so adapter and caller share one list. The
     * ArrayList created first is replaced at once. setListActions later calls clear and addAll on
     * it, so the list passed in must support them.
     */
    init {
        actionRequestObjs = ArrayList()
        actionRequestObjs = actionRequests as MutableList<ActionReview>
    }

    /**
     * Replaces the contents in place rather than swapping the reference, then redraws every row.
     */
    fun setListActions(actionRequestObjs: List<ActionReview>?) {
        this.actionRequestObjs.clear()
        this.actionRequestObjs.addAll(actionRequestObjs!!)
        notifyDataSetChanged()
    }

    fun setOnItemEventListener(onItemEventListener: OnItemClickListener?) {
        mOnItemEventListener = onItemEventListener
    }

    inner class ActionPacgeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: RqItemActionReviewBinding? = DataBindingUtil.bind(itemView)

        /**
         * Only position 0 shows the top connector line, and the bottom line is always shown. Items
         * whose isApply is false are dimmed to half opacity, which is set again on each bind
         * because holders are reused.
         */
        fun bindView(item: ActionReview, position: Int) {
            binding?.let {
                val tvTitle = it.tvTitle
                tvTitle.text = item.content
                val line = it.line
                line.visibility = View.VISIBLE
                if (position == 0) {
                    it.lineTop.visibility = View.VISIBLE
                } else {
                    it.lineTop.visibility = View.GONE
                }
                if (item.isApply()) {
                    itemView.alpha = 1f
                } else {
                    itemView.alpha = 0.5f
                }
            }

            // The position is captured at bind time, so the listener gets the index from the last
            // bind of this row.
            itemView.setOnClickListener {
                mOnItemEventListener?.let { onItemEvent -> onItemEvent.onItemSelected(position, item) }
            }
        }
    }

    inner class ActionPackageHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: RqItemActionReviewHeaderBinding? = DataBindingUtil.bind(itemView)

        /**
         * Text is chosen in this order, with the last that applies winning. A non-empty session
         * content overrides everything. Otherwise a selected item with a post office shows that
         * office's name. Otherwise the title is shown, or content when the title is empty.
         * Example: selected, office "A", empty session content gives "A".
         */
        fun bindView(item: ActionReview, position: Int) {
            binding?.let {
                if (item.isSelect() && item.postOfficeSelected != null) {
                    it.txtContent.text = item.postOfficeSelected!!.name
                } else {
                    it.txtContent.text = if (item.getTitle().isEmpty()) item.content else item.getTitle()
                }
                it.line.visibility = View.VISIBLE
                if (item.getContentSession().isNotEmpty()) {
                    it.txtContent.text = item.getContentSession()
                }
            }

            itemView.setOnClickListener {
                mOnItemEventListener?.let { onItemEvent -> onItemEvent.onItemSelected(position, item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 2) {
            val headerView: View = LayoutInflater.from(parent.context).inflate(R.layout.rq_item_action_review_header, parent, false)
            holder = ActionPackageHeaderVH(headerView)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rq_item_action_review, parent, false)
            holder = ActionPacgeVH(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = actionRequestObjs[position]
        if (holder is ActionPacgeVH) {
            holder.bindView(item, position)
        }

        if (holder is ActionPackageHeaderVH) {
            holder.bindView(item, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Index 0 is read only when position is 0, so an empty list is never indexed here.
        // Example: first item selected gives types 2, 1, 1…; not selected gives 1 for every row.
        return if (position == 0 && actionRequestObjs[0].isSelect()) 2 else 1
    }

    override fun getItemCount(): Int {
        return actionRequestObjs.size
    }
}
