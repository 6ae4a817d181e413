/*
 * A RecyclerView adapter that shows a list of BottomAction items, one row per item, and forwards a
 * row tap to an optional listener with the tapped view and its item. It keeps the list reference
 * it is given, so later changes to that list appear after the usual notify calls. The icon flag is
 * read at bind time, so setNoneIcon should be called before rows are bound, or the rows rebound
 * afterwards.
 */
package com.example.gchat.internalchat.BottomsDialog.adapter;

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
import com.bradenex.utils.StringUtils;

import java.util.List;

public class BottomActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<BottomAction> mBottomActions;
    private OnBottomActionClickEventListener mOnBottomActionClickEventListener;
    private boolean mNoneIcon;

    public interface OnBottomActionClickEventListener {
        void onBottomActionClicked(View v, BottomAction action);
    }

    public BottomActionAdapter(List<BottomAction> bottomActions) {
        this.mBottomActions = bottomActions;
    }

    @NonNull
    @Override
    public BottomActionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_action_item, parent, false);
        return new BottomActionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates BottomActionVH, so this check always passes here.
        if (holder instanceof BottomActionVH) {
            BottomActionVH vh = (BottomActionVH) holder;
            BottomAction bottomAction = mBottomActions.get(position);
            // When mNoneIcon is set, every row hides its icon, though the image is still assigned.
            vh.mActionIconIv.setVisibility(mNoneIcon ? View.GONE : View.VISIBLE);
            vh.mActionIconIv.setImageResource(bottomAction.getActionIcon());
            vh.mActionNameTv.setText(bottomAction.getActionName());
            // A null or empty description hides the second line, so rows from the three-argument
            // constructor show only the label.
            vh.mActionDesTv.setVisibility(StringUtils.isEmpty(bottomAction.getActionDes())?View.GONE:View.VISIBLE);
            vh.mActionDesTv.setText(bottomAction.getActionDes());

            // The listener field is read when the row is tapped, not when it is bound, so a
            // listener set after binding still receives clicks; with none set, taps do nothing.
            vh.itemView.setOnClickListener(v -> {
                if (mOnBottomActionClickEventListener != null)
                    mOnBottomActionClickEventListener.onBottomActionClicked(v, bottomAction);
            });
        }
    }


    @Override
    public int getItemCount() {
        // Reads the list on each call, so a null list fails here.
        return mBottomActions.size();
    }

    public void setNoneIcon(boolean noneIcon) {
        mNoneIcon = noneIcon;
    }

    public void setOnBottomActionClickEventListener(OnBottomActionClickEventListener listener) {
        mOnBottomActionClickEventListener = listener;
    }

    public static class BottomActionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.action_icon_iv) ImageView mActionIconIv;
        @BindView(R.id.action_name_tv) TextView mActionNameTv;
        @BindView(R.id.action_des_tv) TextView mActionDesTv;

        public BottomActionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
