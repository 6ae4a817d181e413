/*
 * Base ViewHolder that inflates its layout into parent and keeps the owning adapter; both full and
 * payload binding are no-ops until overridden.
 */
package com.bradenex.campaign.ui.create

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class GBaseVH<T,A>( parent: ViewGroup,@LayoutRes layoutId: Int,val adapter: A)
    : RecyclerView.ViewHolder(parent.inflaterView(layoutId)) {

    open fun bindData(data: T?) {

    }
    open fun bindData(data: T?,payload: Any) {

    }
}
