/*
 * Feeds a RecyclerView with staff entries for rating an order: each row shows name, department,
 * avatar and a checkbox drawn from the entry's isSelected flag, and entries whose review is true
 * also show a remove button. Taps are passed as positions to an OnClickItem listener, which
 * decides what to do. selectOnlyItem and getListUserSelected write and read the same isSelected
 * flags that the rows draw from. The items list is held by the reference given to the constructor.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.RateOrder.StaffObj;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class StaffAdapterV2 extends RecyclerView.Adapter<StaffAdapterV2.ItemVH> {
    private List<StaffObj> items = new ArrayList<>();
    Context mContext = null;
    /**
     * Recomputed while rows bind: cleared when position 0 binds and set when a bound row has
     * review true, so it reflects only rows bound since position 0 was last bound.
     */
    public boolean isHasUserReviewed = false;
    public StaffAdapterV2(List<StaffObj> items, OnClickItem onClickItem) {
        this.items = items;
        this.onClickItem = onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void onClick(int position);
        void removeRate(int position);
    }
    OnClickItem onClickItem;

    public StaffObj getItem(int position) {
        return items.get(position);
    }

    /**
     * Treats id as a list index: the entry at that index becomes selected and every other one is
     * cleared, e.g. id 2 in a list of four leaves only the third selected, while an index outside
     * the list clears all; every row is then redrawn.
     */
    public void selectOnlyItem(int id) {
        int i = 0;
        for (StaffObj staffObj : items) {
            if (i == id) {
                staffObj.isSelected = true;
            } else {
                staffObj.isSelected = false;
            }
            i++;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the selected entries in list order, or an empty list when none is
     * selected.
     */
    public ArrayList<StaffObj> getListUserSelected() {
        ArrayList<StaffObj> onlyChoiceLts = new ArrayList<>();
        for (StaffObj object : items) {
            if (object.isSelected) {
                onlyChoiceLts.add(object);
            }
        }
        return onlyChoiceLts;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for avatar loading in onBindViewHolder, which only runs
        // after at least one holder has been created.
        mContext=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(ItemVH vh, final int position) {
        final StaffObj item = items.get(position);
        if (position==0){
            isHasUserReviewed = false;
        }
        vh.textName.setText(item.fullname);
        ImageUtils.loadImage(mContext,item.avatar,vh.avatar,R.drawable.ic_user_2);
        vh.textSub.setText(item.department);
        // The checkbox first follows isSelected; a reviewed entry then overrides it to checked,
        // whatever its selection.
        vh.iconCheckbox.setImageResource(item.isSelected ? R.drawable.ic_black_box_checked : R.drawable.ic_black_box);
        if (item.review){
            isHasUserReviewed = true;
            vh.btnRemove.setVisibility(View.VISIBLE);
            vh.iconCheckbox.setImageResource(R.drawable.ic_black_box_checked);
        }else {
            vh.btnRemove.setVisibility(View.INVISIBLE);
        }
        // Tapping a reviewed row asks to remove its rating instead of selecting it; with no
        // listener set, taps do nothing.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem!=null){
                    if (item.review){
                        onClickItem.removeRate(position);
                    }else {
                        onClickItem.onClick(position);
                    }
                }
            }
        });
        // The remove button always requests removal, regardless of the review flag, though it is
        // only visible for reviewed entries.
        vh.btnRemove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickItem!=null){
                    onClickItem.removeRate(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textName)
        GhtkTextView textName;
        @BindView(R.id.textSub)
        GhtkTextView textSub;
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.iconCheckbox)
        ImageView iconCheckbox;
        @BindView(R.id.btnRemove)
        LinearLayout btnRemove;

        public ItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
