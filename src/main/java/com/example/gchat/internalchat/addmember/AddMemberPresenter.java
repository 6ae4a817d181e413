/*
 * Drives the member picker used to add people to a channel, create a group or share a contact, and
 * keeps the loaded search results and the user's selection. start runs a first empty search after
 * a short delay, searching buyers for shop-type accounts and users or shops otherwise. Later
 * searches replace the result list, and load-more calls append to it. doneSelectedUser reads the
 * mode passed to the constructor together with the partner and create-group flag from the chained
 * setters. It then either hands the selection to the listener, adds members to mChannelID or
 * creates a new channel, so those setters must be called before the user confirms.
 */
package com.example.gchat.internalchat.addmember;

import android.os.Handler;
import android.view.View;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class AddMemberPresenter extends Presenter<AddMemberContract.View, AddMemberContract.Interactor> implements AddMemberContract.Presenter {

    /**
     * Modes passed to the constructor. Only SHARE_CONTACT_STATE is compared in this class, and any
     * other value follows the add or create path.
     */
    public static String ADD_MEMBER_STATE = "ADD_MEMBER_STATE";
    public static String CREATE_GROUP_STATE = "CREATE_GROUP_STATE";
    public static String SHARE_CONTACT_STATE = "SHARE_CONTACT_STATE";
    /**
     * Always replaced by the constructor argument.
     */
    private String currentState = CREATE_GROUP_STATE;
    /**
     * Current search results. A fresh search clears and refills it and load-more appends, so its
     * size matches the rows bound to the view.
     */
    private List<UserDTO> mAddMembers = new ArrayList<>();
    /**
     * Returned by reference from getSelectedMembers, so changes the view makes to it are exactly
     * what doneSelectedUser submits.
     */
    private List<UserDTO> mSelectedMembers = new ArrayList<>();
    /**
     * When true, confirming creates a channel even with no partner set.
     */
    private boolean mIsCreateNewGroup;

    /**
     * Receives the outcome: the chosen users after sharing or adding members, or the created
     * conversation.
     */
    public interface OnSelectUserEventListener {
        void onSelectedUser(List<UserDTO> selectedUsers);

        void createNewGroupSs(Conversation conversation);
    }

    private String mChannelID;
    private OnSelectUserEventListener mOnSelectUserEventListener;

    public AddMemberPresenter setChannelID(String channelID) {
        mChannelID = channelID;
        return this;
    }

    public String getChannelID() {
        return mChannelID;
    }

    @Override
    public List<UserDTO> getAddMembers() {
        return mAddMembers;
    }

    @Override
    public List<UserDTO> getSelectedMembers() {
        return mSelectedMembers;
    }

    @Override
    public String getCurrentState() {
        return currentState;
    }

    /**
     * When set, confirming always creates a new channel instead of adding to mChannelID.
     */
    private UserDTO mPartner;

    public AddMemberPresenter(ContainerView containerView, String state) {
        super(containerView);
        currentState = state;
    }

    @Override
    public AddMemberContract.View onCreateView() {
        return AddMemberViewFragment.getInstance();
    }

    @Override
    public void start() {
        // The Handler binds to the calling thread's looper, so the first search runs 250 ms later
        // on that same thread.
        new Handler().postDelayed(() -> {
            if (SharedPrefGChat.isShopType()) {
                doSearchBuyer("");
            } else {
                doSearchMember("");
            }
        }, 250);
    }

    @Override
    public void doSearchBuyer(String keyword) {
        // Load-more is turned back on before a fresh search, since an earlier short page may have
        // switched it off.
        mView.setLoadMore(true);
        mView.showShimmerLayout();
        // A new search starts again from the first page
        mCurrentPage = 1;
        // The page counter is sent as skip, with a page size of 20.
        mInteractor.doSearchBuyer(keyword, mCurrentPage, 20, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> userDTOList) {
                mView.hideProgress();
                mView.hideShimmerLayout();
                mAddMembers.clear();
                mAddMembers.addAll(userDTOList);
                mView.bindSearchData(userDTOList);
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.hideShimmerLayout();
            }
        });
    }

    /**
     * Static, so the buyer page counter is shared by every presenter instance and persists until
     * the next doSearchBuyer resets it.
     */
    private static int mCurrentPage = 1;

    @Override
    public void loadMoreBuyer(String keyword) {
        mView.setLoadingMembers(true);
        // Advanced before the request, for example from 1 to 2 for the second page, and not rolled
        // back on error.
        mCurrentPage = mCurrentPage + 1;
        mInteractor.doSearchBuyer(keyword, mCurrentPage, 20, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> userDTOList) {
                mView.hideProgress();
                int currentSize = mAddMembers.size();
                mAddMembers.addAll(userDTOList);
                mView.bindLoadMoreData(currentSize, userDTOList);
                // A full page of 20 means more rows may exist, while a page of 13 rows turns
                // load-more off.
                mView.setLoadMore(userDTOList.size() >= 20);
                mView.setLoadingMembers(false);
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.setLoadingMembers(false);
                mView.setLoadMore(false);
            }
        });
    }

    @Override
    public void loadMore(String keyword) {
        mView.setLoadingMembers(true);
        // User search pages by item offset, so with 40 rows loaded the next request skips 40.
        int currentPage = mAddMembers.size();
        // 3PL shop owners search shops, and everyone else searches users.
        String type = SharedPrefGChat.is3PL() && SharedPrefGChat.isOwnerShop3PL() ? "shop" : SEARCH_TYPE;
        mInteractor.doSearchChannel(keyword, currentPage, type, 20, new CallbackObj<SearchAllDTO>() {
            @Override
            public void onSuccess(SearchAllDTO searchDTO) {
                mView.hideProgress();
                int currentSize = mAddMembers.size();
                mAddMembers.addAll(searchDTO.getSearchUserDTOS());
                mView.bindLoadMoreData(currentSize, searchDTO.getSearchUserDTOS());
                mView.setLoadMore(searchDTO.getSearchUserDTOS().size() >= 20);
                mView.setLoadingMembers(false);
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.setLoadingMembers(false);
                mView.setLoadMore(false);
            }
        });
    }

    private static final String SEARCH_TYPE = "user";
    private static final int LIMIT = 20;

    @Override
    public void doSearchMember(String keyword) {
        mView.setLoadMore(true);
        mView.showShimmerLayout();
        String type = SharedPrefGChat.is3PL() && SharedPrefGChat.isOwnerShop3PL() ? "shop" : SEARCH_TYPE;
        // A fresh member search always starts at offset 0, and its results replace the list.
        mInteractor.doSearchChannel(keyword, 0, type, 20, new CallbackObj<SearchAllDTO>() {
            @Override
            public void onSuccess(SearchAllDTO searchDTO) {
                mView.hideProgress();
                mView.hideShimmerLayout();
                mAddMembers.clear();
                mAddMembers.addAll(searchDTO.getSearchUserDTOS());
                mView.bindSearchData(searchDTO.getSearchUserDTOS());
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.hideShimmerLayout();
            }
        });
    }

    @Override
    public AddMemberContract.Interactor onCreateInteractor() {
        return new AddMemberInteractor(this);
    }

    @Override
    public UserDTO getPartner() {
        return mPartner;
    }

    @Override
    public void doneSelectedUser(View view) {
        // Nothing happens when no user is selected.
        if (mSelectedMembers == null || mSelectedMembers.isEmpty()) {
            return;
        }
        // Sharing only reports the selection and closes the screen. The listener must already be
        // set, because it is called here without a null check.
        if (currentState.equals(SHARE_CONTACT_STATE)) {
            OnSingleClickListener.addActionLog(view, 2, "chat_options_share_contact_share");
            mOnSelectUserEventListener.onSelectedUser(mSelectedMembers);
            back();
        } else {
            // With no partner and no create flag, the selection is added to the existing channel.
            // Otherwise a new channel is made.
            if (mPartner == null && !mIsCreateNewGroup) {
                addMembers(mSelectedMembers);
            } else {
                createNewGroup(mSelectedMembers);
            }
        }
    }

    private void createNewGroup(List<UserDTO> selectedMembers) {
        List<String> members = new ArrayList<>();
        for (UserDTO selectedMember : selectedMembers) {
            // Shop-type accounts send prefixed user ids, so id 42 becomes "ightk_42". Other
            // accounts send each user's key.
            if (SharedPrefGChat.isShopType()) {
                members.add("ightk_" + selectedMember.getUserId());
            } else {
                members.add(selectedMember.getUserKey());
            }
        }

        mView.showProgress();
        mInteractor.createNewGroup(members, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                // The screen closes before the listener receives the new conversation.
                back();
                if (mOnSelectUserEventListener != null) {
                    mOnSelectUserEventListener.createNewGroupSs(conversation);
                }
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
            }
        });
    }

    private void addMembers(List<UserDTO> selectedMembers) {
        List<String> userKeyName = new ArrayList<>();
        for (UserDTO selectedMember : selectedMembers) {
            userKeyName.add(selectedMember.getUserKey());
        }
        mView.showProgress();
        mInteractor.doAddMember(userKeyName, mChannelID, new CallbackObj<String>() {
            @Override
            public void onSuccess(String msgRS) {
                mView.hideProgress();
                // The screen closes only when a listener is registered. Without one the request
                // still succeeds, but the picker stays open.
                if (mOnSelectUserEventListener != null) {
                    mOnSelectUserEventListener.onSelectedUser(mSelectedMembers);
                    back();
                }
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
            }
        });
    }

    public AddMemberPresenter setPartner(UserDTO partner) {
        mPartner = partner;
        return this;
    }

    public AddMemberPresenter setOnSelectUserEventListener(OnSelectUserEventListener onSelectUserEventListener) {
        mOnSelectUserEventListener = onSelectUserEventListener;
        return this;
    }

    public AddMemberPresenter setCreateGroup(boolean isCreateNewGroup) {
        mIsCreateNewGroup = isCreateNewGroup;
        return this;
    }
}
