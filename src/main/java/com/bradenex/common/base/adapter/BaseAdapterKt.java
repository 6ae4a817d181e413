package com.bradenex.common.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain item list: each row is the data-binding layout getLayoutRes
 * gives for its view type, filled by bindView. Callers replace the list with setItems and refresh
 * the rows themselves.
 */
public abstract class BaseAdapterKt<T, VB extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapterKt.BindingHolder<VB>> {

    private List<T> items = new ArrayList<>();

    @LayoutRes
    public abstract int getLayoutRes(int viewType);

    /**
     * Hook for subclasses; the binding's pending changes are executed after it returns.
     */
    public void bindView(VB binding, T item, int position) {
    }

    public List<T> getItems() {
	return items;
    }

    public void setItems(List<T> items) {
	this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * The same as setItems, under the name the epay screens call; they refresh the rows themselves.
     */
    public void submitData(List<T> items) {
	setItems(items);
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
	VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
	return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
	bindView(holder.binding, items.get(position), position);
	holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
	return items.size();
    }

    public static class BindingHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
	public final VB binding;

	public BindingHolder(VB binding) {
	    super(binding.getRoot());
	    this.binding = binding;
	}
    }
}
