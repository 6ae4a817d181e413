/*
 * Shows PkgValueModel rows where from, fixed at construction, decides whether the last row is an
 * option row and which layout and holder it gets. getItemViewType, getLayoutResourceId and
 * getViewHolder each branch on it and must stay consistent.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.MonthNotBuyOptionVH
import com.bradenex.campaign.ui.create.adapter.vh.PkgNormalVH
import com.bradenex.campaign.ui.create.adapter.vh.PkgOptionVH
import com.bradenex.shopservice.data.model.campaign.PkgValueModel

class ListPkgValueAdapter(var from: Int) : GBaseAdapter<PkgValueModel, ListPkgValueAdapter>() {
    val TYPE_NORMAL: Int = 1
    val TYPE_OPTION: Int = 2
    override fun getLayoutResourceId(viewType: Int): Int {
        return if (viewType == TYPE_OPTION) {
            if (from == 2) {
                R.layout.camp_item_option_pkg_value
            } else {
                R.layout.camp_item_option_month_not_buy
            }
        } else R.layout.camp_item_product
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<PkgValueModel, ListPkgValueAdapter> {
        // Every type other than TYPE_NORMAL is treated as an option row. With from 2, a 5-row list
        // gives position 4 TYPE_OPTION, which inflates camp_item_option_pkg_value into a
        // PkgOptionVH. With from 5, the same row uses camp_item_option_month_not_buy and
        // MonthNotBuyOptionVH.
        return if (viewType == TYPE_NORMAL) {
            PkgNormalVH(parent, getLayoutResourceId(viewType), this)
        } else {
            if (from == 2) {
                PkgOptionVH(parent, getLayoutResourceId(viewType), this,)
            } else {
                MonthNotBuyOptionVH(parent, getLayoutResourceId(viewType), this)
            }
        }
    }

    var onViewClick: ((item: PkgValueModel) -> Unit)? = null
    var onScrollPkgValue: ((item: PkgValueModel) -> Unit)? = null
    var onAddTextChangeMonthNotBuyValue: ((item: PkgValueModel) -> Unit)? = null
    override fun getItemPosition(pos: Int): PkgValueModel {
        return data!![pos]
    }

    // The last row is an option row when the list is opened from source 2 or 5
    override fun getItemViewType(position: Int): Int {
        // With any other from, every row is normal. A one-row list under from 2 or 5 holds only
        // the option row.
        val isOption = (position == itemCount - 1) && (from == 2 || from == 5)
        return if (isOption) {
            TYPE_OPTION
        } else {
            TYPE_NORMAL
        }
    }
}
