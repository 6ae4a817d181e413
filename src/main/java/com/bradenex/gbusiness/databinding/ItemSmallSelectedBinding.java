/*
 * Keeps typed references into the item_small_selected layout, either inflating it or binding a
 * view tree that already exists. bind searches only for tag_name_tv. linearContainerPickInfo is
 * never looked up: it is the root LinearLayout itself, so that field and getRoot() return the same
 * view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSmallSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearContainerPickInfo;

    @NonNull
    public final GhtkTextView tagNameTv;

    private ItemSmallSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearContainerPickInfo, @NonNull GhtkTextView tagNameTv) {
        this.rootView = rootView;
        this.linearContainerPickInfo = linearContainerPickInfo;
        this.tagNameTv = tagNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmallSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params, and the root is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params and never attaches; attaching
        // happens below, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_small_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmallSelectedBinding bind(@NonNull View rootView) {
        // This cast throws ClassCastException if the layout root is not a LinearLayout, before any
        // child lookup runs.
        LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

        int id = R.id.tag_name_tv;
        GhtkTextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
        // A missing tag_name_tv ends binding with a NullPointerException carrying the ID's
        // resource name, so no instance ever holds a null view.
        if (tagNameTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same root object is passed twice, once as rootView and once as
        // linearContainerPickInfo.
        return new ItemSmallSelectedBinding((LinearLayout) rootView, linearContainerPickInfo,
                tagNameTv);
    }
}
