package com.example.gchat.internalchat.conversationdetails;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.assigntag.AssignTagsPresenter;
import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.utils.GCountDownTimer;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFCreateSosActionListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.JSONUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter of the conversation screen. It manages message loading, seen status,
 * voice-call logs, order search and related event forwarding.
 */
public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {

    private CreateNewShopSOSV2DialogFragment createNewSosShopDialogFromOrder;
    private OnMoshopDetailsEventListener mOnMoshopDetailsEventListener;
    private String mConversationId = "";
    private String mCurrentMessageId;
    private String mLastSeenMsgId;
    private UpdateConversationCallBack mUpdateConvs;

    private Conversation mConversation = new Conversation();
    /**
     * This is keyed by message id and mirrors mListMessage. It is used to drop duplicate messages.
     */
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();
    private final List<TextMessage> mListMessage = new ArrayList<>();
    private boolean isLoadingMoreItems;
    private final Handler handler = new Handler();
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();

    @Override
    public void handleReactMessage(JSONObject data) {
        // Handler() is bound to the looper of the thread that built the presenter. Reactions
        // arriving on any other thread are therefore handled there, in arrival order.
        handler.post(() -> handleActionReaction(data));
    }

    /**
     * It is implemented by the host screen. Every call from this presenter is guarded by a null
     * check on the listener.
     */
    public interface OnMoshopDetailsEventListener {
        void onShowQuickAnswer();

        void onShowBottomActions();

        void onHideBottomSheet();

        void onAddOrder(Conversation conversation);

        void onShowAudioRecord();

        void onShowShareLocation();

        void onShowListOrder();

        void onShowGallery();

        void blurBackgroud(boolean isShow);

        void setupRecycle(RecyclerView list);

        void showOrderDetail(String trackingOrder);

        void createOrder(String Channelid, String conversationID);
    }

    public interface UpdateConversationCallBack {
        void onAction(String key, Object e, int action);

        void onReloadListChannel();
    }

    @Override
    public ConversationContract.Interactor onCreateInteractor() {
        return new ConversationInteractor(this);
    }

    @Override
    public void showInfoConversation(String conversationID, boolean isUpdateServer) {
        Handler handler = new Handler();
        getConversationDetails(conversationID);
        mView.setCurrentConversationId(conversationID);
    }

    private void updateChannelData(final List<TextMessage> result, final
                                   String conversationID) {
        // The list and the search map are cleared and refilled together on the worker thread, so
        // ids stay in step. The view is refreshed only in onFinish.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(() -> {
            mListMessage.clear();
            mConversationId = conversationID;
            listMessageForSearch.clear();
            mView.enableLoadmore(true, "desc");

            //set up item chat ticket
            for (TextMessage e : mListTicketChat) {
                mListMessage.add(e);
                addTicketMessageForSearch(e);
            }
            for (TextMessage e : result) {
                mListMessage.add(e);
                addMessageForSearch(e);
            }
            // Only an id above -1 cancels a notification.
            if (mConversation.getId() > -1)
                AppUtils.cancelNotification(getViewContext(), mConversation.getId());
        }, new OnCompleted() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinish(Object o) {
                // Previews are requested only after the rebuilt list has been handed to the view.
                mView.hideProgress();
                mView.updateListMess();
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }
        });
    }

    @Override
    public ConversationPresenter setConversation(Conversation conversation) {
        mConversation = conversation;
        // A null conversation is stored as is and leaves mConversationId unchanged.
        if (Objects.nonNull(conversation)) {
            mConversationId = conversation.getConversationID();
        }
        return this;
    }

    @Override
    public void updateCallMess(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Call events for other conversations are ignored.
        if (!bundle.getString("conversation_id", "").equals(mConversationId)) {
            return;
        }
        String name = bundle.getString("user_id", "");
        // A missing action_time counts as 0 and is logged as a missed call. A non-numeric value
        // makes parseInt throw. Example: "95" gives a success_call whose text starts with the
        // converted 95 seconds.
        int duration = Integer.parseInt(bundle.getString("action_time", "0"));
        String time = bundle.getString("created_time", "");
        if (duration > 0) {
            sendVoipLog(name, "✆  " + TimeUtils.converSecondToStr(duration) + time, "success_call");
        } else {
            // A user_id equal to the signed-in user gets the ⬉ prefix, and any other gets ☇.
            // getUserId() is turned into a string before the comparison.
            sendVoipLog(name, name.equals(Authenticator.getUserId() + "") ? "⬉  " + time : "☇  " + time, "miss_call");
        }
    }

    @Override
    public void sendVoipLog(String name, String content, String type) {
        // A new 30-length key is set as the ref id. On success, the returned message's unique code
        // is passed to updateStatusSendMess.
        String key = createKeySend(30);
        SendMessageDTO dto = new SendMessageDTO();
        dto.setType(type);
        dto.setChannelId(mConversationId);
        dto.setMessageContent(content);
        dto.setRefId(key);
        mInteractor.sendCallMess(dto, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                updateStatusSendMess(textMessage.getUniqueCode(), textMessage);
                addMessageForSearch(textMessage);
                mView.updateAddCallMess(textMessage);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    @Override
    public void notifySeenLastMessage(String lastMsgId) {
        // This is skipped for conversations that carry ticket objects. It needs isSeenMsgValid()
        // to hold when it is called.
        if (mConversation.getChatTicketObjects() == null && isSeenMsgValid()) {
            GCountDownTimer.startTimerToReload(true, 2, 1, new GCountDownTimer.OnCountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("GCountDownTimer", "OnTick: " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.e("GCountDownTimer", "onFinish");
                    // These are checked when the timer finishes, not when it starts, because the
                    // list may have been cleared in between.
                    if (mListMessage.isEmpty() || StringUtils.isEmpty(lastMsgId)) {
                        return;
                    }
                    mInteractor.sendLastSeenMsg(mConversation.getConversationID(), lastMsgId);
                }
            });
        }
    }

    private void loadQuickReply() {
        mInteractor.getListQuickAnswer(new CallbackObj<List<TemplateAnswer>>() {
            @Override
            public void onSuccess(List<TemplateAnswer> result) {
                updateDataQuickReplyLocal(result);
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    private void updateDataQuickReplyLocal(List<TemplateAnswer> quickReplyList) {
        // The shared static list is refilled in place, so every holder of that list sees the new
        // replies.
        TemplateAnswerUtils.listTemp.clear();
        TemplateAnswerUtils.listTemp.addAll(quickReplyList);
    }

    @Override
    public void showQuickAnswer() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            mOnMoshopDetailsEventListener.onShowQuickAnswer();
        }
    }

    @Override
    public void showAudioRecord() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onShowAudioRecord();
        }
    }

    @Override
    public void showListOrder() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            // The listener runs 300 ms after hideBottomShadow. Only the listener's presence at
            // call time is checked.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOnMoshopDetailsEventListener.onShowListOrder();
                }
            }, 300);
        }
    }

    @Override
    public void showGallery() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            mOnMoshopDetailsEventListener.onShowGallery();
        }
    }

    @Override
    public void showShareLocation() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOnMoshopDetailsEventListener.onShowShareLocation();
                }
            }, 300);
            // These close at once, before the delayed share-location call runs.
            mView.fastCloseRecordView();
            mView.fastCloseQuickAnswer();
        }
    }

    @Override
    public void addOrder() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onAddOrder(getConversation());
        }
    }

    @Override
    public void showTags() {
        ChannelActionDTO dto = new ChannelActionDTO();
        List<String> list = new ArrayList<>();
        list.add(getConversation().getConversationID());
        // With a single id, the join yields just that id in the comma-separated form setChannelsId
        // takes.
        String conversations = TextUtils.join(",", list);
        dto.setChannelsId(conversations);
        AssignTagsPresenter assignTagsPresenter = new AssignTagsPresenter(mContainerView);
        assignTagsPresenter.setChannelAction(dto)
                .setSelectedTags(mConversation.getTags())
                .setOnAssignTagEventListener(listTags -> {
                    if (Objects.nonNull(mUpdateConvs)) {
                        mUpdateConvs.onReloadListChannel();
                    }
                    mView.updateTag(listTags);
                }).presentView();
    }

    @Override
    public void goToConversationDetails(String conversationID) {
        mView.showProgress();
        mInteractor.createNewConversation(conversationID, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideProgress();
                redirectToAnotherChannel(s, "");
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void handleRemoveUser(JSONObject json) {
        if (json.has("data_remove")) {
            JSONArray jsonArray = JSONUtils.getJSONArrayFromJSON("data_remove", json);
            List<UserDTO> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                UserDTO userDTO = new UserDTO(jsonObject);
                list.add(userDTO);
            }
            // Only the first removed user is compared with the signed-in user. The member count is
            // updated afterwards either way.
            if (!list.isEmpty() && list.get(0).getUserId().equals(Authenticator.getUserId())) { //Check if user remove is you
                back();
            }
            mConversation.setCountMember(JSONUtils.getIntFromJSON("count_members", json));
            mView.updateGroupCountMember();
        }
    }

    @Override
    public String getLastSeenMsgId() {
        return mLastSeenMsgId;
    }

    private void loadToCurrentMessagePosition(String messageID) {
        // "middle" loads a page of 20 around messageID and replaces the list and the search map
        // rather than merging into them.
        mInteractor.loadMore(mConversationId, "middle", messageID, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                mView.enableLoadmore(true, "");
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage item : result) {
                    mListMessage.add(item);
                    addMessageForSearch(item);
                }
                mView.updateListMess();
                if (mConversation.getId() > -1)
                    AppUtils.cancelNotification(getViewContext(), mConversation.getId());
                if (!mListMessage.isEmpty()) {
                    // The seen notice uses index 0, the newest message of the loaded page, and is
                    // sent only when the page is not empty.
                    notifySeenLastMessage(mListMessage.get(0).getId());
                }
                mView.hideProgress();
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    private void getConversationDetails(final String conversationID) {
        mInteractor.getDetailConversation(conversationID, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                updateChannelData(result, conversationID);
                mView.hideProgress();
                if (SharedPrefGChat.isMoShop())
                    mView.showLoadingMoshop(false);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                if (SharedPrefGChat.isMoShop())
                    mView.showLoadingMoshop(false);
            }
        });
    }

    @Override
    public void getListSeenUser(View view, String conversationId, String messageID) {
        mInteractor.getListSeenUser(0, conversationId, messageID, 10, new CallbackObj<List<UserSeen>>() {
            @Override
            public void onSuccess(List<UserSeen> result) {
                mView.showListSeenUsers(result, view, messageID);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void loadMoreSeenUsers(int offset, String messageID, String conversationId) {
        mInteractor.getListSeenUser(offset, conversationId, messageID, 10, new CallbackObj<List<UserSeen>>() {
            @Override
            public void onSuccess(List<UserSeen> result) {
                // More pages are offered only after a full page of 10. A last page of exactly 10
                // leads to one more, empty, request.
                mView.updateListSeenUsers(result, !result.isEmpty() && result.size() == 10);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    // pin
    @Override
    public void getListPins(int offset) {
        // When getConversationID() is empty, the id on mConversation is used instead of
        // mConversationId.
        mInteractor.getListPinMsgs(StringUtils.isEmpty(getConversationID()) ? mConversation.getConversationID() : mConversationId, 10, offset, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                List<TextMessage> list = new ArrayList<>();
                for (TextMessage textMessage : result) {
                    // Only pins whose quote status is 1 are kept, so a page may show fewer than 10
                    // even when more exist.
                    if (textMessage.getMessageQuote().getStatus() == 1) {
                        list.add(textMessage);
                    }
                }
                // Offset 0 replaces the pin layout, and any other offset appends. The cast holds
                // because the list is built as an ArrayList.
                if (offset == 0) {
                    mView.showPinLayout(list);
                } else {
                    mView.updatePinsList((ArrayList<TextMessage>) list);
                }
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getMissingMessage() {
        if (getListMessage() == null || getListMessage().isEmpty()) {
            return;
        }
        // Index 0 holds the newest message, and "asc" asks for messages after it. That is why new
        // ones are prepended below.
        mInteractor.loadMore(mConversationId, "asc", getListMessage().get(0).getId(), 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                // This is captured before the insert, so it holds the old list size that the view
                // uses as its anchor.
                int firstVisiblePonit = mListMessage.size();
                ArrayList<TextMessage> newList = new ArrayList<>();
                if (!result.isEmpty()) {
                    for (TextMessage itemMessage : result) {
                        // Deduplication is by id against listMessageForSearch, so messages already
                        // on screen are skipped. Only new ones are added to the map and the list.
                        if (!listMessageForSearch.containsKey(itemMessage.getId())) {
                            newList.add(itemMessage);
                            addMessageForSearch(itemMessage);
                        }
                    }
                    mView.enableLoadmore(true, "asc");
                    if (!newList.isEmpty()) {
                        // The batch is inserted at the front, so its last item ends up next to the
                        // previously newest message and is the one flagged unread. Example: 5 old
                        // messages and 3 new unique ones give new indexes 0 to 2, index 2 is
                        // flagged, and firstVisiblePonit is 5.
                        newList.get(newList.size() - 1).setUnreadMsg(true);
                        mListMessage.addAll(0, newList);
                        mView.updateListMess(firstVisiblePonit, newList, "asc");
                    }
                } else {
                    // An empty page stops further "asc" loading. An error does the same.
                    mView.enableLoadmore(false, "asc");
                }
                mView.setLoading(false);
                isLoadingMoreItems = false;
                // The preview loaders get the whole result, including messages skipped as
                // duplicates.
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }

            @Override
            public void onError(String message) {
                mView.setLoading(false);
                mView.enableLoadmore(false, "asc");
                isLoadingMoreItems = false;
            }
        });
    }

    @Override
    public void doSearch(String keySearch) {
        // Users in the COD-all group get no search and no progress indicator.
        if (Authenticator.getUser().isGroupCodAll()) {
            return;
        }
        mView.showProgress();
        mInteractor.SearchPagkeByOrder(keySearch, new CallbackObj<Order>() {
            @Override
            public void onSuccess(Order orderSearchItem) {
                mView.hideProgress();

                showInfoOrderDetail(orderSearchItem);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void searchOrderByCode(String code) {
        mInteractor.searchOrderByCode(code, new CallbackObj<ArrayList<SimpleOrder>>() {
            @Override
            public void onSuccess(ArrayList<SimpleOrder> simpleOrders) {
                // Only the first matching order opens the dialog. An empty result shows nothing.
                if (simpleOrders.size() > 0) {
                    createNewSosShopDialogFromOrder = new CreateNewShopSOSV2DialogFragment()
                            .setOrderSelected(simpleOrders.get(0));
                    createNewSosShopDialogFromOrder.setSosActionCreatedListener(new IFCreateSosActionListener() {
                        @Override
                        public void onCreateSosSuccess() {

                        }
                    });
                    mView.showDialog(createNewSosShopDialogFromOrder);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public String getCurrentMessageId() {
        return mCurrentMessageId;
    }
}
