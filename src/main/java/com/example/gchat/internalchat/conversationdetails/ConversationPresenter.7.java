package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.attach.AttachMessageFragmentPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.ratecskh.RateCskhPresenter;
import com.example.gchat.internalchat.ratepackage.RateGhtkPresenter;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.example.gchat.utils.previewlink.PreviewLinkUtil;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.belmerel.fbreaction.ReactButton;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.OnUpdate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Presenter for the conversation screen. Positions it passes to or receives from the view are
 * indices into mListMessage.
 */
public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {

    private Conversation mConversation = new Conversation();

    /**
     * Local copy of the loaded messages. It is final, so it is only ever changed in place and
     * every position index refers to this one list.
     */
    private final List<TextMessage> mListMessage = new ArrayList<>();

    private PreviewLinkUtil previewLinkUtil;
    private UpdateConversationCallBack mUpdateConvs;
    private boolean isStartFromC2C;
    private String mCurrentMessageId;

    private OnMoshopDetailsEventListener mOnMoshopDetailsEventListener;

    @Override
    public void sendSessionMessage(String message) {
        mInteractor.sendSessionMessage(getConversation().getConversationID(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                // Package details are hidden whether sending succeeds or fails. Only failure also
                // shows the message.
                mView.hidePackageDetails();
            }

            @Override
            public void onError(String mess) {
                mView.showAlertDialog(mess);
                mView.hidePackageDetails();
            }
        });
    }

    @Override
    public void showDialogDetailLinkOrder(String orderCode, String trackingCode) {
        // In MoShop mode the order detail is delegated to the listener, and nothing happens if
        // none is set. Otherwise the tracking dialog is shown with an empty tag.
        if (SharedPrefGChat.isMoShop()) {
            if (mOnMoshopDetailsEventListener != null) {
                mOnMoshopDetailsEventListener.showOrderDetail(orderCode);
            }
        } else {
            PackageTrackingDetailDialogFragment.instance(trackingCode, orderCode).show(getFragment().getFragmentManager(), "");
        }
    }

    @Override
    public void showDialogFragmentAttach() {
        AttachMessageFragmentPresenter attachPresenter = new AttachMessageFragmentPresenter(mContainerView);
        attachPresenter.pushView();
        attachPresenter.setOnConfirmListener(new AttachMessageFragmentPresenter.OnConfirmListener() {
            @Override
            public void onFinish(List<AttachDTO> attachDTOS) {
                mView.attachTextView(attachDTOS);
            }

            @Override
            public void onShowConversationDetails(Conversation conversation, int handleAction, boolean startFromC2C) {
                // Closes the current screen before starting the external chat activity. The
                // conversation travels both as its id and as a full Gson JSON copy, after its
                // start flag and action are set.
                back();
                conversation.setStartFromC2C(startFromC2C);
                conversation.setHandleAction(handleAction);
                Intent intent = new Intent(getViewContext(), ExternalChatDetailsActivity.class);
                intent.putExtra("conversation_id", conversation.getConversationID());
                intent.putExtra("channel_chat_obj", new Gson().toJson(conversation));
                getViewContext().startActivity(intent);
            }
        });
    }

    @Override
    public void chatSessionToCOD(String orderCode, String note) {
        mView.showProgress();
        if (this.getConversation() == null){
            return;
        }
        mInteractor.chatSessionWithCOD(orderCode, note, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onSuccess");
                // Both COD flows open the returned channel with the "cod" tag and the current
                // start-from-C2C flag.
                viewRequestActionChatToChannel(channelId, "cod", isStartFromC2C());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                mView.showAlertDialog("Thao tác thực hiện không thành công!");
                Log.e("@@@@", "chatDeliveryCOD: onError");
            }
        });
    }

    @Override
    public void chatDeliveryCOD(String orderCode, String note) {
        mView.showProgress();
        if (this.getConversation() == null){
            return;
        }
        mInteractor.chatWithDeliveryCOD(orderCode, note,  getConversation().getConversationID(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onSuccess");
                viewRequestActionChatToChannel(channelId, "cod", isStartFromC2C());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onError");
            }

        });
    }

    @Override
    public void showRateStarView() {
        // The CSKH check comes first, so a CSKH conversation gets the CSKH rating even if its type
        // is "package". Any other conversation shows no rating screen.
        if (mConversation.isCSKH()){
            RateCskhPresenter rateCskhPresenter = new RateCskhPresenter(mContainerView);
            rateCskhPresenter.setChannelId(mConversation.getConversationID()).pushView();

        }else if ("package".equals(mConversation.getType())){
            RateGhtkPresenter rateGhtkPresenter = new  RateGhtkPresenter(mContainerView);
            rateGhtkPresenter.setConversation(mConversation).pushView();
        }
    }

    @Override
    public void refreshConversation() {
        mCurrentMessageId = "";
        loadData();
    }


    @Override
    public void getListUserReaction(View sourceView, Integer reactTypes,int posMsg, ReactionDTO reactionDTO) {
        // Logs the tap before the request, so it is recorded even if loading the user list fails.
        OnSingleClickListener.addActionLog(sourceView, 2, "chat_show_likes");

        TextMessage textMessage = mListMessage.get(posMsg);
        mInteractor.getListUserReaction(textMessage, reactionDTO, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> userDTOS) {
                mView.showReactionUserDialog(sourceView, reactTypes,posMsg,userDTOS);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }




    private  void createReaction(ReactionDTO reactionDTO, ReactDTO  reactDTO ,TextMessage textMessage, int posMsg,String reactChoice ){
        mInteractor.reactMessage(reactDTO,textMessage.getChanelID() , new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("@@@@@", "react Msg ss!" );
                // Local counts change only after the server accepts the reaction. With no existing
                // entry, a new one starts at count 1. Otherwise the count goes up by one, e.g. 2
                // becomes 3.
                if (  reactionDTO == null){
                    ReactionDTO newReaction = new ReactionDTO(reactChoice, 1);
                    newReaction.setReaction(true);
                    textMessage.getReactionDTOS().add(newReaction);

                }else {
                    reactionDTO.setReaction(true);
                    reactionDTO.setCount(reactionDTO.getCount() + 1);
                }
                // Re-reads the item at posMsg when the reply arrives, so the position is assumed
                // unchanged since the tap.
                mView.changeLocalListMessage("item_change",posMsg,mListMessage.get(posMsg));
            }

            @Override
            public void onError(String mess) {
                Log.e("@@@@@", "react Msg failed!" );
            }
        });
    }


    private  void removeReaction(ReactionDTO reactionDTO, ReactDTO reactDTO ,TextMessage textMessage, int posMsg){
        mInteractor.removeReaction(reactDTO,textMessage.getChanelID() , new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("@@@@@", "react Msg ss!" );

                // With no matching local reaction there is nothing to undo, so the view is not
                // refreshed either.
                if (reactionDTO == null) return;
                // With count above 1, the count drops by one, e.g. 3 becomes 2. At count 1 the
                // entry is removed entirely rather than left at 0.
                if (reactionDTO.getCount() > 1){
                    reactionDTO.setCount(reactionDTO.getCount() - 1);
                    reactionDTO.setReaction(false);
                }else {
                    textMessage.getReactionDTOS().remove(reactionDTO);
                }

                mView.changeLocalListMessage("item_change",posMsg,mListMessage.get(posMsg));


            }

            @Override
            public void onError(String mess) {
                Log.e("@@@@@", "react Msg failed!" );

            }
        });
    }


    @Override
    public void reactionMessage(ReactButton reactButton, int posMsg) {
        // posMsg must be a valid index into mListMessage, or get throws before any request is
        // sent.
        TextMessage textMessage = mListMessage.get(posMsg);

        ReactionDTO reactionCurrent = null;
        for (ReactionDTO reactionDTO: textMessage.getReactionDTOS()
        ) {

            // Matches the button's reaction type against existing reactions case-insensitively.
            // reactionCurrent stays null when the message has no reaction of that type yet.
            if (  reactButton.getReactType().toString().equalsIgnoreCase( reactionDTO.getReaction())){
                reactionCurrent = reactionDTO;
                break;

            }
        }

        // The button's own reacted flag picks the action. typeAction and the add/remove branch
        // below must stay in agreement, or the server request and the local count update will
        // disagree.
        boolean isReacted = reactButton.isReacted();
        String reactChoice = reactButton.getReactType().toString();


        String typeAction = !isReacted ? "ADD_REACTION" : "REMOVE_REACTION";
        ReactDTO  reactDTO = new ReactDTO(textMessage.getId(),typeAction,   reactChoice, textMessage.getChanelID() );

        if ( isReacted){
            removeReaction(reactionCurrent, reactDTO,textMessage,posMsg);
        }else {
            createReaction(reactionCurrent,reactDTO,  textMessage, posMsg,reactChoice);
        }
    }

    @Override
    public void joinToGroup(String channelId) {
        mView.showProgress();
        mInteractor.joinToGroup(channelId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                // An empty id, or the id of the current conversation, means there is nowhere else
                // to go. Otherwise the channel list is reloaded, the new channel is opened, and
                // only then is this screen closed.
                if (StringUtils.isEmpty(channelId) || channelId.equalsIgnoreCase(getConversation().getConversationID())) {
                    return;
                }
                if (mUpdateConvs!= null){
                    mUpdateConvs.onReloadListChannel();
                }
                redirectToAnotherChannel(channelId, "");
                back();

            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }



    @Override
    public void pinMessage(TextMessage textMessage) {
        SendMessageDTO message = new SendMessageDTO();

        boolean isPined = textMessage.isPined();
        String msgId = textMessage.getId();

        // Unpins when the message is itself a pin_msg or is already pinned; otherwise pins. The
        // local pin flag flips before the request is sent.
        if (textMessage.getMsgType().equalsIgnoreCase("pin_msg") || isPined){

            message.setType("unpin_msg");
            message.setMsgType("unpin_msg");
            textMessage.setPined(false);

        }else {
            message.setType("pin_msg");
            message.setMsgType("pin_msg");
            textMessage.setPined(true);
        }

        message.setChannelId(mConversation.getConversationID());
        // The target message id is sent as both quote id and parent id.
        message.setQuoteMessageId(msgId);
        message.setParentId(msgId);


        mView.showProgress();
        // Empty attachment list: the pin/unpin command carries no files.
        mInteractor.sendMessageText( new ArrayList<>(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage result) {
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
                mView.hideProgress();
                mView.scrollToPosition(0);

                // position of the pinned message in the local list, -1 if absent
                int index = -1;
                for (int i = 0; i < getListMessage().size(); i++) {
                    if (textMessage.getId().equalsIgnoreCase(getListMessage().get(i).getId())) {
                        index = i;
                        break;
                    }
                }

                mView.changeLocalListMessage("item_change",index,textMessage);
                mView.updatePinLayout(result);

            }

            @Override
            public void onError(String mess) {
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
                mView.hideProgress();

            }
        });

    }


    @Override
    public void shareCurrentLocation(LatLng latLng) {
        // Coordinates use Java's default double formatting, e.g. 21.0 and 105.8 give
        // "...query=21.0,105.8".
        String content = "https://www.google.com/maps/search/?api=1&query="+latLng.latitude+","+latLng.longitude;

        SendMessageDTO message = new SendMessageDTO();
        message.setMsgType("share_location");
        message.setMessageContent(content);
        message.setChannelId(mConversation.getConversationID());

        // A temporary message is inserted at the top before the request, so it shows immediately.
        // The request carries its unique code as ref id to tie the two together.
        TextMessage textMessage = createTempTextMessage(TypeMessage.MSG_MAP_OUT, content);
        textMessage.setMsgType("share_location");
        message.setRefId(textMessage.getUniqueCode());
        addMsgToList(textMessage, 0);
        getPreviewLink(textMessage, 0);

        mView.showProgress();
        mInteractor.sendMessageText( new ArrayList<>(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());

            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());

            }
        });
    }

    @Override
    public void shareContact() {
        ContainerView baseContainerView;
        // Prefers the hosting context as the container when it implements ContainerView, so the
        // contact picker is pushed there rather than into this presenter's container.
        if (this.getViewContext() instanceof ContainerView) {
            baseContainerView = (ContainerView) this.getViewContext();
        } else {
            baseContainerView = this.mContainerView;
        }
        AddMemberPresenter addMemberPresenter = new AddMemberPresenter(baseContainerView, AddMemberPresenter.SHARE_CONTACT_STATE);
        addMemberPresenter.setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
                    @Override
                    public void onSelectedUser(List<UserDTO> listRoles) {
                        sendContactList(listRoles);
                    }

                    @Override
                    public void createNewGroupSs(Conversation newConversation) {
                    }
                })
                .setCreateGroup(true)
                .pushView();
    }

    @Override
    public void contactAll( String order) {
        RequestParam requestParam = new RequestParam();
        // Fixed request for contacting everyone on a package order. Only the order value varies.
        requestParam.put("mode", "internal");
        requestParam.put("type", "package");
        requestParam.put("sub_type", "all");
        requestParam.put("order", order);
        mView.showProgress();
        mInteractor.contactAll(requestParam, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                redirectToAnotherChannel(conversation.getConversationID(), null);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void chatUser(String userCode) {
        mView.showProgress();
        mInteractor.chatUser(userCode, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                redirectToAnotherChannel(conversation.getConversationID(), null);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void getPreviewLink(List<TextMessage> textMessages) {
        // Created lazily on first use and shared by both getPreviewLink overloads.
        if (previewLinkUtil == null)
            previewLinkUtil = new PreviewLinkUtil();
        previewLinkUtil.getMetaData(textMessages, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                int index = mListMessage.indexOf(item);
                mView.changeLocalListMessage("item_change_preview_link", index, item);
            }

            @Override
            public void onError(String mess) {

            }
        });


    }

    @Override
    public void getListCskhInChannel(){
        mView.showProgress();

        RequestParam param = new RequestParam();
        param.addParam("channel_id", getConversationID());
        param.addParam("mode", "extend");
        param.addParam("type", "user");
        mInteractor.getListCskhInChannel(param, new CallbackObj<List<UserDTO>>() {

            @Override
            public void onSuccess(List<UserDTO> users) {
                mView.hideProgress();
                mView.showRateStarFragment(users);
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getPreviewLink(TextMessage textMessage, int position) {

        if (previewLinkUtil == null)
            previewLinkUtil = new PreviewLinkUtil();
        previewLinkUtil.getMetaData(textMessage, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                // The item is found by indexOf, so equals decides the match. A message no longer
                // in the list is ignored, and otherwise its slot is replaced by the textMessage
                // instance passed in.
                int index = mListMessage.indexOf(item);
                if( index < 0) return;
                mListMessage.set(index,textMessage );
                mView.changeLocalListMessage("item_change_preview_link", index, textMessage);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void getCurrentUserInfor (){
        mInteractor.getUserInforByToken(new CallbackObj<GchatUserDTO>() {
            @Override
            public void onSuccess(GchatUserDTO gchatUserDTO) {
                // User info is stored and the socket registered only when the server returns a
                // user. A null result or an error leaves both untouched.
                if (gchatUserDTO != null){
                    SharedPrefGChat.saveCurrentUserInfor(new Gson().toJson(gchatUserDTO));
                    mView.registerSocket();
                }
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void updateCandidateProfile(String candidateId, List<String> roleIdUsers) {
        mInteractor.updateCandidateProfile(candidateId, roleIdUsers, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {

            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void bookmarkMessage(TextMessage textMessage) {
        RequestParam params = new RequestParam();
        params.put("key_id", textMessage.getId());
        params.put("channel_id", textMessage.getChanelID());
        params.put("type", "message");
        mInteractor.bookmarkMessage(params, new CallbackObj<String>() {
            @Override
            public void onSuccess(String bookmarkId) {
                // The bookmark id from the server marks the message as bookmarked.
                // unBookmarkMessage clears it to an empty string.
                textMessage.setBookmarkId(bookmarkId);
                mView.changeLocalListMessage("item_change",mListMessage.indexOf(textMessage),textMessage);
                mView.logEventFirebase("chats_iGHTK_ghim_tin_nhan_thanh_cong",new Bundle());

            }

            @Override
            public void onError(String mess) {
                mView.logEventFirebase("chats_iGHTK_ghim_tin_nhan_loi",new Bundle());
            }
        });
    }

    @Override
    public void hideSearchMessageView() {
        mInteractor.setSearching(false);
    }

    @Override
    public void unBookmarkMessage(TextMessage textMessage) {
        mInteractor.unBookmarkMessage(textMessage.getBookmarkId(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                // Cleared only after the server confirms. On error the message keeps its bookmark
                // id.
                textMessage.setBookmarkId("");
                mView.changeLocalListMessage("item_change",mListMessage.indexOf(textMessage),textMessage);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Host callbacks used in MoShop mode. This presenter itself calls only showOrderDetail.
     */
    public interface OnMoshopDetailsEventListener{

        void showOrderDetail(String codeHub);

        void blurBackgroud(boolean isShow);

        void onShowBottomActions();

        void onHideBottomSheet();

        void onShowListOrder();

        void onShowQuickAnswer();

        void setupRecycle(RecyclerView rvMessage);

        void onShowAudioRecord();

        void onShowGallery();

        void onShowShareLocation();

        void createOrder(String contactId, String conversationId);

        void onAddOrder(Conversation conversation);
    }
}
