/*
 * Drives the search screen. It asks the interactor for results by type, keeps the latest
 * full-search results in four lists that the view reads through the getters, and opens a
 * conversation screen when a result is chosen. start runs an empty search across all types.
 * doSearchChannel replaces all four lists on success, while loadMore only hands the new page to
 * the view and never changes the lists itself. The type codes 1 to 4 map to user, channel, message
 * and package in both searching and paging.
 */
package com.example.gchat.internalchat.seach;

import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class SearchAllPresenter extends Presenter<SearchAllContract.View, SearchAllContract.Interactor> implements SearchAllContract.Presenter {
    /**
     * Page size used for load-more requests and for single-type searches. The interactor uses 5
     * instead when searching all types.
     */
    public static final int LIMIT = 20;
    /**
     * The getters return these same instances, so the view sees the lists that doSearchChannel
     * clears and refills.
     */
    private List<UserDTO> mSearchPersons;
    private List<Conversation> mSearchGroups;
    private List<SearchChannelInforDTO> mSearchPackages;
    private List<TextMessage> mSearchMessages;

    public SearchAllPresenter(ContainerView containerView) {
        super(containerView);
        mSearchPersons = new ArrayList<>();
        mSearchGroups = new ArrayList<>();
        mSearchPackages = new ArrayList<>();
        mSearchMessages = new ArrayList<>();
    }

    @Override
    public List<Conversation> getSearchGroups() {
        return mSearchGroups;
    }

    @Override
    public List<TextMessage> getSearchMessages() {
        return mSearchMessages;
    }

    @Override
    public List<SearchChannelInforDTO> getSearchPackages() {
        return mSearchPackages;
    }

    @Override
    public List<UserDTO> getSearchPersons() {
        return mSearchPersons;
    }

    @Override
    public SearchAllContract.View onCreateView() {
        return SearchAllFragment.getInstance();
    }

    @Override
    public void start() {
        // -1 matches no type code, so the first search uses filter "all" with an empty query,
        // which the interactor sends with no keyword.
        doSearchChannel("", -1);
    }

    @Override
    public SearchAllContract.Interactor onCreateInteractor() {
        return new SearchAllInteractor(this);
    }


    @Override
    public void loadMore(final int currentType, String query) {
        final int currentTypeSize;
        String type;
        // 1 = people, 2 = groups, 3 = messages, 4 = packages
        if (currentType == 2) {
            currentTypeSize = mSearchGroups.size();
            type = "channel";
        } else if (currentType == 1) {
            currentTypeSize = mSearchPersons.size();
            type = "user";
        } else if (currentType == 3) {
            currentTypeSize = mSearchMessages.size();
            type = "message";
        } else if (currentType == 4) {
            currentTypeSize = mSearchPackages.size();
            type = "package";
        } else {
            type = "";
            currentTypeSize = 0;
        }
        mView.showProgress();
        mInteractor.loadMore(type, query, LIMIT, currentTypeSize, new CallbackObj<SearchAllDTO>() {
            @Override
            public void onSuccess(SearchAllDTO searchAllDTO) {
                mView.hideProgress();
                // The view gets the type code back, so it knows which section the page belongs to.
                mView.loadMoreSs(currentType, searchAllDTO);
            }

            @Override
            public void onError(String error) {
                // An error only hides the progress indicator, and the message is dropped.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void doSearchChannel(String query, int currentType) {
        String filter;
        // Any code outside 1 to 4, including the -1 from start, searches all types at once.
        if (currentType == 2) {
            filter = "channel";
        } else if (currentType == 1) {
            filter = "user";
        } else if (currentType == 3) {
            filter = "message";
        } else if (currentType == 4) {
            filter = "package";
        } else {
            filter = "all";
        }
        // The shimmer shows while the search runs. Both success and error hide it and also hide
        // the progress indicator.
        mView.showShimmerLayout();
        mInteractor.doSearchChannel(query, filter, new CallbackObj<SearchAllDTO>() {
            @Override
            public void onSuccess(SearchAllDTO searchAllDTO) {
                mView.hideProgress();
                mView.hideShimmerLayout();
                // Each list is cleared before it is filled, so a new search replaces earlier
                // results instead of adding to them.
                mSearchPersons.clear();
                mSearchPersons.addAll(searchAllDTO.getSearchUserDTOS());

                mSearchGroups.clear();
                mSearchGroups.addAll(searchAllDTO.getSearchChannelInforDTOS());

                mSearchMessages.clear();
                mSearchMessages.addAll(searchAllDTO.getSearchMessageDTOs());

                mSearchPackages.clear();
                mSearchPackages.addAll(searchAllDTO.getSearchPackageDTOs());
                // The lists are refilled before bindSearchData, so the view can already read the
                // new results through the getters.
                mView.bindSearchData(searchAllDTO);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                mView.hideShimmerLayout();
            }
        });
    }

    @Override
    public void showConversationDetails(Conversation conversation) {
        mView.hideSoftKeyboard();
        ContainerView containerView;
        if (getViewContext() instanceof ContainerView) {
            containerView = (ContainerView) getViewContext();
        } else {
            containerView = mContainerView;
        }
        new ConversationPresenter(containerView)
                .setConversation(conversation)
                .setConversationId(conversation.getConversationID())
                .setFromState(SearchAllFragment.class.getSimpleName())
                .pushView();
    }

    @Override
    public void createNewConversation(String id) {
        mView.hideSoftKeyboard();
        mView.showProgress();
        mInteractor.createNewConversation(id, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                showConversationDetails(conversation);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showConversationDetailsWithMessageId(String conversationId, String messageID) {
        mView.hideSoftKeyboard();
        ContainerView containerView;
        if (getViewContext() instanceof ContainerView) {
            containerView = (ContainerView) getViewContext();
        } else {
            containerView = mContainerView;
        }
        new ConversationPresenter(containerView)
                .setConversationId(conversationId)
                .setCurrentMessageId(messageID)
                .pushView();
    }

}
