/*
 * Declares the three-way contract for the channel list screen: a Presenter that coordinates and
 * holds screen state, a View that renders counts, tabs, menus and user info, and an Interactor
 * that fetches data. The generic bounds tie them together: the Presenter is typed over this View
 * and Interactor, and the View and Interactor are each typed over the Presenter. Interactor
 * methods return nothing and hand results to CallbackObj or CommonCallback. Answers therefore
 * arrive later, and the Presenter must pass them on to the View itself.
 */
package com.example.gchat.internalchat.channellist;

import androidx.fragment.app.FragmentManager;

import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter;
import com.example.gchat.internalchat.channellist.model.ProfileStaffObj;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.listconversationv2.ListInternalConversationFragmentV2;
import com.example.gchat.internalchat.notification.GchatNotificationFragment;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Has no public modifier, so only classes in the channellist package can implement or reference
 * these interfaces.
 */
interface ListChannelContract {
    /**
     * Several methods, such as handleMessage, updateActionRead and updateActionTyping, take a raw
     * JSONObject and leave payload parsing to the implementation.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void curdRelocation (JSONObject jsonObject, String messageId);
        String getChannelTitle();
        String getCurrentChannelId();
        void createNewGroup();
        void showMenuAction(int orderIndex);
        void markReadAllChannels(String channelId);
        void onDestroyView();
        void onShowNotificationMoshop();
        ListChannelFilterDTO getListChannelFilterDTO();
        void handleRemoveUser(JSONObject data);
        void checkIn();
        void setListChannelFilterDTO(ListChannelFilterDTO listChannelFilterDTO);
        List<Tag> getPersonalTags();
        void goToBookMarkMessage(TextMessage textMessage);
        boolean isShowFromDialog();
        void showNotificationScreen();
        void setGroupId(int groupId);
        void closeFilterView();
        GchatNotificationFragment getNotificationPresenter();
        int getGroupId();
        void updateActionTyping(JSONObject jsonObject);
        HashMap<Integer, ListChannelFilterDTO> getChannelFilterDTOHashMap();
        void setupFragment();
        void setCurrentChannelId(String currentChannelId);
        /**
         * Takes both a channel mode and a user ID, so the returned group index can depend on the
         * current user and not only on the mode.
         */
        int getGroupIdFromChannelMode(String channelMode, String userID);
        void pickFirstTab(String channelMode, String currentUserId);

        String getConversationID();
        String getChannelMode();
        HashMap<Integer, ListInternalConversationFragmentV2> getPresenterHashMap();
        void updateActionRead(JSONObject jsonObject);
        void initChannelInfor(String channelId, String channelMode);
        void handleMessage(JSONObject jsonObject);
        void startTimer(boolean isReset);
        void updateChannelCountUnread(JSONObject jsonData);
        void getListPrivateTags();
        void getCountUnreadNotification();
        void onAttachSs();
        void setMenuItemSelected(int orderIndex);
        void showDrawerLayout();
        void getCurrentUserInfor();
        void initListTemplateAnswer();
        ViewPagerAdapter getPagerAdapter();

        void showSearchMember();

        void createNewDirectConvs(String usersId);

        int getMoshopUnreadCount();

        void getMoshopUnreadCountRemote();

        void showMoshopNotification();

        void setChannelMode(String channelMode);

        /**
         * Unlike the other setters, this one returns the concrete ListChannelPresenter, so calls
         * can be chained.
         */
        ListChannelPresenter setChannelInfor(String channelId, String channelMode);

        void showChannelDetails(String channelId, String channelMode, Conversation conversation);

        void showChannelInfor(String channelMode, String channelId);

        void showFragmentConversation(String channelId, int position);

        void showActionsChat();

        void showNotification();

        void refreshListChannel();

        void showPinsMsg();
    }

    /**
     * View methods are push-style: the Presenter passes in counts, tab indexes and filter state.
     * Of the methods declared here, only getCurrentTabMode, getManager and
     * getCurrentNotificationCount read state back.
     */
    interface View extends PresentView<Presenter> {
        void setViewTab(int tabPosition);
        void initInternalMenu();
        void subscribeByChannel(boolean isSubscribeByChannel, String channelId);
        void updateChannelUnreadCount(int unread, int countByTab);
        void updatePrivateTags();
        void updateMenu();
        void updateCountUnreadNotificationHeader(int count);
        String getCurrentTabMode();
        void closeFilterView();
        void updateNotificationCount(int unreadCount, int tabIndex, int countByTab, ListChannelFilterDTO listChannelFilterDTO);
        void updateUnread(String channelMode, int unreadCount);
        void registerSocket();

        void initMenuItem();

        FragmentManager getManager();

        void onChannelAdded();

        void initFragment(int selectedTab);
        void updateUserInfor(ProfileStaffObj groupRelationObj);

        void toggleMenu();
        int getCurrentNotificationCount();
    }

    /**
     * Every method here is void and returns results only through its callback argument, except
     * createNewDirectConvs, which takes no callback.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getInfoUser(final CallbackObj<ProfileStaffObj> callback);
        void getCountUnreadNotification(final CallbackObj<Integer> callback);
        void createNewDirectConvs(String usersId);
        void getUserConfigTabs(CommonCallback callback);
        void getUserInforByToken(CallbackObj<GchatUserDTO> callback);
        void getPrivateTags(CallbackObj<List<Tag>> callback);
        /**
         * Unread counts for the given channel mode come back as an Integer-to-Integer map, not as
         * a single number.
         */
        void getUnreadCountChannel(String channelMode, CallbackObj<HashMap<Integer, Integer>> callback);
        void markReadAllChannels(String channelId, CallbackObj<String> callback);
        void getListQuickAnswer(CallbackObj<ArrayList<TemplateAnswer>> templateAnswers);
    }

}
