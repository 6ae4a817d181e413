/*
 * Backs a conversation search screen: start() runs a search with an empty key, searchChannel
 * fetches the first page and replaces the cached results, and loadMore asks for the next page.
 * getListChannelDetailSearch turns the cached results into a sectioned list with header rows, and
 * showDetailChannel opens a conversation by its ID. The shared state is mChannelGChatObjsSearch,
 * which only searchChannel fills and which both the getters and the load-more offset read. The
 * view supplies the current search key and receives progress, refresh, load-more and error updates
 * from the interactor callbacks.
 */
package com.example.gchat.internalchat.searchchannelshop;

import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class SearchChannelShopPresenter extends Presenter<SearchChannelShopContract.View, SearchChannelShopContract.Interactor> implements SearchChannelShopContract.Presenter {

    /**
     * Results of the last successful searchChannel call. getChannelGChatObjsSearch returns this
     * same instance, so callers see every later clear and refill.
     */
    List<Conversation> mChannelGChatObjsSearch = new ArrayList<>();

    public SearchChannelShopPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public SearchChannelShopContract.View onCreateView() {
        return SearchChannelShopFragment.getInstance();
    }

    @Override
    public void start() {
        searchChannel("");
    }

    @Override
    public List<Conversation> getChannelGChatObjsSearch() {
        return mChannelGChatObjsSearch;
    }

    @Override
    public List<Conversation> getListChannelDetailSearch() {
        List<Conversation> data = new ArrayList<>();
        List<Conversation> users = new ArrayList<>();
        List<Conversation> packages = new ArrayList<>();
        List<Conversation> chats = new ArrayList<>();
        if (mChannelGChatObjsSearch != null) {
            for (Conversation object : mChannelGChatObjsSearch) {
                // The user test runs first, so a conversation that is CSKH or has a non-empty user
                // type goes to users even when its type is "package".
                if (object.isCSKH() || !StringUtils.isEmpty(object.getUser_type())) {
                    users.add(object);
                } else if ("package".equals(object.getType())) {
                    packages.add(object);
                } else {
                    chats.add(object);
                }
            }
            // Sections are added in a fixed order (users, packages, chats), each after a header
            // Conversation marked with setHeader(true); an empty group gets no header. Example: 2
            // users, 0 packages and 1 chat give 5 rows: header, user, user, header, chat.
            if (!users.isEmpty()) {
                Conversation title = new Conversation();
                title.setHeader(true);
                title.setName("Người");
                data.add(title);
                data.addAll(users);
            }
            if (!packages.isEmpty()) {
                Conversation title = new Conversation();
                title.setHeader(true);
                title.setName("Đơn Hàng");
                data.add(title);
                data.addAll(packages);
            }
            if (!chats.isEmpty()) {
                Conversation title = new Conversation();
                title.setHeader(true);
                title.setName("Chats");
                data.add(title);
                data.addAll(chats);
            }
        }
        return data;
    }

    @Override
    public SearchChannelShopContract.Interactor onCreateInteractor() {
        return new SearchChannelShopInteractor(this);
    }

    @Override
    public void showDetailChannel(Conversation channelGChatObj) {
        // The detail screen is pushed into the view's context when that context is a
        // ContainerView, and into this presenter's own container otherwise.
        ConversationPresenter detailChannel = new ConversationPresenter(
                getViewContext() instanceof ContainerView ? (ContainerView) getViewContext() : mContainerView
        ).setConversationId(channelGChatObj.getConversationID());

        detailChannel.pushView();
    }

    @Override
    public void refresh() {
        // Refresh reloads the first page for whatever key the view currently shows.
        searchChannel(mView.getKeySearch());
    }

    @Override
    public void loadMore() {
        mView.showProgress();
        mView.setRefreshing(true);
        // The offset is the current size of the cached list. This method leaves that list
        // unchanged and hands the new page only to the view through bindLoadMore.
        mInteractor.getListChannelForKey(mView.getKeySearch(), mChannelGChatObjsSearch.size(), new CallbackObj<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> data) {
                mView.hideProgress();
                mView.bindLoadMore(data);
                // A page with at least one item keeps load-more on; an empty page turns it off so
                // paging stops.
                if (data.size() > 0) {
                    mView.enableLoadmore(true);
                } else {
                    mView.enableLoadmore(false);
                }
            }

            @Override
            public void onError(String errorMsg) {
                mView.enableLoadmore(false);
                mView.hideProgress();
                mView.showAlertDialog(errorMsg);
            }
        });
    }

    @Override
    public void searchChannel(String keySearch) {
        mView.showProgress();
        mView.setRefreshing(true);
        // Offset 0 always requests the first page for the key.
        mInteractor.getListChannelForKey(keySearch, 0, new CallbackObj<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> data) {
                // Clearing before addAll makes the cache hold only this first page, which resets
                // the base for later load-more offsets.
                mChannelGChatObjsSearch.clear();
                mChannelGChatObjsSearch.addAll(data);
                mView.bindDataSearch();
                if (data.size() > 0) {
                    mView.enableLoadmore(true);
                } else {
                    mView.enableLoadmore(false);
                }
            }

            @Override
            public void onError(String errorMsg) {
                mView.enableLoadmore(false);
                mView.hideProgress();
                mView.showAlertDialog(errorMsg);
            }
        });
    }
}
