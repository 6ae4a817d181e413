/*
 * Lists attribute values in a RecyclerView, choosing one of two row layouts depending on whether
 * each AttrItem is selected. getItemViewType maps the selection flag to a view type, and
 * onCreateViewHolder inflates the matching layout and holder. RecyclerView reuses a holder only
 * for the same type, so flipping an item's selection and notifying that position gives it the
 * other layout. The payload overload of onBindViewHolder stops a full rebind when the first
 * payload is an Integer, and otherwise falls through to the normal bind.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;

import java.util.ArrayList;
import java.util.List;

public class ListValueAttrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids for unselected and selected rows; getItemViewType and onCreateViewHolder must
     * use the same values.
     */
    private static final int UNSELECTED = 1;
    private static final int SELECTED = 2;
    private ArrayList<AttrItem> arrayList = new ArrayList<>();
    public static final int UPDATE_SEARCH = 3;

    public ListValueAttrAdapter(ArrayList<AttrItem> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // With an empty payload list RecyclerView is asking for a full bind, so only a non-empty
        // list is checked.
        if (payloads.size() > 0) {
            Object fullUpdate = payloads.get(0);
            // Any integer payload skips the full rebind
            if (fullUpdate instanceof Integer) {
                return;
            }
        }
        // The base implementation forwards to the two-argument onBindViewHolder below.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        AttrItem item = arrayList.get(position);
        // Example: an item with isSelected() true gives type 2 and the selected-tag layout; false
        // gives 1 and the plain attribute layout.
        return item.isSelected() ? SELECTED : UNSELECTED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == SELECTED) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ghtkui_item_tag_selected, parent, false);
            return new SelectedVH(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_attr_normal, parent, false);
            return new UnSelectedVH(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttrItem item = arrayList.get(position);
        if (holder instanceof SelectedVH) {
            SelectedVH selectedVH = (SelectedVH) holder;
        } else if (holder instanceof UnSelectedVH) {
            UnSelectedVH unSelectedVH = (UnSelectedVH) holder;
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A non-static inner class, so every SelectedVH holds a reference to its adapter.
     */
    public class SelectedVH extends RecyclerView.ViewHolder {

        @BindView(R.id.rvContent)
        View viewSE;

        SelectedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class UnSelectedVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        View viewUnSE;

        UnSelectedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class EditTextListener implements TextWatcher {

        private SelectedVH mViewHolder;
        private int position;

        public void updateData(int position, SelectedVH mViewHolder) {
            this.position = position;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && position >= 0) {
                arrayList.size();
            }
        }
    }
}
