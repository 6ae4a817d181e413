/*
 * Connects a PopupActionsChat to its inflated layout. The constructor looks up each required view
 * by id and stores the three views the fragment keeps as fields. It then attaches a
 * DebouncingOnClickListener to each of the five clickable rows, calling the matching fragment
 * method. unbind reverses all of this: it clears the fragment's fields and every listener, and it
 * may run only once. Both methods work through the same target reference, which unbind nulls
 * first.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupActionsChat_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is how unbind detects a second call.
     */
    private PopupActionsChat target;

    /**
     * These five references are kept only so that unbind can remove the listener from each exact
     * view it was set on.
     */
    private View viewActionRecord;
    private View viewActionTags;
    private View viewActionShowListOrders;
    private View viewActionShareLocation;
    private View viewActionCancel;

    @UiThread
    public PopupActionsChat_ViewBinding(
            final PopupActionsChat target,
            View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws, and the description
        // string names the field and method in the error.
        view = Utils.findRequiredView(source, R.id.action_record, "field 'mActionRecordLL' and method 'showRecord'");
        // castView checks that the found view really is a LinearLayout before it is assigned to
        // the fragment field.
        target.mActionRecordLL = Utils.castView(view, R.id.action_record, "field 'mActionRecordLL'", LinearLayout.class);
        viewActionRecord = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run. A fast double tap therefore cannot trigger two actions or two dismiss calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_tags, "field 'mActionTags' and method 'showPopupTags'");
        target.mActionTags = Utils.castView(view, R.id.action_tags, "field 'mActionTags'", LinearLayout.class);
        viewActionTags = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPopupTags();
            }
        });
        // viewLineTag is declared as a plain View, so no cast is needed.
        target.viewLineTag = Utils.findRequiredView(source, R.id.viewLineTag, "field 'viewLineTag'");
        // The list-orders, share-location and cancel rows are click targets only, with no matching
        // field on the fragment.
        view = Utils.findRequiredView(source, R.id.action_show_list_orders, "method 'showListOrder'");
        viewActionShowListOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showListOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_share_location, "method 'showActionShareLocation'");
        viewActionShareLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showActionShareLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_cancel, "method 'cancel'");
        viewActionCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupActionsChat target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already-nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionRecordLL = null;
        target.mActionTags = null;
        target.viewLineTag = null;

        // Removing the listeners stops the views from holding a reference back to the fragment
        // through the inner classes.
        viewActionRecord.setOnClickListener(null);
        viewActionRecord = null;
        viewActionTags.setOnClickListener(null);
        viewActionTags = null;
        viewActionShowListOrders.setOnClickListener(null);
        viewActionShowListOrders = null;
        viewActionShareLocation.setOnClickListener(null);
        viewActionShareLocation = null;
        viewActionCancel.setOnClickListener(null);
        viewActionCancel = null;
    }
}
