/*
 * Shows a list of rate reasons as checkbox rows and tracks which ones the user has picked. The
 * picks are kept in a map keyed by RateReason rather than in the rows, so each recycled row
 * redraws its checked state from the map every time it is bound. A tap on the row or on its
 * checkbox toggles that reason in the map, rebinds every row and reports the new pick count to the
 * listener. Callers read the picks through getRateSelectedMap and reset them with clearMap.
 */
package com.example.gchat.internalchat.ratepackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomCheckbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateReasonAdapter extends RecyclerView.Adapter<RateReasonAdapter.VH> {
    public interface OnItemTouchListener{
        void onItemTouch(int selectItemCount);
    }
    private List<RateReason> mRateReasons;

    private OnItemTouchListener mOnItemTouchListener;
    /**
     * A reason counts as picked when it is a key here, always mapped to true, so size() is the
     * number of picks.
     */
    private Map<RateReason,Boolean> mRateSelectedMap;
    public RateReasonAdapter(List<RateReason> rateReasons) {
        mRateReasons = rateReasons;
        mRateSelectedMap = new HashMap<>();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from((parent.getContext())).inflate((R.layout.internal_item_rate_reason),parent,false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        RateReason rateReason = mRateReasons.get(position);
        holder.mTickCb.setText(rateReason.getContent());
        //ban dau chua co ai duoc chon
        if(mRateSelectedMap.get(rateReason) != null){
            holder.mTickCb.setChecked(true);
        }else {
            holder.mTickCb.setChecked(false);
        }
        holder.mTickCb.setEnableClickedInside(false);
        // The checked value passed in is ignored and the reason's map entry is flipped instead;
        // tapping an already picked reason removes it, e.g. the count goes from 1 to 0.
        holder.mTickCb.setCustomCheckboxListener(checked -> {
            if(mRateSelectedMap.containsKey(rateReason)){
                mRateSelectedMap.remove(rateReason);
            }else {
                mRateSelectedMap.put(rateReason,true);
            }
            // Rebinds all rows, so every checkbox is redrawn from the map.
            notifyDataSetChanged();
            if (mOnItemTouchListener != null) {
                mOnItemTouchListener.onItemTouch(mRateSelectedMap.size());
            }
        });

        // A tap anywhere on the row runs the same toggle as the checkbox listener.
        holder.itemView.setOnClickListener((v)->{
            if(mRateSelectedMap.containsKey(rateReason)){
                mRateSelectedMap.remove(rateReason);
            }else {
                mRateSelectedMap.put(rateReason,true);
            }
            notifyDataSetChanged();
            if (mOnItemTouchListener != null) {
                mOnItemTouchListener.onItemTouch(mRateSelectedMap.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mRateReasons == null ?0:mRateReasons.size();
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their ticks until
     * they are bound again.
     */
    public void clearMap() {
        mRateSelectedMap.clear();
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tick_cb)
        CustomCheckbox mTickCb;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Returns the adapter's own map, so anything the caller changes in it changes what the rows
     * show.
     */
    public Map<RateReason,Boolean> getRateSelectedMap(){
        return mRateSelectedMap;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RateReasonAdapter setOnItemTouchListener(OnItemTouchListener onItemTouchListener){
        this.mOnItemTouchListener=onItemTouchListener;
        return this;
    }
}
