/*
 * Shows the action menu for one conversation. The presenter calls bindConversation to set the
 * title and choose which actions appear. Each tapped action is forwarded to the presenter, which
 * runs the request and closes the dialog. Leaving a group first opens a confirmation dialog and
 * calls the presenter only after confirmation.
 */
package com.example.gchat.internalchat.channelactiondialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.BottomsDialog.ConfirmDialogFragment;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.ViewDialogFragment;

public class ChannelActionDialogFragment
        extends ViewDialogFragment<ChannelActionDialogContract.Presenter>
        implements ChannelActionDialogContract.View{
    @BindView(R2.id.channel_name_tv)
    TextView mChannelNameTv;

    @BindView(R2.id.mark_as_read_tv)
    TextView mMarkAsReadTv;

    @BindView(R2.id.leave_group_tv)
    TextView mLeaveGroupTv;

    @BindView(R2.id.mark_as_favorite_tv)
    TextView mMarkAsChannelFavoriteTv;

    /**
     * Returns a fresh instance with no arguments; the conversation arrives later through
     * bindConversation.
     */
    public static ChannelActionDialogFragment getInstance() {
        return new ChannelActionDialogFragment();
    }

    @Override
    public void bindConversation(Conversation conversation) {
        // getType() must be non-null. "direct" is compared case-sensitively and "package" ignoring
        // case; both hide the leave action, and every other type shows it.
        if (conversation.getType().equals("direct")){
            mChannelNameTv.setText(conversation.getPartner().getFullname());
            mLeaveGroupTv.setVisibility(View.GONE);
        } else {
            mChannelNameTv.setText(conversation.getChannelName());
            if (conversation.getType().equalsIgnoreCase("package")) {
                mLeaveGroupTv.setVisibility(View.GONE);
            } else {
                mLeaveGroupTv.setVisibility(View.VISIBLE);
            }
        }
        // The label offers the opposite of the current state, matching the toggle the interactor
        // sends.
        if (conversation.isFavoriteChannel()) {
            mMarkAsChannelFavoriteTv.setText(getString(R.string.remove_from_favorite_channels));
        } else {
            mMarkAsChannelFavoriteTv.setText(getString(R.string.add_to_favorite_channels));
        }
    }

    @OnClick(R2.id.mark_as_read_tv)
    void markChannelAsRead() {
        mPresenter.markChannelAsRead();
    }

    @OnClick(R2.id.mark_as_favorite_tv)
    void markChannelAsFavorite() {
        mPresenter.markChannelAsFavorite();
    }

    @OnClick(R2.id.leave_group_tv)
    void leaveGroup() {
        showDialogFragment(ConfirmDialogFragment.newInstance("Rời khỏi nhóm", "Bạn xác nhận muốn rời khỏi nhóm?", "Xác nhận", new ConfirmDialogFragment.ActionConfirmListener() {
            @Override
            public void onConfirm(String message) {
                // Only the "action_confirm" message leaves the group; dismissAllowingStateLoss
                // then closes this dialog even if its state has already been saved.
                if (message.equals("action_confirm")) {
                    mPresenter.leaveGroup();
                    dismissAllowingStateLoss();
                }
            }

            // The two-argument callback is not used by this dialog.
            @Override
            public void onConfirm(String message, Object data) {

            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_action_dialog;
    }

    /**
     * Size values read by the ViewDialogFragment base.
     */
    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }
}
