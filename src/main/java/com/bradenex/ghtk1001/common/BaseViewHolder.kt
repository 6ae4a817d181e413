/*
 * Holder whose bindData overloads do nothing unless overridden; it can fetch its own item through
 * the adapter that BaseAdapter assigns.
 */
package com.bradenex.ghtk1001.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    var adapter: BaseAdapter<*>? = null

    open fun getData(): T? {
        return adapter?.getItemData(layoutPosition) as T?
    }

    open fun bindData(data: T?) {}

    open fun bindData(data: T?, payload: Any) {}
}
