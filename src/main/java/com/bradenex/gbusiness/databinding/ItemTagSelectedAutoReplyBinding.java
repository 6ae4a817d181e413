/*
 * Inflates or binds the item_tag_selected_auto_reply layout and keeps typed references to its
 * LinearLayout root and three required children: a GhtkEditText, an ImageView and a
 * RelativeLayout. Every inflate overload ends in bind. bind resolves the children in order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;

public final class ItemTagSelectedAutoReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkEditText contentTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rvContent;

    private ItemTagSelectedAutoReplyBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkEditText contentTv, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rvContent) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.ivClose = ivClose;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagSelectedAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagSelectedAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used by the inflater only for layout params; this method attaches explicitly
        // below, and attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_tag_selected_auto_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagSelectedAutoReplyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared error path, where id names the view that was
        // missing; views checked later are never looked up.
        missingId: {
            id = R.id.content_tv;
            GhtkEditText contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvContent;
            // rvContent is typed RelativeLayout, so a view with this ID of another class fails
            // with ClassCastException on this assignment.
            RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other root class throws ClassCastException here after
            // all three lookups pass.
            return new ItemTagSelectedAutoReplyBinding((LinearLayout) rootView, contentTv, ivClose,
                    rvContent);
        }
        // Converts the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
