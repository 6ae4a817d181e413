/*
 * Base holder whose adapter and context BaseAdapter sets on creation and whose mDataRoot it sets
 * before each bind; both bindData overloads do nothing unless overridden.
 */
package com.bradenex.sendrequireorder.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<T>(v: View) : RecyclerView.ViewHolder(v) {
    open fun bindData(item: T, position: Int) {}
    open fun bindData(data: T, position: Int, payloads: MutableList<Any>) {}

    var adapter: BaseAdapter<T>? = null
    lateinit var context: Context
    var mDataRoot: T? = null
}
