/*
 * Binds popup_suggest_moshop, whose LinearLayout root contains a GhtkButton, two image views and
 * two GhtkTextViews. inflate builds the view tree and hands the root to bind. bind looks up the
 * five children in a fixed order and returns a binding only if every lookup succeeds. On the first
 * miss, it throws a NullPointerException with that view's resource name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupSuggestMoshopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkButton btnConfirm;

    @NonNull
    public final ImageView iconAvatar;

    @NonNull
    public final ImageView iconback;

    @NonNull
    public final GhtkTextView textViewContent1;

    @NonNull
    public final GhtkTextView textViewTitle;

    /**
     * Private constructor; bind passes it only views it has already checked for null.
     */
    private PopupSuggestMoshopBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkButton btnConfirm, @NonNull ImageView iconAvatar,
            @NonNull ImageView iconback, @NonNull GhtkTextView textViewContent1,
            @NonNull GhtkTextView textViewTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.iconAvatar = iconAvatar;
        this.iconback = iconback;
        this.textViewContent1 = textViewContent1;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() in a
     * hierarchy.
     */
    @NonNull
    public static PopupSuggestMoshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSuggestMoshopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; attaching happens in the branch below, which calls
        // addView on parent and so needs it non-null.
        View root = inflater.inflate(R.layout.popup_suggest_moshop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSuggestMoshopBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below; the return inside runs
        // only when all five views were found.
        missingId: {
            // The order here decides which id is reported when several are missing, for example
            // btnConfirm before iconAvatar.
            id = R.id.btnConfirm;
            // The generic lookup is cast to the declared type at this assignment, so a view with
            // this id but another class throws ClassCastException.
            GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iconAvatar;
            ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
            if (iconAvatar == null) {
                break missingId;
            }

            id = R.id.iconback;
            ImageView iconback = ViewBindings.findChildViewById(rootView, id);
            if (iconback == null) {
                break missingId;
            }

            id = R.id.textViewContent1;
            GhtkTextView textViewContent1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewContent1 == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind receives a root that is not a LinearLayout.
            return new PopupSuggestMoshopBinding((LinearLayout) rootView, btnConfirm, iconAvatar,
                    iconback, textViewContent1, textViewTitle);
        }
        // Converts the failing numeric id to its resource name so the exception identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
