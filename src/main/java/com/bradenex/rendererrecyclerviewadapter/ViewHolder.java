/*
 * A RecyclerView holder that keeps the data binding whose root view it wraps. It also records the
 * model class that ViewRenderer.performBindView sets on each bind, which only this package can
 * read.
 */
package com.bradenex.rendererrecyclerviewadapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private Class<? extends ViewModel> mType;
    protected T viewBinding;

    public ViewHolder(T viewDataBinding) {
        super(viewDataBinding.getRoot());
        viewBinding = viewDataBinding;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    void setType(Class<? extends ViewModel> type) {
        mType = type;
    }

    Class<? extends ViewModel> getType() {
        return mType;
    }
}
