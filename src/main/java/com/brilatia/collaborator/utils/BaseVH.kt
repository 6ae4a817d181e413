/*
 * The base holder for BaseAdapter. The adapter sets its adapter field on creation, and both
 * bindData overloads do nothing unless overridden.
 */
package com.brilatia.collaborator.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<T>(v: View) : RecyclerView.ViewHolder(v) {

    var adapter: BaseAdapter<T>? = null

    open fun bindData(data: T, position: Int) {}

    open fun bindData(data: T, payload: Any) {}
}
