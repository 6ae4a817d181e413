/*
 * Shows a selectable list of chat conversations with bulk actions (tag, pin, unpin, mark as read,
 * notifications on and off) and forwards each action to the presenter that owns the conversation
 * list. initLayout wires pull-to-refresh, the load-more scroll listener, the adapter and a
 * debounced search box. The adapter keeps the selection map that every action handler reads, and
 * the six action handlers only hide the keyboard when that map is empty. The presenter calls back
 * into updateListChannels, onLoadMore, initSelectedChannel and updateChannels, which update
 * mTotalChannelCount, the select-all checkbox and the selected-of-total counter. The adapter is
 * built over the presenter's own list, so rows appear only after that list changes and a notify
 * call follows.
 */
package com.example.gchat.internalchat.actionschat;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.ListInternalConversationViewModel;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.VerticalDividerItemDecoration;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;
import com.bradenex.ui.views.ExpandableLayout;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ActionsChatFragment extends ViewFragment<ActionsChatContract.Presenter> implements ActionsChatContract.View{
    /**
     * Milliseconds the search box waits after the last edit before asking the presenter to reload.
     * For example, typing "a" then "b" quickly posts two delayed runs, but the first is removed,
     * so one reload happens 500 ms after "b".
     */
    private static final int DELAY_TIME = 500;

    @BindView(R.id.search_edt)
    EditText mSearchEdt;
    @BindView(R.id.total_channel_count_tv)
    TextView mTotalChannelCountTv;
    @BindView(R.id.channels_rv)
    RecyclerView mChannelRv;
    @BindView(R.id.swipe_to_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.shimmer_layout)
    ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.close_iv)
    View mClearIv;
    @BindView(R.id.right_arrow)
    View mRightArrowIv;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.filter_off_notification_tv)
    TextView mFilterOffNotificationTv;
    @BindView(R.id.filter_all_tv)
    TextView mFilterAllTv;
    @BindView(R.id.filter_unread_tv)
    TextView mFilterUnreadTv;
    @BindView(R.id.selected_cb)
    CustomCheckbox mSelectedCb;
    @BindView(R.id.no_conversation_tv)
    TextView mNoConversationTV;
    @BindView(R.id.tag_iv)
    ImageView mTagIv;
    @BindView(R.id.seen_iv)
    ImageView mSeenIv;
    @BindView(R.id.pin_iv)
    ImageView mPinIv;
    @BindView(R.id.off_notification_iv)
    ImageView mOffNotificationIv;
    @BindView(R.id.notification_iv)
    ImageView mNotificationIv;
    @BindView(R.id.unpin_iv)
    ImageView mUnpinIv;
    @BindView(R.id.remove_iv)
    ImageView mRemoveIv;
    @BindView(R.id.tag_tv)
    TextView mTagTv;
    @BindView(R.id.seen_tv)
    TextView mSeenTv;
    @BindView(R.id.pin_tv)
    TextView mPinTv;
    @BindView(R.id.off_notification_tv)
    TextView mOffNotificationTv;
    @BindView(R.id.notification_tv)
    TextView mNotificationTv;
    @BindView(R.id.unpin_tv)
    TextView mUnpinTv;
    @BindView(R.id.remove_tv)
    TextView mRemoveTv;
    @BindView(R.id.remove_des_tv)
    TextView mRemoveDesTv;
    @BindView(R.id.unpin_ll)
    View mUnpinConversationLl;
    @BindView(R.id.progress_view)
    ProgressBar mProgressView;
    @BindView(R.id.unpin_des_tv)
    TextView mUnpinDesTv;

    /* Actions applied to the conversations in updateChannels */
    public static final int OFF_NOTIFICATION = 1, ON_NOTIFICATION = 2, MARK_AS_READ = 3;

    /**
     * Created in initScrollListener from the list's LinearLayoutManager. onLoadMore calls
     * setLoaded on it so that a later scroll near the end can request another page.
     */
    private RecyclerViewLoadMoreScroll mRecyclerViewLoadMoreScroll;
    /**
     * Holds the selected-conversation map keyed by conversation ID. It is null until initLayout
     * runs, which is why resetChannelState checks it before use.
     */
    private ActionsChatAdapter mActionsChatAdapter;
    private boolean mIsLoadMore = false;
    private boolean mIsLoadingConversations = false;
    /**
     * Used only for the search debounce. onDestroyView clears it so that a pending search cannot
     * run after the view is gone.
     */
    private Handler mHandler = new Handler();
    private ListInternalConversationViewModel mListInternalConversationViewModel;

    /**
     * Total shown in the counter text. Full reloads and initSelectedChannel replace it with the
     * list size, and load-more adds each page's size to it.
     */
    private int mTotalChannelCount = 0;

    /**
     * Changes only colours: true gives the six regular actions primary icons and black text and
     * turns remove red; false turns all of them gray. Clicks still reach the handlers, which rely
     * on their own empty-selection check.
     */
    private void updateActionStatus(boolean status) {
        setTintColor(mTagIv, mTagTv, status);
        setTintColor(mSeenIv, mSeenTv, status);
        setTintColor(mPinIv, mPinTv, status);
        setTintColor(mOffNotificationIv, mOffNotificationTv, status);
        setTintColor(mNotificationIv, mNotificationTv, status);
        setTintColor(mUnpinIv, mUnpinTv, status);
        if (!status) {
            ImageViewCompat.setImageTintList(mRemoveIv,
                    ColorStateList.valueOf(ContextCompat.getColor(getViewContext(), R.color.colorGray)));
            mRemoveTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGray));
            mRemoveDesTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGray));
        } else {
            ImageViewCompat.setImageTintList(mRemoveIv,
                    ColorStateList.valueOf(ContextCompat.getColor(getViewContext(), R.color.red)));
            mRemoveTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.red));
            mRemoveDesTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.red));
        }
    }

    /**
     * Returns early once isScreenDestroy reports the screen gone, so no colour is resolved from
     * the view context after that. Enabled means a primary-tinted icon with black text; disabled
     * means a gray icon with gray1 text.
     */
    private void setTintColor(ImageView imageView, TextView textView, boolean status) {
        if (isScreenDestroy()) {
            return;
        }
        if (!status) {
            ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(ContextCompat.getColor(getViewContext(), R.color.colorGray)));
            textView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.gray1));
        } else {
            ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(ContextCompat.getColor(getViewContext(), R.color.colorPrimary)));
            textView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.black));
        }
    }

    /**
     * Clears the adapter's selection and rebinds every row so no checkmark remains. The null check
     * covers calls made before initLayout has created the adapter.
     */
    @Override
    public void resetChannelState() {
        if (mActionsChatAdapter != null) {
            mActionsChatAdapter.getSelectedChannelHashMap().clear();
            mActionsChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collapses the expandable action panel to make room for searching, shows the arrow that
     * reopens it, then focuses the field and opens the keyboard. The search field's touch listener
     * also calls this.
     */
    @OnClick(R.id.conversation_ll)
    void searchChannel(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_search");
        if (mExpandableLayout.isExpanded()) {
            mExpandableLayout.collapse();
            mRightArrowIv.setVisibility(View.VISIBLE);
        }
        mSearchEdt.requestFocus();
        showKeyboard(mSearchEdt);
    }

    @Override
    public void showShimmerLayout() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    /**
     * Posting to the shimmer view defers hiding until the UI thread's next pass, after the base
     * class has hidden its own progress.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        shimmerLayout.post(() -> {
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
        });
    }

    /**
     * Reverse of searchChannel, and acts only while the panel is collapsed: it hides the keyboard
     * and the arrow, then expands the panel again.
     */
    @OnClick(R.id.right_arrow)
    void closeSearch() {
        if (!mExpandableLayout.isExpanded()) {
            forceHideKeyboard(mSearchEdt);
            mRightArrowIv.setVisibility(View.GONE);
            mExpandableLayout.expand();
        }
    }

    /**
     * Reads the layout manager from mChannelRv, so it has to run after RecyclerViewUtils has set
     * one up; initLayout calls it in that order.
     */
    private void initScrollListener() {
        mRecyclerViewLoadMoreScroll = new RecyclerViewLoadMoreScroll(
                (LinearLayoutManager) mChannelRv.getLayoutManager());
        mRecyclerViewLoadMoreScroll
                .setOnLoadMoreListener(() -> {
                    // An empty list has no last conversation to page from, and this check also
                    // keeps the get(size - 1) below from reading index -1.
                    if (mPresenter.getConversations().isEmpty()) {
                        return;
                    }
                    // Requests a page of 20 using the current list size as the offset and the last
                    // loaded conversation as the anchor. With 40 rows loaded it passes 20, 40 and
                    // the row at index 39.
                    mPresenter.loadMoreConversation(20, mPresenter.getConversations().size(), mPresenter.getConversations().get(mPresenter.getConversations().size() - 1));
                });
        mChannelRv.addOnScrollListener(mRecyclerViewLoadMoreScroll);
    }

    public static ActionsChatFragment getInstance() {
        return new ActionsChatFragment();
    }

    @OnClick(R.id.btn_back)
    void closeFragment(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_cancel");
        mPresenter.back();
    }

    /**
     * Styles the three filter chips like a radio group: the first argument gets the green
     * background and white text, and the other two get the plain tag background and black text.
     * Padding is set after the backgrounds because a new background drawable can replace the
     * view's padding.
     */
    private void updateFilterView(TextView tvSelected, TextView tvNotSelected, TextView tvNotSelected1) {
        int paddingVertical = this.getResources().getDimensionPixelSize(R.dimen.padding_5dp);
        int paddingHorizontal = this.getResources().getDimensionPixelSize(R.dimen.padding_10dp);
        tvSelected.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
        tvSelected.setTextColor(ContextCompat.getColor(getViewContext(), R.color.white));

        tvNotSelected.setBackgroundResource(R.drawable.bg_round_radius_tag);
        tvNotSelected.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorBlack));

        tvNotSelected1.setBackgroundResource(R.drawable.bg_round_radius_tag);
        tvNotSelected1.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorBlack));

        tvSelected.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tvNotSelected.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tvNotSelected1.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    /**
     * Maps the tapped chip to a filter. Off-notification sets disableNotification to true with
     * type "all"; unread sets it to null with type "unread"; all sets it to null with type "all".
     * Both the DTO flag and the type live on the presenter, and getListConversation reloads using
     * them.
     */
    @OnClick({R.id.filter_off_notification_tv, R.id.filter_unread_tv, R.id.filter_all_tv})
    void onFilterChannels(View v) {
        // These defaults apply if the view matches none of the three IDs: then an empty event name
        // is logged and the DTO flag keeps its previous value.
        String filterType = "all";
        String eventName = "";
        if (v.getId() == R.id.filter_off_notification_tv) {
            eventName = "list_chat_options_filter_noti_off";
            filterType = "all";
            mPresenter.getListChannelFilterDTO().setDisableNotification(true);
            updateFilterView(mFilterOffNotificationTv, mFilterAllTv, mFilterUnreadTv);
        } else if (v.getId() == R.id.filter_unread_tv) {
            eventName = "list_chat_options_filter_unread";
            filterType = "unread";
            mPresenter.getListChannelFilterDTO().setDisableNotification(null);
            updateFilterView(mFilterUnreadTv, mFilterOffNotificationTv, mFilterAllTv);
        } else if (v.getId() == R.id.filter_all_tv) {
            eventName = "list_chat_options_filter_all";
            filterType = "all";
            mPresenter.getListChannelFilterDTO().setDisableNotification(null);
            updateFilterView(mFilterAllTv, mFilterOffNotificationTv, mFilterUnreadTv);
        }
        OnSingleClickListener.addActionLog(v, 4, eventName);
        mPresenter.setCurrentFilterType(filterType);
        mPresenter.getListConversation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_actions_chat;
    }

    /**
     * Passes the selection map and the select-all state to the presenter. The same empty-selection
     * guard repeats in each bulk action handler below.
     */
    @OnClick(R.id.tag_ll)
    void openTag(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_add_tag");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.showTags(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked());
    }

    /**
     * Pin and unpin share presenter.pinChannels: the last argument true pins, and unpinChannel
     * passes false.
     */
    @OnClick(R.id.pin_ll)
    void pinChannels(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_pin_channels");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.pinChannels(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked(), true);
    }

    @OnClick(R.id.seen_ll)
    void markChannelsAsRead(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_mark_as_read");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.markChannelsAsRead(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked());
    }

    @OnClick(R.id.off_notification_ll)
    void offNotificationConversation(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_noti_off");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.offNotificationConversation(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked());
    }

    @OnClick(R.id.notification_ll)
    void onNotificationConversation(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_noti_on");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.onNotificationConversation(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked());
    }

    /**
     * Tapping the background only dismisses the keyboard.
     */
    @OnClick(R.id.background_view)
    void onHideKeyboard() {
        hideKeyboard();
    }

    @OnClick(R.id.unpin_ll)
    void unpinChannel(View v) {
        OnSingleClickListener.addActionLog(v, 4, "list_chat_options_unpin_channels");
        if (mActionsChatAdapter.getSelectedChannelHashMap().isEmpty()) {
            hideKeyboard();
            return;
        }
        mPresenter.pinChannels(mActionsChatAdapter.getSelectedChannelHashMap(), mSelectedCb.isChecked(), false);
    }

    /**
     * Lets the presenter read and replace the total that updateFilterResult and onLoadMore
     * display.
     */
    @Override
    public int getTotalChannelCount() {
        return mTotalChannelCount;
    }

    @Override
    public void setTotalChannelCount(int totalChannelCount) {
        mTotalChannelCount = totalChannelCount;
    }

    /**
     * The checkbox ignores taps inside itself (see initLayout), so this row handler toggles it and
     * then syncs the map. Checked puts every loaded conversation in by ID, so duplicate IDs
     * collapse to one entry; unchecked clears the map.
     */
    @OnClick(R.id.selected_cb_ll)
    void handleToggleCheckBox(View view) {
        mSelectedCb.toggleStateCheckbox();
        String eventName = "";
        if (mSelectedCb.isChecked()) {
            eventName = "list_chat_options_select_all";
            for (Conversation conversation : mPresenter.getConversations()) {
                mActionsChatAdapter.getSelectedChannelHashMap().put(conversation.getConversationID(), conversation);
            }
        } else {
            eventName = "list_chat_options_deselect_all";
            mActionsChatAdapter.getSelectedChannelHashMap().clear();
        }
        OnSingleClickListener.addActionLog(view, 4, eventName);
        updateFilterResult(mActionsChatAdapter.getSelectedChannelHashMap().size());
        // Rebinds only the loaded rows, passing a payload so the adapter can update just the
        // selection mark.
        mActionsChatAdapter.notifyItemRangeChanged(0, mPresenter.getConversations().size(), "CHANNEL_SELECTED_PAYLOAD");
    }

    /**
     * Enables or greys the action row from the adapter's map rather than from
     * countSelectedChannel. It then formats countSelectedChannel and the total with
     * filter_count_format.
     */
    @Override
    public void updateFilterResult(int countSelectedChannel) {
        if (isScreenDestroy()) {
            return;
        }
        updateActionStatus(mActionsChatAdapter.getSelectedChannelHashMap().values().size() > 0);
        // Caps the displayed total at two digits: 99 shows as "99", while 100 or 150 shows as
        // "99+".
        String strTotalChannelCount = mTotalChannelCount >= 100 ? "99+" : String.valueOf(mTotalChannelCount);
        mTotalChannelCountTv.setText(
                String.format(getString(R.string.filter_count_format), countSelectedChannel, strTotalChannelCount));
    }

    /**
     * Setting empty text fires the TextWatcher, which hides the clear icon and schedules a reload
     * with an empty key if the stored key differs.
     */
    @OnClick(R.id.close_iv)
    void resetSearch() {
        mSearchEdt.setText("");
    }

    /**
     * Order matters here: the layout manager from setupVerticalRecyclerView must exist before
     * initScrollListener, and the adapter wraps the presenter's list so that later changes to that
     * list show after notify calls.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // ADJUST_PAN keeps the window size fixed while the keyboard is open; onDestroyView sets
        // ADJUST_RESIZE when leaving.
        if (this.getActivity() != null) {
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mSmartRefreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        // Pull-to-refresh runs a full reload, and setRefresh later stops the animation.
        mSmartRefreshLayout
                .setOnRefreshListener(refreshLayout -> {
                    mPresenter.getListConversation();
                });
        // Draws outline and green icons, and turns off clicks inside the checkbox so the
        // surrounding row's handleToggleCheckBox owns toggling.
        mSelectedCb.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_green_checkbox_24dp);
        mSelectedCb.setEnableClickedInside(false);
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mChannelRv);
        mChannelRv.addItemDecoration(new VerticalDividerItemDecoration(getViewContext()));
        initScrollListener();
        mActionsChatAdapter = new ActionsChatAdapter(mPresenter.getConversations());
        mActionsChatAdapter.setOnChannelSelectedEventListener(new ActionsChatAdapter.OnChannelSelectedEventListener() {
            @Override
            public void onChannelSelected(Map<String, Conversation> channels) {
                forceHideKeyboard(mSearchEdt);
                // Keeps select-all in step with manual picks: it is checked only when the
                // selection size equals the number of loaded conversations. For example, 5 of 5
                // checks it and 4 of 5 unchecks it.
                mSelectedCb.setChecked(channels.values().size() == mPresenter.getConversations().size());
                updateFilterResult(mActionsChatAdapter.getSelectedChannelHashMap().values().size());
            }

            @Override
            public void onShowChannelDetails(Conversation conversationItem) {
                mPresenter.onShowChannelDetails(conversationItem);
            }

        });
        mChannelRv.setAdapter(mActionsChatAdapter);
        // Returning false lets the EditText still handle the touch, so focus and cursor work
        // normally after searchChannel collapses the panel.
        mSearchEdt.setOnTouchListener(((view, motionEvent) -> {
            searchChannel(mSearchEdt);
            return false;
        }));
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The clear icon is visible only while the field has text.
                    if (s.toString().isEmpty()) {
                        mClearIv.setVisibility(View.GONE);
                    } else {
                        mClearIv.setVisibility(View.VISIBLE);
                    }
                    // Debounce the search so only the last input triggers a reload
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(() -> {
                        // Compared case-insensitively, so changing "Abc" to "abc" triggers no
                        // reload. The key is stored before getListConversation so the reload uses
                        // it.
                        if (!mPresenter.getCurrentKeySearch().equalsIgnoreCase(s.toString())) {
                            mPresenter.setCurrentKeySearch(s.toString());
                            mPresenter.getListConversation();
                        }
                    }, DELAY_TIME);
                }
            }
        });
    }

    /**
     * Cancels any pending debounced search before the view is torn down, hides the keyboard and
     * sets ADJUST_RESIZE, the counterpart of the ADJUST_PAN set in initLayout.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        hideKeyboard();
        if (this.getActivity() != null) {
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        super.onDestroyView();
    }

    @Override
    public void showProcessView(boolean isShow) {
        if (isShow) {
            mProgressView.setVisibility(View.VISIBLE);
        } else {
            mProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Preselects the conversation identified by selectedChannelId: a linear search stops at the
     * first matching ID, adds that conversation to the selection, sets the total to the list size
     * and scrolls to its row. If no ID matches, nothing is added and no scroll happens.
     */
    @Override
    public void initSelectedChannel(List<Conversation> conversations, String selectedChannelId) {
        hideProgress();
        int selectedPosition = -1;
        Conversation selectedConversation = null;
        for (int index = 0; index < conversations.size(); index++) {
            Conversation conversation = conversations.get(index);
            if (conversation.getConversationID().equals(selectedChannelId)) {
                selectedConversation = conversation;
                selectedPosition = index;
                break;
            }
        }

        if (selectedConversation != null) {
            mActionsChatAdapter.getSelectedChannelHashMap().put(selectedChannelId, selectedConversation);
        }

        mTotalChannelCount = conversations.size();
        mSelectedCb.setChecked(false);
        updateFilterResult(mActionsChatAdapter.getSelectedChannelHashMap().values().size());
        mActionsChatAdapter.notifyDataSetChanged();
        if (selectedPosition > -1) {
            mChannelRv.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Applies a finished bulk action in place to each loaded conversation whose ID is in
     * conversationIDs. OFF_NOTIFICATION and ON_NOTIFICATION set the notify flag, MARK_AS_READ sets
     * the unread count to 0, and any other value changes no data but still refreshes the matched
     * rows. Work grows with rows times IDs.
     */
    @Override
    public void updateChannels(List<String> conversationIDs, int action) {
        for (Conversation item : mPresenter.getConversations()) {
            for (String conversationID : conversationIDs) {
                if (item.getConversationID().equals(conversationID)) {
                    if (action == OFF_NOTIFICATION) {
                        item.setEnableNotify(false);
                    } else if (action == ON_NOTIFICATION) {
                        item.setEnableNotify(true);
                    } else if (action == MARK_AS_READ) {
                        item.setCountMesUnreaded(0);
                    }
                    // Finds the position in the presenter's list, the same list the adapter
                    // displays, so the payload refresh targets the right row.
                    int currentPosition = mPresenter.getConversations().indexOf(item);
                    mActionsChatAdapter.notifyItemChanged(currentPosition, "CHANNEL_UPDATE_PAYLOAD");
                }
            }
        }
    }

    /**
     * Handles a page returned after loadMoreConversation. It releases the scroll listener's
     * loading state, extends the selection to the new rows while select-all is checked, then
     * appends them and notifies the inserted range.
     */
    @Override
    public void onLoadMore(int startPosition, List<Conversation> conversations) {
        mTotalChannelCount += conversations.size();
        if (mRecyclerViewLoadMoreScroll != null) {
            mRecyclerViewLoadMoreScroll.setLoaded();
        }
        if (mSelectedCb.isChecked()) {
            for (Conversation item : conversations) {
                mActionsChatAdapter.getSelectedChannelHashMap().put(item.getConversationID(), item);
            }
        }
        updateFilterResult(mActionsChatAdapter.getSelectedChannelHashMap().size());
        // The append must come before notifyItemRangeInserted because the adapter reads this same
        // list. With 40 rows, a page of 20 and startPosition 40, positions 40 to 59 are inserted.
        mPresenter.getConversations().addAll(conversations);
        mActionsChatAdapter.notifyItemRangeInserted(startPosition, conversations.size());
        // This second write replaces the text updateFilterResult set above and shows the total
        // uncapped, so 120 appears as "120" rather than "99+".
        mTotalChannelCountTv.setText(String.format(getString(R.string.filter_count_format), mActionsChatAdapter.getSelectedChannelHashMap().size(), String.valueOf(mTotalChannelCount)));
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        mIsLoadMore = isLoadMore;
    }

    @Override
    public ActionsChatAdapter getActionsChatAdapter() {
        return mActionsChatAdapter;
    }

    /**
     * Runs after a full reload: it sets the total to the DTO's list size, unticks select-all,
     * clears the selection and refreshes the counter. It then chooses between the list and the
     * empty view based on the presenter's list.
     */
    @Override
    public void updateListChannels(ListChannelDTO listChannelDTO) {
        mTotalChannelCount = listChannelDTO.getConversations().size();
        mSelectedCb.setChecked(false);
        resetChannelState();
        updateFilterResult(mActionsChatAdapter.getSelectedChannelHashMap().values().size());
        // Show the list when there are conversations, otherwise show the empty view
        if (mPresenter.getConversations().size() > 0) {
            mChannelRv.setVisibility(View.VISIBLE);
            mNoConversationTV.setVisibility(View.GONE);
        } else {
            mChannelRv.setVisibility(View.GONE);
            mNoConversationTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the pull-to-refresh animation in every case; the success flag is not read.
     */
    @Override
    public void setRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void setLoadingConversations(boolean isLoadingConversations) {
        mIsLoadingConversations = isLoadingConversations;
    }

    /**
     * Forwards the analytics event name and extras as an in-process local broadcast, only when the
     * shared-preference check passes and the activity is valid. Otherwise the event is dropped.
     */
    @Override
    public void logFirebaseEvent(String eventName, Bundle bundle) {
        if (SharedPrefGChat.isMoShop() && ContextUtils.isValidContext(getActivity())) {
            Intent intent = new Intent();
            intent.setAction("moshop.ghtk.vn.LOG_FIREBASE_CHAT");
            intent.putExtra("event_name", eventName);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }
}
