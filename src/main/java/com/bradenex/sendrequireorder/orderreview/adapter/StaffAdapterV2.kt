/*
 * Shows staff as rows with name, department, an avatar image or initials, and a checkbox icon, and
 * reports taps by position to an OnClickItem listener. A row whose review flag is set, unless
 * isNotShowReview is true, is drawn checked at half opacity with a remove button. Tapping such a
 * row anywhere calls removeRate instead of onClick. mContext is captured when a view holder is
 * created and is later used for avatar loading.
 */
package com.bradenex.sendrequireorder.orderreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemStaffRqBinding
import com.bradenex.sendrequireorder.model.UserReviewModel
import com.bradenex.utils.image.ImageUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class StaffAdapterV2(datas: List<UserReviewModel>) :
    RecyclerView.Adapter<StaffAdapterV2.ItemVH>() {
    /**
     * Starts as an empty list but is replaced by the constructor list in init; updateData swaps
     * the reference and the adapter keeps no copy.
     */
    var items: List<UserReviewModel> = mutableListOf()
    /**
     * Null until the first onCreateViewHolder call; bindView only runs after that, so image
     * loading gets the parent's context.
     */
    var mContext: Context? = null

    init {
        items = datas
    }

    /**
     * onClick is for ordinary selectable rows; removeRate is for reviewed rows and for the remove
     * button.
     */
    interface OnClickItem {
        fun onClick(position: Int)
        fun removeRate(position: Int)
    }

    var onClickItem: OnClickItem? = null
    /**
     * When true, reviewed rows lose their locked styling and tapping them calls onClick like any
     * other row.
     */
    var isNotShowReview: Boolean = false

    /**
     * Indexes items directly, so a position outside the list throws.
     */
    fun getItem(pos: Int) = items[pos]

    fun updateData(datas: List<UserReviewModel>) {
        this.items = datas
        // Rebinds every row with no diffing, which also refreshes the positions captured in click
        // listeners.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemVH {
        mContext = viewGroup.context
        return ItemVH(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_staff_rq, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(vhTipObj: ItemVH, position: Int) {
        vhTipObj.bindView(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the inflated layout has no data binding, in which case bindView changes nothing.
         */
        var binding: ItemStaffRqBinding? = DataBindingUtil.bind(itemView)

        fun bindView(item: UserReviewModel, position: Int) {
            binding?.apply {
                textName.text = item.fullname
                textSub.text = item.department

                // An empty avatar string shows the initials from getSortName of fullname in place
                // of the image view.
                if (item.avatar.isEmpty()) {
                    avatar.visibility = View.GONE
                    tvAvt.visibility = View.VISIBLE
                    tvAvt.text = item.fullname.getSortName()
                } else {
                    avatar.visibility = View.VISIBLE
                    tvAvt.visibility = View.GONE
                    ImageUtils.loadImage(mContext, item.avatar, avatar, R.drawable.ic_user_2)
                }

                // Reflects isSelected, but the reviewed branch below can override it with the
                // checked icon.
                iconCheckbox.setImageResource(if (item.isSelected){
                    R.drawable.ic_black_box_checked
                }else {
                    R.drawable.ic_black_box
                })

                // Already reviewed staff are shown as locked-checked with a remove button
                if (item.review && !isNotShowReview) {
                    btnRemove.visibility = View.VISIBLE
                    iconCheckbox.setImageResource(R.drawable.ic_black_box_checked)
                    iconCheckbox.alpha = 0.5f
                } else {
                    // Both branches reset alpha and button visibility because recycled rows may
                    // still hold a reviewed row's styling.
                    iconCheckbox.alpha = 1f
                    btnRemove.visibility = View.GONE
                }

                itemView.setOnClickListener {
                    // Uses the same condition as the styling, so a row that looks locked routes to
                    // removeRate.
                    if (item.review && !isNotShowReview) {
                        onClickItem?.removeRate(position)
                    } else {
                        onClickItem?.onClick(position)
                    }
                }

                // The button is only visible on reviewed rows, so in practice it only triggers
                // removal there.
                btnRemove.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        onClickItem?.removeRate(position)
                    }
                })
            }
        }
    }


}
