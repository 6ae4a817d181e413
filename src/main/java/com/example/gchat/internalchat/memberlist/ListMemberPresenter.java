/*
 * Owns the member list of one conversation. It keeps the members in mMembers, which the adapter
 * displays directly, loads them in pages of LIMIT from the interactor, and edits that list in
 * place for removals and appended pages. setConversation must be called before start, which shows
 * the shimmer, sets the adapter's admin mode and loads the first page. enableLoadMore stops paging
 * after a short page. Removals and additions keep mConversation's member count in step, reporting
 * it to the optional OnUserEventListener or, after additions, through the view's broadcast.
 */
package com.example.gchat.internalchat.memberlist;

import com.example.gchat.internalchat.DeatilConversation.Adapter.ChatMemberAdapter;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class ListMemberPresenter extends Presenter<ListMemberContract.View, ListMemberContract.Interactor>
        implements ListMemberContract.Presenter{
    /**
     * Page size for both the first load and each load-more request; a page shorter than this marks
     * the end of the list.
     */
    private static final int LIMIT = 20;

    /**
     * Lets the screen that opened this list react to a profile tap and to a new member count.
     */
    public interface OnUserEventListener{
        void onShowMemberProfile(UserDTO userDTO);
        void onMemberChange(int countMember);
    }

    private Conversation mConversation;
    public ListMemberPresenter(ContainerView containerView) {
        super(containerView);
        // Field initializers run before this body, so mChatMemberAdapter already exists here. The
        // remove icon opens the confirm dialog, while profile taps are forwarded only when a
        // listener is set.
        mChatMemberAdapter.setOnUserEventListener(new ChatMemberAdapter.OnUserEventListener() {
            @Override
            public void onRemoveUser(UserDTO userDTO, int position) {
                mView.showRemoveDialog(userDTO, position);
            }
            @Override
            public void onShowInfoUser(UserDTO userDTO, int position) {
                if(mOnUserEventListener != null) {
                    mOnUserEventListener.onShowMemberProfile(userDTO);
                }
            }
        });
    }

    @Override
    public void removeMember(UserDTO userDTO, int position) {
        RemoveMemberDTO removeMemberDTO = new RemoveMemberDTO();
        removeMemberDTO.setChannelId(mConversation.getConversationID());
        removeMemberDTO.setMembers(userDTO.getUserKey());
        mInteractor.removeMember(removeMemberDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String model) {
                // position is the index captured when the dialog opened. The item is removed from
                // the shared list and from the adapter at that same index, and the count drops by
                // one, for example from 12 to 11.
                mMembers.remove(position);
                mChatMemberAdapter.notifyItemRemoved(position);
                int memberCount = mConversation.getCountMember() - 1;
                mConversation.setCountMember(memberCount);
                if(mOnUserEventListener!=null){
                    mOnUserEventListener.onMemberChange(memberCount);
                }
            }

            @Override
            public void onError(String s) {
                mView.showAlertDialog(s);
            }
        });
    }

    private OnUserEventListener mOnUserEventListener;

    private Conversation getConversation() {
        return this.mConversation;
    }

    @Override
    public ListMemberContract.View onCreateView() {
        return ListMemberFragment.getInstance();
    }

    @Override
    public void start() {
        // Without a conversation there is no channel id to request, so nothing loads and the
        // shimmer is not shown.
        if(mConversation == null)
            return;
        mView.showShimmerLayout();
        // Admins get adapter config 1, other users 0.
        mChatMemberAdapter.setTypeConfig(mConversation.isAdmin() ? 1 : 0);
        refreshData();
    }

    @Override
    public ListMemberContract.Interactor onCreateInteractor() {
        return new ListMemberInteractor(this);
    }

    public ListMemberPresenter setConversation(Conversation conversation){
        this.mConversation = conversation;
        return this;
    }

    private List<UserDTO> mMembers = new ArrayList<>();
    /**
     * mConversation is still null while this initializer runs, so the adapter starts in config 0;
     * start() later sets the real config.
     */
    private ChatMemberAdapter mChatMemberAdapter = new ChatMemberAdapter(mMembers, getConversation() == null ? 0 : getConversation().isAdmin() ? 1 : 0);

    @Override
    public ChatMemberAdapter getMemberAdapter() {
        return mChatMemberAdapter;
    }

    @Override
    public void refreshData() {
        // Re-enabled on every refresh, since a new first page may again be full.
        enableLoadMore = true;
        mInteractor.getListMembers(0,
                LIMIT, getConversation().getConversationID(), new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> members) {
                // A first page of fewer than 20 members means there is nothing further to load.
                if(members.isEmpty() || members.size() < LIMIT){
                    enableLoadMore = false;
                }
                mView.hideProgress();
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same list object.
                mMembers.clear();
                mMembers.addAll(members);
                mChatMemberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s) {
                mView.hideProgress();
                mView.showAlertDialog(s);
            }
        });
    }

    private boolean enableLoadMore = true;

    @Override
    public void loadMore() {
        if(!enableLoadMore) return;
        // The offset is the number of members already shown. After a first page of 20, skip is 20;
        // a reply of 7 is inserted at positions 20 to 26 and ends paging.
        mInteractor.getListMembers(mMembers.size(), LIMIT, getConversation().getConversationID(), new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> users) {
                if(users.isEmpty()){
                    enableLoadMore = false;
                }else{
                    int len = mMembers.size();
                    mMembers.addAll(users);
                    mChatMemberAdapter.notifyItemRangeInserted(len, users.size());
                    if(users.size() < LIMIT){
                        enableLoadMore = false;
                    }
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String s) {
                // A failed page only hides the progress; paging stays enabled, so a later scroll
                // retries.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void addMember() {
        AddMemberPresenter addMemberPresenter = new AddMemberPresenter(mContainerView, AddMemberPresenter.ADD_MEMBER_STATE);
        addMemberPresenter.setChannelID(mConversation.getConversationID());
        addMemberPresenter.setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
            @Override
            public void createNewGroupSs(Conversation conversation) {
                // createNewGroupSs opens the conversation screen for the returned conversation.
                new ConversationPresenter(mContainerView)
                        .setConversation(conversation)
                        .setConversationId(conversation.getConversationID()).pushView();
            }
            @Override
            public void onSelectedUser(List<UserDTO> users) {
                // Example: 5 members plus 3 selected gives 8. The new count is broadcast, then the
                // list is reloaded from the first page.
                int memberCount = mConversation.getCountMember() + users.size();
                mConversation.setCountMember(memberCount);
                UpdateChannelDTO dto = new UpdateChannelDTO();
                dto.setMemberCount(memberCount);
                mView.updateChannelInfor(dto);
                refreshData();
            }
        });
        addMemberPresenter.pushView();
    }

    public ListMemberPresenter setOnUserEventListener(OnUserEventListener onUserEventListener) {
        this.mOnUserEventListener = onUserEventListener;
        return this;
    }
}
