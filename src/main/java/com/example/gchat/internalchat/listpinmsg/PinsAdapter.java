/*
 * Shows each pinned message as one RecyclerView row. The adapter reads directly from the list
 * passed to its constructor and keeps no copy, so the owner changes that list and then notifies
 * the adapter. Each bound row shows the sender avatar and texts taken from the pin and from its
 * quoted original message. A tap reports the quoted message's ID together with the pin to the
 * selection listener.
 */
package com.example.gchat.internalchat.listpinmsg;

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
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class PinsAdapter extends RecyclerView.Adapter<PinsAdapter.PinVH> {
    private List<TextMessage> mPins;
    private OnItemSelectedListener mOnItemSelectedListener;

    public PinsAdapter(List<TextMessage> pins) {
        mPins = pins;
    }

    @NonNull
    @Override
    public PinVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_item, parent, false);
        return new PinVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PinVH holder, int position) {
        TextMessage pin = mPins.get(position);
        GlideHelper.loadAvatar(pin.getSender().getAvatar(),
                holder.mSenderAvatarIv, R.drawable.unknown_avatar);

        holder.mSenderNameTv.setText(pin.getPinMsg(holder.itemView.getContext()));
        holder.mSenderTimeTv.setText(TimeUtils.covertTimeToTextChat(pin.getTimeLeft()));

        // The quoted message's sender is shown by full name, falling back to the username when the
        // full name is empty.
        String pinName = pin.getMessageQuote().getSender().getFullname();
        if(StringUtils.isEmpty(pinName))
            pinName = pin.getMessageQuote().getSender().getUsername();

        holder.mPinNameTv.setText(pinName);
        // Messages with a mention show getContentDesc instead of the raw getContent.
        if (pin.getMessageQuote().isHasMention())
            holder.mPinMsgTv.setText(pin.getMessageQuote().getContentDesc());
        else
            holder.mPinMsgTv.setText(pin.getMessageQuote().getContent());

        // The listener is set again on every bind because holders are reused for other positions;
        // the lambda captures this bind's pin, so the reported ID matches the row now shown.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(pin.getMessageQuote().getId(), pin);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPins.size();
    }

    class PinVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.sender_avatar_iv) ImageView mSenderAvatarIv;
        @BindView(R2.id.sender_name_tv) TextView mSenderNameTv;
        @BindView(R2.id.sender_time_tv) TextView mSenderTimeTv;
        @BindView(R2.id.pin_name_tv) TextView mPinNameTv;
        @BindView(R2.id.pin_msg_tv) TextView mPinMsgTv;


        PinVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(String messageId, TextMessage pin);
    }
}
