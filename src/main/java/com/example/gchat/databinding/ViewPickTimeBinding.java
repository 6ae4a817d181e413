/*
 * Gives typed access to the view_pick_time layout: a LinearLayout root with a confirm button, two
 * GHTKLoopView pickers and a title. It looks up pickShift, pickTime and title_tv by the same ids
 * that ViewDeliverTimeBinding uses, since R.id values are shared across layouts. inflate inflates
 * detached, adds the root to the parent only when asked, and calls bind. bind checks four views in
 * order and throws naming the first one missing.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class ViewPickTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkButton btnConfirm;

    @NonNull
    public final GHTKLoopView pickShift;

    @NonNull
    public final GHTKLoopView pickTime;

    @NonNull
    public final GhtkTextView titleTv;

    private ViewPickTimeBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
            @NonNull GHTKLoopView pickShift, @NonNull GHTKLoopView pickTime,
            @NonNull GhtkTextView titleTv) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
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
    public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root has no layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params
        // while still returning the inflated root, not the parent.
        View root = inflater.inflate(R.layout.view_pick_time, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPickTimeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The lookup order is btnConfirm, pickShift, pickTime, title_tv. If both the button and
        // title_tv are missing, the error names btnConfirm.
        missingId: {
            id = R.id.btnConfirm;
            GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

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

            // Built only after all four lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new ViewPickTimeBinding((LinearLayout) rootView, btnConfirm, pickShift, pickTime,
                    titleTv);
        }
        // Reached only by a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
