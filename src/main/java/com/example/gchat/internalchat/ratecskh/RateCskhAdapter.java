/*
 * Shows a list of users, each with a name, an avatar and a checkbox, and tracks which users are
 * selected. Selection lives in mSelectedMap, keyed by item rather than by holder, so it survives
 * row recycling. Tapping either the row or its checkbox toggles that item, redraws all rows and
 * reports the new count to the optional listener. Callers read the selection through
 * getSelectedMap.
 */
package com.example.gchat.internalchat.ratecskh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomCheckbox;

import gcall.ghtk.vn.GlideHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateCskhAdapter extends RecyclerView.Adapter<RateCskhAdapter.VH> {
    /**
     * The caller's list is kept by reference, not copied.
     */
    private List<CskhRateItem> mCskhRateItems;
    private OnItemTouchListener mOnItemTouchListener;
    /**
     * Only the presence of a key marks a selection; every value put here is true.
     */
    private Map<CskhRateItem, Boolean> mSelectedMap;

    public RateCskhAdapter(List<CskhRateItem> cskhRateItems) {
        super();
        mCskhRateItems = cskhRateItems;
        mSelectedMap = new HashMap<>();
    }

    @NonNull
    @Override
    public RateCskhAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateCskhAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_rate_cskh, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RateCskhAdapter.VH holder, int position) {
        CskhRateItem item = mCskhRateItems.get(position);
        holder.mCskhNameTv.setText(item.getFullName());
        GlideHelper.loadAvatar(item.getImageProfile(), holder.mAvatarIv, R.drawable.unknown_avatar);

        holder.mSelectCb.setEnableClickedInside(false);
        // The check state comes from the map, not from the view, because a recycled holder may
        // still show an earlier item's state.
        holder.mSelectCb.setChecked(mSelectedMap.containsKey(item));
        // A new listener is set on each bind, replacing the one left by the item this holder
        // showed before, so the lambda always toggles the current item.
        holder.mSelectCb.setOnClickListener(v -> {
            if (mSelectedMap.containsKey(item)) {
                mSelectedMap.remove(item);
            } else {
                mSelectedMap.put(item, true);
            }
            // Rebinding every row makes all checkboxes match the map. For example, selecting two
            // users and then clearing one reports 2, then 1.
            notifyDataSetChanged();
            if (mOnItemTouchListener != null) {
                mOnItemTouchListener.onItemTouch(mSelectedMap.size());
            }
        });

        // The row itself toggles the same way as the checkbox, so a tap anywhere on the row
        // selects or clears it.
        holder.itemView.setOnClickListener(v -> {
            if (mSelectedMap.containsKey(item)) {
                mSelectedMap.remove(item);
            } else {
                mSelectedMap.put(item, true);
            }
            notifyDataSetChanged();
            if (mOnItemTouchListener != null) {
                mOnItemTouchListener.onItemTouch(mSelectedMap.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mCskhRateItems == null ? 0 : mCskhRateItems.size();
    }

    /**
     * Returns the live map, so changes made by the caller show up on the next bind.
     */
    public Map<CskhRateItem, Boolean> getSelectedMap() {
        return mSelectedMap;
    }

    public RateCskhAdapter setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        mOnItemTouchListener = onItemTouchListener;
        return this;
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R2.id.cskh_name_tv)
        TextView mCskhNameTv;
        @BindView(R2.id.avatar_iv)
        CircleImageView mAvatarIv;
        @BindView(R2.id.select_cb)
        CustomCheckbox mSelectCb;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemTouchListener {
        /**
         * length is the number of selected items after the tap.
         */
        void onItemTouch(int length);
    }
}
