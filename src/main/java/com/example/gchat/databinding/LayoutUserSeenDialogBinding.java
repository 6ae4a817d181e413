/*
 * Binds a dialog layout whose LinearLayout root holds a count text view and a RecyclerView with a
 * maximum height. Both inflate overloads inflate layout_user_seen_dialog without attaching,
 * optionally add the result to a parent, and then call bind. bind looks up the two children and
 * returns the holder, or throws naming the first missing ID.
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
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class LayoutUserSeenDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView countSeenMsgTv;

    @NonNull
    public final RecyclerViewMaxHeight userSeenRv;

    private LayoutUserSeenDialogBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkTextView countSeenMsgTv, @NonNull RecyclerViewMaxHeight userSeenRv) {
        this.rootView = rootView;
        this.countSeenMsgTv = countSeenMsgTv;
        this.userSeenRv = userSeenRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserSeenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root detached and without parent layout
        // params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserSeenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout params here; the explicit addView below does
        // the attaching, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_user_seen_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserSeenDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before each search so the message after the block names the view
            // that broke out.
            id = R.id.count_seen_msg_tv;
            GhtkTextView countSeenMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (countSeenMsgTv == null) {
                break missingId;
            }

            id = R.id.user_seen_rv;
            RecyclerViewMaxHeight userSeenRv = ViewBindings.findChildViewById(rootView, id);
            if (userSeenRv == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; otherwise it throws
            // ClassCastException after both lookups have succeeded.
            return new LayoutUserSeenDialogBinding((LinearLayout) rootView, countSeenMsgTv,
                    userSeenRv);
        }
        // Reached only through a break; it turns the failed numeric ID into a readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
