package com.example.gchat.gbase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflated with attachToRoot false, because RecyclerView attaches the view itself.
 */
abstract class GBaseVH<T, A>(parent: ViewGroup, layoutId: Int, val adapter: A) :
    RecyclerView.ViewHolder(parent.inflaterView(layoutId)) {

    open fun bindData(data: T) {}

    open fun bindData(data: T, payload: Any) {}
}
