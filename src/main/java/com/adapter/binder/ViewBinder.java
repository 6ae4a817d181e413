package com.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ViewModel;
import com.adapter.ViewRenderer;

import java.util.List;

/**
 * A ViewRenderer that inflates a data-binding layout and hands the binding to a callback.
 */
public class ViewBinder<M extends ViewModel, B extends ViewDataBinding> extends ViewRenderer<M, ViewBinder.ViewHolder<B>> {

    @LayoutRes
    private final int mLayoutId;
    @NonNull
    private final Binder<M, B> mBinder;

    public ViewBinder(@LayoutRes int layoutId, @NonNull Class<M> type, @NonNull Binder<M, B> binder) {
        super(type);
        mLayoutId = layoutId;
        mBinder = binder;
    }

    @NonNull
    @Override
    public ViewHolder<B> createViewHolder(@NonNull ViewGroup parent) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void bindView(@NonNull M model, @NonNull ViewHolder<B> holder, @NonNull List<Object> payloads) {
        mBinder.bindView(holder, holder.getAdapterPosition(), holder.getItemViewType(), model, holder.binding, payloads);
    }

    public interface Binder<M, B> {
        void bindView(@NonNull RecyclerView.ViewHolder holder, int position, int viewType, @NonNull M model, @NonNull B binding, @NonNull List<Object> payloads);
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        @NonNull
        final B binding;

        ViewHolder(@NonNull B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
