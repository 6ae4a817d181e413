/*
 * Runs the chat channel list screen: a drawer side menu, a search header, a collapsible filter
 * panel and a container of child fragments chosen by menu group id. initFragment switches groups
 * by hiding every cached child fragment in mMap, then either adds a new one (email list, bookmark
 * list, or the presenter's conversation fragment for that group) or shows the cached one. Filter
 * state for each group lives in the presenter's filter DTO map. The filter panel is inflated from
 * a ViewStub on first open, its tag adapters write choices into that map, and applyFilter pushes
 * the map entry to the active fragment. Local broadcast receivers registered in onAttach and
 * removed in onDetach, together with a socket LiveData observer set up by registerSocket, feed
 * live events back into the presenter and child fragments.
 */
package com.example.gchat.internalchat.channellist;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.BridgeGetFragmentModuleApp;
import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.SideMenuAdapter;
import com.example.gchat.internalchat.View.topsnackbar.TSnackbar;
import com.example.gchat.internalchat.bookmark.ListBookMarkFragment;
import com.example.gchat.internalchat.channellist.adapter.CustomSpinnerAdapter;
import com.example.gchat.internalchat.channellist.adapter.FilterMailSpinnerAdapter;
import com.example.gchat.internalchat.channellist.adapter.FilterTagAdapter;
import com.example.gchat.internalchat.channellist.dialog.WhatNewAppVersionDialog;
import com.example.gchat.internalchat.channellist.model.MailType;
import com.example.gchat.internalchat.channellist.model.ProfileStaffObj;
import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;
import com.example.gchat.internalchat.emaillist.ListEmailFragment;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.listconversationv2.ListInternalConversationFragmentV2;
import com.example.gchat.internalchat.seach.SearchAllActivity;
import com.example.gchat.widgets.CountView;
import com.bradenex.base.mvvm.BaseFragment;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import gcall.ghtk.vn.GlideHelper;
import gcall.ghtk.vn.utils.NetworkUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.DebugUtils;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListChannelFragment extends ViewFragment<ListChannelContract.Presenter> implements ListChannelContract.View {

	/**
	 * Fixed menu group ids. initFragment, showFilter and the filter handlers compare the
	 * presenter's group id against them to choose the child fragment and the filter sections.
	 * Group id 9999 is used separately as the "all" entry.
	 */
	public static final int MENU_PROFILE = 666;
	public static final int MENU_EMAIL = 555;
	public static final int MENU_NEWS = 777;
	public static final int MENU_NOTIFICATION = 888;
	public static final int MENU_LIST_CHANNEL = 444;
	public static final int MENU_BOOK_MARK = 333;
	public static final int MENU_CHECKIN = 999;
	public static final int MENU_SEND_SUGGESTION = 1000;
	/**
	 * In builds where isGchats() is true, initFragment shows the notification badge only for this
	 * group id.
	 */
	private static final int GROUP_ID_LIST_INTERNAL_CHAT = 1;
	private static final int DELAY_TIME = 300;
	private static final int STATE_OPENED = 1;
	private static final int STATE_CLOSED = 2;
	@BindView(R.id.internal_back_ll)
	View mBackInternalAppLl;
	@BindView(R.id.menu_rv)
	RecyclerView mMenuRv;
	@BindView(R.id.drawer_layout)
	DrawerLayout mDrawerLayout;
	@BindView(R.id.layout_menu)
	CountView mLayoutMenu;
	@BindView(R.id.search_header_ll)
	View mSearchHeaderLl;
	@BindView(R.id.version_channel_name_title_tv)
	TextView mChannelModeHeaderTv;
	@BindView(R.id.search_et)
	GhtkEditText mSearchEt;
	@BindView(R.id.search_tv)
	TextView mSearchTv;
	@BindView(R.id.search_iv)
	View mSearchIv;
	@BindView(R.id.search_layout)
	View mSearchLayout;
	@BindView(R.id.clear_iv)
	View mClearIv;
	@BindView(R.id.action_sos_cv)
	View mActionCreateSos;
	@BindView(R.id.user_full_name_tv)
	TextView mUserFullNameTv;
	@BindView(R.id.user_company_name_tv)
	TextView mUserPositionJobTv;
	@BindView(R.id.notification_badge_cv)
	CountView mNotificationLl;
	@BindView(R.id.shadow)
	View mShadow;
	@BindView(R.id.user_avatar_civ)
	ImageView mUserAvatarIv;
	@BindView(R.id.m_filter_count_tv)
	TextView mFilterCountTv;
	@BindView(R.id.m_filter_tv)
	GhtkTextView mFilterResultTv;
	@BindView(R.id.m_filter_ll)
	View mFilterLl;
	@BindView(R.id.top_divider)
	View mTopDivider;
	@BindView(R.id.fragment_container_data)
	View mListChannelContainerLl;
	@BindView(R.id.app_bar_layout)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.filter_img_iv)
	ImageView mFilterArrowIv;
	/**
	 * The filter panel is inflated from this stub on the first showFilter call; until then
	 * mFilterLayoutStubView stays null.
	 */
	@BindView(R.id.filter_layout)
	ViewStub mFilterLayoutViewStub;
	FilterLayoutStubView mFilterLayoutStubView;
	private SideMenuAdapter mSideMenuAdapter;
	private List<MenuDTO> mMenuItems;
	/**
	 * Builds a top snack bar from the BodyNotification JSON in the NOTIFICATION_DTO extra. Tapping
	 * the snack bar opens the notified channel and switches menu groups first when needed.
	 */
	private BroadcastReceiver mShowSnackBarNotificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!ContextUtils.isValidContext(getViewContext())) {
				return;
			}
			// A missing or null extra makes Gson return null, which the next check turns into an
			// early return.
			BodyNotification bodyNotification = new Gson().<BodyNotification>fromJson(intent.getStringExtra("NOTIFICATION_DTO"),
					BodyNotification.class);

			if (bodyNotification == null)
				return;
			if (bodyNotification.getChannelInfo() == null)
				return;

			try {
				JSONObject channelObject = new JSONObject(bodyNotification.getChannelInfo());
				Conversation conversation = new Conversation(channelObject);
				// For direct channels, the title, avatar and message come from the notification
				// itself; for other channels they come from the parsed conversation, and the
				// message is built from the notification_title format using the sender and the
				// channel name.
				String title = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ?
						bodyNotification.getTitle() : conversation.getChannelName();
				String avatarUrl = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ?
						bodyNotification.getImage() : conversation.getAvatarConversation();
				String message = "direct".equalsIgnoreCase(bodyNotification.getChannelType()) ?
						bodyNotification.getSenderName() : String.format(context.getString(R.string.notification_title), bodyNotification.getSenderName(), conversation.getChannelName());

				// When findSuitableParent finds no container above the list view, no snack bar is
				// shown.
				ViewGroup viewContainer = TSnackbar.findSuitableParent(mListChannelContainerLl);
				if (viewContainer == null) {
					return;
				}
				TSnackbar snackbar = TSnackbar.make(viewContainer, message,
						bodyNotification.getIsAttachment() ? "Tin nhắn có đính kèm" : bodyNotification.getTextDesc(),
						avatarUrl, title, 0, () -> {
							// If the user has no menus there is no group to open, so the tap does
							// nothing.
							if (SharedPrefGChat.getUserMenus().isEmpty()) {
								return;
							}
							// A negative group id means the channel maps to no menu group, and the
							// tap is ignored.
							int groupId = mPresenter.getGroupIdFromChannelMode(conversation.getChannelMode(), conversation.getType());
							if (groupId < 0) return;
							mPresenter.setMenuItemSelected(groupId);
							// If the channel is in the current group, it is opened directly.
							// Otherwise its id is stored first so bindMenuData can pass it to the
							// new group's fragment, then initFragment switches groups, and only
							// then is the channel opened.
							if (groupId == mPresenter.getGroupId()) {
								mPresenter.showChannelInfor(bodyNotification.getChannelId(), conversation.getChannelMode());
							} else {
								mPresenter.setCurrentChannelId(bodyNotification.getChannelId());
								initFragment(mPresenter.getGroupIdFromChannelMode(bodyNotification.getChannelMode(),
										bodyNotification.getChannelType()));
								mPresenter.showChannelInfor(bodyNotification.getChannelId(), conversation.getChannelMode());
							}

						});
				snackbar.show();
			} catch (JSONException e) {
				// If channelInfo is not valid JSON, only the stack trace is printed and no snack
				// bar appears.
				e.printStackTrace();
			}
		}
	};
	/**
	 * Forwards a redirect to the presenter. package_channel is optional: when it is empty, a null
	 * conversation is passed with the conversation and message ids.
	 */
	private BroadcastReceiver mRedirectConversationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			if (!isAdded()) {
				return;
			}

			String conversationId = intent.getStringExtra("conversation_id");
			String messageId = intent.getStringExtra("message_id");
			String packageChannel = intent.getStringExtra("package_channel");

			Conversation conversation = null;
			if (!StringUtils.isEmpty(packageChannel)) {
				conversation = new Gson().fromJson(packageChannel, Conversation.class);
			}

			if (mPresenter != null) {
				mPresenter.showChannelDetails(conversationId, messageId, conversation);
			}

		}
	};
	/**
	 * Passes a notification on/off change to the conversation fragment of the group derived from
	 * channel_mode. The flag defaults to true when the extra is absent.
	 */
	private BroadcastReceiver mUpdateChannelReceivedNotificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			String channelId = intent.getStringExtra("conversation_id");
			String channelMode = intent.getStringExtra("channel_mode");
			boolean receivedNotification = intent.getBooleanExtra("enable_notification", true);


			// The type argument is null here. If the presenter holds no fragment for the resolved
			// group, the update is dropped.
			ListInternalConversationFragmentV2 presenter = mPresenter.getPresenterHashMap().get(mPresenter.getGroupIdFromChannelMode(channelMode, null));
			if (presenter != null) {
				presenter.updateChannelReceivedNotification(receivedNotification, channelId);
			}
		}
	};
	/**
	 * Removes a resolved ticket from a channel. It looks only in the conversation fragment of the
	 * first user menu group, and refreshes the channel row only when the ticket list becomes
	 * empty.
	 */
	private BroadcastReceiver mUpdateTicketReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			String channelId = intent.getStringExtra("conversation_id");
			String ticketId = intent.getStringExtra("ticket_id");

			// This local list shadows the mMenuItems field and is read fresh from preferences.
			List<MenuDTO> mMenuItems = SharedPrefGChat.getUserMenus();
			if (mMenuItems == null || mMenuItems.isEmpty()) {
				return;
			}
			HashMap<Integer, ListInternalConversationFragmentV2> presenterHashMap = mPresenter.getPresenterHashMap();
			ListInternalConversationFragmentV2 chatPresenter = presenterHashMap.get(mMenuItems.get(0).getGroupId());
			if (chatPresenter != null) {
				Conversation conversation = chatPresenter.getListConversationHashMap().get(channelId);
				if (conversation != null && conversation.getChatTicketObjects() != null && !conversation.getChatTicketObjects().isEmpty()) {
					// The match is case-insensitive. Example: tickets [A, B] and ticketId "b" give
					// index 1; B is removed, [A] is still non-empty, so no refresh happens. A
					// later "a" empties the list and triggers updateChannelItem.
					int index = -1;
					for (int i = 0; i < conversation.getChatTicketObjects().size(); i++) {
						if (conversation.getChatTicketObjects().get(i).getTicket_id().equalsIgnoreCase(ticketId)) {
							index = i;
							break;
						}
					}
					if (index > -1) {
						conversation.getChatTicketObjects().remove(index);
					}
					if (conversation.getChatTicketObjects().isEmpty()) {
						chatPresenter.updateChannelItem(conversation);
					}
				}
			}
		}
	};
	private int mCurrentDrawerState = STATE_CLOSED;
	/**
	 * Maps group id to menu entry for header titles. It is filled by initMenuItem and
	 * initInternalMenu, and a later put with the same id replaces the earlier entry.
	 */
	private HashMap<Integer, MenuDTO> mMenuItemHashMap = new HashMap<>();
	/**
	 * Stays -1 until the first initFragment; while it is negative, initInternalMenu skips
	 * restoring the selection.
	 */
	private int mCurrentGroupId = -1;
	/**
	 * Set when the channel type spinner picks another group, so the next applyFilter rebuilds the
	 * screen through initFragment instead of reloading the current fragment.
	 */
	boolean mIsNeedToInit = false;

	private String mCurrentTabMode;
	private FilterTagAdapter mSortTagAdapter, mStatusTagAdapter, mSosTypeTagAdapter,
			mSosStatusTagAdapter, mPersonalTagAdapter;
	private int mTotalChannelCount;
	private ListEmailFragment mListEmailFragment;
	List<MenuDTO> channelsTypes = new ArrayList<>();
	List<MailType> mMailTypes = new ArrayList<>();
	FilterMailSpinnerAdapter filterMailSpinnerAdapter;

	/**
	 * Stays -1 until updateChannelUnreadCount first runs; after that it holds the side menu
	 * adapter's total.
	 */
	int mCurrentNotificationCount = -1;
	/**
	 * Guards the one-time stub inflation and adapter setup in showFilter.
	 */
	private boolean mIsFilterInflateView = false;
	private List<Tag> mSortTags = new ArrayList<>();
	private List<Tag> mStatusTags = new ArrayList<>();
	private List<Tag> mSosTypeTags = new ArrayList<>();
	private List<Tag> mSosStatusTags = new ArrayList<>();
	/**
	 * The email folder currently applied. initMailTypes replaces it with the first entry of
	 * mMailTypes.
	 */
	MailType mMailType = new MailType("Hộp thư đến", 0, "inbox");
	/**
	 * Cache of child fragments by group id. Each initFragment call hides all of them before
	 * showing or adding the current one.
	 */
	private final Map<Integer, Fragment> mMap = new HashMap<>();

	/**
	 * Used only by the email search debounce, which clears all of its pending callbacks on every
	 * keystroke.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * The last email search key sent to the list; a new key that differs from it only in letter
	 * case is not searched.
	 */
	private String mCurrentKeySearch = "";
	private GchatSocketViewModel mGchatSocketViewModel;
	private boolean mInternetConnected;
	/**
	 * Appends a new personal tag to the presenter's list. mPersonalTagAdapter is built on that
	 * same list, so notifying an insert at the last index is enough to show it.
	 */
	private BroadcastReceiver mHandleUpdateNewTagReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!ContextUtils.isValidContext(context)) {
				return;
			}
			if (!isAdded()) {
				return;
			}
			if (intent == null) {
				return;
			}
			String tagString = intent.getStringExtra("new_tag");
			if (StringUtils.isEmpty(tagString)) {
				return;
			}
			Tag newTag = new Gson().fromJson(tagString, Tag.class);
			mPresenter.getPersonalTags().add(newTag);
			if (mPersonalTagAdapter != null)
				mPersonalTagAdapter.notifyItemInserted(mPresenter.getPersonalTags().size() - 1);
		}
	};
	/**
	 * Sets the menu button badge from unread_count_number, defaulting to 0.
	 * updateChannelUnreadCount in this fragment sends the broadcast that feeds it.
	 */
	private BroadcastReceiver mHandleUpdateUnreadCountReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!ContextUtils.isValidContext(context)) {
				return;
			}
			if (!isAdded()) {
				return;
			}
			if (intent == null) {
				return;
			}
			int unreadCount = intent.getIntExtra("unread_count_number", 0);
			mLayoutMenu.setCount(unreadCount);
		}
	};
	/**
	 * Of the actions this receiver might get, only the unread notification header request is
	 * handled; it asks the presenter to reload the count.
	 */
	private final BroadcastReceiver mCountUnreadNotificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!ContextUtils.isValidContext(context)) {
				return;
			}
			if (!isAdded()) {
				return;
			}
			if (intent == null) {
				return;
			}

			switch (intent.getAction()) {
				case "gcall.ghtk.vn.GET_COUNT_UNREAD_NOTIFICATION_HEADER":
					if (mPresenter != null) {
						mPresenter.getCountUnreadNotification();
					}
					break;
			}
		}
	};

	@OnClick({R.id.search_tv})
	void showSearchAll(View view) {
		if (mPresenter.getGroupId() == MENU_EMAIL)
			return;
		OnSingleClickListener.addActionLog(view, 1, "list_chat_search");
		// On Lollipop and later, the search header is shared with SearchAllActivity through the
		// transition name; older versions fall back to the presenter's member search.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Intent i = new Intent(getViewContext(), SearchAllActivity.class);

			Pair<View, String> p1 = Pair.create(mSearchHeaderLl, getString(R.string.image_transition_name));
			ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(getActivity(), p1);

			startActivity(i, optionsCompat.toBundle());

		} else {
			mPresenter.showSearchMember();
		}

	}

	@OnClick(R.id.internal_back_ll)
	void onBackToInternalApp() {
		mPresenter.back();
	}

	/**
	 * Socket events arrive as strings. The connect-success marker refreshes the channel list.
	 * Anything else is parsed as JSON with an "event" name and a "data" object, and dispatched by
	 * event name. Non-JSON payloads, empty event names and unknown events are dropped.
	 */
	private Observer<String> mSocketEventModelObserver = data -> {
		DebugUtils.debug(ListChannelFragment.class, "New socket event: " + data);
		if ("ACTION_SOCKET_CONNECT_SS".equals(data)) {
			mPresenter.refreshListChannel();
		} else {
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(data);
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}

			String event = JSONUtils.getStringFromJSON("event", jsonObj);

			if (StringUtils.isEmpty(event)) {
				return;
			}

			JSONObject dataObject = JSONUtils.getJSONObjectFromJSON("data", jsonObj);
			// type is read for every event but used only by crud_relation_channel.
			String type = JSONUtils.getStringFromJSON("type", dataObject);

			if ("typing".equalsIgnoreCase(event)) {
				mPresenter.updateActionTyping(dataObject);
			} else if ("message".equalsIgnoreCase(event)) {
				mPresenter.handleMessage(dataObject);
			} else if ("crud_relation_channel".equalsIgnoreCase(event)) {
				mPresenter.curdRelocation(dataObject, type);
			} else if ("update_count_message_unread".equalsIgnoreCase(event)) {
				mPresenter.updateChannelCountUnread(dataObject);
			} else if ("seen_message".equalsIgnoreCase(event)) {
				mPresenter.updateActionRead(dataObject);
			} else if ("remove_member".equalsIgnoreCase(event)) {
				mPresenter.handleRemoveUser(dataObject);
			}
		}

	};

	@OnClick(R.id.action_sos_cv)
	void showCreateSosDialog() {
		if (BridgeGetFragmentModuleApp.getInstance().getOnGchatActionListener() != null) {
			BridgeGetFragmentModuleApp.getInstance().getOnGchatActionListener().showSOSDialogFragment();
		}
	}

	/**
	 * Confirm dialog: the left button marks every channel of mCurrentTabMode as read and dismisses
	 * with state loss allowed; the right button and an outside tap just dismiss.
	 */
	private void showMarkReadAllAlert() {
		PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
		popupDefaultIOS.setTouchOutSide(false);
		popupDefaultIOS.setmTitle(getString(R.string.mark_as_read_action));
		popupDefaultIOS.setContent(getString(R.string.mark_as_read_all_warning));
		popupDefaultIOS.setOnClickButtonLeft(getString(R.string.accept), fragment -> {
			mPresenter.markReadAllChannels(mCurrentTabMode);
			fragment.dismissAllowingStateLoss();
		});
		popupDefaultIOS.setOnClickButtonRight(getString(R.string.huy), DialogFragment::dismiss);
		popupDefaultIOS.setOnClickOutSide(DialogFragment::dismiss);
		showDialogFragment(popupDefaultIOS);
	}

	/**
	 * Collapses the panel and styles the filter label in bold black. It then either rebuilds the
	 * fragment after a group change chosen in the spinner, or reapplies the filter in place. It
	 * reads mFilterLayoutStubView, so it expects the panel to be inflated; its callers are the
	 * panel's apply button and clearFilter, which both exist only after inflation.
	 */
	void applyFilter() {
		if (!ContextUtils.isValidContext(getViewContext()))
			return;
		if (mFilterLayoutStubView.mFilterExpandableLayout.getVisibility() == View.VISIBLE) {
			mShadow.setVisibility(View.GONE);
			ViewUtils.collapse(mFilterLayoutStubView.mFilterExpandableLayout);
		}
		mFilterArrowIv.setRotation(0);

		mFilterResultTv.setCurrentFont(3);
		mFilterResultTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.black));
		mFilterArrowIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.black), PorterDuff.Mode.SRC_IN);

		// The flag is cleared after the rebuild, so the next apply reloads in place.
		if (mIsNeedToInit) {
			initFragment(mPresenter.getGroupId());
			mIsNeedToInit = false;
		} else {
			if (mCurrentGroupId == MENU_EMAIL) {
				// The search text is cleared before refiltering, so the email list shows the whole
				// chosen folder.
				mCurrentKeySearch = "";
				mSearchEt.setText("");
				forceHideKeyboard(mSearchEt);
				mListEmailFragment.applyFilter(mMailType, "");
			} else {
				ListInternalConversationFragmentV2 presenter = mPresenter.getPresenterHashMap().get(mPresenter.getGroupId());
				if (presenter != null) {
					ListChannelFilterDTO listChannelFilterDTO = mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId());
					// If the group has no filter DTO, no reload happens.
					if (listChannelFilterDTO != null) {
						presenter.setListChannelFilterDTO(listChannelFilterDTO);
						presenter.reloadListConversation();
					}
				}
			}
		}
	}


	/**
	 * After confirmation, the email group resets the spinner and mMailType to the first folder.
	 * Other groups replace their filter with a fresh DTO that holds only the group id, and clear
	 * the personal tag selection map. applyFilter then runs. The lighter font and gray colour are
	 * set after it, because applyFilter itself sets bold black and would otherwise win.
	 */
	void clearFilter() {
		if (!ContextUtils.isValidContext(getViewContext()))
			return;
		PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
		popupDefaultIOS.setTouchOutSide(false);
		popupDefaultIOS.setmTitle(getString(R.string.remove_channel_action_title));
		popupDefaultIOS.setContent(getString(R.string.remove_channel_action_des));
		popupDefaultIOS.setOnClickButtonLeft(getString(R.string.accept), fragment -> {
			if (mPresenter.getGroupId() == MENU_EMAIL) {
				mFilterLayoutStubView.mMailTypeSpn.setSelection(0);
				mMailType = mMailTypes.get(0);
			} else {
				ListChannelFilterDTO newFilter = new ListChannelFilterDTO();
				newFilter.setGroupId(mPresenter.getGroupId());
				if (mPersonalTagAdapter.getMap() != null) {
					mPersonalTagAdapter.getMap().clear();
				}

				mPresenter.getChannelFilterDTOHashMap().put(mPresenter.getGroupId(), newFilter);
				if (mFilterLayoutStubView.mFilterExpandableLayout.getVisibility() == View.VISIBLE) {
					mShadow.setVisibility(View.GONE);
					ViewUtils.collapse(mFilterLayoutStubView.mFilterExpandableLayout);
				}

			}
			applyFilter();

			mFilterResultTv.setCurrentFont(5);
			mFilterResultTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorLightGray));
			mFilterArrowIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorLightGray), PorterDuff.Mode.SRC_IN);


			fragment.dismissAllowingStateLoss();
		});
		popupDefaultIOS.setOnClickButtonRight(getString(R.string.huy), DialogFragment::dismiss);
		popupDefaultIOS.setOnClickOutSide(DialogFragment::dismiss);
		showDialogFragment(popupDefaultIOS);
	}

	public static ListChannelFragment newInstance() {
		return new ListChannelFragment();
	}

	@OnClick(R.id.layout_menu)
	void showDrawerLayout() {
		if (mPresenter == null)
			return;
		// In incognito mode, or when shown from a dialog outside the isCODApp() case, the button
		// acts as back. Otherwise it toggles the local drawer when isShowMenuApp() is set, or lets
		// the presenter open its own drawer.
		if (SharedPrefGChat.getValueIsIncognito() || (mPresenter.isShowFromDialog() && !SharedPrefGChat.isCODApp())) {
			mPresenter.back();
		} else if (SharedPrefGChat.isShowMenuApp()) {
			toggleMenu();
		} else {
			mPresenter.showDrawerLayout();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.internal_fragment_list_channel;
	}

	/**
	 * Fills the title map in this order: notification, user menus, the 9999 "all" entry when
	 * isXteam(), checkin, then news. A later put with an id already used replaces the earlier
	 * entry.
	 */
	@Override
	public void initMenuItem() {
		mMenuItemHashMap.put(MENU_NOTIFICATION, new MenuDTO("Thông báo", MENU_NOTIFICATION));

		for (MenuDTO item : SharedPrefGChat.getUserMenus()) {
			mMenuItemHashMap.put(item.getGroupId(), item);
		}
		if (SharedPrefGChat.isXteam()) {
			mMenuItemHashMap.put(9999, new MenuDTO("Tất cả", 9999));
		}
		mMenuItemHashMap.put(MENU_CHECKIN, new MenuDTO("Chấm công", MENU_CHECKIN, R.drawable.ic_internal_menu_checkin));

		mMenuItemHashMap.put(MENU_NEWS, new MenuDTO("GHTK News", MENU_NEWS, R.drawable.ic_internal_menu_notification));
	}

	/**
	 * The drawer list holds only the user menus; the notification entry goes only into the title
	 * map. Picking a row closes the drawer, then opens notifications for MENU_NOTIFICATION or
	 * switches fragments for any other group.
	 */
	@Override
	public void initInternalMenu() {
		List<MenuDTO> userMenus = SharedPrefGChat.getUserMenus();

		mMenuItemHashMap.put(MENU_NOTIFICATION, new MenuDTO("Thông báo", MENU_NOTIFICATION));
		mMenuItems = new ArrayList<>();

		for (MenuDTO b : userMenus) {
			mMenuItems.add(b);
			mMenuItemHashMap.put(b.getGroupId(), b);
		}
		RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mMenuRv);

		mSideMenuAdapter = new SideMenuAdapter(mMenuItems);
		mSideMenuAdapter.setOnMenuItemSelectedEventListener(menuDTO -> {
			closeDrawer();

			if (menuDTO.getGroupId() == MENU_NOTIFICATION) {
				mPresenter.showNotification();
			} else {
				initFragment(menuDTO.getGroupId());
			}
		});

		mMenuRv.setAdapter(mSideMenuAdapter);

		if (mCurrentGroupId < 0)
			return;
		setSelectedMenuItem(mCurrentGroupId);
	}

	@Override
	public void closeFilterView() {
		if (mShadow != null)
			mShadow.setVisibility(View.GONE);
		if (mFilterLayoutStubView != null)
			mFilterLayoutStubView.mFilterExpandableLayout.setVisibility(View.GONE);
		if (mFilterArrowIv != null)
			mFilterArrowIv.setRotation(0);
	}

	/**
	 * Sets up the search header for the group: hidden for bookmarks, an editable field for email,
	 * tappable text otherwise. It then clears every menu item's selection and marks the first item
	 * whose group id matches. It returns early until initInternalMenu has built mMenuItems.
	 */
	private void setSelectedMenuItem(int groupId) {
		if (mMenuItems == null)
			return;
		mCurrentGroupId = groupId;

		if (mCurrentGroupId == MENU_BOOK_MARK) {
			mSearchHeaderLl.setVisibility(View.GONE);
		} else {
			mSearchHeaderLl.setVisibility(View.VISIBLE);
			if (mCurrentGroupId == MENU_EMAIL) {
				mSearchTv.setVisibility(View.GONE);
				mSearchEt.setVisibility(View.VISIBLE);
			} else {
				mSearchTv.setVisibility(View.VISIBLE);
				mSearchEt.setVisibility(View.GONE);
			}
			forceHideKeyboard(mSearchEt);
		}

		for (MenuDTO item : mMenuItems) {
			item.setSelected(false);
		}

		for (int i = 0; i < mMenuItems.size(); i++) {
			if (mMenuItems.get(i).getGroupId() == groupId) {
				mMenuItems.get(i).setSelected(true);
				mSideMenuAdapter.notifyItemChanged(i);
				break;
			}
		}
	}

	protected boolean isLockDrawer() {
		return false;
	}

	private void closeDrawer() {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		}
		forceHideKeyboard(mSearchEt);
	}

	@Override
	public void toggleMenu() {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		} else {
			mDrawerLayout.openDrawer(Gravity.START);
		}
	}

	@Override
	public void initLayout() {
		super.initLayout();
		checkShowWhatNewDialog();
		SharedPrefGChat.saveIsShowTime(false);
		initMailTypes();
		// The drawer is locked closed when the menu app is off and the account is not a shop type;
		// shop types get the start drawer locked closed on its own.
		if (!SharedPrefGChat.isShowMenuApp() && !SharedPrefGChat.isShopType()) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			if (getActivity() != null) {
				AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
			}
		}
		if (SharedPrefGChat.isShopType()) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
		}

		if (AppConstant.AccountEnum.XTEAM.toString().equals(SharedPrefGChat.getLoginType())
				|| AppConstant.AccountEnum.CANDIDATE.toString().equals(SharedPrefGChat.getLoginType())) {
			mLayoutMenu.setVisibility(View.GONE);
		}

		if (SharedPrefGChat.isXteam() || SharedPrefGChat.isCODApp()) {
			if (SharedPrefGChat.isCODApp()) {
				mBackInternalAppLl.setVisibility(View.VISIBLE);
			}
			mActionCreateSos.setVisibility(View.VISIBLE);

		}

		// Logins that are not internal, MoShop or shop type get a back icon with no count.
		// isMoshop() gets the unread count at a smaller text size, and the rest get the plain menu
		// icon.
		if (!SharedPrefGChat.isInternalType() && !SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString())
				&& !SharedPrefGChat.isShopType()) {
			mLayoutMenu.showCount(false);
			mLayoutMenu.setIconResource(R.drawable.ic_green_back);
		} else {
			if (SharedPrefGChat.isMoshop()) {
				mLayoutMenu.setTextViewSize(10);
				mLayoutMenu.setCount(mPresenter.getMoshopUnreadCount());
				mLayoutMenu.setIconResource(R.drawable.ic_open_menu_green_16dp);
			} else {
				mLayoutMenu.showCount(false);
				mLayoutMenu.setIconResource(R.drawable.ic_internal_menu);

			}
		}


		int screenHeight = getResources().getDisplayMetrics().heightPixels;

		mAppBarLayout.setExpanded(false);
		mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
			if (verticalOffset == 0) {
				mTopDivider.setVisibility(View.GONE);
			} else {
				mTopDivider.setVisibility(View.VISIBLE);
			}

			// verticalOffset is 0 when the bar is fully expanded and grows negative as it
			// collapses, so alpha = 1 + offset / 133. For example, offset -66.5 gives 0.5 and -133
			// gives 0, fading the search and filter controls as the bar collapses.
			float alpha = 1f + 1f * verticalOffset / 133;

			if (mPresenter.getGroupId() == MENU_EMAIL) {
				mSearchEt.setAlpha(alpha);
			} else {
				mSearchTv.setAlpha(alpha);
			}
			mSearchIv.setAlpha(alpha);
			mFilterLl.setAlpha(alpha);
		});

		mInternetConnected = NetworkUtils.isInternetConnection(getViewContext());

		// The chat-open flag is set here and cleared in onDetach.
		GchatApplicationContext.getInstance().setChatOpen(true);

		mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {

			}

			@Override
			public void onDrawerOpened(View drawerView) {

			}

			@Override
			public void onDrawerClosed(View drawerView) {

			}

			@Override
			public void onDrawerStateChanged(int newState) {

			}
		});

		if (StringUtils.isEmpty(SharedPrefGChat.getCurrentUserInfor())) {
			mPresenter.getCurrentUserInfor();
		} else {
			registerSocket();
		}
	}

	/**
	 * Rebuilds the five folders with the first one selected and made current. clearFilter and
	 * showFilter rely on index 0 being that default folder.
	 */
	private void initMailTypes() {
		mMailTypes = new ArrayList<>();
		MailType mailType = new MailType("Hộp thư đến", 0, "inbox");
		mailType.setSelected(true);
		mMailType = mailType;
		mMailTypes.add(mailType);
		mMailTypes.add(new MailType("Hộp thư đi", 0, "sent"));
		mMailTypes.add(new MailType("Thư nháp", 0, "drafts"));
		mMailTypes.add(new MailType("Thư rác", 0, "junk"));
		mMailTypes.add(new MailType("Thùng rác", 0, "trash"));
	}

	@Override
	public void registerSocket() {
		if (!isAdded()) {
			return;
		}
		mGchatSocketViewModel = new ViewModelProvider(this).get(GchatSocketViewModel.class);
		mGchatSocketViewModel.getSocketLiveData().observe(this, mSocketEventModelObserver);
		mGchatSocketViewModel.getSocketLiveData().connect();
	}

	@Override
	public void updateChannelUnreadCount(int menu, int totalCount) {
		if (mMenuItems == null)
			return;

		for (int i = 0; i < mMenuItems.size(); i++) {
			MenuDTO item = mMenuItems.get(i);
			if (item.getGroupId() == menu) {
				item.setUnreadCount(totalCount);
				mSideMenuAdapter.notifyItemChanged(i, "UPDATE_UNREAD_COUNT_PAYLOAD");
				break;
			}
		}

		mCurrentNotificationCount = mSideMenuAdapter.getTotalUnreadCount();

		Intent intent = new Intent("gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT");
		intent.putExtra("unread_count_number", mSideMenuAdapter.getTotalUnreadCount());
		LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
	}

	@Override
	public int getCurrentNotificationCount() {
		return mCurrentNotificationCount;
	}

	private ActionLogModel getActionLogModel(String action) {
		String userId = Authenticator.getUserId();
		return new ActionLogModel(userId, "list_chat", action, "Chat nội bộ");
	}

	@OnClick({R.id.m_filter_tv, R.id.filter_img_iv, R.id.m_filter_ll})
	void showFilter(View view) {
		OnSingleClickListener.addActionLog(view, 1, "list_chat_filter");
		if (!mIsFilterInflateView) {
			View filterView = mFilterLayoutViewStub.inflate();
			mFilterLayoutStubView = new FilterLayoutStubView(filterView);
			mFilterLayoutStubView.setOnFilterEventListener(new FilterLayoutStubView.OnFilterEventListener() {
				@Override
				public void onApplyFilter() {
					applyFilter();
				}

				@Override
				public void onClearFilter() {
					clearFilter();
				}
			});
			mIsFilterInflateView = true;

			setupRecyclerView();
		}

		// Logins that are neither internal nor MoShop hide the chat channel section here.
		if (!SharedPrefGChat.isInternalType() && !SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString()))
			mFilterLayoutStubView.mChatChannelLl.setVisibility(View.GONE);

		if (mFilterLayoutStubView.mFilterExpandableLayout.getVisibility() == View.VISIBLE) {
			mShadow.setVisibility(View.GONE);
			ViewUtils.collapse(mFilterLayoutStubView.mFilterExpandableLayout);
			mFilterArrowIv.setRotation(0);
		} else {
			// For chat groups, a missing DTO makes the branch below return without opening the
			// panel.
			ListChannelFilterDTO listChannelFilterDTO = mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId());
			if (mPresenter.getGroupId() == MENU_EMAIL) {
				mFilterLayoutStubView.mPrivateTagsLl.setVisibility(View.GONE);
				mFilterLayoutStubView.mSortContainerLl.setVisibility(View.GONE);
				mFilterLayoutStubView.mMailTypeLl.setVisibility(View.VISIBLE);
				mFilterLayoutStubView.mChatChannelLl.setVisibility(View.GONE);
				// The listener is attached in a posted runnable, so it is in place only after the
				// setSelection calls below have already run.
				mFilterLayoutStubView.mMailTypeSpn.post(() -> {
					mFilterLayoutStubView.mMailTypeSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							for (MailType mailType : mMailTypes) {
								mailType.setSelected(false);
							}
							// position indexes mMailTypes, which also backs the spinner adapter
							// created in setupRecyclerView.
							mMailType = mMailTypes.get(position);
							mMailTypes.get(position).setSelected(true);
							filterMailSpinnerAdapter.notifyDataSetChanged();
							mFilterLayoutStubView.mMailTypeTv.setText(mMailTypes.get(position).getMailType());
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
				});
				mFilterLayoutStubView.mMailTypeTv.setText(mMailTypes.get(0).getMailType());
				ViewUtils.expand(mFilterLayoutStubView.mFilterExpandableLayout);
				// Moves the spinner to the folder whose key matches mMailType, so reopening keeps
				// the last chosen folder.
				if (mMailType != null) {
					for (int i = 0; i < mMailTypes.size(); i++) {
						if (mMailTypes.get(i).getMailKey().equals(mMailType.getMailKey())) {
							mFilterLayoutStubView.mMailTypeSpn.setSelection(i);
							break;
						}
					}
				}
			} else {
				if (listChannelFilterDTO == null)
					return;
				mFilterLayoutStubView.mMailTypeLl.setVisibility(View.GONE);
				mFilterLayoutStubView.mChatChannelLl.setVisibility(View.VISIBLE);
				updatePrivateTags();
				mFilterArrowIv.setRotation(180);
				mShadow.setVisibility(View.VISIBLE);
				mFilterLayoutStubView.mPrivateTagsLl.setVisibility(View.VISIBLE);
				mFilterLayoutStubView.mSortContainerLl.setVisibility(View.VISIBLE);
				mFilterLayoutStubView.mChannelModeTv.setText(mMenuItemHashMap.get(listChannelFilterDTO.getGroupId()).getName());

				// The selected state of sort and status tags is copied from the DTO by tag id. For
				// example, sortMsgCreated "asc" selects the "asc" tag and deselects "desc".
				for (Tag sortTag : mSortTags) {
					sortTag.setSelected(sortTag.getTagId().equals(listChannelFilterDTO.getSortMsgCreated()));
				}

				for (Tag statusTag : mStatusTags) {
					statusTag.setSelected(statusTag.getTagId().equals(listChannelFilterDTO.getReadType()));
				}
				// Tag ids are stored comma-joined, as written by the personal tag listener. For
				// example, "3,7" selects the personal tags with ids 3 and 7 after all tags are
				// cleared.
				String[] tagIds = listChannelFilterDTO.getTagIds().split(",");

				for (Tag tag : mPresenter.getPersonalTags()) {
					tag.setSelected(false);
				}

				for (Tag tag : mPresenter.getPersonalTags()) {
					for (String tagId : tagIds) {
						if (tag.getTagId().equals(tagId)) {
							tag.setSelected(true);
						}
					}
				}

				mSortTagAdapter.notifyDataSetChanged();
				mStatusTagAdapter.notifyDataSetChanged();
				mPersonalTagAdapter.notifyDataSetChanged();

				ViewUtils.expand(mFilterLayoutStubView.mFilterExpandableLayout);
				// Moves the channel type spinner to the entry for the current group.
				if (mPresenter.getGroupId() > -1) {
					for (int i = 0; i < channelsTypes.size(); i++) {
						if (mPresenter.getGroupId() == channelsTypes.get(i).getGroupId()) {
							mFilterLayoutStubView.mChannelTypesSpn.setSelection(i);
							break;
						}
					}
				}
				// On a pick, the channel mode label is updated. Picking the current group changes
				// nothing more. Picking another group switches the presenter's group id and sets
				// mIsNeedToInit, so the next apply rebuilds the screen for that group.
				mFilterLayoutStubView.mChannelTypesSpn.post(() -> {
					mFilterLayoutStubView.mChannelTypesSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							mFilterLayoutStubView.mChannelModeTv.setText(channelsTypes.get(position).getName());

							if (channelsTypes.get(position).getGroupId() == mPresenter.getGroupId()) {
								return;
							}

							mPresenter.setGroupId(channelsTypes.get(position).getGroupId());
							mPresenter.getChannelFilterDTOHashMap().put(channelsTypes.get(position).getGroupId(),
									mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId()));
							mIsNeedToInit = true;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
				});
			}
		}

	}

	/**
	 * Runs once, when the stub is first inflated. It builds the sort, status and SOS tag lists and
	 * their adapters. Sort and status are single-select and write the tapped tag id into the
	 * current group's DTO. The email or chat choices below follow the group that was current at
	 * that first open.
	 */
	private void setupRecyclerView() {
		RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mFilterLayoutStubView.mSortRv);
		RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mFilterLayoutStubView.mStatusRv);
		RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mFilterLayoutStubView.mSosTypeTv);
		RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mFilterLayoutStubView.mSosStatusRv);
		RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mFilterLayoutStubView.mPersonalTagRv);

		mSortTags.add(new Tag("desc", "Mới nhất", true));
		mSortTags.add(new Tag("asc", "Cũ nhất", false));

		mSortTagAdapter = new FilterTagAdapter(mSortTags);
		mSortTagAdapter.setSelectedOne(true);
		mSortTagAdapter.setOnTagsItemSelectedEventListener((selectedView, selectedItem) -> {
			mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId()).setSortMsgCreated(selectedItem.getTagId());
			OnSingleClickListener.addActionLog(selectedView, 1, selectedItem.getTagId().equals("desc") ? "list_chat_filter_sort_newest" : "list_chat_filter_sort_oldest");
		});
		// The "all" status tag is always present; the unread and read tags, and the listener that
		// writes readType, are added only when the first open is not in the email group.
		mStatusTags.add(new Tag("all", "Tất cả", true));
		if (mPresenter.getGroupId() != MENU_EMAIL) {
			mStatusTags.add(new Tag("unread", "Chưa đọc", false));
			mStatusTags.add(new Tag("read", "Đã đọc", false));
		}


		mStatusTagAdapter = new FilterTagAdapter(mStatusTags);
		mStatusTagAdapter.setSelectedOne(true);
		if (mPresenter.getGroupId() != MENU_EMAIL) {
			mStatusTagAdapter.setOnTagsItemSelectedEventListener((selectedView, selectedItem) -> {
				mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId()).setReadType(selectedItem.getTagId());

				OnSingleClickListener.addActionLog(selectedView, 1, selectedItem.getTagId().equals("unread") ? "list_chat_filter_status_unread" :
						(selectedItem.getTagId().equals("read") ? "list_chat_filter_status_read" : "list_chat_filter_status_all"));
			});
		}

		mSosTypeTags.add(new Tag("1", "Tất cả (10)", true));
		mSosTypeTags.add(new Tag("2", "Cách tính lương (1)", false));
		mSosTypeTags.add(new Tag("3", "ATM", false));
		mSosTypeTags.add(new Tag("4", "Bổ sung lương (1)", false));
		mSosTypeTags.add(new Tag("5", "Lương tăng ca (1)", false));
		mSosTypeTags.add(new Tag("6", "Thuế", false));
		mSosTypeTags.add(new Tag("7", "Phụ cấp khác (1)", false));
		mSosTypeTags.add(new Tag("8", "Thắc mắc BHXH", false));
		mSosTypeTags.add(new Tag("9", "Thắc mắc hợp đồng (1)", false));
		mSosTypeTags.add(new Tag("10", "Thắc mắc ký quỹ", false));

		mSosStatusTags.add(new Tag("1", "Chưa tiếp nhận", true));
		mSosStatusTags.add(new Tag("2", "Đang xử lý", false));
		mSosStatusTags.add(new Tag("3", "Đã xử lý", false));

		mSosStatusTagAdapter = new FilterTagAdapter(mSosStatusTags);

		// This adapter uses the presenter's own tag list, so tags added by
		// mHandleUpdateNewTagReceiver show up here.
		mPersonalTagAdapter = new FilterTagAdapter(mPresenter.getPersonalTags());
		mPersonalTagAdapter.setIsPrivateTag(true);
		// Each tap rebuilds the comma-joined id list from the adapter's selection map, in the
		// order its values come back. For example, selected tags 3 and 7 give "3,7".
		mPersonalTagAdapter.setOnTagsItemSelectedEventListener((selectedView, selectedItem) -> {
			List<String> tagIds = new ArrayList<>();
			for (Tag tag : mPersonalTagAdapter.getMap().values()) {
				tagIds.add(tag.getTagId());
			}
			mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId()).setTagIds(TextUtils.join(",", tagIds));

			OnSingleClickListener.addActionLog(selectedView, 1, "list_chat_filter_tag");
		});

		mSosTypeTagAdapter = new FilterTagAdapter(mSosTypeTags);

		mFilterLayoutStubView.mSortRv.setAdapter(mSortTagAdapter);
		mFilterLayoutStubView.mStatusRv.setAdapter(mStatusTagAdapter);
		mFilterLayoutStubView.mSosTypeTv.setAdapter(mSosTypeTagAdapter);
		mFilterLayoutStubView.mSosStatusRv.setAdapter(mSosStatusTagAdapter);
		mFilterLayoutStubView.mPersonalTagRv.setAdapter(mPersonalTagAdapter);

		if (mPresenter.getGroupId() == MENU_EMAIL) {
			mFilterLayoutStubView.mMailTypeLl.setVisibility(View.VISIBLE);
			mFilterLayoutStubView.mChatChannelLl.setVisibility(View.GONE);

			filterMailSpinnerAdapter = new FilterMailSpinnerAdapter(getContext(), mMailTypes);
			mFilterLayoutStubView.mMailTypeSpn.setAdapter(filterMailSpinnerAdapter);
		} else {
			mFilterLayoutStubView.mMailTypeLl.setVisibility(View.GONE);
			mFilterLayoutStubView.mChatChannelLl.setVisibility(View.VISIBLE);

			// The spinner entries are the 9999 "all" entry first when isXteam(), then the user
			// menus. Spinner positions index this list.
			channelsTypes = new ArrayList<>();

			if (SharedPrefGChat.isXteam())
				channelsTypes.add(new MenuDTO("Tất cả", 9999));


			channelsTypes.addAll(SharedPrefGChat.getUserMenus());
			CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getContext(), channelsTypes);

			mFilterLayoutStubView.mChannelTypesSpn.setAdapter(customSpinnerAdapter);
		}

	}

	@Override
	public void initFragment(int groupId) {
		if (!isAdded())
			return;
		mCurrentGroupId = groupId;
		mShadow.setVisibility(View.GONE);

		if (mCurrentGroupId == MENU_BOOK_MARK) {
			mSearchHeaderLl.setVisibility(View.GONE);
		} else {
			mSearchHeaderLl.setVisibility(View.VISIBLE);
			if (mCurrentGroupId == MENU_EMAIL) {
				mSearchTv.setVisibility(View.GONE);
				mSearchEt.setVisibility(View.VISIBLE);
			} else {
				mSearchTv.setVisibility(View.VISIBLE);
				mSearchEt.setVisibility(View.GONE);
			}

			mSearchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					hideKeyboard();
					return true;
				}
				return false;
			});
			mSearchEt.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					if (s != null) {
						if (s.toString().isEmpty()) {
							mClearIv.setVisibility(View.GONE);
						} else {
							mClearIv.setVisibility(View.VISIBLE);
						}
						// Each change removes every pending callback and schedules a search 300 ms
						// later. For example, typing "abc" quickly runs one search, for "abc". The
						// clear icon shows only while there is text.
						mHandler.removeCallbacksAndMessages(null);
						mHandler.postDelayed(() -> {
							if (!mCurrentKeySearch.equalsIgnoreCase(s.toString())) {
								mCurrentKeySearch = s.toString();
								mListEmailFragment.applyFilter(mMailType, mCurrentKeySearch);
							}
						}, 300);
					}

				}
			});
		}
		mPresenter.setMenuItemSelected(mCurrentGroupId);
		mPresenter.setGroupId(mCurrentGroupId);
		// The app bar is hidden on the notification group unless is3PL() is true, in which case it
		// always shows.
		if (!SharedPrefGChat.is3PL()) {
			mAppBarLayout.setVisibility(mCurrentGroupId != MENU_NOTIFICATION ? View.VISIBLE : View.GONE);
		} else {
			mAppBarLayout.setVisibility(View.VISIBLE);
		}
		String channelModeName = "";

		// One transaction hides every cached fragment and then adds or shows the current one.
		// commitAllowingStateLoss lets it run even after state has been saved.
		FragmentTransaction ft = getManager().beginTransaction();
		for (int i = 0; i < mMap.values().size(); i++) {
			Fragment fragment = (Fragment) mMap.values().toArray()[i];
			ft.hide(fragment);
		}


		if (SharedPrefGChat.isMoShop()) {
			mChannelModeHeaderTv.setText("Chat vận hành");
			mChannelModeHeaderTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			mChannelModeHeaderTv.setGravity(Gravity.LEFT);
		} else {
			MenuDTO menuDTO = mMenuItemHashMap.get(mCurrentGroupId);
			if (menuDTO != null)
				channelModeName = menuDTO.getName();
			mChannelModeHeaderTv.setText(mCurrentGroupId == 9999 ? "Chats" : channelModeName);
			mChannelModeHeaderTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			mChannelModeHeaderTv.setGravity(Gravity.CENTER);
		}

		// The first visit to a group creates its fragment: a new email list, a new bookmark list,
		// or the conversation fragment the presenter already holds, fetched through bindMenuData.
		if (!mMap.containsKey(mCurrentGroupId)) {
			BaseFragment currentFragment;
			if (mCurrentGroupId == MENU_EMAIL) {
				mListEmailFragment = new ListEmailFragment();
				currentFragment = mListEmailFragment;
				mChannelModeHeaderTv.setText("Mail");
			} else if (mCurrentGroupId == MENU_BOOK_MARK) {
				ListBookMarkFragment listBookMarkFragment = ListBookMarkFragment.newInstance("");

				listBookMarkFragment.setBookMarkItemSelectedListener(bookMarkDTO -> {
					mPresenter.goToBookMarkMessage(bookMarkDTO);
				});
				currentFragment = listBookMarkFragment;
				mMap.put(mCurrentGroupId, currentFragment);
				mChannelModeHeaderTv.setText("Đã Lưu");
			} else {
				currentFragment = bindMenuData(mCurrentGroupId);
			}
			mMap.put(mCurrentGroupId, currentFragment);
			ft.add(R.id.container_id, currentFragment).commitAllowingStateLoss();

		} else {
			Fragment currentFragment = mMap.get(mCurrentGroupId);
			// Returning to email schedules a reload of the email list; switching to any other
			// group shuts the email fragment down if one exists.
			if (mCurrentGroupId == MENU_EMAIL) {
				if (mListEmailFragment != null) {
					mListEmailFragment.scheduleReloadListEmail();
				}
			} else {
				if (mListEmailFragment != null) {
					mListEmailFragment.shutdown();
				}
			}
			if (mCurrentGroupId == MENU_EMAIL) {
				mChannelModeHeaderTv.setText("Mail");
			} else if (mCurrentGroupId == MENU_BOOK_MARK) {
				mChannelModeHeaderTv.setText("Đã lưu");
			} else {
				mChannelModeHeaderTv.setText(mCurrentGroupId != 9999 ? mMenuItemHashMap.get(mCurrentGroupId).getName() : "Chats");
			}

			if (currentFragment != null) {
				ft.show(currentFragment).commitAllowingStateLoss();
				// A cached conversation fragment gets the group's current filter DTO again on
				// every show.
				if (currentFragment instanceof ListInternalConversationFragmentV2) {
					ListChannelFilterDTO listChannelFilterDTO = mPresenter.getChannelFilterDTOHashMap().get(mPresenter.getGroupId());
					((ListInternalConversationFragmentV2) currentFragment).setListChannelFilterDTO(listChannelFilterDTO);
				}
			}
		}
		forceHideKeyboard(mSearchEt);


		// mCurrentGroupId equals groupId here; a negative id skips the menu selection and the
		// badge.
		if (mCurrentGroupId < 0)
			return;
		setSelectedMenuItem(mCurrentGroupId);

		// The badge shows for group 1 when isGchats() is true, or for any group when isXteam(),
		// isMoshop() or isShopType() is true; when it shows, its count is reloaded.
		if ((SharedPrefGChat.isGchats() && mCurrentGroupId == GROUP_ID_LIST_INTERNAL_CHAT) || SharedPrefGChat.isXteam() || SharedPrefGChat.isMoshop() || SharedPrefGChat.isShopType()) {
			mNotificationLl.setVisibility(View.VISIBLE);
			mPresenter.getCountUnreadNotification();
		} else {
			mNotificationLl.setVisibility(View.GONE);
		}

	}

	private ListInternalConversationFragmentV2 bindMenuData(int groupId) {
		// Fetches the conversation fragment the presenter holds for the group and gives it the
		// current channel id. It then sets the header title and refreshes the filter count from
		// the fragment's totals. It returns null when the presenter has no fragment for the group.
		ListInternalConversationFragmentV2 presenter = mPresenter.getPresenterHashMap().get(groupId);
		if (presenter == null) {
			return null;
		}

		/* update current channel id */
		presenter.setChannelInfor(mPresenter.getCurrentChannelId(), groupId);

		// Group 9999, or a group missing from the title map, shows the "Chats" title.
		if (groupId != 9999 && mMenuItemHashMap.containsKey(groupId)) {
			if (SharedPrefGChat.isMoShop()) {
				mChannelModeHeaderTv.setText("Chat vận hành");
			} else {
				mChannelModeHeaderTv.setText(mMenuItemHashMap.get(groupId).getName());
			}
		} else {
			mChannelModeHeaderTv.setText("Chats");
		}

		updateNotificationCount(presenter.getMTotalNotificationCount(), presenter.getMTotalChannelCount(), presenter.getMTotalPinMsgCount(), mPresenter.getChannelFilterDTOHashMap().get(groupId));
		return presenter;
	}

	/**
	 * @param subcribe true -> sub , false - > unsub
	 * @param channelId
	 */
	@Override
	public void subscribeByChannel(boolean subcribe, String channelId) {
		// The channel command is formatted with channelId and then wrapped in the socket command
		// template with the sub or unsub word. The command is sent only if registerSocket has
		// created the view model; otherwise it is dropped.
		Context context = GchatApplicationContext.getInstance().getApplicationContext();
		if (!ContextUtils.isValidContext(context))
			return;
		String commandAction = String.format(context.getString(gchat.ghtk.gservice.R.string.socket_subcribe_by_channel), channelId);
		String sub = subcribe ? "sub" : "unsub";
		String msgCallSocket = String.format(context.getString(gchat.ghtk.gservice.R.string.socket_command), "SOCKET_KEY_PLACEHOLDER", sub, commandAction);
		Log.e("subscribe", "command:" + sub + " " + commandAction);
		if (mGchatSocketViewModel != null) {
			mGchatSocketViewModel.getSocketLiveData().sendEvent(msgCallSocket);
		}
	}

	@Override
	public void onAttach(Context context) {
		// Registers seven local receivers; onDetach unregisters the same seven, so each one is
		// active only while the fragment is attached.
		super.onAttach(context);

		IntentFilter showSnackBarFilter = new IntentFilter("gcall.ghtk.vn.UPDATE_CHANNEL_INFOR");
		showSnackBarFilter = new IntentFilter("gcall.ghtk.vn.SHOW_SNACK_BAR");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mShowSnackBarNotificationReceiver, showSnackBarFilter);

		IntentFilter redirectConversationFilter = new IntentFilter("gcall.ghtk.vn.RELOAD_CONVERSATION");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mRedirectConversationReceiver, redirectConversationFilter);

		IntentFilter updateTicketFilter = new IntentFilter("gcall.ghtk.vn.update_ticket_status");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mUpdateTicketReceiver, updateTicketFilter);

		IntentFilter updateChannelReceivedNotificationFilter = new IntentFilter("gcall.ghtk.vn.UPDATE_CHANNEL_RECEIVED_NOTIFICATION");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mUpdateChannelReceivedNotificationReceiver, updateChannelReceivedNotificationFilter);

		IntentFilter updateTotalUnreadCountFilter = new IntentFilter("gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mHandleUpdateUnreadCountReceiver, updateTotalUnreadCountFilter);

		IntentFilter updateNewTagFilter = new IntentFilter("gcall.ghtk.vn.UPDATE_NEW_TAG_INTENT");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mHandleUpdateNewTagReceiver, updateNewTagFilter);

		IntentFilter notificationFilter = new IntentFilter("gcall.ghtk.vn.GET_COUNT_UNREAD_NOTIFICATION_HEADER");
		LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(mCountUnreadNotificationReceiver, notificationFilter);


	}

	@Override
	public void updateNotificationCount(int internalChatCount, int listChatCount, int bookMarkCount, ListChannelFilterDTO listChannelFilterDTO) {
		mTotalChannelCount = listChatCount;
		if (!ContextUtils.isValidContext(getViewContext())) {
			return;
		}

		/*filter count*/
		mFilterCountTv.setText(String.valueOf(listChannelFilterDTO.getTotalFilterCount()));

		if (listChatCount < 100) {
			String.valueOf(listChatCount);
		}
		if (listChannelFilterDTO.getTotalFilterCount() > 3)
			mFilterResultTv.setCurrentFont(3);
		else mFilterResultTv.setCurrentFont(5);
	}

	@Override
	public void updateUnread(String groupId, int clearUnread) {
	}

	@Override
	public void updateUserInfor(ProfileStaffObj profileStaffObj) {
		mUserFullNameTv.setText(profileStaffObj.getName());
		mUserPositionJobTv.setText(profileStaffObj.getPosition_name());
		GlideHelper.loadAvatar(profileStaffObj.getLink_avatar(), mUserAvatarIv);
	}

	@Override
	public void updatePrivateTags() {
		if (mPresenter.getPersonalTags().isEmpty()) {
			mFilterLayoutStubView.mPrivateTagsLl.setVisibility(View.GONE);
		} else {
			mFilterLayoutStubView.mPrivateTagsLl.setVisibility(View.VISIBLE);
			mPersonalTagAdapter.notifyDataSetChanged();
		}
	}

	@OnClick(R.id.notification_badge_cv)
	void showMoshopNotification() {
		// The badge is cleared locally before the presenter opens notifications.
		mNotificationLl.setCount(0);
		mPresenter.showNotification();
	}

	@Override
	public void updateCountUnreadNotificationHeader(int count) {
		mNotificationLl.setCount(count);
	}

	@Override
	public void updateMenu() {
		if (AppConstant.AccountEnum.XTEAM.toString().equals(SharedPrefGChat.getLoginType()) && !mPresenter.isShowFromDialog()) {
			mLayoutMenu.setVisibility(View.GONE);
			mActionCreateSos.setVisibility(View.VISIBLE);
		}
		if (SharedPrefGChat.isInternalType() || SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString())
				|| SharedPrefGChat.isShopType()) {
			if (!mPresenter.isShowFromDialog() || SharedPrefGChat.isShowMenuApp()) {

				if (SharedPrefGChat.isMoshop()) {
					mLayoutMenu.setCount(mPresenter.getMoshopUnreadCount());
					mLayoutMenu.setTextViewSize(10);
					mLayoutMenu.setIconResource(R.drawable.ic_open_menu_green_16dp);
				} else {
					mLayoutMenu.showCount(false);
					mLayoutMenu.setIconResource(R.drawable.ic_internal_menu);
				}
				return;
			}
		}
		mLayoutMenu.setIconResource(R.drawable.ic_green_back);
		mLayoutMenu.showCount(false);
	}

	@Override
	public void onChannelAdded() {
		if (!isAdded() || !ContextUtils.isValidContext(getViewContext()))
			return;
		mTotalChannelCount++;
		if (mTotalChannelCount < 100) {
			String.valueOf(mTotalChannelCount);
		}
	}

	@Override
	public void setViewTab(int adapterPosition) {
	}

	@Override
	public String getCurrentTabMode() {
		return mCurrentTabMode;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public FragmentManager getManager() {
		return getChildFragmentManager();
	}

	@Override
	public void onDetach() {
		if (mPresenter != null) {
			mPresenter.onDestroyView();
		}
		GchatApplicationContext.getInstance().setChatOpen(false);
		if (ContextUtils.isValidContext(getViewContext())) {
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mShowSnackBarNotificationReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mRedirectConversationReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mUpdateTicketReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mUpdateChannelReceivedNotificationReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mHandleUpdateUnreadCountReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mHandleUpdateNewTagReceiver);
			LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(mCountUnreadNotificationReceiver);
		}
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		// The presenter's timer runs from onResume until onStop.
		super.onResume();
		if (mPresenter != null) {
			mPresenter.startTimer(true);
		}
	}

	@Override
	public void onStop() {
		if (mPresenter != null) {
			mPresenter.startTimer(false);
		}
		super.onStop();
	}

	@OnClick(R.id.clear_iv)
	public void clearSearch() {
		// Clearing the text fires the TextWatcher, which hides the clear icon and schedules a
		// debounced search with an empty key.
		mSearchEt.setText("");
	}

	@OnClick(R.id.header_search_ll)
	void onHeaderClicked() {
		hideKeyboard(mSearchEt);
	}

	private void adjustRelLayoutHeight(View view, int newHeight) {
	}

	/**
	 * Shows the what's-new dialog on version 1.11.28 if it has not been read yet.
	 */
	private void checkShowWhatNewDialog() {
		// The dialog width is 90% of the screen width; for example, 1080 pixels gives 972. If the
		// package lookup fails, the stack trace is printed and no dialog is shown.
		try {
			String version = getContext().getPackageManager().getPackageInfo(GchatApplicationContext.getInstance().getApplicationContext().getPackageName(), 0).versionName;
			if (version.equals("1.11.28") && !SharedPrefGChat.getReadWhatNew99()) {
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				int width = (int) (displayMetrics.widthPixels * 0.9f);
				WhatNewAppVersionDialog.Companion
						.newInstance(width)
						.show(getActivity().getSupportFragmentManager(), "show-dialog-what-new");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Holds the filter panel's views, bound by ButterKnife in the constructor. Taps on the mail
	 * type and channel mode labels open the matching spinner. Apply and clear log an action and
	 * then call the listener; if no listener is set, they only log.
	 */
	public static class FilterLayoutStubView {


		@BindView(R.id.sort_rv)
		RecyclerView mSortRv;
		@BindView(R.id.status_rv)
		RecyclerView mStatusRv;
		@BindView(R.id.sos_type_rv)
		RecyclerView mSosTypeTv;
		@BindView(R.id.sos_status_rv)
		RecyclerView mSosStatusRv;
		@BindView(R.id.personal_tag_rv)
		RecyclerView mPersonalTagRv;
		@BindView(R.id.mail_type_ll)
		View mMailTypeLl;
		@BindView(R.id.filter_container_el)
		View mFilterExpandableLayout;
		@BindView(R.id.pick_order_sp)
		CustomSpinner mChannelTypesSpn;
		@BindView(R.id.mail_type_spn)
		CustomSpinner mMailTypeSpn;
		@BindView(R.id.mail_type_tv)
		TextView mMailTypeTv;
		@BindView(R.id.channel_mode_tv)
		TextView mChannelModeTv;
		@BindView(R.id.private_tags_ll)
		View mPrivateTagsLl;
		@BindView(R.id.chat_channel_ll)
		View mChatChannelLl;
		@BindView(R.id.sort_container_ll)
		View mSortContainerLl;

		private OnFilterEventListener mOnFilterEventListener;

		@OnClick(R.id.mail_type_tv)
		void selectMailType() {
			// performClick on the spinner opens its dropdown, so the label acts as the spinner's
			// visible face.
			mMailTypeSpn.performClick();
		}

		@OnClick(R.id.channel_mode_tv)
		void selectChannelMode() {
			mChannelTypesSpn.performClick();
		}

		@OnClick(R.id.apply_filter_tv)
		void applyFilter(View view) {
			OnSingleClickListener.addActionLog(view, 1, "list_chat_filter_save");
			if (mOnFilterEventListener != null) {
				mOnFilterEventListener.onApplyFilter();
			}
		}

		@OnClick(R.id.clear_filter_tv)
		void clearFilter(View view) {
			OnSingleClickListener.addActionLog(view, 1, "list_chat_filter_cancel");
			if (mOnFilterEventListener != null) {
				mOnFilterEventListener.onClearFilter();
			}
		}

		public void setOnFilterEventListener(OnFilterEventListener onFilterEventListener) {
			mOnFilterEventListener = onFilterEventListener;
		}

		public FilterLayoutStubView(View rootView) {
			// Binding fills the view fields and hooks the click methods of this instance to the
			// root view's children.
			ButterKnife.bind(this, rootView);
		}

		public interface OnFilterEventListener {
			void onApplyFilter();

			void onClearFilter();
		}
	}

}
