/*
 * Lists StaffObj entries with name, department, avatar and a checkbox icon drawn from each entry's
 * isSelected flag. Selection lives on the entries themselves. selectOnlyItem sets the flag on one
 * position and clears the rest, and getListUserSelected collects the flagged entries in list
 * order. Taps go to an OnClickItem: a row tap calls removeRate for an entry whose review flag is
 * set and onClick otherwise, and the remove button calls removeRate.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ItemVH>{

    private List<StaffObj> items = new ArrayList<>();
    OnClickItem onClickItem;
    Context mContext = null;
    public boolean isHasUserReviewed = false;


    public StaffAdapter(List<StaffObj> items, OnClickItem onClickItem){
        // The list is held by reference, so selectOnlyItem writes isSelected onto the caller's own
        // objects.
        this.items = items;
        this.onClickItem = onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    public StaffObj getItem(int i){
        return items.get(i);
    }

    /**
     * An index outside the list clears every entry; for example, i = -1 or i = size leaves nothing
     * selected. The whole list is redrawn either way.
     */
    public void selectOnlyItem(int i){
        int j = 0;
        for(StaffObj obj :items){
            if(j == i){
                obj.isSelected = true;
            }else{
                obj.isSelected = false;
            }
            j++;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, so changes to it do not affect the adapter, though the
     * entries in it are the same objects.
     */
    public ArrayList<StaffObj> getListUserSelected(){
        ArrayList<StaffObj> select = new ArrayList<>();
        for(StaffObj obj :items){
            if(obj.isSelected){
                select.add(obj);
            }
        }
        return select;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved so onBindViewHolder can pass a context to ImageUtils.loadImage; it is set before
        // any bind, since a holder is created before it is bound.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff, parent, false);
        return new StaffAdapter.ItemVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH vh, int position) {

        StaffObj item = items.get(position);

        vh.textName.setText(item.fullname);
        vh.textSub.setText(item.department);
        ImageUtils.loadImage(mContext,item.avatar,vh.avatar,R.drawable.ic_user_2);
        vh.iconCheckbox.setImageResource(item.isSelected ? R.drawable.ic_black_box_checked : R.drawable.ic_black_box);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both handlers read onClickItem at tap time and do nothing when it is null.
                if (onClickItem != null) {
                    if(item.review) {
                        onClickItem.removeRate(position);
                    } else {
                        onClickItem.onClick(position);
                    }
                }
            }
        });

        vh.btnRemove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickItem != null) {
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


        public ItemVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItem {
        void onClick(int position);

        void removeRate(int position);
    }

}
