/*
 * Shows tip options as RecyclerView rows, drawing the selected option with a filled green
 * background and white text and the others with an outlined background and black text. Row taps
 * are reported as positions to an optional OnClickItem; the adapter never changes selection
 * itself, so the caller must update the TipObj flags and refresh the list. getTipObjSelected reads
 * those same flags back.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.TipObj;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.ItemVH> {
    private List<TipObj> items;

    /**
     * Returns the first selected option in list order, or null if none is selected or the list is
     * empty.
     */
    public TipObj getTipObjSelected(){
        for (TipObj obj : items){
            if (obj.isSelected()){
                return obj;
            }
        }
        return null;
    }
    public TipAdapter(List<TipObj> items){
        this.items = items;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(final ItemVH vh, final int position) {
        final TipObj item = items.get(position);
        vh.tvTipObjName.setText(item.getName());
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the look of the row it showed before.
        if (item.isSelected()) {
            vh.linearItemTipObj.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
            vh.tvTipObjName.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.colorWhite));
        } else {
            vh.linearItemTipObj.setBackgroundResource(R.drawable.bg_green_round_radius_5dp_stroke);
            vh.tvTipObjName.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.black));
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after rows were bound
                // still receives taps.
                if (onClickItem!=null){
                    onClickItem.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    OnClickItem onClickItem;
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClick(int position);
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tip_name)
        GhtkTextView tvTipObjName;

        @BindView(R.id.item_tip_name)
        LinearLayout linearItemTipObj;

        public ItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
