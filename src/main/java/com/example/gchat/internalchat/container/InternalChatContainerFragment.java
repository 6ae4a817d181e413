/*
 * Container fragment whose first child comes from a ListChannelPresenter set up with the stored
 * conversation id, mode and dialog flag. setChannelInfor and setShowFromDialog must run before
 * onCreateFirstFragment to take effect there. initChannelInfor switches conversations later: a
 * visible ConversationFragment already showing the same id leaves everything as is, otherwise that
 * fragment is popped and the list presenter shows the new channel. On view destruction it sends a
 * local unread-count broadcast and clears the fragment held by BridgeGetFragmentModuleApp.
 */
package com.example.gchat.internalchat.container;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.BridgeGetFragmentModuleApp;
import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.example.gchat.internalchat.conversationdetails.ConversationFragment;
import com.bradenex.base.ContainerFragment;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.ContextUtils;

import java.util.List;

public class InternalChatContainerFragment extends ContainerFragment implements InternalChatContainerContract.View {

    private String mConversationId;
    private String mChannelMode;
    private ListChannelPresenter mListChannelPresenter;
    private boolean mIsShowFromDialog;

    public static InternalChatContainerFragment getInstance() {
        return new InternalChatContainerFragment();
    }


    /**
     * Khởi tạo fragment đầu tiên
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        // Kept in a field so initChannelInfor can redirect it later; it stays null until this
        // method runs, hence the check there.
        mListChannelPresenter = new ListChannelPresenter(this);
        return (ViewFragment) mListChannelPresenter.setChannelInfor(mConversationId, mChannelMode)
                .setShowFromDialog(mIsShowFromDialog)
                .getFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Local broadcast carrying only an action string; it is sent only when the view context is
        // still valid.
        Intent intent = new Intent();
        intent.setAction("ghtk.internalchat.UpdateCountUnread");
        if(ContextUtils.isValidContext(getViewContext())){
           LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        }
        BridgeGetFragmentModuleApp.getInstance().setFragment(null);
    }

    public InternalChatContainerFragment setChannelInfor(String conversationId, String mode) {
        mConversationId = conversationId;
        mChannelMode = mode;
        return this;
    }
    public void initChannelInfor(String conversationId, String mode) {
        mConversationId = conversationId;
        mChannelMode = mode;
        // The tag lookup is a first guess; the loop below replaces it with the first
        // ConversationFragment among the child fragments, whatever its tag.
        ConversationFragment conversationFragment = (ConversationFragment) getChildFragmentManager().findFragmentByTag(ConversationFragment.class.getSimpleName());
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof ConversationFragment) {
                    conversationFragment = (ConversationFragment) fragment;
                    break;
                }
            }
        }
        if (conversationFragment != null && conversationFragment.isVisible()) {
            // The same conversation, compared ignoring case, is already on screen, so nothing is
            // popped or reloaded; for example "AbC" while "abc" is shown.
            if(conversationFragment.getmCurrentConversationId().equalsIgnoreCase(conversationId)){
                return;
            }
            // Inclusive pop removes the back stack entry named by the class's simple name together
            // with every entry above it.
            getChildFragmentManager().popBackStack(ConversationFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE );
        }
        // When called before onCreateFirstFragment, only the fields change and they are used once
        // the first fragment is built.
        if (mListChannelPresenter != null) {
            mListChannelPresenter.showChannelInfor(mConversationId, mChannelMode);
        }
    }
    public void setShowFromDialog(boolean showFromDialog) {
        mIsShowFromDialog = showFromDialog;
    }
}
