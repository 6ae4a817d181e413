/*
 * Wraps the p_item_attr_normal layout, giving a non-null reference to its text view and to a
 * nested LinearLayout. inflate builds the view tree and passes it to bind, which looks up both ids
 * in order and throws on the first one that is missing.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for {@link R.layout#p_item_attr_normal} layout.
 */
public final class PItemAttrNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final GhtkTextView contentTv;

    /**
     * This is a descendant found by the id rootView. It is a separate object from the top-level
     * layout returned by getRoot, which is held in rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    private PItemAttrNormalBinding(@NonNull LinearLayout rootView_, @NonNull GhtkTextView contentTv,
            @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.contentTv = contentTv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static PItemAttrNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PItemAttrNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Passing true for attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.p_item_attr_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PItemAttrNormalBinding bind(@NonNull View rootView) {
        int id;
        // content_tv is looked up before rootView, so if both are missing only content_tv is
        // reported.
        missingId: {
            id = R.id.content_tv;
            GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.rootView;
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            // The top-level view must be a LinearLayout for this cast to succeed.
            return new PItemAttrNormalBinding((LinearLayout) rootView, contentTv, rootViewLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
