/*
 * Binds a layout whose views are inflated directly into a caller-given parent, so the parent
 * itself becomes the binding's root. inflate requires a non-null parent and adds the layout's
 * views to it. bind then looks up the image view and text view by id. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutCountViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCountView;

    @NonNull
    public final GhtkTextView tvCountView;

    private LayoutCountViewBinding(@NonNull View rootView, @NonNull ImageView ivCountView,
            @NonNull GhtkTextView tvCountView) {
        this.rootView = rootView;
        this.ivCountView = ivCountView;
        this.tvCountView = tvCountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCountViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check is needed because @NonNull is not enforced at runtime, and without a
        // parent there is nothing to hold the inflated views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so bind receives parent rather than an
        // inflated root of its own.
        inflater.inflate(R.layout.layout_count_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCountViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking on the first missing view leaves id pointing at that view for the error
        // message.
        missingId: {
            id = R.id.ivCountView;
            ImageView ivCountView = ViewBindings.findChildViewById(rootView, id);
            if (ivCountView == null) {
                break missingId;
            }

            id = R.id.tvCountView;
            GhtkTextView tvCountView = ViewBindings.findChildViewById(rootView, id);
            if (tvCountView == null) {
                break missingId;
            }

            return new LayoutCountViewBinding(rootView, ivCountView, tvCountView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
