/*
 * Connects the views of an inflated filter panel to a ListChannelFragment.FilterLayoutStubView.
 * The constructor looks up each required view by id and stores it in the target's fields. It also
 * attaches debounced click listeners that forward taps on the mail type label, channel mode label,
 * apply button and clear button to the target's methods. unbind undoes this by clearing every
 * field and listener; because it nulls target first, it can succeed only once per binding.
 */
package com.example.gchat.internalchat.channellist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomSpinner;

public class ListChannelFragment$FilterLayoutStubView_ViewBinding implements Unbinder {
    private ListChannelFragment.FilterLayoutStubView target;

    /**
     * The four views that get click listeners are kept in these fields so unbind can detach the
     * listeners later; views bound only to fields need no such reference.
     */
    private View mailTypeTvView;

    private View applyFilterTvView;

    private View channelModeTvView;

    private View clearFilterTvView;

    @UiThread
    public ListChannelFragment$FilterLayoutStubView_ViewBinding(final ListChannelFragment.FilterLayoutStubView target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // from source or the view has another type, so a layout without any of these ids cannot be
        // bound.
        target.mSortRv = Utils.findRequiredViewAsType(source, R.id.sort_rv, "field 'mSortRv'", RecyclerView.class);
        target.mStatusRv = Utils.findRequiredViewAsType(source, R.id.status_rv, "field 'mStatusRv'", RecyclerView.class);
        target.mSosTypeTv = Utils.findRequiredViewAsType(source, R.id.sos_type_rv, "field 'mSosTypeTv'", RecyclerView.class);
        target.mSosStatusRv = Utils.findRequiredViewAsType(source, R.id.sos_status_rv, "field 'mSosStatusRv'", RecyclerView.class);
        target.mPersonalTagRv = Utils.findRequiredViewAsType(source, R.id.personal_tag_rv, "field 'mPersonalTagRv'", RecyclerView.class);
        target.mMailTypeLl = Utils.findRequiredView(source, R.id.mail_type_ll, "field 'mMailTypeLl'");
        target.mFilterExpandableLayout = Utils.findRequiredView(source, R.id.filter_container_el, "field 'mFilterExpandableLayout'");
        target.mChannelTypesSpn = Utils.findRequiredViewAsType(source, R.id.pick_order_sp, "field 'mChannelTypesSpn'", CustomSpinner.class);
        target.mMailTypeSpn = Utils.findRequiredViewAsType(source, R.id.mail_type_spn, "field 'mMailTypeSpn'", CustomSpinner.class);
        // mail_type_tv is both a field and a click source, so it is looked up once as a plain
        // View, cast for the field, then kept for unbinding.
        view = Utils.findRequiredView(source, R.id.mail_type_tv, "field 'mMailTypeTv' and method 'selectMailType'");
        target.mMailTypeTv = Utils.castView(view, R.id.mail_type_tv, "field 'mMailTypeTv'", TextView.class);
        mailTypeTvView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // dispatched, so a fast double tap calls selectMailType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectMailType();
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_mode_tv, "field 'mChannelModeTv' and method 'selectChannelMode'");
        target.mChannelModeTv = Utils.castView(view, R.id.channel_mode_tv, "field 'mChannelModeTv'", TextView.class);
        channelModeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectChannelMode();
            }
        });
        target.mPrivateTagsLl = Utils.findRequiredView(source, R.id.private_tags_ll, "field 'mPrivateTagsLl'");
        target.mChatChannelLl = Utils.findRequiredView(source, R.id.chat_channel_ll, "field 'mChatChannelLl'");
        target.mSortContainerLl = Utils.findRequiredView(source, R.id.sort_container_ll, "field 'mSortContainerLl'");
        // The apply and clear views have no field on the target; they are bound only for their
        // handlers, which receive the clicked view so they can log an action against it.
        view = Utils.findRequiredView(source, R.id.apply_filter_tv, "method 'applyFilter'");
        applyFilterTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.applyFilter(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_filter_tv, "method 'clearFilter'");
        clearFilterTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clearFilter(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListChannelFragment.FilterLayoutStubView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call reaches the check above
        // and throws.
        this.target = null;

        target.mSortRv = null;
        target.mStatusRv = null;
        target.mSosTypeTv = null;
        target.mSosStatusRv = null;
        target.mPersonalTagRv = null;
        target.mMailTypeLl = null;
        target.mFilterExpandableLayout = null;
        target.mChannelTypesSpn = null;
        target.mMailTypeSpn = null;
        target.mMailTypeTv = null;
        target.mChannelModeTv = null;
        target.mPrivateTagsLl = null;
        target.mChatChannelLl = null;
        target.mSortContainerLl = null;

        // Removing each listener drops the anonymous listener's reference to the old target as
        // well as this binding's view reference.
        mailTypeTvView.setOnClickListener(null);
        mailTypeTvView = null;
        channelModeTvView.setOnClickListener(null);
        channelModeTvView = null;
        applyFilterTvView.setOnClickListener(null);
        applyFilterTvView = null;
        clearFilterTvView.setOnClickListener(null);
        clearFilterTvView = null;
    }
}
