/*
 * Keeps typed references into the item_small_unselected layout, inflating it or binding a tree
 * that already exists. bind looks up only title_tv. linearContainerPickInfo is not a child: it is
 * the RelativeLayout root cast directly, so that field and getRoot() return the same object.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSmallUnselectedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout linearContainerPickInfo;

    @NonNull
    public final GhtkTextView titleTv;

    private ItemSmallUnselectedBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout linearContainerPickInfo, @NonNull GhtkTextView titleTv) {
        this.rootView = rootView;
        this.linearContainerPickInfo = linearContainerPickInfo;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmallUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallUnselectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout params and attachment is left to the
        // check below; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_small_unselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmallUnselectedBinding bind(@NonNull View rootView) {
        // Throws ClassCastException right away when the layout root is anything other than a
        // RelativeLayout.
        RelativeLayout linearContainerPickInfo = (RelativeLayout) rootView;

        int id = R.id.title_tv;
        // findChildViewById casts without a check, so a title_tv that is not a GhtkTextView fails
        // here with ClassCastException instead of returning null.
        GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
            // getResourceName turns the numeric ID into its resource name so the exception message
            // identifies the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and linearContainerPickInfo receive the same RelativeLayout.
        return new ItemSmallUnselectedBinding((RelativeLayout) rootView, linearContainerPickInfo,
                titleTv);
    }
}
