/*
 * Shows a list of BottomAction entries as RecyclerView rows of icon and name, and reports row taps
 * to at most one listener. onCreateViewHolder inflates the row layout, and the holder binds its
 * three views through ButterKnife. onBindViewHolder then fills those views from the list item at
 * that position, attaches a click handler and hides the divider on the final row. The list is kept
 * by reference, so the adapter shows its current contents.
 */
package com.example.gchat.internalchat.chataction;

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
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;

import java.util.List;

public class MessageActionAdapter extends RecyclerView.Adapter<MessageActionAdapter.MessageActionVH> {
    private List<BottomAction> mMessageActions;
    /**
     * May stay null, in which case taps do nothing; the click lambda reads this field at tap time,
     * so a listener set after binding still receives clicks.
     */
    private OnBottomActionClickEventListener mOnBottomActionClickEventListener;

    public MessageActionAdapter(List<BottomAction> messageActions) {
        mMessageActions = messageActions;
    }

    @NonNull
    @Override
    public MessageActionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_action_item, parent, false);
        return new MessageActionVH(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageActionVH holder, int position) {
        BottomAction messageAction = mMessageActions.get(position);

        holder.mActionIconIv.setImageResource(messageAction.getActionIcon());
        holder.mActionNameTv.setText(messageAction.getActionName());

        // The lambda captures this position's action; rebinding a recycled holder replaces the
        // listener with one for the new item.
        holder.itemView.setOnClickListener(v -> {
            if (mOnBottomActionClickEventListener != null)
                mOnBottomActionClickEventListener.onBottomActionClicked(v, messageAction);
        });

        // The last item has no divider below it
        if (position == mMessageActions.size() - 1)
            holder.line.setVisibility(View.GONE);
        else
            holder.line.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size bounds the positions passed to onBindViewHolder.
        return mMessageActions.size();
    }

    public void setOnBottomActionClickEventListener(OnBottomActionClickEventListener onBottomActionClickEventListener) {
        mOnBottomActionClickEventListener = onBottomActionClickEventListener;
    }

    public static class MessageActionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.action_icon_iv)
        ImageView mActionIconIv;
        @BindView(R.id.action_name_tv)
        TextView mActionNameTv;
        @BindView(R.id.line)
        View line;

        public MessageActionVH(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView via the generated binding class
            // before the adapter touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by whoever needs row taps; gets the tapped row view and its action.
     */
    public interface OnBottomActionClickEventListener {
        void onBottomActionClicked(View view, BottomAction messageAction);
    }
}
