package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.channeldetails.ChannelDetailsFragment;
import com.example.gchat.internalchat.channeldetails.ChannelDetailsPresenter;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.dto.FileDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.TrackingFileOpenDTO;
import com.example.gchat.internalchat.fileviewer.FileViewerPresenter;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO;
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj;
import com.example.gchat.internalchat.internalchatmodels.PackageSimpleObj;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.listpinmsg.ListPinMsgPresenter;
import com.example.gchat.internalchat.packagedetails.PackageOrderDetailsPresenter;
import com.example.gchat.utils.GlobalStuff;
import com.bradenex.base.viper.Presenter;
import com.bradenex.utils.FileData;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.google.gson.Gson;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;
import gchat.ghtk.gservice.utils.typing.TypingUserController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for one conversation screen. mListMessage is held newest first: outgoing placeholders
 * go in at index 0 (or just after the ticket messages), and the view scrolls to position 0 to show
 * them.
 */
public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {

    private Conversation mConversation = new Conversation();
    private UpdateConversationCallBack mUpdateConvs;
    private String mConversationId = "";
    private boolean mIsLeaveChannel;
    /**
     * These three buckets are cleared and refilled on every sendGallery call, sorted by file
     * extension.
     */
    private final List<FileAttachtToMessage> mlistPathImage = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathVideo = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathOtherFile = new ArrayList<>();
    /**
     * Keyed by message id. goToMsgPosition scans the loaded list only when the id is a key here;
     * otherwise it loads around the message.
     */
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();
    /**
     * Keyed by the temporary unique code of each outgoing message. The same code travels as
     * ref_id, so a server reply can be matched back to its placeholder.
     */
    private final HashMap<String, TextMessage> mListMessSending = new HashMap<>();
    private final ArrayList<FileAttachtToMessage> imagePaths = new ArrayList<>();

    private String mCurrentMessageId;
    private String orderStr = "";
    /**
     * In ticket-only mode these messages take the first mListTicketChat.size() slots of
     * mListMessage, so new outgoing messages are inserted after them.
     */
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();
    private String state = "";
    private boolean isStartFromC2C;
    private int mHandleAction;
    private String issue_id = "";

    private TypingUserController mTypingUserController;

    private final List<TextMessage> mListMessage = new ArrayList<>();


    /**
     * Shows an unsent placeholder for the voice note, then hands the upload to SendFileService.
     * The placeholder's unique code, the mListMessSending key and the intent's ref_id are the same
     * value and must stay equal.
     */
    @Override
    public void sendAudio(String path, int duration) {
        try {
            TextMessage tempMsgText = new TextMessage();

            tempMsgText.setFullName(Authenticator.getUser().fullName);
            tempMsgText.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
            tempMsgText.setStatusSended(false);

            String keyTemp = createKeySend(30);
            tempMsgText.setUniqueCode(keyTemp);
            tempMsgText.setSender(getCurrentSender());
            tempMsgText.setType(TypeMessage.TEXT_MSG_OUT);
            tempMsgText.setName(Authenticator.getUser().getUsername());
            tempMsgText.setMsgType("text");
            tempMsgText.setIs_attachment(true);

            GalleryDTO voice = new GalleryDTO();
            voice.setType("audio");
            voice.setUrl(path);
            voice.setDuration(duration);

            tempMsgText.getListAttachment().add(voice);

            // When the list is empty the placeholder is not shown. It is still recorded in
            // mListMessSending, and the upload still starts.
            if (mListMessage.size() > 0) {
                if (isTicketOnly()) {
                    // For example, with 3 ticket messages loaded, the audio goes in at index 3 and
                    // the tickets stay on top.
                    int insertInt = mListTicketChat.size();
                    mListMessage.add(insertInt, tempMsgText);
                    mView.changeLocalListMessage("insert_item", insertInt, tempMsgText);
                } else {
                    int insertInt = 0;
                    mListMessage.add(insertInt, tempMsgText);
                    mView.changeLocalListMessage("insert_item", insertInt, tempMsgText);
                }

                // Scrolls only when the first visible item is 0 or 1, so a reader already near the
                // newest message follows it. Anyone scrolled further back keeps their place. -1
                // means no item is visible.
                if (mView.findFirstVisibleItemPosition() > -1 && mView.findFirstVisibleItemPosition() < 2) {
                    mView.scrollToPosition(0);
                }
            }

            mListMessSending.put(keyTemp, tempMsgText);

            Intent intent = new Intent(getViewContext(), SendFileService.class);
            List<String> paths = new ArrayList<>();
            paths.add(path);
            // Each upload asks for its own notification id.
            int notificationID = GlobalStuff.getFreshInt();
            intent.putExtra("list_file", paths.toArray(new String[paths.size()]));
            intent.putExtra("channel_id", mConversation.getConversationID());
            intent.putExtra("ref_id", keyTemp);
            intent.putExtra("type", "audio");
            intent.putExtra("notification_id", notificationID);
            getViewContext().startService(intent);


        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    @Override
    public String getOrderStr() {
        return orderStr;
    }


    @Override
    public void showPackageOrderDetails(String orderRef) {
        new PackageOrderDetailsPresenter(mContainerView)
                .setPackageOrder(orderRef)
                .setChannelId(mConversationId)
                .pushView();
    }

    /**
     * Runs four steps in a chain: forward the ticket, set ticket status 2, set side-chat status 3,
     * then post a quote reply. Each step runs only after the previous one succeeds and returns
     * true. A false result stops the chain without any message to the user.
     */
    @Override
    public void forwardSupported(ChatTicketObject chatTicketObject, String ticketContent) {

        mView.showProgress();
        mInteractor.forwardSupported(chatTicketObject.getTicket_id(), ticketContent, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Progress is hidden as soon as the forward succeeds. The later onError handlers
                // hide it again, which has no further effect.
                mView.hideProgress();

                if (result) {
                    mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 2, new CallbackObj<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (result) {
                                mInteractor.updateStatusTicketSideChat(chatTicketObject.message_id, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        String quoteRelpy = String.format("Yêu cầu với ĐH %s đã được chuyển đến CSKH xử lý, Acme trân trọng!", chatTicketObject.getOrder());
                                        sendQuoteTicketMessage(chatTicketObject.message_id, quoteRelpy, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                                    }

                                    @Override
                                    public void onError(String error) {
                                        mView.hideProgress();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mView.hideProgress();
                        }
                    });
                }

            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showFile(GalleryDTO attachmentObj) {
        new FileViewerPresenter(mContainerView)
                .setAttachment(attachmentObj)
                .pushView();
    }

    /**
     * With openInC2C the target channel opens as a new conversation view marked as started from
     * C2C. Otherwise this screen closes and a local broadcast asks the listener to reload,
     * carrying the current conversation serialized with Gson.
     */
    public void viewRequestActionChatToChannel(String chanelID, String typeChanel, boolean openInC2C) {

        //open chat in c2c
        if (openInC2C) {
            Conversation conversation = new Conversation();
            conversation.setConversationID(chanelID);
            conversation.setType(typeChanel);
            conversation.setStartFromC2C(true);
            mView.showCskhChannel(conversation);
        } else {
            // Here back() runs before the broadcast, while redirectToAnotherChannel broadcasts
            // first and then goes back.
            back();
            Intent localIntent = new Intent("gcall.ghtk.vn.RELOAD_CONVERSATION");
            localIntent.putExtra("conversation_id", chanelID);
            localIntent.putExtra("package_channel", new Gson().toJson(getConversation()));
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(localIntent);
        }
    }

    /**
     * idMessageRedirect may be empty, as when onDirectChat passes "", meaning no message to jump
     * to.
     */
    @Override
    public void redirectToAnotherChannel(String conversationId, String idMessageRedirect) {
        Intent localIntent = new Intent("gcall.ghtk.vn.RELOAD_CONVERSATION");
        localIntent.putExtra("conversation_id", conversationId);
        localIntent.putExtra("message_id", idMessageRedirect);
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(localIntent);

        back();
    }

    @Override
    public void showPartnerInfor(UserDTO partner, String userKeyPartner) {

        ChannelDetailsPresenter mCurrentFragment = new ChannelDetailsPresenter(mContainerView, resultDetailChannelListener, onBackListener)
                .setOnSettingEventListener(new ChannelDetailsPresenter.OnSettingEventListener() {
                    @Override
                    public void onStartCall(UserDTO partner) {

                    }

                    @Override
                    public void onLeave(String channelId) {

                    }

                    @Override
                    public void onSearchMessage() {

                    }

                    @Override
                    public void onDirectChat(String channelId) {
                        redirectToAnotherChannel(channelId, "");
                    }

                    @Override
                    public void goToMessagePosition(String messageId, TextMessage message) {
                        // Channel ids are compared ignoring case. A message in this channel is
                        // scrolled to in place; one from another channel reloads that channel at
                        // the message.
                        if (message.getChanelID().equalsIgnoreCase(mConversation.getConversationID())) {
                            goToMsgPosition(messageId, null);
                        } else {
                            redirectToAnotherChannel(message.getChanelID(), messageId);
                        }
                    }
                });

        if (partner != null) {
            mCurrentFragment.setPartner(partner);
        }

        if (!StringUtils.isEmpty(userKeyPartner)) {
            mCurrentFragment.setPartnerUserKey(userKeyPartner);
        }

        mCurrentFragment.presentView();
    }

    @Override
    public void showChannelDetails() {
        ChannelDetailsPresenter mCurrentFragment = new ChannelDetailsPresenter(mContainerView, resultDetailChannelListener, onBackListener)
                .setConversation(mConversation)
                .setOnSettingEventListener(new ChannelDetailsPresenter.OnSettingEventListener() {
                    @Override
                    public void onStartCall(UserDTO partner) {
                        mView.startCall(true);
                    }

                    @Override
                    public void onLeave(String channelId) {
                        // Acts only when mUpdateConvs is set. mIsLeaveChannel is raised before
                        // back(), so leaving is recorded first, and the channel list is reloaded
                        // afterwards.
                        if (mConversation.getConversationID().equalsIgnoreCase(channelId) && mUpdateConvs != null) {
                            mIsLeaveChannel = true;
                            back();
                            if (mUpdateConvs != null) {
                                mUpdateConvs.onReloadListChannel();
                            }
                        }
                    }

                    @Override
                    public void onSearchMessage() {
                        mInteractor.setSearching(true);
                        mView.showSearchView();
                    }

                    @Override
                    public void onDirectChat(String channelId) {
                        // Opening a direct chat with the current channel does not redirect; it
                        // only records that channel details was the last screen.
                        if (!mConversation.getConversationID().equalsIgnoreCase(channelId)) {
                            redirectToAnotherChannel(channelId, "");

                        } else {
                            state = ChannelDetailsFragment.class.getSimpleName();
                        }
                    }

                    @Override
                    public void goToMessagePosition(String messageId, TextMessage message) {
                        if (message.getChanelID().equalsIgnoreCase(mConversation.getConversationID())) {
                            goToMsgPosition(messageId, null);
                        } else {
                            redirectToAnotherChannel(message.getChanelID(), messageId);
                        }
                    }
                });

        // Direct conversations open details for the partner; other types pass the conversation.
        if ("direct".equalsIgnoreCase(mConversation.getType())) {
            mCurrentFragment.setPartner(mConversation.getPartner());
        } else {
            mCurrentFragment.setConversation(mConversation);
        }

        mCurrentFragment.pushView();
    }


    public ConversationPresenter setOrderStr(String orderStr) {
        this.orderStr = orderStr;
        return this;
    }

    @Override
    public void sendTypingAction() {
        // Uses mConversationId when set and falls back to the conversation's id when it is empty.
        // State 1 means typing, 0 means stopped.
        mInteractor.sendTypingStateAction(StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId, 1);
    }

    @Override
    public void stopTypingAction() {
        mInteractor.sendTypingStateAction(StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId, 0);
    }

    @Override
    public void reloadConversation(TextMessage message) {
        redirectToAnotherChannel(message.getMessageQuote().getChanelID(), message.getMessageQuote().getId());
        // getType() must not be null here. SOS conversations also refresh their SOS info after the
        // redirect.
        if (mConversation.getType().equals("sos_me")) {
            getSOSInfo();
        }
    }

    @Override
    public void eventFileClicked(TextMessage itemMessage, GalleryDTO attachmentObj) {

        // A null attachment sends no tracking event.
        if (attachmentObj == null) return;

        FileDTO fileEvent = new FileDTO(attachmentObj);

        TrackingFileOpenDTO mTrackingFileOpenDTO = new TrackingFileOpenDTO(itemMessage.getChanelID(), itemMessage.getChannelMode(), mConversation.getType(),
                itemMessage.getId(), itemMessage.getMsgType(), attachmentObj.getFileId(), attachmentObj.getFileName(), fileEvent);

        mInteractor.eventFileClicked(mTrackingFileOpenDTO, new CommonCallback(getViewContext()) {
            @Override
            public void onFinish(EComRequestResult result) {
                Log.e("@@@@@", "tracking filed open ss");
            }

            @Override
            public void onFailure(String error) {
                Log.e("@@@@@", "tracking filed open failed");
            }
        });
    }

    @Override
    public void goToMsgPosition(String idMessage, TextMessage itemMess) {
        // A forwarded message jumps to its source channel. Any other message is looked up in this
        // one.
        if (itemMess != null && itemMess.isForwardMessage()) {
            reloadConversation(itemMess);
        } else {
            int pos = -1;
            // The old highlight is cleared before the target changes, so at most one message is
            // highlighted.
            mView.highlightMessage(false);
            mCurrentMessageId = idMessage;
            if (listMessageForSearch.containsKey(mCurrentMessageId)) {
                for (int i = 0; i < mListMessage.size(); i++) {
                    if (mCurrentMessageId.equalsIgnoreCase(mListMessage.get(i).getId())) {
                        pos = i;
                        break;
                    }
                }
                if (pos > -1) {
                    mView.highlightMessage(true);
                    mView.scrollToCurrentMsgId();
                } else {
                    // The id is known but not in the loaded page, so the page around it is loaded
                    // instead.
                    loadToCurrentMessagePosition(mCurrentMessageId);
                }
            } else {
                loadToCurrentMessagePosition(mCurrentMessageId);
            }
        }
    }

    @Override
    public void startTimer(boolean isOn) {
        // Without a typing controller, timer calls are ignored.
        if (mTypingUserController == null) return;
        if (isOn) {
            mTypingUserController.setupTimerTask();
        } else {
            mTypingUserController.releaseTimer();
        }
    }



    @Override
    public void sendGallery(List<String> listImgPath) {
        // Each path is turned into a local file. Paths containing "Pictures" and content URIs for
        // images are resized, content URIs for video are copied out through FileData, and anything
        // else is opened as a plain path.
        imagePaths.clear();

        mlistPathImage.clear();
        mlistPathVideo.clear();
        mlistPathOtherFile.clear();

        for (String imgOutPath : listImgPath) {
            File imgFile;
            if (imgOutPath.contains("Pictures") || (imgOutPath.contains("content://") && imgOutPath.contains("images"))) {
                imgFile = FileData.instance(getViewContext()).resizeFile(imgOutPath);
            } else {
                if (imgOutPath.contains("content://") && imgOutPath.contains("video")) {
                    imgFile = FileData.instance(getViewContext()).getVideoFileFromUri(getViewContext(), imgOutPath);
                } else {
                    imgFile = new File(imgOutPath);
                }

            }
            imagePaths.add(new FileAttachtToMessage(Uri.fromFile(imgFile), imgFile.getAbsolutePath()));
        }

        for (FileAttachtToMessage fileAttachtToMessage : imagePaths) {
            // An empty real path returns from the whole method, so nothing is sent, including
            // files already sorted.
            if (StringUtils.isEmpty(fileAttachtToMessage.getRealPathFile())) return;
            // The extension is the text after the last dot, e.g. "/x/a.jpeg" gives "jpeg". A path
            // without a dot yields the whole path, since lastIndexOf gives -1 and +1 makes 0.
            // Matching uses contains, so any extension holding "jpg", "png" or "mp4" counts.
            String extensionFile = fileAttachtToMessage.getRealPathFile().substring(fileAttachtToMessage.getRealPathFile().lastIndexOf(".") + 1);
            if (extensionFile.contains("png") || extensionFile.contains("jpg") || extensionFile.contains("jpeg")) {
                mlistPathImage.add(fileAttachtToMessage);
            } else if (extensionFile.contains("mp4") || extensionFile.contains("x-m4v")) {
                mlistPathVideo.add(fileAttachtToMessage);
            } else {
                mlistPathOtherFile.add(fileAttachtToMessage);
            }
        }

        TextMessage mMessage = new TextMessage();
        mMessage.setContent("");
        mMessage.setFullName(Authenticator.getUser().fullName);
        mMessage.setUrlAvatar("");
        mMessage.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
        mMessage.setStatusSended(false);
        mMessage.setUniqueCode(createKeySend(30));
        mMessage.setSender(getCurrentSender());
        mMessage.setType(TypeMessage.TEXT_MSG_OUT);
        mMessage.setName(Authenticator.getUser().getUsername());

        //send image
        if (imagePaths.size() > 0) {
            // doSendImages works from the buckets filled above.
            doSendImages();

        }
    }

    @Override
    public void showPinsList() {
        new ListPinMsgPresenter(mContainerView)
                .setConversation(mConversation)
                .setOnShowPinMessageEventListener((messageId, message) -> goToMsgPosition(messageId, null))
                .pushView();
    }

    @Override
    public void checkIfCanRedirect(TextMessage messageItem) {
        mInteractor.getDetailConversation(messageItem.getMessageQuote().getChanelID(), 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                reloadConversation(messageItem);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void pushActionLog(EComLog postLog) {
        mInteractor.pushActionLog(postLog, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("@@@@@", "push action log ss");
            }

            @Override
            public void onError(String error) {
                Log.e("@@@@@", "push action log failed");
            }
        });
    }

    @Override
    public boolean isStartFromC2C() {
        return isStartFromC2C;
    }

    @Override
    public int getHandleAction() {
        return mHandleAction;
    }

    @Override
    public String getIssue_id() {
        return issue_id;
    }

    @Override
    public ConversationPresenter setIssue_id(String issue_id) {
        this.issue_id = issue_id;
        return this;
    }

    @Override
    public ConversationPresenter setHandleAction(int handleAction) {
        this.mHandleAction = handleAction;
        return this;
    }

    @Override
    public ConversationPresenter setIsStartFromC2C(boolean isStartFromC2C) {
        this.isStartFromC2C = isStartFromC2C;
        return this;
    }

    @Override
    public void getCSKHChannel() {
        // Only a conversation with a parent channel id can open the support channel, always with
        // type "cskh_b2c".
        if (mConversation != null && !StringUtils.isEmpty(mConversation.getChannelParentId())) {
            viewRequestActionChatToChannel(mConversation.getChannelParentId(), "cskh_b2c", isStartFromC2C());
        }
    }

    @Override
    public void sendPackageMessage(String message) {
        SendMessageDTO messageDTO = new SendMessageDTO();

        //message loại package
        messageDTO.setMsgType("package_link");

        //nội dung msg text
        messageDTO.setMessageContent(message);

        //channel id của conversation
        messageDTO.setChannelId(getConversation().getConversationID());

        // For session channels the package's order is overwritten with the channel name before
        // serializing. This changes the shared package object held by the package channel.
        // getPackageDescObj() must not be null here.
        if (getPackageChannel().getType().equals("session")) {
            getPackageChannel().getPackageDescObj().getPackageSimpleObj().setOrder(getPackageChannel().getChannelName());
        }

        //object package
        messageDTO.setDesc(new Gson().toJson(getPackageChannel().getPackageDescObj().getPackageSimpleObj()));

        //Tạo msg text giả
        TextMessage tempMsgText = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, message);
        tempMsgText.setMsgType("package_link");

        //quote msg

        PackageDescObj packageDescObj;

        PackageSimpleObj packageSimpleObj = getPackageChannel().getPackageDescObj().getPackageSimpleObj();

        packageDescObj = new PackageDescObj();

        packageDescObj.setPackageSimpleObj(packageSimpleObj);

        // The request text "Yêu cầu ĐH " plus the order is set only when a package object exists.
        // Without one, the placeholder carries no description.
        if (packageDescObj.getPackageSimpleObj()!=null) {

            MsgDescDTO mMsgDescDTO = new MsgDescDTO();
            mMsgDescDTO.setPackageDescObj(packageDescObj);
            mMsgDescDTO.setRequestText("Yêu cầu ĐH ".concat(packageDescObj.getPackageSimpleObj().getOrder()));
            mMsgDescDTO.setCreatedAt(tempMsgText.getTimeLeft());

            tempMsgText.setMsgDescDTO(mMsgDescDTO);
        }

        // The placeholder is shown at index 0 before the request. Its unique code becomes the ref
        // id, so the server's copy can replace it.
        addMsgToList(tempMsgText, 0);

        messageDTO.setRefId(tempMsgText.getUniqueCode());

        mView.showProgress();
        mInteractor.sendMessageText(new ArrayList<>(), messageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage result) {
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.hidePackageDetails();
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String error) {
                // On failure the alert shows the text that was being sent, and the package panel
                // is hidden as on success.
                mView.showAlertDialog(message);
                mView.hidePackageDetails();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }
}
