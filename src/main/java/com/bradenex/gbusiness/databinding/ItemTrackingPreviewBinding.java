/*
 * Inflates or binds the item_tracking_preview layout, whose root is a CardView, and keeps typed
 * references to that root and four descendants. The names cross over. The private rootView_ field
 * and the public cardView field both hold the root CardView that getRoot() returns, while the
 * public rootView field holds a LinearLayout child found by R.id.rootView. Inside bind the naming
 * is reversed: the parameter rootView is the root and the local rootView_ is that LinearLayout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTrackingPreviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView_;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GhtkTextView tvTitleContentLink;

    @NonNull
    public final GhtkTextView tvTitleLink;

    private ItemTrackingPreviewBinding(@NonNull CardView rootView_, @NonNull CardView cardView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout rootView,
            @NonNull GhtkTextView tvTitleContentLink, @NonNull GhtkTextView tvTitleLink) {
        this.rootView_ = rootView_;
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvTitleContentLink = tvTitleContentLink;
        this.tvTitleLink = tvTitleLink;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the root CardView from rootView_, not the LinearLayout in the public rootView
        // field.
        return rootView_;
    }

    @NonNull
    public static ItemTrackingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackingPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation; attachment is done below, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tracking_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackingPreviewBinding bind(@NonNull View rootView) {
        // The root is cast once up front, so a root that is not a CardView throws
        // ClassCastException before any child lookup.
        CardView cardView = (CardView) rootView;

        int id;
        // Each null lookup breaks to the throw below. id holds the ID that failed, so a missing
        // tvTitleLink is reported only after the other three were found.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Searches beneath the root parameter for the view with ID R.id.rootView; this
            // LinearLayout later becomes the public rootView field.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tvTitleContentLink;
            GhtkTextView tvTitleContentLink = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContentLink == null) {
                break missingId;
            }

            id = R.id.tvTitleLink;
            GhtkTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLink == null) {
                break missingId;
            }

            // The root goes in twice, as rootView_ and as cardView, while the local LinearLayout
            // rootView_ fills the public rootView field.
            return new ItemTrackingPreviewBinding((CardView) rootView, cardView, ivIcon, rootView_,
                    tvTitleContentLink, tvTitleLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
