package com.example.gchat.internalchat.channellist;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ActionsChatPresenter;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter;
import com.example.gchat.internalchat.channellist.model.ProfileStaffObj;
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.listconversationv2.ListInternalConversationFragmentV2;
import com.example.gchat.internalchat.listpinmsg.ListPinMsgPresenter;
import com.example.gchat.internalchat.notification.GchatNotificationFragment;
import com.example.gchat.internalchat.seach.SearchAllActivity;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.model.MenuDetailsDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The channel list screen (the chat tab): one conversation list a menu group of the user, the side
 * menu, the filters of each group, the unread counts and the socket events that change the lists.
 * Opening a channel pushes the conversation screen in the container, or in the screen's activity
 * when no container was given.
 */
public class ListChannelPresenter extends Presenter<ListChannelContract.View, ListChannelContract.Interactor>
        implements ListChannelContract.Presenter {

    /** The group that stands for all groups of the user's menus. */
    public static final int GROUP_ALL = 9999;
    private static final long UNREAD_COUNT_INTERVAL = 60_000L;

    /**
     * What the moshop host does with a notification of an order.
     */
    public interface OnMoshopListChannelEventListener {
        void onShowOrderDetails(String packageAlias);
    }

    private final HashMap<Integer, ListChannelFilterDTO> mChannelFilterDTOHashMap = new HashMap<>();
    private final HashMap<Integer, ListInternalConversationFragmentV2> mPresenterHashMap = new HashMap<>();
    private final List<Tag> mPersonalTags = new ArrayList<>();
    private final ArrayList<TemplateAnswer> mTemplateAnswers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUnreadCountTask = new Runnable() {
        @Override
        public void run() {
            getMoshopUnreadCountRemote();
            mHandler.postDelayed(this, UNREAD_COUNT_INTERVAL);
        }
    };

    private ListChannelFilterDTO mListChannelFilterDTO = new ListChannelFilterDTO();
    private GchatNotificationFragment mNotificationFragment;
    private String mCurrentChannelId;
    private String mChannelMode;
    private int mGroupId = -1;
    private int mSelectedMenu = -1;
    private int mMoshopUnreadCount;
    private boolean mIsShowFromDialog;

    public ListChannelPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ListChannelContract.View onCreateView() {
        return ListChannelFragment.newInstance();
    }

    @Override
    public ListChannelContract.Interactor onCreateInteractor() {
        return new ListChannelInteractor(this);
    }

    /**
     * Builds one list a menu group; the menus are fetched first when none are kept.
     */
    @Override
    public void start() {
        mView.initMenuItem();
        if (SharedPrefGChat.getUserMenus().isEmpty()) {
            mInteractor.getUserConfigTabs(new CommonCallback(getViewContext()) {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (!result.success) {
                        mView.showAlertDialog(result.msg);
                        return;
                    }
                    JSONArray rows = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                    List<MenuDTO> menus = new ArrayList<>();
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        menus.add(new MenuDTO(JSONUtils.getJSONObjectInJSONArrayAtIndex(i, rows)));
                    }
                    SharedPrefGChat.saveUserConfigTabsV3(new Gson().toJson(menus));
                    mView.initMenuItem();
                    setupFragment();
                }

                @Override
                public void onFailure(String message) {
                    mView.showAlertDialog(message);
                }
            });
        } else {
            setupFragment();
        }
        getListPrivateTags();
        initListTemplateAnswer();
        mInteractor.getInfoUser(new CallbackObj<ProfileStaffObj>() {
            @Override
            public void onSuccess(ProfileStaffObj data) {
                mView.updateUserInfor(data);
            }
        });
    }

    /**
     * One list (and its filter) a menu group, then the first tab: the group of the channel to open,
     * else the first menu.
     */
    @Override
    public void setupFragment() {
        mView.initInternalMenu();
        for (MenuDTO menu : SharedPrefGChat.getUserMenus()) {
            createList(menu.getGroupId());
        }
        if (SharedPrefGChat.isXteam()) {
            createList(GROUP_ALL);
        }
        pickFirstTab(mChannelMode, currentUserId());
    }

    private void createList(int groupId) {
        if (mPresenterHashMap.containsKey(groupId)) return;
        ListChannelFilterDTO filter = new ListChannelFilterDTO();
        filter.setGroupId(groupId);
        mChannelFilterDTOHashMap.put(groupId, filter);
        ListInternalConversationFragmentV2 list = ListInternalConversationFragmentV2.newInstance(groupId);
        list.setListChannelFilterDTO(filter);
        list.setOnConversationSelectedListener(conversation ->
                showChannelDetails(conversation.getConversationID(), null, conversation));
        list.setOnConversationActionListener(conversation -> show(new ActionsChatPresenter(container())
                .setGroupId(groupId)
                .setConversationID(conversation.getConversationID())
                .setListChannelFilterDTO(filter)
                .getFragment()));
        mPresenterHashMap.put(groupId, list);
    }

    private String currentUserId() {
        try {
            return new JSONObject(SharedPrefGChat.getCurrentUserInfor()).optString("user_id");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void pickFirstTab(String channelMode, String currentUserId) {
        int groupId = channelMode == null ? -1 : getGroupIdFromChannelMode(channelMode, null);
        if (groupId < 0) {
            List<MenuDTO> menus = SharedPrefGChat.getUserMenus();
            if (SharedPrefGChat.isXteam()) {
                groupId = GROUP_ALL;
            } else if (!menus.isEmpty()) {
                groupId = menus.get(0).getGroupId();
            }
        }
        if (groupId < 0) return;
        mView.initFragment(groupId);
        if (mCurrentChannelId != null) {
            showChannelInfor(mCurrentChannelId, channelMode);
        }
    }

    /**
     * The group whose menu lists the channel mode (and, where given, the channel type); -1 when
     * none does.
     */
    @Override
    public int getGroupIdFromChannelMode(String channelMode, String userID) {
        if (channelMode == null) return -1;
        for (MenuDTO menu : SharedPrefGChat.getUserMenus()) {
            List<MenuDetailsDTO> details = menu.getMenuDetailsDTOS();
            if (details == null) continue;
            for (MenuDetailsDTO detail : details) {
                if (channelMode.equalsIgnoreCase(detail.getChannelMode())
                        && (userID == null || detail.getChannelType() == null || userID.equalsIgnoreCase(detail.getChannelType()))) {
                    return menu.getGroupId();
                }
            }
        }
        return -1;
    }

    // ---- the channel to open ----

    @Override
    public ListChannelPresenter setChannelInfor(String channelId, String channelMode) {
        mCurrentChannelId = channelId;
        mChannelMode = channelMode;
        return this;
    }

    public ListChannelPresenter setShowFromDialog(boolean showFromDialog) {
        mIsShowFromDialog = showFromDialog;
        return this;
    }

    /**
     * Opens a channel while the list shows: its group's list is shown first.
     */
    @Override
    public void initChannelInfor(String channelId, String channelMode) {
        setChannelInfor(channelId, channelMode);
        int groupId = getGroupIdFromChannelMode(channelMode, null);
        if (groupId >= 0 && groupId != mGroupId) {
            mView.initFragment(groupId);
        }
        showChannelInfor(channelId, channelMode);
    }

    /**
     * Callers hand the channel first, then its mode.
     */
    @Override
    public void showChannelInfor(String channelId, String channelMode) {
        if (channelId == null) return;
        showChannelDetails(channelId, null, null);
    }

    /**
     * Pushes the conversation, at the message when one is given.
     */
    @Override
    public void showChannelDetails(String channelId, String messageId, Conversation conversation) {
        if (channelId == null && conversation == null) return;
        ConversationPresenter presenter = new ConversationPresenter(container())
                .setConversationId(channelId != null ? channelId : conversation.getConversationID());
        if (conversation != null) presenter.setConversation(conversation);
        if (messageId != null) presenter.setCurrentMessageId(messageId);
        mCurrentChannelId = channelId;
        show(presenter.getFragment());
    }

    @Override
    public void showFragmentConversation(String channelId, int position) {
        showChannelDetails(channelId, null, null);
    }

    @Override
    public void goToBookMarkMessage(TextMessage textMessage) {
        if (textMessage == null) return;
        showChannelDetails(textMessage.getChanelID(), textMessage.getId(), null);
    }

    private ContainerView container() {
        if (mContainerView != null) return mContainerView;
        Context context = getViewContext();
        return context instanceof ContainerView ? (ContainerView) context : null;
    }

    private void show(Fragment fragment) {
        if (mView instanceof ViewFragment) {
            ((ViewFragment<?>) mView).showFragment(fragment);
        } else if (mContainerView != null) {
            mContainerView.pushView(fragment);
        }
    }

    // ---- screens opened from the list ----

    @Override
    public void createNewGroup() {
        show(new AddMemberPresenter(container(), AddMemberPresenter.CREATE_GROUP_STATE)
                .setCreateGroup(true)
                .setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
                    @Override
                    public void onSelectedUser(List<UserDTO> selectedUsers) {
                    }

                    @Override
                    public void createNewGroupSs(Conversation conversation) {
                        refreshListChannel();
                        showChannelDetails(conversation.getConversationID(), null, conversation);
                    }
                })
                .getFragment());
    }

    @Override
    public void showSearchMember() {
        Context context = getViewContext();
        if (context != null) {
            context.startActivity(new Intent(context, SearchAllActivity.class));
        }
    }

    @Override
    public void createNewDirectConvs(String usersId) {
        mInteractor.createNewDirectConvs(usersId);
    }

    @Override
    public void showActionsChat() {
        ListInternalConversationFragmentV2 list = currentList();
        show(new ActionsChatPresenter(container())
                .setGroupId(mGroupId)
                .setListChannelFilterDTO(mChannelFilterDTOHashMap.get(mGroupId))
                .setListChannels(list != null ? list.getListConversations() : new ArrayList<>())
                .getFragment());
    }

    /**
     * The pinned messages of the channel last opened from this list, when the list holds it.
     */
    @Override
    public void showPinsMsg() {
        ListInternalConversationFragmentV2 list = currentList();
        Conversation conversation = list != null && mCurrentChannelId != null
                ? list.getListConversationHashMap().get(mCurrentChannelId) : null;
        if (conversation == null) return;
        show(new ListPinMsgPresenter(container()).setConversation(conversation).getFragment());
    }

    @Override
    public void showNotification() {
        if (mNotificationFragment == null) {
            mNotificationFragment = GchatNotificationFragment.Companion.newInstance(null);
        }
        show(mNotificationFragment);
    }

    @Override
    public void showNotificationScreen() {
        showNotification();
    }

    @Override
    public void onShowNotificationMoshop() {
        showNotification();
    }

    @Override
    public void showMoshopNotification() {
        showNotification();
    }

    @Override
    public GchatNotificationFragment getNotificationPresenter() {
        return mNotificationFragment;
    }

    @Override
    public void showDrawerLayout() {
        mView.toggleMenu();
    }

    @Override
    public void showMenuAction(int orderIndex) {
        setMenuItemSelected(orderIndex);
        mView.initFragment(orderIndex);
    }

    @Override
    public void setMenuItemSelected(int orderIndex) {
        mSelectedMenu = orderIndex;
    }

    /**
     * Check-in belongs to the host app's attendance screen, which no chat screen reaches.
     */
    @Override
    public void checkIn() {
    }

    @Override
    public void closeFilterView() {
        mView.closeFilterView();
    }

    @Override
    public ViewPagerAdapter getPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(mView.getManager());
        for (MenuDTO menu : SharedPrefGChat.getUserMenus()) {
            ListInternalConversationFragmentV2 list = mPresenterHashMap.get(menu.getGroupId());
            if (list != null) adapter.addFragment(list, menu.getName());
        }
        return adapter;
    }

    // ---- data of the screen ----

    @Override
    public void getCurrentUserInfor() {
        mInteractor.getUserInforByToken(new CallbackObj<GchatUserDTO>() {
            @Override
            public void onSuccess(GchatUserDTO data) {
                mView.registerSocket();
            }
        });
    }

    @Override
    public void getListPrivateTags() {
        mInteractor.getPrivateTags(new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> data) {
                mPersonalTags.clear();
                if (data != null) mPersonalTags.addAll(data);
            }
        });
    }

    @Override
    public void initListTemplateAnswer() {
        mInteractor.getListQuickAnswer(new CallbackObj<ArrayList<TemplateAnswer>>() {
            @Override
            public void onSuccess(ArrayList<TemplateAnswer> data) {
                mTemplateAnswers.clear();
                if (data != null) mTemplateAnswers.addAll(data);
            }
        });
    }

    @Override
    public void getCountUnreadNotification() {
        mInteractor.getCountUnreadNotification(new CallbackObj<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                mView.updateCountUnreadNotificationHeader(data == null ? 0 : data);
            }
        });
    }

    /**
     * Unread channels of each group go to the menu; their sum is the moshop badge.
     */
    @Override
    public void getMoshopUnreadCountRemote() {
        mInteractor.getUnreadCountChannel(mChannelMode, new CallbackObj<HashMap<Integer, Integer>>() {
            @Override
            public void onSuccess(HashMap<Integer, Integer> data) {
                int total = 0;
                for (Integer groupId : data.keySet()) {
                    int count = data.get(groupId);
                    total += count;
                    mView.updateChannelUnreadCount(groupId, count);
                }
                mMoshopUnreadCount = total;
                mView.updateMenu();
            }
        });
    }

    @Override
    public int getMoshopUnreadCount() {
        return mMoshopUnreadCount;
    }

    /**
     * While the screen shows (isReset), the unread counts are asked for at once and then every
     * minute; otherwise the asking stops.
     */
    @Override
    public void startTimer(boolean isReset) {
        mHandler.removeCallbacks(mUnreadCountTask);
        if (isReset) {
            mHandler.post(mUnreadCountTask);
        }
    }

    @Override
    public void markReadAllChannels(String channelId) {
        mInteractor.markReadAllChannels(channelId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                refreshListChannel();
                getMoshopUnreadCountRemote();
            }

            @Override
            public void onError(String error) {
                mView.showAlertDialog(error);
            }
        });
    }

    @Override
    public void onAttachSs() {
        getCountUnreadNotification();
        getMoshopUnreadCountRemote();
    }

    // ---- socket events: they change the list of the group on screen ----

    private ListInternalConversationFragmentV2 currentList() {
        return mPresenterHashMap.get(mGroupId);
    }

    @Override
    public void handleMessage(JSONObject jsonObject) {
        for (ListInternalConversationFragmentV2 list : mPresenterHashMap.values()) {
            list.handleNewMessage(jsonObject);
        }
    }

    @Override
    public void updateActionTyping(JSONObject jsonObject) {
        ListInternalConversationFragmentV2 list = currentList();
        if (list != null) list.updateTyping(jsonObject);
    }

    @Override
    public void updateActionRead(JSONObject jsonObject) {
        ListInternalConversationFragmentV2 list = currentList();
        if (list != null) list.updateRead(jsonObject);
    }

    @Override
    public void curdRelocation(JSONObject jsonObject, String messageId) {
        ListInternalConversationFragmentV2 list = currentList();
        if (list != null) list.handleCrudRelocation(jsonObject, messageId);
    }

    @Override
    public void handleRemoveUser(JSONObject data) {
        refreshListChannel();
    }

    /**
     * The server's new count of unread channels of one group.
     */
    @Override
    public void updateChannelCountUnread(JSONObject jsonData) {
        int groupId = JSONUtils.getIntFromJSON("group_id", jsonData);
        int count = JSONUtils.getIntFromJSON("count_channel_unread", jsonData);
        mView.updateChannelUnreadCount(groupId, count);
    }

    @Override
    public void refreshListChannel() {
        ListInternalConversationFragmentV2 list = currentList();
        if (list != null) list.reloadListConversation();
    }

    // ---- state ----

    @Override
    public String getChannelTitle() {
        for (MenuDTO menu : SharedPrefGChat.getUserMenus()) {
            if (menu.getGroupId() == mGroupId) return menu.getName();
        }
        return mGroupId == GROUP_ALL ? "Chats" : "";
    }

    @Override
    public String getCurrentChannelId() {
        return mCurrentChannelId;
    }

    @Override
    public void setCurrentChannelId(String currentChannelId) {
        mCurrentChannelId = currentChannelId;
    }

    @Override
    public String getConversationID() {
        return mCurrentChannelId;
    }

    @Override
    public String getChannelMode() {
        return mChannelMode;
    }

    @Override
    public void setChannelMode(String channelMode) {
        mChannelMode = channelMode;
    }

    @Override
    public ListChannelFilterDTO getListChannelFilterDTO() {
        return mListChannelFilterDTO;
    }

    @Override
    public void setListChannelFilterDTO(ListChannelFilterDTO listChannelFilterDTO) {
        mListChannelFilterDTO = listChannelFilterDTO;
    }

    @Override
    public HashMap<Integer, ListChannelFilterDTO> getChannelFilterDTOHashMap() {
        return mChannelFilterDTOHashMap;
    }

    @Override
    public HashMap<Integer, ListInternalConversationFragmentV2> getPresenterHashMap() {
        return mPresenterHashMap;
    }

    @Override
    public List<Tag> getPersonalTags() {
        return mPersonalTags;
    }

    @Override
    public boolean isShowFromDialog() {
        return mIsShowFromDialog;
    }

    @Override
    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    @Override
    public int getGroupId() {
        return mGroupId;
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mUnreadCountTask);
    }
}
