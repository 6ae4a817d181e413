package com.example.gchat.internalchat.ListConversation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.ListConversation.Adapter.ShopConversationAdapter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.View.topsnackbar.TSnackbar;
import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.JSONUtils;
import gchat.ghtk.gservice.utils.typing.TypingDataSocket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation list screen. It binds the presenter's conversation list to the adapter, relays
 * local broadcasts (unread counts, reloads, socket events, tags and notifications) to the
 * presenter, and keeps row notifications in step with changes to that list.
 */
public class ListInternalConversationsFragment extends ViewFragment<ListInternalConversationsContract.Presenter> implements ListInternalConversationsContract.View  {
    @BindView(R.id.list_conversations) RecyclerView mListConversationRV;
    @BindView(R.id.progress_bar) ProgressBar mProgressView;
    @BindView(R.id.back_iv) View mBackIv;
    @BindView(R.id.list_channel_container_ll) View mListChannelContainerLl;
    @BindView(R.id.refresh_list) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.create_channel_view) View mCreateChannelView;
    @BindView(R.id.shimmer_layout) ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.search_channel_shop) View mSearchChannelShop;
    @BindView(R.id.tv_no_conversation) TextView mNoConversationTV;
    @BindView(R.id.search_layout_ll) View mSearchLayoutLl;
    @BindView(R.id.show_more_action) View mShowMoreAction;
    private ShopConversationAdapter mListChannelAdapter;
    private boolean mIsNotFirstLoad;
    private boolean mIsLoadMore = false;
    private boolean mIsLoadingConversations = false;
    @OnClick(R.id.back_iv) void dismiss() {
        mPresenter.back();
    }

    @OnClick(R.id.search_channel_shop) void searchChannelShop() {
        mPresenter.searchChannelShop();
    }

    private RecyclerViewLoadMoreScroll mScrollListener;
    private BroadcastReceiver mUpdateUnreadListener;
    public static final String LIST_CONVS_INSERT_UPDATE = "insert_convs";
    public static final String LIST_CONVS_UPDATE_ITEM = "convs_change";
    public static final String LIST_CONVS_REMOVE_UPDATE = "remove_convs";
    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_list_internal_conversations;
    }

    @Override
    public ShopConversationAdapter getListChannelAdapter(){
        return mListChannelAdapter;
    }

    @Override
    public void showShimmerLayout() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

    }

    /**
     * The shimmer may be unbound by the time this runs, so it is null-checked. Hiding is posted to
     * run on the shimmer view's message queue.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        if(shimmerLayout == null){
            return;
        }
        shimmerLayout.post(()->{
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        showShimmerLayout();
        initView();
        initScrollListener();
        mSmartRefreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        // Pull-to-refresh reloads with false; the reload broadcast below uses true.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                mPresenter.reloadListConversation(false);
        });
        // Non-internal types get the back button, search and socket and snackbar receivers, and
        // mark the chat as open. The internal type hides back and search and listens for tag
        // assignment instead.
        if(!SharedPrefGChat.isInternalType()){
            if(SharedPrefGChat.isShopType()){
                mCreateChannelView.setVisibility(View.INVISIBLE);
            }else {
                mCreateChannelView.setVisibility(View.VISIBLE);
            }
            GchatApplicationContext.getInstance().setChatOpen(true);
            mBackIv.setVisibility(View.VISIBLE);
            IntentFilter intentFilter = new IntentFilter("gcall.ghtk.vn.SHOW_SNACK_BAR");
            LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mShowSnackBarNotificationReceiver, intentFilter);
            IntentFilter intentFilter1 = new IntentFilter("gcall.ghtk.vn.HANDLE_SOCKET_MESSAGE");
            LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mHandleSocketMessageReceiver, intentFilter1);
            mSearchChannelShop.setVisibility(View.VISIBLE);
        }else {
            mCreateChannelView.setVisibility(View.VISIBLE);
            mBackIv.setVisibility(View.GONE);
            mSearchChannelShop.setVisibility(View.GONE);
            IntentFilter intentFilter = new IntentFilter("ACTION_ASSIGN_TAG");
            LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mUpdateChannelTagsReceiver, intentFilter);
        }
    }

    /**
     * isOpenListChat is shared across all instances: false while this list is resumed, and true
     * after onStop and before the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOpenListChat = false;
    }

    @OnClick(R.id.create_channel_view) void onCreateChat(){
        if(mPresenter != null){
            mPresenter.createNewGroup();
        }
    }

    @OnClick(R.id.show_more_action) void onMoreChat(){
        mPresenter.showActionsChat();
    }
    private void initView() {

        // The adapter is built on the presenter's conversation list. This fragment edits that list
        // directly and then sends the matching notify calls, so the list and the notifications
        // must stay in step.
        mListChannelAdapter = new ShopConversationAdapter(this.mPresenter.getListConversationForSearch(), new OnListionerActionListView() {
            @Override
            public void onAction(String action, int position, Object data) {
                if(mPresenter == null){
                    return;
                }
                // Order matters: conversations whose mode contains "ightk" go to the external
                // listener first. Ticket conversations not yet added are joined to the public
                // channel before opening. All others open directly.
                if(action.equals("show_conversation")){
                    Conversation conversation = (Conversation) data;
                    if(conversation.getChannelMode().contains("ightk") && mPresenter != null && mPresenter.getOnMoshopListChannelEventListener() != null){
                        mPresenter.getOnMoshopListChannelEventListener().onShowChannelDetails(conversation);
                    }else if(conversation.getChatTicketObjects() != null && !conversation.isAddToChannel()){
                        mPresenter.addToPublicChannel(conversation, position);
                    }else if(mPresenter!= null) {
                        // The last-seen message id is passed only when there are unread messages
                        // and a last-seen entry exists; otherwise an empty id is sent.
                        mPresenter.showFragmentConversation(conversation.getPackageOrder(), conversation.getConversationID(), position, (conversation.getCountMesUnreaded() > 0 && conversation.getLastSeenMsgDTO() != null)? conversation.getLastSeenMsgDTO().getMessageId() : "", conversation.getChatTicketObjects(), conversation.getCountMember(), conversation);
                    }

                }else if(action.equals("show_list_msg_pin")){
                    mPresenter.showListPinMsg();
                }
            }

            @Override
            public void showActionDialog(Conversation conversation, int position) {
                mPresenter.showActionDialog(conversation, position);
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListConversationRV);
        mListConversationRV.setAdapter(mListChannelAdapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("gcall.ghtk.vn.unread");
        mUpdateUnreadListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                mPresenter.updateUnread(bundle);
            }
        };
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("gcall.ghtk.vn.RELOAD_LIST_CHANNEL");
        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mReloadListChannelListener, intentFilter1);
        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mUpdateUnreadListener, intentFilter);
    }

    private BroadcastReceiver mReloadListChannelListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.reloadListConversation(true);
        }
    };

    public static ListInternalConversationsFragment getInstance() {
        return new ListInternalConversationsFragment();
    }

    /**
     * Nothing is written to the bundle and super is not called, so no state is kept across
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * The arguments are not used. Visibility and the full redraw depend only on the presenter's
     * list.
     */
    @Override
    public void updateListConvs(ArrayList<Conversation> listChannel, boolean shouldSkipChangeIds) {

        if(mPresenter.getListConversationForSearch().size() > 0){
            mListConversationRV.setVisibility(View.VISIBLE);
            mNoConversationTV.setVisibility(View.GONE);
        }else{
            mListConversationRV.setVisibility(View.GONE);
            mNoConversationTV.setVisibility(View.VISIBLE);
        }
        mListChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void addConversations(ArrayList<Conversation> listNewConversation) {
        // The old size is taken before addAll, so the inserted range starts at the first new item.
        // Example: 20 existing plus 20 new notifies 20 items from index 20.
        int oldSize = mPresenter.getListConversationForSearch().size();
        this.mPresenter.getListConversationForSearch().addAll(listNewConversation);
        mListChannelAdapter.notifyItemRangeInserted(oldSize, listNewConversation.size());
        showProcessView(false);
    }

    /**
     * The argument is not used; any call ends the refresh animation.
     */
    @Override
    public void setRefresh(boolean isRefresh) {
        mSmartRefreshLayout.finishRefresh();
    }

    private void initScrollListener(){
        mScrollListener = new RecyclerViewLoadMoreScroll((LinearLayoutManager) mListConversationRV.getLayoutManager());
        mScrollListener.setOnScrollEvent(new RecyclerViewLoadMoreScroll.OnScrollEvent() {
            @Override
            public void onScrolled(RecyclerView rv, int d, int dy) {
                // Any scroll ends a running pull-to-refresh animation.
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                
            }
        });
        mScrollListener.setOnLoadMoreListener(() -> {
            // Page size is 20. The offset is the number of conversations already loaded, and the
            // last loaded conversation is passed along with it.
            mPresenter.loadMoreConversation(20, mPresenter.getListConversationForSearch().size(), mPresenter.getListConversationForSearch().get(mPresenter.getListConversationForSearch().size() -1));
        });
        mListConversationRV.addOnScrollListener(mScrollListener);
    }


    @Override
    public boolean isLoadMore() {
        return mIsLoadMore;
    }

    /**
     * The scroll listener's setLoaded is called before the flag is stored.
     */
    @Override
    public void setLoadMore(boolean isLoadMore) {
        mScrollListener.setLoaded();
        mIsLoadMore = isLoadMore;
    }

    @Override
    public void setLoadingConversations(boolean isLoadingConversations) {
        mIsLoadingConversations = isLoadingConversations;
    }

    @Override
    public void showProcessView(boolean show) {
        if(show){
            mProgressView.setVisibility(View.VISIBLE);
        }else {
            mProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Moves a conversation that just got a new message to its place at the top. Favorites go to
     * index 0; others go to the first non-favorite index, so they never pass a favorite. Example:
     * [F, F, A, B, C] with C at 4 gives newPosition 2 and [F, F, C, A, B].
     */
    @Override
    public void swapToHeadConversation(int position) {
        if (mListChannelAdapter == null) {
            return;
        }
        // Out-of-range positions are ignored rather than indexing into the presenter's list.
        if(position < 0 || position >= mPresenter.getListConversationForSearch().size()){
            return;
        }
        Conversation conversation = mPresenter.getListConversationForSearch().get(position);
        // Index 0 can't move any higher, so only its content is refreshed.
        if (position == 0) {
            mListChannelAdapter.notifyItemChanged(0, "PAYLOAD_UPDATE_NEW_MESSAGE");
            return;
        }
        // Favorite channels go to the top, others to the first non-favorite slot
        int newPosition = -1;
        if(!conversation.isFavoriteChannel()){
            for (int i = 0; i < mPresenter.getListConversationForSearch().size(); i++) {
                if(!mPresenter.getListConversationForSearch().get(i).isFavoriteChannel()){
                    newPosition = i;
                    break;
                }
            }
        }else {
            newPosition = 0;
        }
        // No move is needed when the item is already in its target slot; only its content is
        // refreshed.
        if ((position ==newPosition) || newPosition < 0) {
            mListChannelAdapter.notifyItemChanged(position, "PAYLOAD_UPDATE_NEW_MESSAGE");
            return;
        }
        // Adjacent slots are swapped with a move plus two change notifications. Example: position
        // 3 and newPosition 2 swap in place. Larger distances use remove then insert, in that
        // order, so the insert index still refers to the list after the removal.
        if(Math.abs(newPosition - position) == 1) {
            mListChannelAdapter.notifyItemMoved(newPosition, position);
            mListChannelAdapter.notifyItemChanged(newPosition, "PAYLOAD_UPDATE_NEW_MESSAGE");
            mListChannelAdapter.notifyItemChanged(position, "PAYLOAD_UPDATE_NEW_MESSAGE");
            Collections.swap(mPresenter.getListConversationForSearch(), position, newPosition);
        }else {
            mPresenter.getListConversationForSearch().remove(position);
            mListChannelAdapter.notifyItemRemoved(position);
            mPresenter.getListConversationForSearch().add(newPosition, conversation);
            mListChannelAdapter.notifyItemInserted(newPosition);
        }

        if (mListConversationRV.getLayoutManager() == null) {
            return;
        }
        // Scrolls back to the top only when the user was already at or next to it, so the moved
        // item shows up without pulling a scrolled-away user back up.
        if (((LinearLayoutManager) mListConversationRV.getLayoutManager()).findFirstVisibleItemPosition() <= 1) {
            mListConversationRV.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * The argument is not used; this only snaps to index 0 when the first visible item is already
     * index 0.
     */
    @Override
    public void smoothScrollToPosition(int position){
        if(((LinearLayoutManager) Objects.requireNonNull(mListConversationRV.getLayoutManager())).findFirstVisibleItemPosition() == 0){
            mListConversationRV.scrollToPosition(0);
        }
    }


    /**
     * Only notifies the adapter; the presenter must already have changed its list at itemPosition.
     * Unknown events are ignored.
     */
    @Override
    public void changeLocalListConvs(String event, int itemPosition, Conversation channel) {
        if (mListChannelAdapter == null) {
            return;
        }
        switch (event){
            case LIST_CONVS_UPDATE_ITEM:
                mListChannelAdapter.notifyItemChanged(itemPosition, "PAYLOAD_UPDATE_NEW_MESSAGE");
                break;
            case LIST_CONVS_INSERT_UPDATE:
                mListChannelAdapter.notifyItemInserted(itemPosition);
                break;
            case LIST_CONVS_REMOVE_UPDATE:
                mListChannelAdapter.notifyItemRemoved(itemPosition);
                break;
        }
    }

    public static boolean isOpenListChat = true;
    @Override
    public void onStop() {
        super.onStop();
        isOpenListChat = true;
        Log.e("listChat", "onStop");
    }


    @Override
    public void onDestroyView() {
        // With no context at all the receivers cannot be reached and only super runs.
        if(getViewContext() == null){
            super.onDestroyView();
            return;
        }
        if (mPresenter != null) {
            mPresenter.onDestroyView();
        }
        // Unregistration must mirror initLayout and initView. The tag receiver is only registered
        // for the internal type, but unregistering a receiver that was never registered does
        // nothing with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mUpdateUnreadListener);
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mReloadListChannelListener);
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mUpdateChannelTagsReceiver);
        // Same type check as in initLayout, so only the receivers registered there are removed,
        // and the chat-open flag set there is cleared.
        if(!SharedPrefGChat.isInternalType()) {
            GchatApplicationContext.getInstance().setChatOpen(false);
            LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mShowSnackBarNotificationReceiver);
            LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mHandleSocketMessageReceiver);
        }
        super.onDestroyView();
    }



    /**
     * Replaces the channel's tags in place with the JSON list from the intent and redraws only
     * that row's tags. Channels not in the presenter's map are ignored.
     */
    private BroadcastReceiver mUpdateChannelTagsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null || mPresenter == null || !ContextUtils.isValidContext(getViewContext())){
                return;
            }
            String channelId = intent.getStringExtra("channel_id");
            if(mPresenter.getListConversationHashMap().containsKey(channelId)){
                Conversation conversation = mPresenter.getListConversationHashMap().get(channelId);
                if(conversation == null){
                    return;
                }
                List<Tag> tagList = new Gson().fromJson(intent.getStringExtra("EXTRA_ASSIGN_TAG"), new TypeToken<List<Tag>>(){}.getType());
                conversation.getTags().clear();
                conversation.getTags().addAll(tagList);
                int position = mPresenter.getListConversationForSearch().indexOf(conversation);
                mListChannelAdapter.notifyItemChanged(position, "PAYLOAD_UPDATE_TAG_CONVERSATION");

            }
        }
    };


    /**
     * Routes socket events by name, case-insensitively. Unparsable payloads and events with no
     * name are dropped. The "type" field of data is only used for relation changes.
     */
    private BroadcastReceiver mHandleSocketMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null){
                return;
            }
            JSONObject dataJsonObject;
            try {
                dataJsonObject = new JSONObject(intent.getStringExtra("socket_message"));
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            String event = JSONUtils.getStringFromJSON("event", dataJsonObject);
            if(StringUtils.isEmpty(event)){
                return;
            }
            JSONObject dataObject = JSONUtils.getJSONObjectFromJSON("data", dataJsonObject);
            String eventData = JSONUtils.getStringFromJSON("type", dataObject);
            if("typing".equalsIgnoreCase(event)){
                mPresenter.updateActionTyping(dataObject);
            }else if("message".equalsIgnoreCase(event)){
                mPresenter.handleMessage(dataObject);
            }else if ("crud_relation_channel".equalsIgnoreCase(event)) {
                mPresenter.curdRelocation(dataObject, eventData);
            }
        }
    };

    private BroadcastReceiver mRedirectConversationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                String conversationId = intent.getStringExtra("conversation_id");
                String messageId = intent.getStringExtra("message_id");
                int handleAction = intent.getIntExtra("handle_action", -1);
                boolean isStartFromC2C = intent.getBooleanExtra("is_start_from_c2c", false);
                String channelString = intent.getStringExtra("package_channel");
                Conversation conversation = null;
                if(!StringUtils.isEmpty(channelString)){
                    conversation = new Gson().fromJson(channelString, Conversation.class);
                }
                mPresenter.showChannelDetails(conversationId, messageId, handleAction, isStartFromC2C, conversation);
            }
        }
    };

    /**
     * Direct channels show the notification's own title, image and sender. Other channels show the
     * channel name and avatar, and a formatted sender-and-channel line. Tapping opens the channel
     * with no message id and action -1.
     */
    private BroadcastReceiver mShowSnackBarNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BodyNotification bodyNotification = new Gson().fromJson(intent.getStringExtra("NOTIFICATION_DTO"), BodyNotification.class);
            if(bodyNotification != null){
                try {
                    JSONObject jsonObject = new JSONObject(bodyNotification.getChannelInfo());
                    Conversation conversation = new Conversation(jsonObject);
                    String channelTitle = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ? bodyNotification.getTitle() : conversation.getChannelName();
                    String channelLogo = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ? bodyNotification.getImage() : conversation.getAvatarConversation();
                    String channelMessage = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ?  bodyNotification.getSenderName(): String.format(context.getString(R.string.notification_title), bodyNotification.getSenderName(), conversation.getChannelName());
                    ViewGroup parent = TSnackbar.findSuitableParent(mListChannelContainerLl);
                    // No snackbar is shown when no suitable parent view is found.
                    if (parent != null) {
                        TSnackbar snackbar = TSnackbar.make(parent,  channelMessage, bodyNotification.getIsAttachment() ? "Tin nhắn có đính kèm" : bodyNotification.getTextDesc(), channelLogo, channelTitle, 0, () -> mPresenter.showChannelDetails(bodyNotification.getChannelId(), "", -1, false, null));
                        snackbar.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };


    /**
     * The adapter keeps a single typing text and map for all rows, so they are set before the row
     * is redrawn. One typing channel selects the typing payload; any other count selects the
     * stop-typing payload.
     */
    @Override
    public void updateChannelChatTyping(TypingDataSocket typingDTO, Map<String, TypingDataSocket> channelsTyping, int channelsTypingSize, String typingInfoText) {

        if (mListChannelAdapter == null) {
            return;
        }
        int position = -1;

        for (int i = 0; i < mPresenter.getListConversationForSearch().size(); i++) {
            // Matches the channel id case-insensitively; only the first match is redrawn.
            if (mPresenter.getListConversationForSearch().get(i).getConversationID().equalsIgnoreCase(typingDTO.getChannelId())) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            String payload = channelsTypingSize == 1 ? "PAYLOAD_UPDATE_TYPING_MESSAGE" : "PAYLOAD_UPDATE_STOP_TYPING_MESSAGE";
            mListChannelAdapter.setTypingContent(typingInfoText);
            mListChannelAdapter.setChannelsTypingMap(channelsTyping);
            mListChannelAdapter.notifyItemChanged(position, payload);
        }
    }

    @Override
    public void updateItemWithPayload(int position, String payload) {
        if(mListChannelAdapter != null){
            mListChannelAdapter.notifyItemChanged(position, payload);
        }
    }

    @OnClick(R.id.settings_ll) void showSettingsDialog(View settingsIv){
        List<BottomAction> bottomActionItems = new ArrayList<>();
        BottomAction markReadAll = new BottomAction(R.drawable.internal_ic_maskasread, getViewContext().getString(R.string.mark_as_read_all), "MARK_AS_READ_ALL");
        bottomActionItems.add(markReadAll);
        BottomActionDialog bottomActionDialog = BottomActionDialog.getNewInstance(bottomActionItems, "", (v, action) -> {
            if("MARK_AS_READ_ALL".equalsIgnoreCase(action.getActionType())){
                showMarkReadAllAlert();
            }
        });
        if(bottomActionDialog.isAdded()){
            return;
        }
        showDialogFragment(bottomActionDialog);
    }


    private void showMarkReadAllAlert(){
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setTouchOutSide(false);
        popupDefaultIOS.setmTitle(getString(R.string.mark_as_read_action));
        popupDefaultIOS.setContent(getString(R.string.mark_as_read_all_warning));
        // The left button confirms marking every channel read; the right button and outside taps
        // only dismiss.
        popupDefaultIOS.setOnClickButtonLeft(getString(R.string.accept), dialog -> {
            mPresenter.markReadAllChannels();
            dialog.dismissAllowingStateLoss();
        });
        popupDefaultIOS.setOnClickButtonRight(getString(R.string.huy), DialogFragment::dismiss);
        popupDefaultIOS.setOnClickOutSide(DialogFragment::dismiss);
        showDialogFragment(popupDefaultIOS);
    }

    /**
     * Posted to the UI thread so it can be called from other threads. Every row gets the
     * read-count payload.
     */
    @Override
    public void updateListChannels() {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListChannelAdapter.notifyItemRangeChanged(0, mPresenter.getListConversationForSearch().size(), "PAYLOAD_UPDATE_READ_COUNT");
            }
        });
    }

    @Override
    public void showBottomActionDialog(BottomActionDialog bottomActionDialog) {
        if(!bottomActionDialog.isAdded()){
            showDialogFragment(bottomActionDialog);
        }
    }

    @Override
    public void hideActionChat(int position) {
        if(position == 555 ){
            mShowMoreAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSearchLayout() {
        mSearchLayoutLl.setVisibility(View.GONE);
    }

    @Override
    public void updateListVisibility() {
        if(mListConversationRV != null && mNoConversationTV != null){
            if(!mPresenter.getListConversationForSearch().isEmpty()){
                mListConversationRV.setVisibility(View.VISIBLE);
                mNoConversationTV.setVisibility(View.GONE);
            }else {
                mListConversationRV.setVisibility(View.GONE);
                mNoConversationTV.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void scrollToTop() {
        if(mListConversationRV != null){
            // Posted so the scroll runs after pending layout; an IllegalArgumentException from the
            // scroll is only logged.
            mListConversationRV.post(() -> {
                try {
                    mListConversationRV.scrollToPosition(0);
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
            });
        }

    }
    @Override
    public void updateTagList(List<Tag> tagConversationList) {
        mListChannelAdapter.updateTag(tagConversationList);
    }

    public interface onActionListener{
        void onAction(String value);
    }
}
