/*
 * Inflates each row from the layout getLayoutRes gives for its view type and wraps it in
 * BaseAdapterKt.BindingHolder. On bind, it passes the item at that position of the current
 * submitted list to bindView. Subclasses supply the diff callback, layout and bind logic, and the
 * list itself changes through ListAdapter.submitList.
 */
package com.bradenex.common.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * ListAdapter counterpart of BaseAdapterKt: rows come from getLayoutRes and bindView, and the list
 * is diffed with the callback the subclass passes in.
 */
public abstract class BaseListAdapter<T, VB extends ViewDataBinding> extends ListAdapter<T, BaseAdapterKt.BindingHolder<VB>> {

    protected BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
	super(diffCallback);
    }

    @LayoutRes
    public abstract int getLayoutRes(int viewType);

    public abstract void bindView(VB binding, T item, int position);

    @NonNull
    @Override
    public BaseAdapterKt.BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
	VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
	return new BaseAdapterKt.BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterKt.BindingHolder<VB> holder, int position) {
	bindView(holder.binding, getItem(position), position);
	// Applies the row's bindings now instead of on the next frame, so a recycled row never shows
	// the previous item first.
	holder.binding.executePendingBindings();
    }
}
