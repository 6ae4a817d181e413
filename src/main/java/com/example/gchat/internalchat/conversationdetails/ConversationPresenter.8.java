package com.example.gchat.internalchat.conversationdetails;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;
import com.example.gchat.R;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.CandidateDesDTO;
import com.example.gchat.internalchat.internalchatmodels.Contact;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.GResult;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.thread.OnUpdate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor>
        implements ConversationContract.Presenter {

    private Conversation mConversation = new Conversation();

    private SendMessageDTO messageQueue = null;

    private List<UserDTO> userList = new ArrayList<>();
    private OnMoshopDetailsEventListener mOnMoshopDetailsEventListener;
    private ArrayList<String> mListUrlInQuickReply = new ArrayList<>();
    private OnReloadChannelEventListener mOnReloadChannelEventListener;
    private SOSMeInfo sosMeInfo;
    private final List<UserDTO> mTagMembers = new ArrayList<>();
    private List<String> mMentions = new ArrayList<>();
    private final List<TextMessage> mListMessage = new ArrayList<>();

    public interface OnReloadChannelEventListener {

        void redirectToChannel(String channelId, Conversation conversation);
    }

    @Override
    public void sendMessageQueue() {
        // Only one message is held at a time. It is cleared right after the send is started, not
        // after it succeeds, so a failed send is not retried from here.
        if (messageQueue != null) {
            sendTextMessage(messageQueue);
            messageQueue = null;
        }
    }

    @Override
    public void changeStatusSOSMe(int newSOSStatus) {
        // This expects sosMeInfo to have been loaded first by getSOSInfo or reloadSOSInfo, because
        // its id selects the SOS record to change.
        mInteractor.changeStatusSOS(sosMeInfo.getId(), newSOSStatus, new CallbackObj<Integer>() {
            @Override
            public void onSuccess(Integer sosModel) {
                // This stores the status the server returns, not the newSOSStatus that was
                // requested, so the view shows what the server accepted.
                sosMeInfo.setStatusId(sosModel);
                mView.updatedStatusSOS(sosMeInfo.getStatusId());
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void getUserList() {
        RequestParam param = new RequestParam();
        param.addParam("channel_id", getConversationID());
        param.addParam("type", "user");
        mInteractor.getListUserInChannel(param, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> info) {
                // The list is cleared and then refilled, so it is replaced rather than merged. On
                // error, the previous list stays as it was.
                userList.clear();
                userList.addAll(info);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public SOSMeInfo getSosInfo() {
        return sosMeInfo;
    }


    @Override
    public void reloadSOSInfo(){
        getSOSInfo();
    }


    private void getSOSInfo() {
        mInteractor.getInfoSOSMeByChannel(mConversation.getConversationID(), new CallbackObj<SOSMeInfo>() {
            @Override
            public void onSuccess(SOSMeInfo sosInfo) {
                sosMeInfo = sosInfo;
                mView.bindInfoSOSMe(sosMeInfo);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * This returns the first member, other than the signed-in user, whose position name is "COD".
     * The empty first branch exists only to skip the signed-in user. It returns null when the list
     * is empty or has no match.
     */
    @Override
    public UserDTO getCod() {
        if (userList.isEmpty()) return null;
        for (UserDTO user : userList) {
            if (user.getUserId().equals(Authenticator.getUserId())) {
            } else if (user.getPositionName().equals("COD")) {
                return user;
            }
        }
        return null;
    }

    @Override
    public UserDTO getPartnerCall() {
        // This returns the first member who is not the signed-in user. It returns null when the
        // list is empty or the signed-in user is the only member.
        if (userList.isEmpty()) return null;
        for (UserDTO user : userList) {
            if (!user.getUserId().equals(Authenticator.getUserId())) {
                return user;
            }
        }
        return null;
    }


    private void checkCandidateDocument(List<TextMessage> data) {
        List<TextMessage> candidateList = new ArrayList<>();
        for (TextMessage message : data) {
            if (message.getType() == TypeMessage.MSG_CANDIDATE) {
                candidateList.add(message);
            }
        }

        // No worker task is started when the batch has no candidate messages.
        if (candidateList.isEmpty()) return;
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithUpdate(candidateList, new GResult<TextMessage>() {
            @Override
            public TextMessage run(TextMessage message) {
                HashMap<String, String> params = new HashMap<>();
                CandidateDesDTO candidate = message.getCandidateDesDTO();
                // Messages without a candidate id make no document request.
                if (candidate == null || StringUtils.isEmpty(candidate.getCandidateId())) return null;
                params.put("candidateId", candidate.getCandidateId());
                params.put("jobId", candidate.getJobId());
                List<CandidateDocument> documentList = mInteractor.getListCandidateDocument(params);
                // When the document fetch gives null, the message is still returned, with its
                // documents unchanged.
                if (documentList == null)
                    return message;
                message.setCandidateDocuments(documentList);
                return message;
            }
        }, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                // The position comes from mListMessage.indexOf. It is -1 when the item is not in
                // mListMessage.
                mView.changeLocalListMessage("UPDATE_CANDIDATE_DOCUMENT", mListMessage.indexOf(item), item);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void getPreviewOrder(List<TextMessage> data) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithUpdate(data, new GResult<TextMessage>() {
            @Override
            public TextMessage run(TextMessage message) {
                HashMap<String, String> params = new HashMap<>();
                List<String> orderIdList = message.getOrderIdList();
                if (orderIdList == null || orderIdList.isEmpty()) return null;
                // Order ids are sent as one comma-separated value. For example, ["A1","B2"]
                // becomes "A1,B2".
                params.put("order", TextUtils.join(",", message.getOrderIdList()));
                params.put("obj", "package");

                ArrayList<OrderPreview> listOrderPreview = mInteractor.getPreviewOrderNotAsync(params);
                if (listOrderPreview == null || listOrderPreview.isEmpty()) return null;
                for (OrderPreview preview : listOrderPreview) {
                    // The loaded flag is 1 only when the preview has an alias and its order id was
                    // in the request. Otherwise it is 2.
                    if (preview.getAliasOrder().isEmpty()) {
                        preview.setLoaded(2);
                    } else if (orderIdList.contains(preview.getOrderId())) {
                        preview.setLoaded(1);
                    } else {
                        preview.setLoaded(2);
                    }

                    // Previews are keyed by order id, so a later preview with the same id replaces
                    // an earlier one.
                    message.getIdOrders().put(preview.getOrderId(), preview);
                }

                return message;
            }
        }, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                mView.changeLocalListMessage("UPDATE_PREVIEW_ORDER", mListMessage.indexOf(item), item);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * This is the single-message form. It reports at the position the caller supplies instead of
     * looking the message up in mListMessage.
     */
    private void getPreviewOrder(TextMessage data, int pos) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable<Object>() {
            @Override
            public Object run() {
                HashMap<String, String> params = new HashMap<>();

                List<String> orderIdList = data.getOrderIdList();
                if (orderIdList == null || orderIdList.isEmpty()) return null;
                params.put("order", TextUtils.join(",", data.getOrderIdList()));

                params.put("obj", "package");

                ArrayList<OrderPreview> listOrderPreview = mInteractor.getPreviewOrderNotAsync(params);
                if (listOrderPreview == null || listOrderPreview.isEmpty()) return null;

                for (OrderPreview preview : listOrderPreview) {
                    if (preview.getAliasOrder().isEmpty()) {
                        preview.setLoaded(2);
                    } else if (orderIdList.contains(preview.getOrderId())) {
                        preview.setLoaded(1);
                    } else {
                        preview.setLoaded(2);
                    }
                    data.getIdOrders().put(preview.getOrderId(), preview);
                }

                return data;
            }
        }, new OnCompleted() {
            @Override
            public void onFinish(Object data1) {
                // The view is updated only when run returned the message. An empty id list or an
                // empty preview result returns null and leaves the view as it was.
                if (data1 != null) {
                    mView.changeLocalListMessage("UPDATE_PREVIEW_ORDER", pos, data);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * The local copy is added at position 0 before the request, so the contact shows at once. The
     * refId is set to the local copy's unique code, which links the request to that copy.
     */
    private void sendContact(Contact contact) {
        SendMessageDTO sendMessageDTO = new SendMessageDTO();
        sendMessageDTO.setMsgType("share_contact");
        sendMessageDTO.setMessageContent(getViewContext().getString(R.string.title_share_contact_msg));
        // The contact is sent as JSON. The same string is put on the local copy, so both hold
        // identical data.
        sendMessageDTO.setDesc(new Gson().toJson(contact));
        sendMessageDTO.setChannelId(mConversation.getConversationID());
        TextMessage data = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, getViewContext().getString(R.string.title_share_contact_msg));
        data.setMsgType("share_contact");
        data.setDesString(sendMessageDTO.getDesc());
        sendMessageDTO.setRefId(data.getUniqueCode());
        addMsgToList(data, 0);
        mView.showProgress();
        mInteractor.sendMessageText(new ArrayList<>(), sendMessageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                // On success, the local copy is not replaced here; the view only scrolls to the
                // newest position.
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }

    private void sendTextMessage(SendMessageDTO sendMessageDTO) {
        mInteractor.sendMessageText(new ArrayList<>(), sendMessageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage data) {
                // Mentions and tagged members apply to a single send and are reset only on
                // success. On error they are kept.
                mMentions.clear();
                mTagMembers.clear();
                // The server message is matched to its pending local copy by unique code.
                updateStatusSendMess(data.getUniqueCode(), data);
                addMessageForSearch(data);
                Log.e("@@@@@@", "New Message Api");
                notifySeenLastMessage(data.getId());
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String message) {
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }

    /**
     * Each contact becomes its own message and request, each with its own progress display. An
     * empty list sends nothing.
     */
    private void sendContactList(List<UserDTO> contacts) {
        for (UserDTO contact : contacts) {
            sendContact(new Contact(contact));
        }
    }

    private List<BottomAction> createActionCopyLink() {
        // This always returns an empty list.
        List<BottomAction> actions = new ArrayList<>();
        return actions;
    }

    private List<BottomAction> createActionCall() {
        return new ArrayList<BottomAction>() {{
            add(new BottomAction(R.drawable.ic_internal_reply_new, getViewContext().getString(R.string.quote_message),
                    "ACTION_QUOTE"));
        }};
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // The listener is optional. Without one, this does nothing.
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.setupRecycle(recyclerView);
        }
    }

    @Override
    public void createOrder(TextMessage data, String name) {
        if (mOnMoshopDetailsEventListener != null)
            mOnMoshopDetailsEventListener.createOrder(data.getContent(), name);
    }


    public interface OnMoshopDetailsEventListener {
        void onShowBottomActions();

        void onShowListOrder();

        void onShowQuickAnswer();

        void onShowGallery();

        void onShowAudioRecord();

        void onShowShareLocation();

        void onAddOrder(Conversation data);

        void createOrder(String json, String name);

        void showOrderDetail(String s);

        void blurBackgroud(boolean isHide);

        void setupRecycle(RecyclerView recyclerView);

        void onHideBottomSheet();
    }

    /**
     * The setter returns the presenter so that calls can be chained.
     */
    public ConversationPresenter setOnMoshopDetailsEventListener(OnMoshopDetailsEventListener onMoshopDetailsEventListener) {
        mOnMoshopDetailsEventListener = onMoshopDetailsEventListener;
        return this;
    }

    public ConversationPresenter setOnReloadChannelEventListener(OnReloadChannelEventListener onMoshopDetailsEventListener) {
        mOnReloadChannelEventListener = onMoshopDetailsEventListener;
        return this;
    }


    @Override
    public void hideBottomSheetMoshop() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onShowBottomActions();
        }
    }

    @Override
    public ArrayList<String> getListUrlInQuickReply() {
        return mListUrlInQuickReply;
    }


    @Override
    public void hideBottomSheet() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onHideBottomSheet();
        }
    }

    @Override
    public void unSubSocket() {

    }

    @Override
    public void showMessage(String action, String message) {

    }

    public interface ResultListener {
        void updateTagList(List<Tag> tags, String value);
    }

    public interface UpdateConversationCallBack {
        void onAction(String action, Object data, int position);

        void onReloadListChannel();
    }

    public interface ConversationStatusCallBack {
        void onAction(String action);
    }
}
