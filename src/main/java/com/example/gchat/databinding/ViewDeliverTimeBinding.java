/*
 * Gives typed access to the view_deliver_time layout: a LinearLayout root holding two GHTKLoopView
 * pickers and a title text view. Every inflate path inflates the layout detached, adds it to the
 * parent only when asked, and then calls bind. bind looks up the three views in order and throws
 * with the first missing id's resource name. Instances come only from bind.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class ViewDeliverTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GHTKLoopView pickShift;

    @NonNull
    public final GHTKLoopView pickTime;

    @NonNull
    public final GhtkTextView titleTv;

    private ViewDeliverTimeBinding(@NonNull LinearLayout rootView, @NonNull GHTKLoopView pickShift,
            @NonNull GHTKLoopView pickTime, @NonNull GhtkTextView titleTv) {
        this.rootView = rootView;
        this.pickShift = pickShift;
        this.pickTime = pickTime;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliverTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliverTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false still gives the root the parent's
        // layout params. It also returns the inflated view itself, not the parent, which bind
        // needs as its root.
        View root = inflater.inflate(R.layout.view_deliver_time, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliverTimeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the failing view.
        // Reaching the code after the block therefore always means a view is missing.
        missingId: {
            id = R.id.pickShift;
            GHTKLoopView pickShift = ViewBindings.findChildViewById(rootView, id);
            if (pickShift == null) {
                break missingId;
            }

            id = R.id.pickTime;
            GHTKLoopView pickTime = ViewBindings.findChildViewById(rootView, id);
            if (pickTime == null) {
                break missingId;
            }

            id = R.id.title_tv;
            GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other view type throws
            // ClassCastException here even when all three children were found.
            return new ViewDeliverTimeBinding((LinearLayout) rootView, pickShift, pickTime, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
