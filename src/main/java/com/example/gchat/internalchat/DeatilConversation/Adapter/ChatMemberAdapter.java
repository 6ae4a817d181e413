/*
 * Renders the members of a conversation as rows showing name, optional position, online dot,
 * avatar, admin badge and a remove button, and passes remove and avatar taps to a listener set
 * from outside. Whether the remove button shows depends on the config type, the member's role,
 * whether the member is the signed-in user, and the shop-type preference. Each bind sets every
 * view's state again, because row holders are recycled between members.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ChatMemberAdapter extends RecyclerView.Adapter<ChatMemberAdapter.ChatUserVH> {

    private List<UserDTO> mMembers;
    private OnUserEventListener mOnUserEventListener;
    private String mCurrentUserID;
    private int mTypeConfig;

    /**
     * The signed-in user id is read once here, so later comparisons use the id current at
     * construction.
     */
    public ChatMemberAdapter(List<UserDTO> mMembers, int type) {
        this.mMembers = mMembers;
        this.mCurrentUserID = Authenticator.getUserId();
        this.mTypeConfig = type;
    }

    @NonNull
    @Override
    public ChatUserVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.internal_chat_user_item, viewGroup, false);
        return new ChatUserVH(v);
    }

    /**
     * Only stores the value; rows already on screen keep their old button state until they are
     * bound again.
     */
    public void setTypeConfig(int typeConfig) {
        mTypeConfig = typeConfig;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatUserVH chatUserVH, int position) {
        final UserDTO user = mMembers.get(position);

        chatUserVH.mUserNameTv.setText(user.getFullname());
        // A null or empty position name collapses the position line with GONE instead of leaving a
        // blank gap.
        if (user.getPositionName() != null && !user.getPositionName().isEmpty()) {
            chatUserVH.mPositionTv.setVisibility(View.VISIBLE);
            chatUserVH.mPositionTv.setText(user.getPositionName());
        } else {
            chatUserVH.mPositionTv.setVisibility(View.GONE);
        }

        chatUserVH.mOnlineView.setVisibility(user.getAccessDTO().isActive() ? View.VISIBLE : View.GONE);
        chatUserVH.mOnlineView.setBackgroundResource(R.drawable.bg_light_green_circle_with_border_white);

        // A non-empty avatar url is loaded at the dp_40 size with the unknown avatar as
        // placeholder; otherwise that placeholder drawable itself is loaded.
        if (!StringUtils.isEmpty(user.getAvatar())) {
            GlideHelper.loadAvatar(user.getAvatar(), chatUserVH.mUserAvatarIv, R.drawable.unknown_avatar,
                    chatUserVH.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_40));
        } else {
            GlideHelper.loadAvatar(R.drawable.unknown_avatar, chatUserVH.mUserAvatarIv, R.drawable.unknown_avatar);
        }

        // Uses the layout position at tap time rather than the bound position, so the reported
        // index stays correct after rows move; when the config type is non-zero this listener is
        // replaced below by one that also logs the tap.
        chatUserVH.mRemoveTv.setOnClickListener(view -> {
            if (mOnUserEventListener != null) {
                mOnUserEventListener.onRemoveUser(user, chatUserVH.getLayoutPosition());
            }
        });


        if (mTypeConfig == 0) {
            chatUserVH.mRemoveTv.setVisibility(View.GONE);
        } else {
            // Prefixing with an empty string turns a null id into the text "null" rather than
            // throwing.
            if (user.getUserId().equals("" + mCurrentUserID)) {
                chatUserVH.mRemoveTv.setVisibility(View.GONE);
            } else {
                if (SharedPrefGChat.isShopType()) {
                    chatUserVH.mRemoveTv.setVisibility(View.GONE);
                } else {
                    chatUserVH.mRemoveTv.setVisibility(View.VISIBLE);
                }
            }
            chatUserVH.mRemoveTv.setOnClickListener(view -> {
                // Records the tap in the action log before the listener is told.
                OnSingleClickListener.addActionLog(view, 3, "info_remove_user");
                if (mOnUserEventListener != null) {
                    mOnUserEventListener.onRemoveUser(user, chatUserVH.getLayoutPosition());
                }
            });
        }
        // role 1 marks the conversation admin
        if (user.getRole() == 1) {
            chatUserVH.mRemoveTv.setVisibility(View.GONE);
            chatUserVH.mAdminTv.setVisibility(View.VISIBLE);
        } else {
            if (mTypeConfig == 1) {
                if (SharedPrefGChat.isShopType() || user.getUserId().equals("" + mCurrentUserID)) {
                    chatUserVH.mRemoveTv.setVisibility(View.GONE);
                } else {
                    chatUserVH.mRemoveTv.setVisibility(View.VISIBLE);
                }
            } else {
                chatUserVH.mRemoveTv.setVisibility(View.GONE);
            }

            chatUserVH.mAdminTv.setVisibility(View.GONE);
        }

        // In shop type the avatar tap does nothing, as it also does when no listener is set.
        chatUserVH.mUserAvatarIv.setOnClickListener(view -> {
            if (!SharedPrefGChat.isShopType() && mOnUserEventListener != null)
                mOnUserEventListener.onShowInfoUser(user, chatUserVH.getLayoutPosition());
        });

        // Forwards to the avatar's click handler so that both areas follow the same shop-type and
        // listener rules.
        chatUserVH.mInfoMemberView.setOnClickListener(view -> chatUserVH.mUserAvatarIv.performClick());

    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    public void setOnUserEventListener(OnUserEventListener onUserEventListener) {
        this.mOnUserEventListener = onUserEventListener;
    }

    /**
     * Position arguments are the row's layout position at the moment of the tap.
     */
    public interface OnUserEventListener {
        void onRemoveUser(UserDTO user, int position);

        void onShowInfoUser(UserDTO user, int position);
    }

    /**
     * The fields are left package-visible so the binding class can assign them when the
     * constructor binds the row.
     */
    static class ChatUserVH extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar_iv) CircleImageView mUserAvatarIv;
        @BindView(R.id.user_name_tv) TextView mUserNameTv;
        @BindView(R.id.position_tv) TextView mPositionTv;
        @BindView(R.id.remove_tv) TextView mRemoveTv;
        @BindView(R.id.line_footer) View mFooterLine;
        @BindView(R.id.info_member_view) LinearLayout mInfoMemberView;
        @BindView(R.id.admin_tv) View mAdminTv;
        @BindView(R.id.online_view) View mOnlineView;

        ChatUserVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
