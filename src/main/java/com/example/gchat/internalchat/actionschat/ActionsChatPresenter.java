/*
 * Drives a screen of bulk actions over a list of chat channels. It pages conversations from the
 * interactor using the filter state in a ListChannelFilterDTO plus a search keyword, and applies
 * tag, pin, read, mute, unmute and remove actions to a selected set of channels. Callers set it up
 * through the chained setters before start(), which creates the filter if needed and then either
 * shows a preloaded list or fetches the first page. Each bulk action joins the selected map's
 * conversation ids with commas into a ChannelActionDTO, sends it through the interactor, and on
 * success updates the view and notifies the optional listener. mConversations is the shared list:
 * getListConversation replaces its contents, removeChannels deletes from it, and
 * loadMoreConversation passes its size to the view.
 */
package com.example.gchat.internalchat.actionschat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO;
import com.example.gchat.internalchat.assigntag.AssignTagsPresenter;
import com.example.gchat.internalchat.channeldetails.ChannelDetailsPresenter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionsChatPresenter extends Presenter<ActionsChatContract.View, ActionsChatContract.Interactor> implements ActionsChatContract.Presenter {

    /**
     * Page size for the first fetch in getListConversation; loadMoreConversation takes its page
     * size from the caller instead.
     */
    public static final int LIMIT = 20;

    /**
     * Called after a bulk action succeeds, so the owner of this presenter can refresh its own
     * state.
     */
    public interface OnChannelActionEventListener {
        void onActionComplete();
    }

    /**
     * Kept by reference, not copied, when injected through setListChannels, so the clear, addAll
     * and remove calls in this class also change the caller's list.
     */
    private List<Conversation> mConversations;
    private OnChannelActionEventListener mOnChannelActionEventListener;
    /**
     * Channel the view marks as selected when start() reuses a preloaded list.
     */
    private String mCurrentChannelId;
    /**
     * -1 means unset; start() copies only values above -1 into the filter, so an unset group
     * leaves the filter's own group id in place.
     */
    private int mGroupId = -1;
    /**
     * Source of sort order, tag ids, read type, group id and notification flag for every list
     * request; created in start() if none was injected.
     */
    private ListChannelFilterDTO mListChannelFilterDTO;
    private String mCurrentKeySearch;
    private String mCurrentFilterType;

    /**
     * Stores the read type both in the field read by getCurrentFilterType and in the filter that
     * request building reads. The filter must already exist, so start() or setListChannelFilterDTO
     * has to run first.
     */
    @Override
    public void setCurrentFilterType(String currentFilterType) {
        mCurrentFilterType = currentFilterType;
        mListChannelFilterDTO.setReadType(currentFilterType);
    }

    @Override
    public ListChannelFilterDTO getListChannelFilterDTO() {
        return mListChannelFilterDTO;
    }

    @Override
    public String getCurrentFilterType() {
        return mCurrentFilterType;
    }

    @Override
    public String getCurrentKeySearch() {
        return mCurrentKeySearch;
    }

    @Override
    public void setCurrentKeySearch(String text) {
        mCurrentKeySearch = text;
    }

    /**
     * An empty keyword, the "all" filter type and an empty list mean the first start() triggers a
     * fetch.
     */
    public ActionsChatPresenter(ContainerView containerView) {
        super(containerView);
        mCurrentKeySearch = "";
        mCurrentFilterType = "all";
        mConversations = new ArrayList<>();
    }

    @Override
    public ActionsChatContract.View onCreateView() {
        return ActionsChatFragment.getInstance();
    }

    /**
     * Shows the shimmer placeholder and makes sure the filter exists and carries the configured
     * group. It then fetches the first page, or, if a list was preloaded, hands it to the view
     * together with the selected channel id.
     */
    @Override
    public void start() {
        mView.showShimmerLayout();
        if (mListChannelFilterDTO == null) {
            mListChannelFilterDTO = new ListChannelFilterDTO();
        }

        if(mGroupId > -1) {
            mListChannelFilterDTO.setGroupId(mGroupId);
        }

        if(mConversations == null || mConversations.isEmpty()) {
            // The first fetch is posted to the main looper 200 ms later, so it runs after start()
            // has returned.
            new Handler(Looper.getMainLooper()).postDelayed(this::getListConversation, 200);
        } else {
            mView.initSelectedChannel(mConversations, mCurrentChannelId);
        }
    }

    /**
     * The setters below return this, so a caller can configure the presenter in one chained
     * expression.
     */
    public ActionsChatPresenter setGroupId(int groupId) {
        mGroupId = groupId;
        return this;
    }

    @Override
    public ActionsChatContract.Interactor onCreateInteractor() {
        return new ActionsChatInteractor(this);
    }

    public ActionsChatPresenter setOnChannelActionEventListener(OnChannelActionEventListener onChannelActionEventListener) {
        mOnChannelActionEventListener = onChannelActionEventListener;
        return this;
    }

    public ActionsChatPresenter setListChannels(List<Conversation> listChannels) {
        // A null list becomes an empty one, which makes start() fetch instead of showing nothing.
        mConversations = listChannels != null ? listChannels : new ArrayList<>();
        return this;
    }

    public ActionsChatPresenter setListChannelFilterDTO(ListChannelFilterDTO listChannelFilterDTO) {
        mListChannelFilterDTO = listChannelFilterDTO;
        return this;
    }

    public ActionsChatPresenter setConversationID(String conversationID) {
        mCurrentChannelId = conversationID;
        return this;
    }

    @Override
    public List<Conversation> getConversations() {
        return mConversations;
    }

    /**
     * Fetches the page that follows itemCurrent, using the same filter params as
     * getListConversation plus a time cursor and the caller's page size. totalCount is both the
     * limit and the threshold for stopping: with totalCount 20, a page of 7 turns load-more off.
     */
    @Override
    public void loadMoreConversation(int totalCount, int type, Conversation itemCurrent) {
        mView.setLoadingConversations(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("sorted", mListChannelFilterDTO.getSortMsgCreated());
        if (!StringUtils.isEmpty(mListChannelFilterDTO.getTagIds())) {
            requestParam.addParam("tag_ids", mListChannelFilterDTO.getTagIds());
        }
        if (!StringUtils.isEmpty(mListChannelFilterDTO.getReadType())) {
            requestParam.addParam("read_type", mListChannelFilterDTO.getReadType());
        }
        // A group id of 9999 becomes every group id from the stored user menus, joined with
        // commas; menus with groups 3 and 5 give "3,5". Any other value is sent as it is.
        if (mListChannelFilterDTO.getGroupId() == 9999) {
            List<MenuDTO> menuDTOS = SharedPrefGChat.getUserMenus();
            List<String> menus = new ArrayList<>();
            for (MenuDTO menuDTO : menuDTOS) {
                menus.add(String.valueOf(menuDTO.getGroupId()));
            }

            requestParam.addParam("group_id", TextUtils.join(",", menus));
        } else {
            requestParam.addParam("group_id", mListChannelFilterDTO.getGroupId());
        }
        requestParam.addParam("is_count_total_channel", mListChannelFilterDTO.isCountTotalChannel());
        if (!com.bradenex.utils.StringUtils.isEmpty(mCurrentKeySearch)) {
            requestParam.addParam("keyword", mCurrentKeySearch);
        }
        // A null notification flag counts as false, so is_notification is sent only when the flag
        // is explicitly true.
        if (mListChannelFilterDTO.isDisableNotification() != null && mListChannelFilterDTO.isDisableNotification()) {
            requestParam.addParam("is_notification", 0);
        }
        // The cursor follows the sort order: "asc" asks for items before itemCurrent's last
        // message time, and any other order asks for items after it. itemCurrent and its last
        // message must be non-null.
        if (mListChannelFilterDTO.getSortMsgCreated().equals("asc")) {
            requestParam.addParam("before", itemCurrent.getLastMessageDTO().getTimeLeft());
        } else {
            requestParam.addParam("after", itemCurrent.getLastMessageDTO().getTimeLeft());
        }
        // The next page is asked to match itemCurrent's favorite state.
        requestParam.addParam("is_favorite", itemCurrent.isFavoriteChannel() ? 1 : 0);
        requestParam.addParam("limit", totalCount);
        mView.showProcessView(true);
        mInteractor.getListInternalConversations(requestParam, new CallbackObj<ListChannelDTO>() {
            @Override
            public void onSuccess(ListChannelDTO data) {
                if (data.getConversations().isEmpty() || data.getConversations().size() < totalCount)
                    mView.setLoadMore(false);
                mView.showProcessView(false);
                mView.setRefresh(false);
                mView.setLoadingConversations(false);
                // The current list size is passed as the position where the view appends the new
                // page; mConversations itself is not extended here.
                mView.onLoadMore(mConversations.size(), data.getConversations());
            }

            @Override
            public void onError(String err) {
                mView.showProcessView(false);
                mView.setRefresh(false);
                // Errors also switch load-more off, so paging stays stopped until
                // getListConversation turns it back on.
                mView.setLoadMore(false);
                mView.setLoadingConversations(false);
            }
        });
    }

    /**
     * Opens the tag assignment screen for the selected channels. Once tags are assigned, the first
     * page is reloaded and the listener is notified.
     */
    @Override
    public void showTags(Map<String, Conversation> hashMap, boolean isAllChannels) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        // Only the map values are used; the keys play no part in the request.
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));

        new AssignTagsPresenter(mContainerView)
                .setChannelAction(channelActionDTO)
                .setOnAssignTagEventListener(listTagDTO -> {
                    getListConversation();
                    if (mOnChannelActionEventListener != null) {
                        mOnChannelActionEventListener.onActionComplete();
                    }

                }).presentView();
    }

    /**
     * needPin is sent as is_pin 1 or 0. On success the listener is notified before the first page
     * is reloaded, and an analytics event is logged for both success and failure. A failure
     * changes nothing else.
     */
    @Override
    public void pinChannels(Map<String, Conversation> hashMap, boolean isAllChannel, boolean needPin) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));
        channelActionDTO.setIsPin(needPin ? 1 : 0);

        mInteractor.pinChannels(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                if (mOnChannelActionEventListener != null) {
                    mOnChannelActionEventListener.onActionComplete();
                }
                getListConversation();
                mView.logFirebaseEvent("chats_iGHTK_ghim_hoi_thoai_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String message) {
                mView.logFirebaseEvent("chats_iGHTK_ghim_hoi_thoai_loi", new Bundle());
            }
        });
    }

    /**
     * Marks the selected channels as read. On success the view updates those channels in place
     * with code 3 rather than reloading the list, and errors are ignored.
     */
    @Override
    public void markChannelsAsRead(Map<String, Conversation> hashMap, boolean isAllChannel) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));

        mInteractor.markChannelsAsRead(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.updateChannels(channels, 3);
                if (mOnChannelActionEventListener != null) {
                    mOnChannelActionEventListener.onActionComplete();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Mutes the selected channels by sending is_notification 0. On success the view updates them
     * in place with code 1, and errors are ignored.
     */
    @Override
    public void offNotificationConversation(Map<String, Conversation> hashMap, boolean isAllChannel) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));
        channelActionDTO.setIsNotification(0);

        mInteractor.offNotificationConversation(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.updateChannels(channels, 1);
                if (mOnChannelActionEventListener != null) {
                    mOnChannelActionEventListener.onActionComplete();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Broadcasts a reload request carrying the target conversation and message ids through
     * LocalBroadcastManager, so only receivers inside the app get it, then closes this screen with
     * back().
     */
    public void redirectToAnotherChannel(String conversationID, String messageID) {
        Intent intent = new Intent("gcall.ghtk.vn.RELOAD_CONVERSATION");
        intent.putExtra("conversation_id", conversationID);
        intent.putExtra("message_id", messageID);
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        back();
    }

    /**
     * Pushes the channel details screen. Only the direct-chat callback does anything: picking a
     * different channel there redirects to it, and picking the same channel is ignored.
     */
    @Override
    public void onShowChannelDetails(Conversation conversation) {
        ChannelDetailsPresenter channelDetailsPresenter = new ChannelDetailsPresenter(mContainerView);
        channelDetailsPresenter.setConversation(conversation)
                .setOnSettingEventListener(new ChannelDetailsPresenter.OnSettingEventListener() {
                    @Override
                    public void goToMessagePosition(String lastMessageId, TextMessage messageToFind) {

                    }

                    @Override
                    public void onStartCall(UserDTO userDTO) {

                    }

                    @Override
                    public void onDirectChat(String channelId) {
                        if (!conversation.getConversationID().equalsIgnoreCase(channelId)) {
                            redirectToAnotherChannel(channelId, "");
                        }
                    }

                    @Override
                    public void onLeave(String channelId) {

                    }

                    @Override
                    public void onSearchMessage() {

                    }

                });
        // Direct conversations also pass their partner to the details presenter.
        if ("direct".equalsIgnoreCase(conversation.getType()))
            channelDetailsPresenter.setPartner(conversation.getPartner());
        else
            channelDetailsPresenter.setConversation(conversation);
        channelDetailsPresenter.pushView();
    }

    /**
     * On success, removes from mConversations the channels currently selected in the view's
     * adapter and lowers the view's total by that count; 50 total with 3 selected gives 47. Both
     * steps run before resetChannelState. On failure the selection is reset and the first page is
     * reloaded.
     */
    @Override
    public void removeChannels(Map<String, Conversation> hashMap, boolean isAllChannel) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));

        mInteractor.removeChannels(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                if (mOnChannelActionEventListener != null) {
                    mOnChannelActionEventListener.onActionComplete();
                }
                // List.remove(Object) matches by equals, so removal depends on Conversation
                // equality between adapter items and list entries.
                for (Conversation itemLabel : mView.getActionsChatAdapter().getSelectedChannelHashMap().values()) {
                    mConversations.remove(itemLabel);
                }
                mView.setTotalChannelCount(mView.getTotalChannelCount() -  mView.getActionsChatAdapter().getSelectedChannelHashMap().size());
                mView.resetChannelState();
                mView.updateFilterResult(0);
            }

            @Override
            public void onError(String message) {
                mView.resetChannelState();
                getListConversation();
            }
        });
    }

    /**
     * Unmutes the selected channels through the same interactor call that
     * offNotificationConversation uses, with is_notification 1. On success the view updates them
     * with code 2, and errors are ignored.
     */
    @Override
    public void onNotificationConversation(Map<String, Conversation> hashMap, boolean isAllChannel) {
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        List<String> channels = new ArrayList<>();
        for (Conversation itemLabel : hashMap.values()) {
            channels.add(itemLabel.getConversationID());
        }
        channelActionDTO.setChannelsId(TextUtils.join(",", channels));
        channelActionDTO.setIsNotification(1);

        mInteractor.offNotificationConversation(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.updateChannels(channels, 2);
                if (mOnChannelActionEventListener != null) {
                    mOnChannelActionEventListener.onActionComplete();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Loads the first page of LIMIT items with the current filter and keyword, and replaces
     * mConversations with it. Load-more is switched back on before the request, so paging can
     * resume after an earlier stop. Unlike loadMoreConversation, it sends no cursor and always
     * sends is_favorite 1.
     */
    @Override
    public void getListConversation() {
        mView.setLoadMore(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("limit", LIMIT);
        requestParam.addParam("sorted", mListChannelFilterDTO.getSortMsgCreated());
        if (!StringUtils.isEmpty(mListChannelFilterDTO.getTagIds())) {
            requestParam.addParam("tag_ids", mListChannelFilterDTO.getTagIds());
        }
        if (!StringUtils.isEmpty(mListChannelFilterDTO.getReadType())) {
            requestParam.addParam("read_type", mListChannelFilterDTO.getReadType());
        } requestParam.addParam("is_count_total_channel", mListChannelFilterDTO.isCountTotalChannel());
        if (mListChannelFilterDTO.isDisableNotification() != null && mListChannelFilterDTO.isDisableNotification()) {
            requestParam.addParam("is_notification", 0);
        }
        if (mListChannelFilterDTO.getGroupId() == 9999) {
            List<MenuDTO> menuDTOS = SharedPrefGChat.getUserMenus();
            List<String> menus = new ArrayList<>();
            for (MenuDTO menuDTO : menuDTOS) {
                menus.add(String.valueOf(menuDTO.getGroupId()));
            }

            requestParam.addParam("group_id", TextUtils.join(",", menus));
        } else {
            requestParam.addParam("group_id", mListChannelFilterDTO.getGroupId());
        }
        requestParam.addParam("is_favorite", 1);
        if (!com.bradenex.utils.StringUtils.isEmpty(mCurrentKeySearch)) {
            requestParam.addParam("keyword", mCurrentKeySearch);
        }
        mInteractor.getListInternalConversations(requestParam, new CallbackObj<ListChannelDTO>() {
            @Override
            public void onSuccess(ListChannelDTO data) {
                mView.hideProgress();
                // clear followed by addAll keeps the same list object, which a caller of
                // setListChannels may also hold.
                mConversations.clear();
                mConversations.addAll(data.getConversations());
                mView.updateListChannels(data);
                mView.setRefresh(false);
                mView.setLoadingConversations(false);
            }

            @Override
            public void onError(String err) {
                mView.hideProgress();
                mView.setRefresh(false);
                mView.setLoadingConversations(false);
            }
        });
    }

}
