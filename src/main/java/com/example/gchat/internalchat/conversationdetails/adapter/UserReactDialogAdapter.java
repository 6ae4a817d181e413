/*
 * Lists the users who reacted, one row per `UserDTO`, with an avatar and full name. All rows share
 * one layout and one holder type. The avatar is loaded through `GlideHelper` at the size of the
 * `dp_50` dimension, and the name comes straight from the user object.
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
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class UserReactDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference; the row count and contents follow it.
     */
    private List<UserDTO> mUserReactions;

    public UserReactDialogAdapter(List<UserDTO> userReactions) {
        this.mUserReactions = userReactions;
    }

    @NonNull
    @Override
    public UserReactDialogVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so the inflated row is always wrapped in a `UserReactDialogVH`.
        return new UserReactDialogAdapter.UserReactDialogVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_react_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserReactDialogVH) {
            UserDTO user = mUserReactions.get(position);
            UserReactDialogVH userReactDialogVH = (UserReactDialogVH) holder;
            // Converts the `dp_50` dimension to pixels with the item's resources before passing it
            // as the load size.
            GlideHelper.loadUrlWithSize(user.getAvatar(), userReactDialogVH.mAvatarIv, 1.0F, userReactDialogVH.itemView.getResources().getDimensionPixelSize(R.dimen.dp_50));
            userReactDialogVH.mUserNameTv.setText(user.getFullname());
        }
    }

    @Override
    public int getItemCount() {
        return mUserReactions.size();
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter; `ButterKnife.bind` fills its
     * two fields.
     */
    static class UserReactDialogVH extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_iv)
        CircleImageView mAvatarIv;

        @BindView(R.id.user_name_tv)
        GhtkTextView mUserNameTv;

        public UserReactDialogVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
