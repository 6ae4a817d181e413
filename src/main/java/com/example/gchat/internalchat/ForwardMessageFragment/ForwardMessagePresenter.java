/*
 * Runs the forward-message screen. The state string given to the constructor decides whether a
 * tapped conversation receives a forward that quotes the message or a copy of a contact share.
 * start shows the message preview and loads the first page of conversations with an empty keyword.
 * A new search replaces the suggestion list, and loading more adds to the end of it. Both send the
 * result to the view. setTextMessage must be called before the view is laid out, because the view
 * reads the message as soon as it lays itself out.
 */
package com.example.gchat.internalchat.ForwardMessageFragment;

import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ForwardMessagePresenter extends Presenter<ForwardMessageContract.View, ForwardMessageContract.Interactor> implements ForwardMessageContract.Presenter {
    /**
     * These two values are compared with equals in sendMessage and in the fragment's title choice,
     * so any other string behaves as a forward.
     */
    public static String FORWARD_MESSAGE_STATE = "FORWARD_MESSAGE_STATE";
    public static String SEND_CONTACT_MESSAGE_STATE = "SEND_CONTACT_MESSAGE_STATE";
    private TextMessage mTextMessage;
    /**
     * This list mirrors the rows the view shows; the view copies its contents into its own list.
     */
    private ArrayList<Conversation> mListSuggestion = new ArrayList<>();
    private boolean isLoading = false;
    private boolean isLoadMore = false;
    /**
     * The constructor overwrites this default. It must not be null, because sendMessage and the
     * fragment call equals on it.
     */
    private String currentState = FORWARD_MESSAGE_STATE;


    public ForwardMessagePresenter(ContainerView containerView, String currentState) {
        super(containerView);
        this.currentState = currentState;
    }

    @Override
    public ForwardMessageContract.View onCreateView() {
        return ForwardMessageFragment.getInstance();
    }

    @Override
    public void start() {
        mView.bindData();
        // An empty keyword asks for unfiltered suggestions.
        getListConversation("");


    }

    @Override
    public String getCurrentState() {
        return currentState;
    }

    @Override
    public ForwardMessageContract.Interactor onCreateInteractor() {
        return new ForwardMessageInteractor(this);
    }

    @Override
    public void getListConversation(String name) {
        RequestParam requestParam = new RequestParam();

        // Every new search asks for the first page: 15 results with none skipped.
        requestParam.addParam("keyword", name);
        requestParam.addParam("type", "forward");
        requestParam.addParam("limit", 15);
        requestParam.addParam("skip", 0);

        mInteractor.searchChannel(requestParam, new CallbackObj<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The list is replaced, not added to. Once a first page has loaded, isLoadMore
                // reports true.
                mListSuggestion.clear();
                mListSuggestion.addAll(conversations);
                mView.setListConvs(mListSuggestion);
                isLoadMore = true;
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * The caller chooses the page. For example, limit 15 and skip 15 asks for the second page of
     * 15 after the first.
     */
    @Override
    public void loadMoreSuggestionConversation(int limit, int skip, String key) {
        RequestParam requestParam = new RequestParam();

        requestParam.addParam("keyword", key);
        requestParam.addParam("type", "forward");
        requestParam.addParam("limit", limit);
        requestParam.addParam("skip", skip);

        mInteractor.searchChannel(requestParam, new CallbackObj<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The new results are added to the end of both this list and the view's list, so
                // the two stay in the same order.
                mListSuggestion.addAll(conversations);
                mView.addListConvs(conversations);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }


    @Override
    public boolean isLoadingConversations() {
        return isLoading;
    }


    /**
     * Returns this so it can be chained after the constructor.
     */
    public ForwardMessagePresenter setTextMessage(TextMessage textMessage) {
        this.mTextMessage = textMessage;
        return this;
    }

    @Override
    public TextMessage getTextMessage() {
        return mTextMessage;
    }

    @Override
    public void sendMessage(String channelId, String messageContent) {
        // The path is chosen by the presenter state, not by the message's own type.
        if (currentState.equals(SEND_CONTACT_MESSAGE_STATE)) {
            shareContact(channelId);
        } else {
            forwardMessage(channelId, messageContent);
        }
    }

    private void forwardMessage(String channelId, String messageContent) {
        if (mTextMessage != null) {
            SendMessageDTO sendMessageDTO = new SendMessageDTO();
            sendMessageDTO.setChannelId(channelId);
            sendMessageDTO.setMsgType("forward_message");
            // Every send gets a fresh random 30-character reference id from createKeySend.
            sendMessageDTO.setRefId(createKeySend(30));
            sendMessageDTO.setMessageContent(messageContent);
            // If the message quotes another message, the quoted one is forwarded instead of the
            // message itself. Forwarding a reply therefore forwards the original it quoted.
            sendMessageDTO.setQuoteMessageId(getMessageShare(mTextMessage).getId());

            mInteractor.forwardMessage(sendMessageDTO, new CallbackObj<String>() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }


    private void shareContact(String channelId) {
        if (mTextMessage != null) {
            TextMessage message = getTextMessage();
            SendMessageDTO sendMessageDTO = new SendMessageDTO();
            // A contact share resends the original message's type, content and description to the
            // chosen channel. It has no quote id and ignores the typed text.
            sendMessageDTO.setMsgType(message.getMsgType());
            sendMessageDTO.setMessageContent(message.getContent());
            sendMessageDTO.setDesc(message.getDesString());
            sendMessageDTO.setChannelId(channelId);
            // This reference id comes from ConversationPresenter's generator, not from the one in
            // this class.
            sendMessageDTO.setRefId(ConversationPresenter.createKeySend(30));


            // The progress indicator is shown before the request is made.
            mView.showProgress();

            mInteractor.forwardMessage(sendMessageDTO, new CallbackObj<String>() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }


    /**
     * Each character is picked at random from 36 symbols: the 26 uppercase letters and the 10
     * digits. A length of 0 or less still gives one character, and a length of 30 gives 30.
     */
    public static String createKeySend(int length) {
        Random rd = new Random();
        String retString = new String();
        if (length <= 0) {
            char randomChar = "QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(rd.nextInt(36));
            retString += randomChar;
        } else {
            for (int i = 0; i < length; i++) {
                char randomChar = "QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(rd.nextInt(36));
                retString += randomChar;
            }
        }
        return retString;
    }

    /**
     * Only one level of quoting is followed; a quote of a quote is not unwrapped further.
     */
    private TextMessage getMessageShare(TextMessage message) {
        if (message.getMessageQuote() != null) {
            return message.getMessageQuote();
        }
        return message;
    }
}
