/*
 * Shows product attributes as read-only rows in a RecyclerView, one row per AttrObj, with the
 * attribute name as a title and its values as a tag list. Every row uses the same layout and the
 * NorMalVH holder. That holder shows the read-only tag view and hides the editable one when it is
 * created, so binding only has to fill in data and switch off interaction. The adapter reads the
 * list the caller passed in, so the caller must keep that list and the adapter's item count in
 * step.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.ui.newproduct.custom.CustomTagProduct;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ListAttrShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<AttrObj> arrayList = new ArrayList<>();

    public ListAttrShowAdapter(ArrayList<AttrObj> arrayList) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // on the next bind.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself while still taking
        // layout params from the parent.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_normal_attr, parent, false);
        return new NorMalVH(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttrObj item = arrayList.get(position);
        if (holder instanceof NorMalVH) {
            NorMalVH normalVH = (NorMalVH) holder;
            normalVH.listAttr.setTags(item.getValues());
            // Turning off both the view's enabled state and its own click flag keeps the tags
            // display-only.
            normalVH.listAttr.setEnabled(false);
            normalVH.listAttr.setEnableCick(false);
            // A null name is formatted as the text "null" rather than throwing.
            normalVH.tvTitle.setText(String.format("%s", item.getName()));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller has to trigger
     * a refresh for the rows to change.
     */
    public void setData(ArrayList<AttrObj> arrayList) {
        this.arrayList = arrayList;
    }

    public static class NorMalVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tagContentOnlyshow)
        CustomTagProduct listAttr;
        @BindView(R.id.tagContent)
        GhtkAttrs newAttrs;
        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;

        NorMalVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row layout holds both tag views; only the read-only one is shown here, and the
            // editable GhtkAttrs stays bound but hidden.
            listAttr.setVisibility(View.VISIBLE);
            newAttrs.setVisibility(View.GONE);
        }
    }
}
