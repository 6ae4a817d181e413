/*
 * A holder for a load-more row that adds no behaviour beyond ViewHolder.
 */
package com.bradenex.rendererrecyclerviewadapter;

import androidx.databinding.ViewDataBinding;

public class LoadMoreViewHolder<T extends ViewDataBinding> extends ViewHolder {

    public LoadMoreViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
