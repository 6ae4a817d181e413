/*
 * Shows each area as a row holding its name and a check mark, and passes row taps to the base
 * adapter's onItemClickListener. The check mark is visible only on the row whose item id equals
 * idChecked.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.ui.views.GhtkTextView

class AreaFilterAdapter(context: Context) :
    BaseAdapter<AreaModel, AreaFilterAdapter.AreaViewHolder>(context) {

    /**
     * The id of the row that shows the check mark. It is read on every bind, so a change here
     * shows only on rows bound after it.
     */
    var idChecked: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false)
        return AreaViewHolder(view)
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class AreaViewHolder(itemView: View) : BaseViewHolder<AreaModel>(itemView) {
        override fun bindView(item: AreaModel, position: Int) {
            itemView.findViewById<GhtkTextView>(R.id.tv_name).text = item.name
            // Visibility is set on every bind, both ways, so a recycled row never keeps a check
            // mark left over from the item it showed before.
            itemView.findViewById<ImageView>(R.id.ic_check).visibility =
                if (item.id == idChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Each bind replaces the previous listener, so a recycled view reports the item and
            // position it shows now.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
