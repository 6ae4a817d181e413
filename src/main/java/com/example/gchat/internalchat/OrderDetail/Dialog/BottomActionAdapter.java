/*
 * Renders a list of MenuAction entries as rows. An entry with sub-actions acts as an accordion
 * header that holds a nested BottomActionAdapter over those sub-actions; an entry without them
 * reports taps to the click listener. Expansion state lives in mapExpandActions, keyed by entry
 * object. Tapping a header toggles it, collapses every sibling, rebinds all rows and then tells
 * the expand listener. Both listeners are copied into each nested adapter at bind time, so a
 * nested adapter built before a listener was set keeps the old value until its row is bound again.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.OrderDetail.Model.MenuAction;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BottomActionAdapter extends RecyclerView.Adapter<BottomActionAdapter.BottomActionVH> {
    public interface OnItemMenuClickListener{
        void onItemClickListener(MenuAction action);
    }

    public interface OnItemMenuExpandListener{
        void onExpandOrCollapse(boolean isExpand);
    }


    private List<MenuAction> mMenuActions;

    /**
     * A missing key reads as collapsed in both binding and click handling. The constructor marks
     * every entry expanded, and collapseAllExpand empties the map.
     */
    private HashMap<MenuAction,Boolean> mapExpandActions;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    private OnItemMenuExpandListener mOnItemMenuExpandListener;

    public BottomActionAdapter(List<MenuAction> menuActions){
        this.mMenuActions = menuActions;

        mapExpandActions = new HashMap<>();
        for (MenuAction action : menuActions) {
            mapExpandActions.put(action,true);
        }
    }

    @NonNull
    @Override
    public BottomActionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomActionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_action,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomActionVH holder, final int position) {
        final MenuAction menuAction = mMenuActions.get(position);
        Context context = holder.itemView.getContext();

        //visible/set icon or not
        if(menuAction.drawableId > 0){
            holder.mActionIv.setVisibility(View.VISIBLE);
            holder.mActionIv.setImageResource(menuAction.drawableId);
        }else{
            holder.mActionIv.setVisibility(View.GONE);
        }
        holder.mActionTv.setText(menuAction.action);
        // The nested list gets its layout setup on every bind, even for rows whose nested list
        // stays hidden.
        RecyclerViewUtils.setupVerticalRecyclerView(context,holder.mActionRv);
        //visible/set sub actions or not
        if (menuAction.subActions != null && !menuAction.subActions.isEmpty()){
            holder.mActionExpandIv.setVisibility(View.VISIBLE);
            // A fresh nested adapter is built on every bind, so expansion inside a nested level
            // does not survive a rebind of this row.
            BottomActionAdapter subAdapter = new BottomActionAdapter(menuAction.subActions)
                    .setOnItemMenuExpandListener(mOnItemMenuExpandListener);
            subAdapter.setOnItemMenuClickListener(mOnItemMenuClickListener);
            holder.mActionRv.setAdapter(subAdapter);

            // About 100 ms later the nested map is cleared, so every nested header starts
            // collapsed despite its constructor marking it expanded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    subAdapter.collapseAllExpand();
                }
            },100);

            // A null value, as after collapseAllExpand, takes the collapsed branch.
            Boolean isExpanded = mapExpandActions.get(menuAction);

            if (isExpanded != null && isExpanded.booleanValue()){
                holder.mActionTv.setTypeface(null, Typeface.BOLD);
                holder.mActionRv.setVisibility(View.VISIBLE);
                holder.mActionExpandIv.setImageResource(R.drawable.ic_gray_up_arrow);
            }else{
                holder.mActionTv.setTypeface(null, Typeface.NORMAL);
                holder.mActionRv.setVisibility(View.GONE);
                holder.mActionExpandIv.setImageResource(R.drawable.ic_right);
            }
        }else{
            holder.mActionExpandIv.setVisibility(View.GONE);
            holder.mActionRv.setVisibility(View.GONE);
            holder.mActionTv.setTypeface(null, Typeface.NORMAL);
        }

        if(StringUtils.isEmpty(menuAction.description)){
            holder.mDescTv.setVisibility(View.GONE);
        }else{
            holder.mDescTv.setVisibility(View.VISIBLE);
            holder.mDescTv.setText(menuAction.description);
        }

        // Leaf rows only report the tap. Header rows toggle themselves, and the tap is not passed
        // to the click listener.
        holder.itemView.setOnClickListener(v -> {

            if (menuAction.subActions == null || menuAction.subActions.isEmpty()){
                if (mOnItemMenuClickListener != null){
                    mOnItemMenuClickListener.onItemClickListener(menuAction);
                }
                return;
            }

            Boolean isExpandedCurrent = mapExpandActions.get(menuAction);

            // The loop uses the position captured when the row was bound. Example: with three
            // headers where row 1 is expanded, tapping row 1 stores false for all three; tapping
            // row 2 stores true for row 2 and false for rows 0 and 1.
            for (int i=0;i<mMenuActions.size();i++){
                MenuAction action = mMenuActions.get(i);
                if (i != position){
                    mapExpandActions.put(action, false);
                }else{
                    mapExpandActions.put(action, !(isExpandedCurrent != null && isExpandedCurrent));
                }
            }
            // A full rebind is needed because the siblings' arrows, bold text and nested
            // visibility all change together.
            notifyDataSetChanged();
            if (mOnItemMenuExpandListener != null){
                mOnItemMenuExpandListener.onExpandOrCollapse(!(isExpandedCurrent != null && isExpandedCurrent));
            }
        });

        // The divider shows only under a header row that is not the last row.
        if(position == getItemCount() - 1 || menuAction.subActions == null || menuAction.subActions.isEmpty()){
            holder.mBottomLine.setVisibility(View.GONE);
        }else{
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mMenuActions.size();
    }

    class BottomActionVH extends RecyclerView.ViewHolder{

        @BindView(R.id.action_iv)
        ImageView mActionIv;
        @BindView(R.id.action_tv)
        TextView mActionTv;

        @BindView(R.id.action_expand_iv)
        ImageView mActionExpandIv;
        @BindView(R.id.action_rv)
        RecyclerView mActionRv;

        @BindView(R.id.bottom_line)
        View mBottomLine;

        @BindView(R.id.desc_tv)
        TextView mDescTv;



        public BottomActionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public BottomActionAdapter setOnItemMenuClickListener(OnItemMenuClickListener l){
        this.mOnItemMenuClickListener = l;
        return this;
    }

    public BottomActionAdapter setOnItemMenuExpandListener(OnItemMenuExpandListener l){
        this.mOnItemMenuExpandListener = l;
        return this;
    }

    /**
     * Clearing the map rather than writing false works because a missing key is read as collapsed.
     */
    public void collapseAllExpand() {
        mapExpandActions.clear();
        notifyDataSetChanged();
    }
}
