/*
 * Shows a list of conversations as rows, each with a send button, for forwarding a message.
 * onBindViewHolder sets the title and subtitle by conversation type and draws the avatar through
 * Utils. It then resets the send button to the state the holder captured when it was created, and
 * installs a click handler. That handler reads mEnableForWard at click time, not bind time. When
 * the flag is true, a click marks the row as sent and reports the conversation id to the listener.
 * When it is false, the click only restyles and disables the button, and the listener is not
 * called.
 */
package com.example.gchat.internalchat.ForwardMessageFragment.Adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.internalchatmodels.Conversation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChannelAdapter  extends RecyclerView.Adapter<ChannelAdapter.ChannelVH> {


    /**
     * The list is stored by reference, and getItemCount reads its size on every call. The caller
     * must notify the adapter after changing it.
     */
    private ArrayList<Conversation> mListConvs;
    private ItemChannelListtener mItemChannelListtener;
    public interface ItemChannelListtener {
        void onForWard(String conversationId);
    }

    /**
     * It is read inside the click handler, so calling setEnableForWard changes how rows that are
     * already bound react, without a rebind.
     */
    private boolean mEnableForWard = false;

    public void setItemChannelListener(ItemChannelListtener itemChannelListtener) {
        this.mItemChannelListtener = itemChannelListtener;
    }

    public ChannelAdapter(ArrayList<Conversation> listConvs) {
        this.mListConvs = listConvs;
    }

    @Override
    public ChannelVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_for_search_layout, parent, false);
        return new ChannelVH(view);
    }

    @Override
    public void onBindViewHolder(final ChannelVH holder, int position) {
        final Conversation conv = mListConvs.get(position);
        // The type check ignores case. Direct chats show the partner's name and, only when it is
        // non-empty, the partner's position. Every other type shows the channel name and a member
        // count, for example a count of 5 gives "5 Thành viên".
        if ("direct".equalsIgnoreCase(conv.getType())) {
            final String positionName = conv.getPartner() == null ? null : conv.getPartner().getPositionName();
            if (positionName != null && !positionName.isEmpty()) {
                holder.mSubtitle.setVisibility(View.VISIBLE);
                holder.mSubtitle.setText(positionName);
            } else {
                holder.mSubtitle.setVisibility(View.GONE);
            }
            // A missing partner leaves the name empty rather than failing.
            holder.mChannelNameTV.setText(conv.getPartner() == null ? "" : conv.getPartner().getFullname());
        } else {
            holder.mSubtitle.setVisibility(View.VISIBLE);
            holder.mChannelNameTV.setText(conv.getChannelName());
            holder.mSubtitle.setText(String.format("%d Thành viên", conv.getCountMember()));
        }
        // These visibilities are set before the helper runs so a recycled row does not keep the
        // previous row's avatar state. The helper receives every avatar view, so it may change
        // them again.
        holder.mChannelAvatarCI.setVisibility(View.GONE);
        holder.mChannelAvatarRl.setVisibility(View.VISIBLE);
        Utils.showChannelAvatar(holder.mGroupAvatarLl, holder.mChannelAvatarRl, holder.mChannelAvatarTv, holder.mChannelAvatarCI, conv, holder.mAvatarOneIv, holder.mAvatarTwoIv);


        // Holders are reused, so a row that was already tapped would otherwise keep its sent look
        // and stay disabled. Restoring the defaults captured in the constructor prevents that.
        holder.mActionForwardMessageTV.setText(holder.mDefaultSendText);
        holder.mActionForwardMessageTV.setTextColor(holder.mDefaultSendTextColors);
        holder.mSendContainerRl.setBackground(holder.mDefaultSendBackground);
        holder.mSendIv.setVisibility(holder.mDefaultSendIvVisibility);
        holder.mActionForwardMessageTV.setEnabled(holder.mDefaultSendEnabled);
        holder.mActionForwardMessageTV.setClickable(true);
        // A new listener is set on each bind and captures this position's conversation, replacing
        // the one from the holder's previous use.
        holder.mActionForwardMessageTV.setOnClickListener(v -> {
            // The button is disabled before the callback so a second tap on the same row does not
            // forward twice. The listener must be set before any click while forwarding is
            // enabled, because it is called without a null check.
            if (mEnableForWard){
            holder.mActionForwardMessageTV.setText("Gửi");
                holder.mActionForwardMessageTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                holder.mSendContainerRl.setBackgroundResource(R.drawable.bg_full_stroke_green);
                holder.mSendIv.setVisibility(View.VISIBLE);
                holder.mActionForwardMessageTV.setEnabled(false); // Vô hiệu hóa
                holder.mActionForwardMessageTV.setClickable(false);
                mItemChannelListtener.onForWard(conv.getConversationID());
        }  else {

                // With forwarding off, the button is restyled and disabled but no id is reported.
                holder.mActionForwardMessageTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
                holder.mSendContainerRl.setBackgroundResource(R.drawable.bg_full_solid_green);
                holder.mSendIv.setVisibility(View.GONE);
                holder.mActionForwardMessageTV.setEnabled(false);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListConvs.size();
    }
    public void setEnableForWard(boolean enableForWard) {
        this.mEnableForWard = enableForWard;

    }


    /**
     * ButterKnife fills the annotated fields. The five plain fields below hold a snapshot of the
     * send button as inflated.
     */
    static class ChannelVH extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_avatar_ci)
        CircleImageView mChannelAvatarCI;

        @BindView(R.id.channel_name_tv)
        TextView mChannelNameTV;

        @BindView(R.id.channel_search_subtitle)
        TextView mSubtitle;

        @BindView(R.id.send_tv)
        TextView mActionForwardMessageTV;

        @BindView(R.id.send_container_rl)
        View mSendContainerRl;

        @BindView(R.id.send_iv)
        ImageView mSendIv;

        @BindView(R.id.channel_avatar_rl)
        View mChannelAvatarRl;

        @BindView(R.id.channel_avatar_tv)
        TextView mChannelAvatarTv;

        @BindView(R.id.group_avatar_ll)
        View mGroupAvatarLl;

        @BindView(R.id.avatar_two_iv)
        ImageView mAvatarTwoIv;

        @BindView(R.id.avatar_one_iv)
        ImageView mAvatarOneIv;



        CharSequence mDefaultSendText;
        ColorStateList mDefaultSendTextColors;
        Drawable mDefaultSendBackground;
        int mDefaultSendIvVisibility;
        boolean mDefaultSendEnabled;

        /**
         * bind must run before the reads below, since they use the bound send views.
         */
        ChannelVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultSendText = mActionForwardMessageTV.getText();
            mDefaultSendTextColors = mActionForwardMessageTV.getTextColors();
            mDefaultSendBackground = mSendContainerRl.getBackground();
            mDefaultSendIvVisibility = mSendIv.getVisibility();
            mDefaultSendEnabled = mActionForwardMessageTV.isEnabled();
        }
    }
}
