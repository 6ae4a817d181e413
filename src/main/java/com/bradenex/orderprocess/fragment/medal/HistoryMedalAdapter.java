/*
 * Shows a vertical timeline of medal-history groups. Each row is a title plus a horizontal list of
 * medals, drawn by a nested MedalAdapter in its isShowIconGreen mode. onBindViewHolder picks the
 * dot colour and which connector lines show from the row's place in the list. A tap on a nested
 * medal reaches OnClickItem.onClickMedal with that medal's type. The list given to the constructor
 * or setMedalObjs is held by reference, so changes made by the caller appear after a notify call.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.utils.RecyclerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryMedalAdapter extends RecyclerView.Adapter<HistoryMedalAdapter.NoteVH> {
    private List<HistoryMedal> mMedalObjs;
    /**
     * Looked up by group title before a nested adapter is built. When the title is absent, a fresh
     * adapter is created for the group.
     */
    Map<String, MedalAdapter> kmMedal = new HashMap<>();
    Context mContext;
    OnClickItem onClickItem;

    public HistoryMedalAdapter(List<HistoryMedal> mMedalObjs) {
        this.mMedalObjs = mMedalObjs;
    }

    public HistoryMedalAdapter setMedalObjs(List<HistoryMedal> mMedalObjs) {
        this.mMedalObjs = mMedalObjs;
        return this;
    }

    @Override
    public com.bradenex.orderprocess.fragment.medal.HistoryMedalAdapter.NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the ContextCompat colour lookups in onBindViewHolder, which runs only on
        // holders this method has created.
        mContext = parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_medal, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteVH holder, int position) {
        HistoryMedal infoOrder = mMedalObjs.get(position);
        // Both lines are hidden first because holders are recycled. The position checks below turn
        // on only the lines this row needs.
        holder.lineBottom.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.GONE);
        holder.textTitle.setText(infoOrder.getTitle());
        MedalAdapter adapter;
        if (kmMedal.containsKey(infoOrder.title)) {
            adapter = kmMedal.get(infoOrder.title);
        } else {
            adapter = new MedalAdapter(infoOrder.getMedalObjs());
            // Set before the nested adapter creates any holder, so its rows inflate the history
            // layout and load the passed-medal image.
            adapter.isShowIconGreen = true;
        }
        // The listener captures this row's group, so the nested index picks a medal from the same
        // group's list.
        adapter.setOnItemEventListener(new MedalAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(View view, int position) {
                if(onClickItem != null){
                    onClickItem.onClickMedal(infoOrder.getMedalObjs().get(position).getType());
                }
            }
        });
        holder.listMedal.setAdapter(adapter);
        // With three groups, row 0 gets the accent dot and only the bottom line. Row 1 gets both
        // lines. Row 2, the last, gets only the top line. A list of one row shows no lines at all.
        if (position == 0) {
            holder.note_point_tv.setColorFilter(ContextCompat.getColor(mContext, R.color.accent));
            if(mMedalObjs.size() >1){
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
        } else {
            holder.note_point_tv.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            if(position == mMedalObjs.size() -1){
                holder.lineTop.setVisibility(View.VISIBLE);
            }else{
                holder.lineBottom.setVisibility(View.VISIBLE);
                holder.lineTop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMedalObjs.size();
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Holds one history row. The constructor binds the views and gives listMedal a horizontal
     * layout, so a nested adapter can be attached on bind.
     */
    class NoteVH extends RecyclerView.ViewHolder {



        Context mContext;

        @BindView(R.id.note_point_tv)
        ImageView note_point_tv;
        @BindView(R.id.lineTop)
        View lineTop;


        @BindView(R.id.lineBottom)
        View lineBottom;


        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.listMedal)
        RecyclerView listMedal;


        SimpleSpinnerAdapter<Hub> pickAddressSpinnerAdapter;

        TagOrderAdapter mTagOrderAdapter;

        public NoteVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = view.getContext();
            RecyclerUtils.setupHorizontalRecyclerView(mContext, listMedal);

        }
    }

    /**
     * Callback set by the host. This adapter invokes only onClickMedal.
     */
    public interface OnClickItem {
        void onClickMedal(String type);

        void onClickItem(int position);
    }
}
