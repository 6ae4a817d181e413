/*
 * Supplies the rows of a selectable comment-filter list to a popup adapter, keeping its own list
 * that addData appends to. getView inflates a data-binding row or reuses one, shows the label from
 * getFilterComment, and paints selected rows grey with a green check icon. Clicks go to the
 * listener: rows that are neither selected nor enabled call onItemShowPopUp, and all other rows
 * call onItem and then write a user action log whose action name depends on the row position. The
 * listener can be set through the property or through the chained setter.
 */
package com.bradenex.gbusiness.xproject.settings.script.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCommentSelectionBinding
import com.bradenex.gbusiness.xproject.settings.data.model.CommentSelectModel
import com.bradenex.gbusiness.xproject.settings.utils.getFilterComment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.custompopup.BaseAdapter
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class CommentSelectAdapter : BaseAdapter<CommentSelectModel>() {
    /**
     * addData only appends to this list, so repeated calls add up rows, and getItems hands out
     * this same list object.
     */
    private val listData: ArrayList<CommentSelectModel> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    /**
     * The holder is stored in the row's tag so that a reused convertView keeps its binding without
     * being inflated again.
     */
    class VH(var binding: ItemCommentSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    fun addData(list: List<CommentSelectModel>) {
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * onItem is called for selectable rows, and onItemShowPopUp for rows that are both unselected
     * and disabled.
     */
    interface OnItemClickListener {
        fun onItem(pos: Int)
        fun onItemShowPopUp(pos: Int)
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): CommentSelectModel? {
        return null
    }

    /**
     * Unlike getItem, this indexes the list directly, so a position outside 0 until getCount
     * throws.
     */
    override fun get(position: Int): CommentSelectModel {
        return listData[position]
    }

    override fun getItems(): List<CommentSelectModel> {
        return listData
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: VH
        val itemData = listData[position]
        var view: View? = convertView
        if (view == null) {
            val binding: ItemCommentSelectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_comment_selection, parent, false
            )

            view = binding.root
            holder = VH(binding)
            view.tag = holder
        } else {
            // The cast assumes every convertView passed back was created by this adapter.
            holder = view.tag as VH
        }

        holder.binding.tvTintedSpinner.setText(itemData.getFilterComment())
        // Colours and icons are only set when parent is non-null; otherwise a reused row keeps the
        // look of its previous item.
        parent?.context?.let {
            if (itemData.isSelected) {
                holder.binding.rlFilter.setBackgroundColor(ContextCompat.getColor(it, R.color.colorECECEC))
                holder.binding.icCheckIv.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_selection_control_green))
            } else {
                holder.binding.rlFilter.setBackgroundColor(ContextCompat.getColor(it, R.color.colorWhite))
                holder.binding.icCheckIv.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_selection_control_empty))
            }
        }

        // Both branches set a new listener on every call, so a reused row never keeps the handler
        // or position of an earlier item.
        if (!itemData.isSelected && !itemData.isEnable) {
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemShowPopUp(position)
            }
        } else {
            holder.itemView.setOnClickListener {

                onItemClickListener?.onItem(position)

                // The action name comes from the row position rather than the item type: 0 maps to
                // all_cmt_filter, 1 to cmt_phone_filter, and any other position, such as 2 or 3,
                // to product_code_filter, so reordering the data changes what is logged.
                var action = when(position){
                    0 -> "all_cmt_filter"
                    1 -> "cmt_phone_filter"
                    else -> "product_code_filter"
                }

                val model= ActionLogModel("lives_main_list", "", "Danh sách lives", action)
                // If building the JSON fails, the model is still logged, just without extraInfo.
                try {
                    val eventDataMap: MutableMap<String, String?> = HashMap()
                    eventDataMap["auto_script_popup"] = "Pop up kịch bản tương tác tự động"
                    model.extraInfo =
                        JSONObject(eventDataMap as Map<*, *>).toString()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

                // The clicked View is passed as the second argument to the logger.
                LogUserUtils.setLog(model, it)
            }
        }
        return view
    }

    /**
     * The property onItemClickListener already generates a JVM setter with this name and
     * parameter, and this one differs only in its return type, so it needs its own JVM name to
     * avoid a clash.
     */
    @JvmName("setOnItemClickListener_2")
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?):CommentSelectAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }
}
