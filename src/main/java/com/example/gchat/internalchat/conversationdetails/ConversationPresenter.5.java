package com.example.gchat.internalchat.conversationdetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.example.gchat.internalchat.ForwardMessageFragment.ForwardMessagePresenter;
import com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer.ConfigAnswerPresenter;
import com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.ConfigAnswerV2Presenter;
import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.base.viper.Presenter;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor>
        implements ConversationContract.Presenter {
    private final List<TextMessage> mListMessage = new ArrayList<>();
    private Conversation mConversation = new Conversation();
    private Conversation mPackageChannel;
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();

    private List<ChatTicketObject> mChatTicketObjects;
    /**
     * Bound to the looper of the thread that constructs the presenter; row updates from network
     * callbacks are posted through it
     */
    private final Handler handler = new Handler();

    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();
    private String packageId = "";

    // Marks the order preview of the given message as not existing and refreshes its row
    private void updateOrderPreviewNotExists(String idOrder, String messageId) {
        // The map is only a quick membership check, and the row index still comes from scanning
        // mListMessage, whose positions match the view's rows
        if (listMessageForSearch.containsKey(messageId)) {
            int index = 0;
            for (TextMessage message : mListMessage) {
                // Prefixing with "" turns the id into a string so it compares with the map key;
                // only the first message with this id is considered, and the method returns after
                // it even if the order is absent
                if (messageId.equals("" + message.getId())) {
                    if (message.getIdOrders().containsKey(idOrder)) {
                        ((OrderPreview) message.getIdOrders().get(idOrder)).setLoaded(2);
                        // Copied into an effectively final local because the anonymous Runnable
                        // captures it
                        int finalIndex = index;
                        // Posted through the handler so the view is updated on the handler's
                        // thread, not the callback's
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.updatePreviewOrderNotExists(idOrder, finalIndex);
                            }
                        });
                    }
                    return;
                }
                index++;
            }
        }
    }

    @Override
    public boolean isTicketOnly() {
        // For internal users a campaign is always ticket-only, and a package only outside internal
        // channel mode for users in the all-COD group; a null conversation is not ticket-only
        if (SharedPrefGChat.isInternalType()) {
            if (mConversation != null) {
                return mConversation.getType().equals("campaign")
                        || (!mConversation.getChannelMode().equals("internal")
                        && Authenticator.getUser().isGroupCodAll()
                        && mConversation.getType().equals("package"));
            }
            return false;
        }
        // For other users, package and session conversations are ticket-only
        return mConversation.getType().equals("package") || mConversation.getType().equals("session");
    }

    @Override
    public Conversation getPackageChannel() {
        return mPackageChannel;
    }

    @Override
    public ConversationPresenter setPackageChannel(Conversation mPackageChannel) {
        this.mPackageChannel = mPackageChannel;
        return this;
    }

    @Override
    public void showConfig(int configType, TicketType type) {
        // Type 0 opens the V2 editor, whose dismissal reloads the quick answers from the server;
        // any other value opens the editor for one ticket type's answers
        if (configType == 0) {
            new ConfigAnswerV2Presenter(mContainerView)
                    .setOnDismissListener(new ConfigAnswerV2Presenter.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mView.updateListQUickAnswer();
                            initListTemplateAnswer();
                        }
                    }).pushView();
        } else {
            ConfigAnswerPresenter presenter = new ConfigAnswerPresenter(mContainerView);
            presenter.setConfigCallback(new ConfigAnswerPresenter.ConfigCallback() {
                @Override
                public void onDismis() {
                    mView.updateListQUickAnswerUrgeDelivery();
                }
            });
            // Without a ticket type the delivery-urge answers are used
            presenter.setListAnswer(type != null
                    ? type == TicketType.GIUC_LAY ? TemplateAnswerUtils.listTempUP
                    : type == TicketType.GIUC_GIAO ? TemplateAnswerUtils.listTempUD : TemplateAnswerUtils.listTempUR
                    : TemplateAnswerUtils.listTempUD, type).setType(1).pushView();
        }
    }

    @Override
    public void initListTemplateAnswer() {
        mInteractor.getListQuickAnswer(new CallbackObj<List<TemplateAnswer>>() {
            @Override
            public void onSuccess(List<TemplateAnswer> data) {
                // Saved before the view refreshes because the view reads the list from
                // TemplateAnswerUtils; on error the previous list stays
                TemplateAnswerUtils.saveListAnswer(data);
                mView.updateListQUickAnswer();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void showForWardialog(TextMessage message) {
        new ForwardMessagePresenter(mContainerView, ForwardMessagePresenter.FORWARD_MESSAGE_STATE)
                .setTextMessage(message).presentView();
    }

    @Override
    public void changeStatusTicket(String ticket_id, int status, String messageId, TemplateAnswer content) {
        mView.showProgress();
        mInteractor.changeStatusTicket(ticket_id, status, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.updateStatusTicketSideChat(messageId, ticket_id, status, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendQuoteTicketMessage(messageId, content.getQuickName(), ticket_id, mConversation.getConversationID());
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Last step of every ticket chain: posts the quote to the ticket and, on success, hides the
     * progress and urge header and removes the ticket from the local lists
     */
    private void sendQuoteTicketMessage(String messageId, String quoteMessage, String ticket_id, String conversationID) {
        mInteractor.createNewIssueComment(quoteMessage, ticket_id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                mView.hideHeaderForUrgeDelivery();
                updateTicketStatus(ticket_id, conversationID, messageId);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    // Removes the handled ticket message from the lists and notifies listeners of the new status
    private void updateTicketStatus(String ticketId, String conversationId, String messageId) {
        int messageIndex = 0;
        int ticketIndex = 0;
        // Find the pending ticket whose ticket object points at messageId, drop its message from
        // the shown list and tell the view the removed index; ticketIndex ends as -1 when none
        // matches
        while (true) {
            if (ticketIndex >= mListTicketChat.size()) {
                ticketIndex = -1;
                break;
            }
            TextMessage message = mListTicketChat.get(ticketIndex);
            if (message.getChatTicketObject() != null
                    && message.getChatTicketObject().getMessage_id().equalsIgnoreCase(messageId)) {
                for (; messageIndex < mListMessage.size(); messageIndex++) {
                    TextMessage listMessage = mListMessage.get(messageIndex);
                    if (message.getId().equalsIgnoreCase(listMessage.getId())) {
                        mListMessage.remove(messageIndex);
                        // Notified with the index the item had before removal, which is the
                        // adapter position to remove
                        mView.changeLocalListMessage("remove_item", messageIndex, new TextMessage());
                        break;
                    }
                }
                mListMessage.remove(message);
                break;
            }
            ticketIndex++;
        }
        if (ticketIndex > -1) {
            mListTicketChat.remove(ticketIndex);
        }
        // Sent even when no local ticket matched, so other screens still learn the new status of
        // ticketId in conversationId
        Intent intent = new Intent("gcall.ghtk.vn.update_ticket_status");
        intent.putExtra("ticket_id", ticketId);
        intent.putExtra("conversation_id", conversationId);
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
    }

    private void removeFromChannel(String channelId) {
        mInteractor.removeFromChannel(channelId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("@@@@", "remove from channel ss");
            }

            @Override
            public void onError(String error) {
                Log.e("@@@@", "remove from channel er");
            }
        });
    }

    public void setListTicketChat(ArrayList<TextMessage> mListTicketChat) {
        // Keeps the caller's list itself, so later removals here also change the caller's list;
        // calling this after setListTicketObjs discards the tickets that method appended
        this.mListTicketChat = mListTicketChat;
    }

    @Override
    public ConversationPresenter setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    @Override
    public void updateAddressCart(int status, ChatTicketObject chatTicketObject, String messageId) {
        RequestParam param = new RequestParam();
        param.addParam("street_id", chatTicketObject.stressId);
        param.addParam("street", chatTicketObject.stress);
        param.addParam("ward_id", chatTicketObject.wardId);
        param.addParam("ward", chatTicketObject.ward);
        param.addParam("district_id", chatTicketObject.districtId);
        param.addParam("district", chatTicketObject.district);
        param.addParam("province_id", chatTicketObject.mProvinceId);
        param.addParam("province", chatTicketObject.getProvince());
        mView.showProgress();
        mInteractor.updateAddressCart(status, chatTicketObject.mFirtAddressInfo, packageId, param, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 3, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The side chat and quote steps run only when the server returns true
                        if (data) {
                            mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    mView.hideProgress();
                                    // The format has only %s, so the locale does not change the
                                    // text
                                    @SuppressLint("DefaultLocale")
                                    String quoteMessage = String.format("Chào shop, ShipCo đã hỗ trợ shop đổi địa chỉ đơn hàng %s Đơn hàng sẽ được giao trong ca sớm nhất. ShipCo trân trọng!", chatTicketObject.package_order);
                                    sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                                }

                                @Override
                                public void onError(String mess) {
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
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    @Override
    public void reportMissingPackage(ChatTicketObject chatTicketObject) {
        mView.showProgress();
        mInteractor.reportMissingPackage(packageId, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 2, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            String quoteMessage = "Chào shop, nhân viên giao hàng đang tiến hàng kiểm tra đơn hàng. ShipCo sẽ liên hệ với khách. Mong shop thông cảm. ShipCo trân trọng!";
                            sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void updateTelCart(int status, ChatTicketObject chatTicketObject, String messageId) {
        mView.showProgress();
        mInteractor.updateTelCart(status, chatTicketObject.getPhoneNumberMustChange(), packageId, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 3, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String data) {
                                @SuppressLint("DefaultLocale")
                                String quoteMessage = String.format(" Chào shop, ShipCo đã hỗ trợ shop số ĐT: %s Đơn hàng sẽ được giao trong ca sớm nhất. ShipCo trân trọng!", chatTicketObject.getSecurityCustomerTelV2());
                                sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                            }

                            @Override
                            public void onError(String error) {
                                mView.hideProgress();

                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    @Override
    public void confirmIssueHandovers(ChatTicketObject chatTicketObject, String messageId, String quoteMessage, int status) {
        mView.showProgress();
        mInteractor.confirmIssueHandovers(chatTicketObject.getOrder(), new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, status, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, status, new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());

                                }

                                @Override
                                public void onError(String mess) {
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
            public void onError(String mess) {
                mView.hideProgress();
            }
        });

    }

    @Override
    public void reportMissingPackagedeficient(ChatTicketObject chatTicketObject) {
        mView.showProgress();
        mInteractor.reportMissingPackage(packageId, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                String quoteMessage = "Chào shop, nhân viên giao hàng đang tiến hàng kiểm tra đơn hàng. ShipCo sẽ liên hệ với khách. Mong shop thông cảm. ShipCo trân trọng!";
                sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    @Override
    public void changeStatusTicketCancelOrder(ChatTicketObject chatTicketObject, int rejectTicket, String messageId) {
        mView.showProgress();
        mInteractor.changeStatusTicket(chatTicketObject.ticket_id, rejectTicket, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String data) {
                            @SuppressLint("DefaultLocale")
                            String quoteMessage = String.format("Chào shop, ShipCo đã nhận tin và hủy đơn hàng %s thành công. Đơn hàng sẽ được hoàn về trong thời gian sớm nhất khi hết thời hạn lưu kho.", chatTicketObject.getOrder());
                            sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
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
    public ConversationPresenter setListTicketObjs(List<ChatTicketObject> chatTicketObjects, String channelId) {
        this.mChatTicketObjects = chatTicketObjects;
        if (mChatTicketObjects != null && !mChatTicketObjects.isEmpty()) {
            for (ChatTicketObject object :
                    mChatTicketObjects) {
                // Only unhandled tickets whose status is not 3, the status this presenter sets
                // after address and phone changes, become pending ticket messages; calls append,
                // so repeating them adds duplicates
                if (!object.isHandledTicket && object.ticket_status != 3) {
                    TextMessage message = new TextMessage(object);
                    message.setChanelID(channelId);
                    mListTicketChat.add(message);
                }
            }
        }
        return this;
    }

    @Override
    public List<ChatTicketObject> getChatTicketObjects() {
        return mChatTicketObjects;
    }

    @Override
    public void changeStatusTicketDeliveryOrder(ChatTicketObject ticketObject, int rejectTicket, String messageId) {
        mView.showProgress();
        mInteractor.changeStatusTicket(ticketObject.ticket_id, rejectTicket, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    mInteractor.updateStatusTicketSideChat(messageId, ticketObject.ticket_id, 3, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String data) {

                            @SuppressLint("DefaultLocale")
                            String quoteMessage = String.format("Chào shop, đơn hàng %s sẽ được tiếp tục giao đến khách hàng. Trân trọng!", ticketObject.getOrder());
                            sendQuoteTicketMessage(ticketObject.message_id, quoteMessage, ticketObject.getTicket_id(), mConversation.getConversationID());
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
