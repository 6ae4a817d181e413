/*
 * Drives a details screen for either a channel (when a Conversation is held) or a single user
 * (when only a partner UserDTO is held), and start() picks which data to load from that. Network
 * work goes through the interactor with CallbackObj callbacks that update the view and hide its
 * progress indicator. Navigation actions such as direct chat, call, search, leave or jump to a
 * message usually call back() first and then notify the OnSettingEventListener, so the caller
 * reacts after this screen is popped. Tag edits set a flag that back() uses to report the selected
 * tags through ResultListener. Socket payloads passed to curdRelocation, handleMessage and
 * handleRemoveUser patch the held conversation, member count and member list.
 */
package com.example.gchat.internalchat.channeldetails;

import com.example.gchat.BridgeGetFragmentModuleApp;
import com.example.gchat.R;
import com.example.gchat.internalchat.DeatilConversation.gallery.GalleryPresenter;
import com.example.gchat.internalchat.ForwardMessageFragment.ForwardMessagePresenter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.bookmark.ListBookMarkFragment;
import com.example.gchat.internalchat.channeldetails.channelgallery.ChannelGalleryPresenter;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.internalchat.internalchatmodels.Contact;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.listpinmsg.ListPinMsgPresenter;
import com.example.gchat.internalchat.memberlist.ListMemberPresenter;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelDetailsPresenter extends Presenter<ChannelDetailsContract.View, ChannelDetailsContract.Interactor>
        implements ChannelDetailsContract.Presenter {


    /**
     * Held channel; set by setConversation, by curdRelocation when none is held, or replaced in
     * getChannelID by the partner's conversation. addMember, removeMember, leaveGroup, the
     * favorite and notification toggles and createAndInsertTag read it directly, so a conversation
     * must be set before they run.
     */
    private Conversation mConversation;
    /**
     * Partner user for the single-user mode, set by setPartner or setUser; when non-null,
     * startCall and callVoip go through a direct conversation with this user.
     */
    private UserDTO mPartner;
    private OnSettingEventListener mOnSettingEventListener;
    /**
     * Shared guard for getListMembers and showMoreMembers so only one member page request runs at
     * a time; both success and error callbacks reset it, and a call made while it is set is
     * dropped, not queued.
     */
    boolean mIsLoading = false;
    private final int mCurrentSkip = 0;
    /**
     * Tags offered for assignment, rebuilt by getTagList and returned by reference from
     * getAllTagList.
     */
    private final List<Tag> mAllTagList = new ArrayList<>();
    /**
     * Becomes true after any successful tag assign or removal; back() reports tags only when it is
     * set.
     */
    private boolean isEditedTag = false;
    /**
     * Member page size: the first page is skip 0 with 10 items, and showMoreMembers continues from
     * the current list size.
     */
    private static final int LIMIT = 10;

    /**
     * User key sent as user_key by getPartnerInfor; stays empty unless setPartner or
     * setPartnerUserKey sets it.
     */
    private String mPartnerId = "";

    /**
     * Loaded members: getListMembers replaces the whole list with a page, showMoreMembers appends,
     * and handleRemoveUser deletes by user id.
     */
    private final List<UserDTO> mMembers = new ArrayList<>();
    private final List<UserDTO> mAdmins = new ArrayList<>();
    /**
     * Declared as ArrayList, which lets getListAttachments cast it.
     */
    private final List<Attachment> mAttachments = new ArrayList<>();
    /**
     * Receives the selected tags on back(); only the three-argument constructor sets it.
     */
    private ResultListener resultListener;
    /**
     * Passed on to the channel gallery screen opened by openGallery.
     */
    private GalleryPresenter.OnBackListener onBackListener;

    /**
     * Leaves resultListener and onBackListener null; showPartnerProfile builds nested profile
     * screens this way, so those report no tags on back().
     */
    public ChannelDetailsPresenter(ContainerView containerView) {
        super(containerView);
    }

    public ChannelDetailsPresenter(ContainerView containerView, ResultListener resultListener, GalleryPresenter.OnBackListener onBackListener) {
        super(containerView);
        this.resultListener = resultListener;
        this.onBackListener = onBackListener;
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    @Override
    public UserDTO getPartner() {
        return mPartner;
    }

    @Override
    public ChannelDetailsPresenter setPartner(UserDTO partner) {
        this.mPartner = partner;
        setPartnerUserKey(partner.getUserKey());
        return this;
    }

    @Override
    public String getChannelID() {
        if (mPartner != null && mPartner.getConversation() != null) {
            mConversation = mPartner.getConversation();
        }
        return mConversation != null ? mConversation.getConversationID() : "";
    }

    @Override
    public void back() {
        super.back();
        if (resultListener != null && isEditedTag) {
            resultListener.onUpdateTags(mView.getTagSelected());
        }
    }


    @Override
    public ChannelDetailsContract.View onCreateView() {
        return ChannelDetailsFragment.getInstance();
    }

    @Override
    public List<UserDTO> getMembers() {
        return mMembers;
    }

    @Override
    public List<UserDTO> getAdmins() {
        return mAdmins;
    }

    @Override
    public ArrayList<Attachment> getListAttachments() {
        return (ArrayList<Attachment>) mAttachments;
    }

    @Override
    public void startCall() {
        if (mPartner != null) {
            com.example.gchat.internalchat.conversationdetails.dto.UserDTO invigilatorDTO = new com.example.gchat.internalchat.conversationdetails.dto.UserDTO(mPartner);
            invigilatorDTO.setAudioCall(true);
            callVoip(invigilatorDTO);
        } else if (mOnSettingEventListener != null) {
            back();
            mOnSettingEventListener.onStartCall(mConversation.getPartner());
        }
    }

    @Override
    public void onSendMessage() {
        if (mConversation == null || StringUtils.isEmpty(mConversation.getConversationID())) {
            if (mPartner != null) {
                createNewConversation(mPartner.getUserKey());
            }
        } else {
            if (mOnSettingEventListener != null) {
                back();
                mOnSettingEventListener.onDirectChat(mConversation.getConversationID());
            }
        }
    }

    @Override
    public void createNewConversation(String userKey) {
        mInteractor.createNewConversation(userKey, new CallbackObj<String>() {
            @Override
            public void onSuccess(String conversationID) {
                if (mOnSettingEventListener != null) {
                    back();
                    mOnSettingEventListener.onDirectChat(conversationID);
                }
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void searchMessage() {
        if (mOnSettingEventListener != null) {
            back();
            mOnSettingEventListener.onSearchMessage();
        }
    }

    @Override
    public void createNewGroup() {
        AddMemberPresenter addMemberPresenter = new AddMemberPresenter(mContainerView, AddMemberPresenter.CREATE_GROUP_STATE);
        addMemberPresenter.setPartner(mPartner == null ? mConversation.getPartner() : mPartner)
                .setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
                    @Override
                    public void onSelectedUser(List<UserDTO> selectedUsers) {

                    }

                    @Override
                    public void createNewGroupSs(Conversation conversation) {
                        new ConversationPresenter(mContainerView)
                                .setConversation(conversation)
                                .setConversationId(conversation.getConversationID())
                                .pushView();
                    }
                })
                .pushView();
    }

    @Override
    public void addMember() {
        AddMemberPresenter addMemberPresenter = new AddMemberPresenter(mContainerView, AddMemberPresenter.ADD_MEMBER_STATE);
        addMemberPresenter.setChannelID(mConversation.getConversationID());
        addMemberPresenter.setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
            @Override
            public void onSelectedUser(List<UserDTO> selectedUsers) {
                // Both lists are cleared so the reload below rebuilds them from the server.
                mAdmins.clear();
                mMembers.clear();
                // Count is derived locally: a channel with 5 members and 2 selected users becomes
                // 7, and the view is updated with an UpdateChannelDTO carrying only that count.
                int total = mConversation.getCountMember() + selectedUsers.size();
                mConversation.setCountMember(total);
                UpdateChannelDTO obj = new UpdateChannelDTO();
                obj.setMemberCount(total);
                mView.updateChannelInfor(obj);
                getListMembers(0, LIMIT);
            }

            @Override
            public void createNewGroupSs(Conversation conversation) {
                new ConversationPresenter(mContainerView)
                        .setConversation(conversation)
                        .setConversationId(conversation.getConversationID())
                        .pushView();
            }
        });
        addMemberPresenter.pushView();
    }

    @Override
    public void start() {
        mView.showProgress();
        if (mConversation != null) {
            mView.bindChannelInfor(mConversation);
            // The type compare is case-insensitive and needs a non-null type.
            if (!mConversation.getType().equalsIgnoreCase("direct")) {
                getListMembers(0, LIMIT);
            } else {
                getPartnerInfor(getPartnerId());
            }
            getConversationInfor(mConversation.getConversationID());
        } else if (mPartner != null) {
            mView.bindUserInfor(mPartner);
            getPartnerInfor(getPartnerId());
            getTagList();
        }
    }

    /**
     * Asks for the total of message bookmarks in the channel and passes the server's string to the
     * view as is; the indicator is hidden on either outcome.
     */
    private void getBookmarkCount(String channelId) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelId);
        requestParam.addParam("type", "message");
        mInteractor.getBookmarkCount(requestParam, "/api/v3/bookmark/total", new CallbackObj<String>() {
            @Override
            public void onSuccess(String object) {
                mView.hideProgress();
                mView.updateBookmarkCount(object);
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    /**
     * A null id is sent as an empty user_key; the fetched profile replaces what the view shows.
     */
    private void getPartnerInfor(String partnerId) {
        String userKey = partnerId == null ? "" : partnerId;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("user_key", userKey);

        mInteractor.getPartnerInfor(requestParam, "/api/v3/users", new CallbackObj<UserDTO>() {
            @Override
            public void onSuccess(UserDTO object) {
                mView.hideProgress();
                mView.bindUserInfor(object);
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });

    }

    public void setPartnerUserKey(String partnerUserKey) {
        this.mPartnerId = partnerUserKey;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    /**
     * The fetched conversation is bound to the view but not stored in mConversation, so getTagList
     * filters against the tags of the held conversation.
     */
    private void getConversationInfor(String conversationId) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", conversationId);

        mInteractor.getConversationInfor(requestParam, "/api/v3/channels/info", new CallbackObj<Conversation>() {

            @Override
            public void onSuccess(Conversation object) {
                mView.bindChannelInfor(object);
                getTagList();
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getListMembers(int currentSkip, int limitItem) {
        if (mIsLoading || mConversation == null) return;
        mIsLoading = true;

        mInteractor.getListMembers(currentSkip, limitItem, mConversation.getConversationID(), new CallbackObj<List<UserDTO>>() {

            @Override
            public void onSuccess(List<UserDTO> listUsers) {
                mIsLoading = false;
                if (!listUsers.isEmpty()) {
                    mMembers.clear();
                    mMembers.addAll(listUsers);
                    mView.bindMembersData(listUsers, currentSkip);
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String mess) {
                mIsLoading = false;
                mView.hideProgress();
            }
        });

    }


    @Override
    public void markChannelAsFavorite(boolean isFavorite) {
        mInteractor.markChannelAsFavorite(mConversation.getConversationID(), isFavorite, new CallbackObj<String>() {
            @Override
            public void onSuccess(String object) {
                mView.hideProgress();
                mConversation.setFavoriteChannel(isFavorite);
                mView.updateChannelInfor(new UpdateChannelDTO());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void markChannelReceivedNotification(boolean isReceivedNoti) {
        mInteractor.markChannelReceivedNotification(mConversation.getConversationID(), isReceivedNoti, new RequestParam(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String object) {
                mView.hideProgress();
                mConversation.setEnableNotify(isReceivedNoti);
                mView.updateChannelNotification(isReceivedNoti, mConversation.getConversationID(), mConversation.getChannelMode());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void openGallery() {
        if (mConversation == null) return;
        new ChannelGalleryPresenter(mContainerView, onBackListener)
                .setChannelID(mConversation.getConversationID())
                .pushView();
    }

    @Override
    public void updateChannelDetails(File thumb, String channelName) {
        mView.showProgress();
        mInteractor.updateChannelDetails(thumb, channelName, mConversation.getConversationID(), new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                mView.hideProgress();
                mView.updateChannelInfor(new UpdateChannelDTO(result));
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public ChannelDetailsContract.Interactor onCreateInteractor() {
        return new ChannelDetailsInteractor(this);
    }


    @Override
    public void removeMember(final UserDTO user, final int deletedPosition) {
        RemoveMemberDTO param = new RemoveMemberDTO();
        param.setChannelId(mConversation.getConversationID());
        param.setMembers(user.getUserKey());
        mInteractor.removeMember(param, new CallbackObj<String>() {
            @Override
            public void onSuccess(String object) {
                mView.removeMemberSs(user, deletedPosition);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }


    @Override
    public void showMoreMembers() {
        if (mIsLoading || mConversation == null) return;
        mIsLoading = true;
        mInteractor.getListMembers(mMembers.size(), LIMIT, mConversation.getConversationID(), new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> users) {
                mIsLoading = false;
                if (!users.isEmpty()) {
                    mMembers.addAll(users);
                    mView.bindMembersData(users, mMembers.size());
                } else {
                    mView.hideLoadMoreMembers();
                }
                mIsLoading = false;
            }

            @Override
            public void onError(String mess) {
                mIsLoading = false;
            }
        });

    }

    @Override
    public void curdRelocation(JSONObject dataObject, String action) {
        JSONObject data = new JSONObject();
        try {
            data = dataObject.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (action.equals("update_channel")) {
            Conversation conversation = new Conversation(data);
            // Only the name and avatar of the parsed object are copied onto mConversation. The
            // parsed object is taken whole only when no conversation is held.
            if (mConversation == null) {
                mConversation = conversation;
            }
            if (!StringUtils.isEmpty(conversation.getChannelName())) {
                mConversation.setChannelName(conversation.getChannelName());
            }
            if (!StringUtils.isEmpty(conversation.getAvatarConversation())) {
                mConversation.setAvatarConversation(conversation.getAvatarConversation());
            }
            mView.bindChannelInfor(mConversation);
        }
    }

    /**
     * For add_member messages the count comes from the message's channel when present, otherwise
     * the held count rises by one (12 becomes 13). Non-direct channels then reload the first 20
     * members, unless a member load is already running. Requires mConversation.
     */
    private void createMessageFromJsonSocket(TextMessage message) {
        String messageType = message.getMsgType();
        if (messageType.equals("add_member")) {
            mConversation.setCountMember(message.getChannel() != null ? message.getChannel().getCountMember() : mConversation.getCountMember() + 1);
            mView.updateCountMember(mConversation.getCountMember());
            if (!mConversation.getType().equalsIgnoreCase("direct")) {
                getListMembers(0, 20);
            }
        }
    }

    @Override
    public void handleRemoveUser(JSONObject data) {
        if (data.has("data_remove")) {
            JSONArray array = JSONUtils.getJSONArrayFromJSON("data_remove", data);
            List<UserDTO> temp = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, array);
                UserDTO user = new UserDTO(item);
                temp.add(user);
            }
            int countMembers = JSONUtils.getIntFromJSON("count_members", data);
            mConversation.setCountMember(countMembers);
            mView.updateCountMember(mConversation.getCountMember());

            if (!temp.isEmpty()) {
                UserDTO u = temp.get(0);
                if (!u.getUserId().equals(Authenticator.getUserId())) {
                    // Stays -1 when the removed user is not among the loaded members, in which
                    // case the list and adapter are left alone.
                    int index = -1;
                    for (int j = 0; j < getMembers().size(); j++) {
                        UserDTO user = getMembers().get(j);
                        String userId = user.getUserId();
                        String id = u.getUserId();
                        if (userId.equals(id)) {
                            index = j;
                            break;
                        }
                    }
                    if (index > -1) {
                        getMembers().remove(index);
                        mView.getChatMemberAdapter().notifyItemRemoved(index);
                    }

                } else if (mOnSettingEventListener != null) {
                    // the current user was removed from this channel
                    mOnSettingEventListener.onLeave(JSONUtils.getStringFromJSON("channel_id", data));
                }
            }
        }
    }

    @Override
    public void handleMessage(JSONObject data) {
        TextMessage message = new TextMessage(data);
        createMessageFromJsonSocket(message);
    }

    @Override
    public void showMembers() {
        new ListMemberPresenter(mContainerView)
                .setConversation(mConversation)
                .setOnUserEventListener(new ListMemberPresenter.OnUserEventListener() {
                    @Override
                    public void onShowMemberProfile(UserDTO user) {
                        showPartnerProfile(user);
                    }

                    @Override
                    public void onMemberChange(int totalMembers) {
                        mView.updateCountMember(totalMembers);
                    }
                })
                .pushView();
    }

    @Override
    public void showListPin() {
        new ListPinMsgPresenter(mContainerView)
                .setConversation(mConversation)
                .setOnShowPinMessageEventListener((messageId, message) -> {
                    if (mOnSettingEventListener != null) {
                        back();
                        mOnSettingEventListener.goToMessagePosition(messageId, message);
                    }
                })
                .pushView();
    }

    @Override
    public void generateShareLink(boolean isShow) {
        if (mConversation == null) return;
        mInteractor.generateShareLink(mConversation.getConversationID(), isShow, new CallbackObj<String>() {
            @Override
            public void onSuccess(String mess) {
                mView.hideProgress();
                mConversation.setIsShowShareLink(isShow ? 1 : 0);
                mView.setLink(mess, isShow);
            }

            @Override
            public void onError(String mess) {

                mView.hideProgress();
            }
        });
    }

    @Override
    public void leaveGroup() {
        String userInfor = SharedPrefGChat.getCurrentUserInfor();
        GchatUserDTO u = new Gson().fromJson(userInfor, GchatUserDTO.class);
        mView.showProgress();
        RemoveMemberDTO param = new RemoveMemberDTO();
        param.setChannelId(mConversation.getConversationID());
        param.setMembers(u.getUserKey());
        mInteractor.removeMember(param, new CallbackObj<String>() {
            @Override
            public void onSuccess(String object) {
                mView.hideProgress();
                back();
                if (mOnSettingEventListener != null) {
                    mOnSettingEventListener.onLeave(mConversation.getConversationID());
                }
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showPartnerProfile(UserDTO partner) {
        new ChannelDetailsPresenter(mContainerView)
                .setPartner(partner)
                .setOnSettingEventListener(new OnSettingEventListener() {
                    @Override
                    public void onDirectChat(String conversationId) {
                        if (mOnSettingEventListener != null) {
                            back();
                            mOnSettingEventListener.onDirectChat(conversationId);
                        }
                    }

                    @Override
                    public void onStartCall(UserDTO invigilatorDTO) {
                        com.example.gchat.internalchat.conversationdetails.dto.UserDTO userDTO = new com.example.gchat.internalchat.conversationdetails.dto.UserDTO(invigilatorDTO);
                        userDTO.setAudioCall(true);
                        callVoip(userDTO);
                    }

                    @Override
                    public void onSearchMessage() {

                    }

                    @Override
                    public void goToMessagePosition(String messageId, TextMessage message) {
                        if (mOnSettingEventListener != null) {
                            back();
                            mOnSettingEventListener.goToMessagePosition(messageId, message);
                        }
                    }

                    @Override
                    public void onLeave(String conversationId) {
                    }
                })
                .pushView();

    }

    @Override
    public ChannelDetailsPresenter setConversation(Conversation conversation) {
        mConversation = conversation;
        return this;
    }

    /**
     * Unlike setPartner, mPartnerId is left unchanged, so the profile request still uses the
     * earlier or empty key.
     */
    public ChannelDetailsPresenter setUser(UserDTO userDTO) {
        mPartner = userDTO;
        return this;
    }


    public ChannelDetailsPresenter setOnSettingEventListener(OnSettingEventListener onSettingEventListener) {
        mOnSettingEventListener = onSettingEventListener;
        return this;
    }

    @Override
    public void callVoip(com.example.gchat.internalchat.conversationdetails.dto.UserDTO userDTO) {
        if(BridgeGetFragmentModuleApp.getInstance().getOnGchatActionListener() == null) {
            return;
        }
        if (mPartner != null) {
            mInteractor.createNewConversation(mPartner.getUserKey(), new CallbackObj<String>() {
                @Override
                public void onSuccess(String conversation) {
                    userDTO.setConversationID(conversation);
                    BridgeGetFragmentModuleApp.getInstance().getOnGchatActionListener().startCallVoip(userDTO);
                }

                @Override
                public void onError(String mess) {
                }
            });
        } else {
            userDTO.setConversationID(mConversation.getConversationID());
            BridgeGetFragmentModuleApp.getInstance().getOnGchatActionListener().startCallVoip(userDTO);
        }
    }

    @Override
    public List<Tag> getAllTagList() {
        return mAllTagList;
    }

    @Override
    public void insertTag(final Tag tag) {
        if (mConversation == null || mConversation.getConversationID() == null) {
            return;
        }
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        channelActionDTO.setChannelsId("" + mConversation.getConversationID());
        channelActionDTO.setTagsId(tag.getTagId());
        mInteractor.assignTagToChannel(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                isEditedTag = true;
                mView.insertTag(tag);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void createAndInsertTag(String tagName) {
        mInteractor.createTag(tagName, new CallbackObj<Tag>() {

            @Override
            public void onSuccess(final Tag resultTag) {
                ChannelActionDTO channelActionDTO = new ChannelActionDTO();
                channelActionDTO.setChannelsId("" + mConversation.getConversationID());
                channelActionDTO.setTagsId(resultTag.getTagId());
                mInteractor.assignTagToChannel(channelActionDTO, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String result) {
                        isEditedTag = true;
                        mView.createAndInsertTag(resultTag);
                    }

                    @Override
                    public void onError(String mess) {

                    }
                });
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public void removeTagSelected(Tag tag) {
        if (mConversation.getConversationID() == null) {
            return;
        }
        ChannelActionDTO channelActionDTO = new ChannelActionDTO();
        channelActionDTO.setChannelsId("" + mConversation.getConversationID());
        channelActionDTO.setTagsId(tag.getTagId());
        mInteractor.removeTagFromChannel(channelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                isEditedTag = true;
                mView.removeTag(tag);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    @Override
    public ResultListener getResultListener() {
        return resultListener;
    }

    @Override
    public void showBookmarkInfo() {
        ListBookMarkFragment fragment = ListBookMarkFragment.newInstance(getChannelID());
        fragment.setBookMarkItemSelectedListener(message -> {
            if (mOnSettingEventListener != null) {
                back();
                mOnSettingEventListener.goToMessagePosition(message.getId(), message);
            }
        });
        mView.showBookMarkFragment(fragment);
    }

    @Override
    public void shareContact() {
        TextMessage message = new TextMessage();
        message.setMsgType("share_contact");
        UserDTO contactData = mConversation != null ? mConversation.getPartner() : getPartner();
        Contact contact = new Contact(contactData);
        message.setContent(getViewContext().getString(R.string.title_share_contact_msg));
        message.setDesString(new Gson().toJson(contact));
        ForwardMessagePresenter forwardMessagePresenter = new ForwardMessagePresenter(mContainerView, ForwardMessagePresenter.SEND_CONTACT_MESSAGE_STATE);
        forwardMessagePresenter.setTextMessage(message).presentView();
    }

    /**
     * Clears the list before the request, so it stays empty until the server answers and also
     * after an error. Example: server tags A, B, C with channel tag B yields A and C.
     */
    private void getTagList() {
        mAllTagList.clear();
        mInteractor.getTagList(new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> tags) {
                if (mConversation == null || mConversation.getTags().isEmpty()) {
                    mAllTagList.addAll(tags);
                } else {
                    // only offer tags not already assigned to the channel
                    for (Tag tag : tags) {
                        if (!isExistTag(mConversation.getTags(), tag.getTagId())) {
                            mAllTagList.add(tag);
                        }
                    }
                }
                mView.bindTags(mAllTagList);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Linear scan comparing tag ids; an empty list returns false.
     */
    private boolean isExistTag(List<Tag> listTags, String tagID) {
        for (Tag tag : listTags) {
            if (tag.getTagId().equals(tagID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLIMIT() {
        return LIMIT;
    }

    /**
     * Implemented by the opener of this screen; most events fire after this screen has been
     * popped.
     */
    public interface OnSettingEventListener {
        void onStartCall(UserDTO invigilatorDTO);

        void onSearchMessage();

        void onDirectChat(String conversationId);

        void onLeave(String conversationId);

        void goToMessagePosition(String messageId, TextMessage message);

    }

    /**
     * Receives the channel's selected tags when the screen closes after a tag edit.
     */
    public interface ResultListener {
        void onUpdateTags(List<Tag> tags);
    }

}
