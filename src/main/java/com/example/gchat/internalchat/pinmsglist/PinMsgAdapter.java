/*
 * Shows pinned messages in a RecyclerView. The adapter keeps the list it was given, not a copy, so
 * its owner can change that list in place and then notify the adapter. Each bound row shows the
 * pin event's avatar, pin text and time, plus the name and text of the quoted original message. A
 * row tap goes to the single listener set with setOnItemSelectedListener, together with the quoted
 * message's id.
 */
package com.example.gchat.internalchat.pinmsglist;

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
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class PinMsgAdapter extends RecyclerView.Adapter<PinMsgAdapter.PinMsgVH> {
    /**
     * The presenter clears and refills this list; getItemCount reads its size, so it must not be
     * null.
     */
    private List<TextMessage> mPins;
    private OnItemSelectedListener mOnItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(String messageId, TextMessage textMessage);
    }

    public PinMsgAdapter(List<TextMessage> pins) {
        mPins = pins;
    }

    @NonNull
    @Override
    public PinMsgVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_msg_item, parent, false);
        return new PinMsgVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PinMsgVH holder, int position) {
        final TextMessage message = mPins.get(position);

        GlideHelper.loadAvatar(message.getSender().getAvatar(), holder.mSenderAvatarIv, R.drawable.unknown_avatar);

        holder.mSenderNameTv.setText(message.getPinMsg(holder.itemView.getContext()));

        holder.mSenderTimeTv.setText(
            TimeUtils.getPinMsgTime(holder.itemView.getContext(), message.getTimeLeft(), message.getChannelName()));

        // The quoted message's sender name is used first, and the caller name from the quote's
        // call description is used only when that name is empty.
        String name = message.getMessageQuote().getSender().getFullname();
        if (StringUtils.isEmpty(name)) {
            name = message.getMessageQuote().getCallDesDTO().getCallerName();
        }

        holder.mPinNameTv.setText(name);

        // A quote flagged as having mentions shows its content description; any other quote shows
        // its raw content.
        if (message.getMessageQuote().isHasMention()) {
            holder.mPinMsgTv.setText(message.getMessageQuote().getContentDesc());
        } else {
            holder.mPinMsgTv.setText(message.getMessageQuote().getContent());
        }

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets taps, and with no listener set a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(message.getMessageQuote().getId(), message);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(message.getMessageQuote().getId(), message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPins.size();
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns
     * taps off.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    static class PinMsgVH extends RecyclerView.ViewHolder {
        @BindView(R.id.sender_avatar_iv)
        ImageView mSenderAvatarIv;

        @BindView(R.id.sender_name_tv)
        TextView mSenderNameTv;

        @BindView(R.id.sender_time_tv)
        TextView mSenderTimeTv;

        @BindView(R.id.pin_name_tv)
        TextView mPinNameTv;

        @BindView(R.id.pin_msg_tv)
        TextView mPinMsgTv;

        PinMsgVH(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields here, so they are set before onBindViewHolder uses this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
