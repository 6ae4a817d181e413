/*
 * Lists RateBad entries in a RecyclerView with two row kinds: a header row, used only at position
 * 0 when the first entry's isSelect() is true, and an ordinary row for everything else.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the text and divider and reports taps as position plus entry. The adapter
 * shares the list it was built with, and setListActions refills that same list in place.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.RateOrder.RateBad;

import java.util.ArrayList;
import java.util.List;

public class RateBadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RateBad> actionRequestObjs = new ArrayList<>();
    private RateBadAdapter actionPackage;
    private onItemClickListener mOnItemEventListener;

    public RateBadAdapter(List<RateBad> arrayLis) {
       // The list is kept by reference, so setListActions later clears and refills the caller's
       // own list.
       this.actionRequestObjs = arrayLis;
    }

    public void setListActions(List<RateBad> list) {
        this.actionRequestObjs.clear();
        this.actionRequestObjs.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemEventListener(onItemClickListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View types 1 and 2 come from getItemViewType below; any other value reaches the log line
        // and returns null.
        switch (i) {
            case 1:
                return new RateBadAdapter.ActionPacgeVH(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_action_review, viewGroup, false));
            case 2:
                return new RateBadAdapter.ActionPackageHeaderVH(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_action_review_header, viewGroup, false));
            default:
        }
        Log.d("kakaka", "onCreateViewHolder2: null");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RateBad action = actionRequestObjs.get(i);
        if (viewHolder instanceof ActionPacgeVH) {
            ActionPacgeVH actionPacgeVH = (ActionPacgeVH) viewHolder;
            actionPacgeVH.txtContent.setText(action.getContent());
            // The divider is hidden only on the last row; for example, with 4 entries the row at
            // position 3 has no line.
            if (i == getItemCount() - 1) {
                ((ActionPacgeVH) viewHolder).line.setVisibility(View.GONE);
            } else {
                ((ActionPacgeVH) viewHolder).line.setVisibility(View.VISIBLE);
            }

        }
        if (viewHolder instanceof ActionPackageHeaderVH) {
            ActionPackageHeaderVH actionHeaderViewHolder = (ActionPackageHeaderVH) viewHolder;
            actionHeaderViewHolder.txtContent.setText(action.getContent());
            actionHeaderViewHolder.line.setVisibility(View.VISIBLE);
            // The header shows getContent() unless getContentSession() is non-empty, in which case
            // that text replaces it.
            if (!action.getContentSession().isEmpty()) {
                actionHeaderViewHolder.txtContent.setText(action.getContentSession());
            }


        }

        // The lambda captures i and action from this bind, so the listener gets the position and
        // entry as they were when the row was bound.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemEventListener != null)
                mOnItemEventListener.onItemSelected(i, action);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a header: a list whose first entry has isSelect() true gives
        // types 2, 1, 1, and otherwise every row is type 1. The position check comes first, so
        // get(0) is read only for position 0.
        if (position == 0 && actionRequestObjs.get(0).isSelect()) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return actionRequestObjs.size();
    }


    public static class ActionPackageHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.back_item)
        ImageView imgBack;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.line)
        View line;

        public ActionPackageHeaderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    public static class ActionPacgeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.right_iv)
        ImageView mRightIv;

        public ActionPacgeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onItemClickListener {
        void onItemSelected(int position, RateBad actionRequestObj);
    }
}
