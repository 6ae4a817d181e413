/*
 * Base view holder with a link back to its owning adapter, plus full and payload bind hooks that
 * do nothing until a subclass overrides them.
 */
package com.bradenex.sendrequireorder.campaign.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<T>(v: View) : RecyclerView.ViewHolder(v) {
    var adapter: BaseAdapter<T>? = null
    open fun bindData(data: T?, position: Int) = Unit

    open fun bindData(data: T?, payload: Any) = Unit

}
