/*
 * Lists UserSeen entries as rows of avatar, full name and read-at text, and passes a tapped row's
 * entry to an optional listener. onCreateViewHolder inflates item_user_seen_dialog into a VH,
 * whose constructor fills its fields through ButterKnife. onBindViewHolder then loads the avatar
 * through GlideHelper, sets both texts from the entry at that position and installs the click
 * handler.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class UserSeenDialogAdapter extends RecyclerView.Adapter<UserSeenDialogAdapter.VH> {

    private List<UserSeen> mUserSeenList;
    private UserSeenDialogAdapter.OnUserSelectEventListener mOnUserSelectEventListener;

    public UserSeenDialogAdapter(List<UserSeen> userSeenList) {
        mUserSeenList = userSeenList;
    }

    @Override
    public UserSeenDialogAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UserSeenDialogAdapter.VH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_seen_dialog, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserSeenDialogAdapter.VH holder, int position) {
        UserSeen userSeen = mUserSeenList.get(position);
        // dp_25 is resolved to whole pixels for this device, so the avatar is requested at the
        // size it is drawn.
        int size = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
        GlideHelper.loadUrlWithSize(userSeen.getAvatar(), holder.mAvatarIv, 1f, size, R.drawable.unknown_avatar);
        holder.mUserNameTv.setText(userSeen.getFullName());
        holder.mTimeSeenTv.setText(userSeen.getReadAtFormat());
        // The listener field is read when the click happens, not at bind time. A listener set
        // after rows are bound therefore still receives taps, and with none set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (null != mOnUserSelectEventListener) {
                mOnUserSelectEventListener.onUserSelected(userSeen);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be shown before any data is given.
        return mUserSeenList == null ? 0 : mUserSeenList.size();
    }

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_iv)
        CircleImageView mAvatarIv;
        @BindView(R.id.user_name_tv)
        GhtkTextView mUserNameTv;
        @BindView(R.id.time_seen_tv)
        GhtkTextView mTimeSeenTv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnUserSelectEventListener(OnUserSelectEventListener onUserSelectEventListener) {
        mOnUserSelectEventListener = onUserSelectEventListener;
    }

    public interface OnUserSelectEventListener {
        void onUserSelected(UserSeen user);
    }
}
