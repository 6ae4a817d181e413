package com.example.gchat.gbase

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter is null until onCreateViewHolder attaches it.
 */
abstract class GBaseVHV2<T>(v: View) : RecyclerView.ViewHolder(v) {
    fun getAdapter(): GBaseAdapterV2<T>? {
        return adapter
    }

    fun setAdapter(adapter: GBaseAdapterV2<T>?) {
        this.adapter = adapter
    }

    @JvmField
    protected var adapter: GBaseAdapterV2<T>? = null

    open fun bindData(data: T?) {
    }

    /**
     * Called for partial updates instead of the full bindData.
     */
    open fun bindData(data: T?, payload: Any) {

    }
}
