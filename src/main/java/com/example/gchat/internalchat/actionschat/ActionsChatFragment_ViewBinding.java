/*
 * Connects an ActionsChatFragment to the views of its layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches debounced click
 * listeners that call the fragment's handler methods, and unbind reverses all of this. The
 * constructor must run once the layout exists, and between the two calls the fragment's view
 * fields are non-null. The binding keeps its own reference to every clickable view, so it can
 * still detach the listeners after the fragment's fields have been nulled.
 */
package com.example.gchat.internalchat.actionschat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every binding with a single unbind
 * call.
 */
public class ActionsChatFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
     */
    private ActionsChatFragment target;

    /**
     * Each of these View fields holds a clickable view whose listener unbind must remove. They are
     * kept apart from the fragment's fields because those are cleared first. Some clickable views,
     * such as the search container, have no fragment field at all.
     */
    private View rightArrowView;

    private View unpinConversationView;

    private View filterOffNotificationView;

    private View filterUnreadView;

    private View filterAllView;

    private View clearSearchView;

    private View searchContainerView;

    private View closeView;

    private View assignTagView;

    private View pinConversationView;

    private View markAsReadView;

    private View offNotificationConversationView;

    private View onNotificationConversationView;

    private View actionChatView;

    private View selectAllView;

    /**
     * Looks up every view under source, the root of the fragment's layout. Each required lookup
     * throws if its id is missing, so a layout that lacks any of these ids fails here rather than
     * later with a null field. The quoted description passed with each id only appears in that
     * error message.
     */
    public ActionsChatFragment_ViewBinding(final ActionsChatFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it to the given class in one step. It
        // fails with a descriptive error if the view has another type, for example if channel_rv
        // were not a RecyclerView.
        target.mChannelRv = Utils.findRequiredViewAsType(source, R.id.channel_rv, "field 'mChannelRv'", RecyclerView.class);
        target.mSelectedCb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'mSelectedCb'", CustomCheckbox.class);
        target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.filter_container_el, "field 'mExpandableLayout'", ExpandableLayout.class);
        // Views that serve as both a field and a click target are fetched untyped. mRightArrowIv
        // receives a plain View, and the same View is kept in rightArrowView so unbind can reach
        // it.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'mRightArrowIv' and method 'closeSearch'");
        target.mRightArrowIv = view;
        rightArrowView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap on the arrow calls closeSearch once. Its debounce state is shared by all
        // such listeners, so a quick tap on another bound view right afterwards is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeSearch();
            }
        });
        target.mNoConversationTV = Utils.findRequiredViewAsType(source, R.id.no_conversation_noty_tv, "field 'mNoConversationTV'", TextView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.process_view, "field 'mProgressView'", ProgressBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mSearchEdt'", EditText.class);
        target.mTagIv = Utils.findRequiredViewAsType(source, R.id.tag_iv, "field 'mTagIv'", ImageView.class);
        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
        target.mSeenIv = Utils.findRequiredViewAsType(source, R.id.seen_iv, "field 'mSeenIv'", ImageView.class);
        target.mSeenTv = Utils.findRequiredViewAsType(source, R.id.seen_tv, "field 'mSeenTv'", TextView.class);
        target.mPinIv = Utils.findRequiredViewAsType(source, R.id.pin_iv, "field 'mPinIv'", ImageView.class);
        target.mPinTv = Utils.findRequiredViewAsType(source, R.id.pin_tv, "field 'mPinTv'", TextView.class);
        target.mOffNotificationIv = Utils.findRequiredViewAsType(source, R.id.off_notification_iv, "field 'mOffNotificationIv'", ImageView.class);
        target.mOffNotificationTv = Utils.findRequiredViewAsType(source, R.id.off_notification_tv, "field 'mOffNotificationTv'", TextView.class);
        target.mNotificationIv = Utils.findRequiredViewAsType(source, R.id.notification_iv, "field 'mNotificationIv'", ImageView.class);
        target.mNotificationTv = Utils.findRequiredViewAsType(source, R.id.notification_tv, "field 'mNotificationTv'", TextView.class);
        target.mRemoveIv = Utils.findRequiredViewAsType(source, R.id.remove_iv, "field 'mRemoveIv'", ImageView.class);
        target.mRemoveTv = Utils.findRequiredViewAsType(source, R.id.remove_tv, "field 'mRemoveTv'", TextView.class);
        target.mRemoveDesTv = Utils.findRequiredViewAsType(source, R.id.remove_des_tv, "field 'mRemoveDesTv'", TextView.class);
        target.mUnpinIv = Utils.findRequiredViewAsType(source, R.id.unpin_iv, "field 'mUnpinIv'", ImageView.class);
        target.mUnpinTv = Utils.findRequiredViewAsType(source, R.id.unpin_tv, "field 'mUnpinTv'", TextView.class);
        target.mUnpinDesTv = Utils.findRequiredViewAsType(source, R.id.unpin_des_tv, "field 'mUnpinDesTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unpin_conversation_ll, "field 'mUnpinConversationLl' and method 'unpinChannel'");
        target.mUnpinConversationLl = view;
        unpinConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unpinChannel(p0);
            }
        });
        // The found view is cast separately with castView, so a type error names the field, while
        // a missing-view error also names the handler method.
        view = Utils.findRequiredView(source, R.id.filter_off_notification_tv, "field 'mFilterOffNotificationTv' and method 'onFilterChannels'");
        target.mFilterOffNotificationTv = Utils.castView(view, R.id.filter_off_notification_tv, "field 'mFilterOffNotificationTv'", TextView.class);
        filterOffNotificationView = view;
        // The off-notification, unread and all filter views all call the same onFilterChannels
        // with the clicked view. The fragment must tell the three filters apart from that
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterChannels(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_unread_tv, "field 'mFilterUnreadTv' and method 'onFilterChannels'");
        target.mFilterUnreadTv = Utils.castView(view, R.id.filter_unread_tv, "field 'mFilterUnreadTv'", TextView.class);
        filterUnreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterChannels(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_all_tv, "field 'mFilterAllTv' and method 'onFilterChannels'");
        target.mFilterAllTv = Utils.castView(view, R.id.filter_all_tv, "field 'mFilterAllTv'", TextView.class);
        filterAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterChannels(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'mClearIv' and method 'resetSearch'");
        target.mClearIv = view;
        clearSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSearch();
            }
        });
        target.mTotalChannelCountTv = Utils.findRequiredViewAsType(source, R.id.total_channel_count_tv, "field 'mTotalChannelCountTv'", TextView.class);
        // From here on, views are bound for clicks only and no fragment field receives them. The
        // binding's own fields are therefore its only references to these views.
        view = Utils.findRequiredView(source, R.id.search_container_ll, "method 'searchChannel'");
        searchContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchChannel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeFragment'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeFragment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_assign_tag, "method 'openTag'");
        assignTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTag(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pin_conversation_ll, "method 'pinChannels'");
        pinConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pinChannels(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mark_as_read_conversation_ll, "method 'markChannelsAsRead'");
        markAsReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.markChannelsAsRead(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.off_notification_conversation_ll, "method 'offNotificationConversation'");
        offNotificationConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.offNotificationConversation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_notification_conversation_ll, "method 'onNotificationConversation'");
        onNotificationConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationConversation(p0);
            }
        });
        // Clicks on the action_chat_ll layout call onHideKeyboard, which takes no view argument.
        view = Utils.findRequiredView(source, R.id.action_chat_ll, "method 'onHideKeyboard'");
        actionChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideKeyboard();
            }
        });
        // The select-all row forwards its clicks to handleToggleCheckBox; this is the last binding
        // the constructor makes.
        view = Utils.findRequiredView(source, R.id.select_all_rl, "method 'handleToggleCheckBox'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleToggleCheckBox(p0);
            }
        });
    }

    /**
     * Releases the fragment's view references and click listeners. A second call throws
     * IllegalStateException instead of silently succeeding.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the fragment's fields can still
        // be nulled through it below.
        ActionsChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before any other work makes every later unbind fail the check
        // above.
        this.target = null;

        // Nulls all 31 fragment fields set by the constructor, so the fragment no longer points at
        // views of a discarded layout.
        target.mChannelRv = null;
        target.mSelectedCb = null;
        target.mExpandableLayout = null;
        target.mRightArrowIv = null;
        target.mNoConversationTV = null;
        target.mProgressView = null;
        target.mSmartRefreshLayout = null;
        target.shimmerLayout = null;
        target.mSearchEdt = null;
        target.mTagIv = null;
        target.mTagTv = null;
        target.mSeenIv = null;
        target.mSeenTv = null;
        target.mPinIv = null;
        target.mPinTv = null;
        target.mOffNotificationIv = null;
        target.mOffNotificationTv = null;
        target.mNotificationIv = null;
        target.mNotificationTv = null;
        target.mRemoveIv = null;
        target.mRemoveTv = null;
        target.mRemoveDesTv = null;
        target.mUnpinIv = null;
        target.mUnpinTv = null;
        target.mUnpinDesTv = null;
        target.mUnpinConversationLl = null;
        target.mFilterOffNotificationTv = null;
        target.mFilterUnreadTv = null;
        target.mFilterAllTv = null;
        target.mClearIv = null;
        target.mTotalChannelCountTv = null;

        // Listeners are removed through the binding's own fields because the fragment fields are
        // already null. Each anonymous listener captures the fragment, so leaving one attached
        // would keep the fragment reachable from its view.
        rightArrowView.setOnClickListener(null);
        rightArrowView = null;
        unpinConversationView.setOnClickListener(null);
        unpinConversationView = null;
        filterOffNotificationView.setOnClickListener(null);
        filterOffNotificationView = null;
        filterUnreadView.setOnClickListener(null);
        filterUnreadView = null;
        filterAllView.setOnClickListener(null);
        filterAllView = null;
        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        searchContainerView.setOnClickListener(null);
        searchContainerView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        assignTagView.setOnClickListener(null);
        assignTagView = null;
        pinConversationView.setOnClickListener(null);
        pinConversationView = null;
        markAsReadView.setOnClickListener(null);
        markAsReadView = null;
        offNotificationConversationView.setOnClickListener(null);
        offNotificationConversationView = null;
        onNotificationConversationView.setOnClickListener(null);
        onNotificationConversationView = null;
        actionChatView.setOnClickListener(null);
        actionChatView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
