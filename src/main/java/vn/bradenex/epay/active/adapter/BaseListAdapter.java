package vn.bradenex.epay.active.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter over data-binding rows: a subclass names the row layout (getLayoutRes) and fills a
 * row (bindView); bindFirstTime runs once when a row's binding is created. submitData hands the
 * list over as a copy, so the caller may change its own list afterwards.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding>
        extends ListAdapter<T, BaseListAdapter.BindingHolder<B>> {

    protected BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract int getLayoutRes(int viewType);

    public abstract void bindView(B binding, T item, int position);

    public void bindFirstTime(B binding) {
    }

    public void submitData(List<T> data) {
        submitList(data == null ? null : new ArrayList<>(data));
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutRes(viewType), parent, false);
        bindFirstTime(binding);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        bindView(holder.binding, getItem(position), position);
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
