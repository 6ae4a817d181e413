/*
 * Binds the popup_select_month layout, whose LinearLayout root holds an image view, two
 * GhtkButtons, a GHTKLoopView stored as numberPicker, and a title text view. inflate creates the
 * tree and passes its root to bind. bind fetches the five children in order and returns a binding
 * only when every one is found. Otherwise it throws a NullPointerException carrying the name of
 * the first missing id.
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
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class PopupSelectMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClearAddressDetails;

    @NonNull
    public final GhtkButton chooseBtn;

    @NonNull
    public final GhtkButton closeBtn;

    @NonNull
    public final GHTKLoopView numberPicker;

    @NonNull
    public final GhtkTextView titleTv;

    /**
     * Private; bind is the only caller, and it checks each argument for null first.
     */
    private PopupSelectMonthBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClearAddressDetails, @NonNull GhtkButton chooseBtn,
            @NonNull GhtkButton closeBtn, @NonNull GHTKLoopView numberPicker,
            @NonNull GhtkTextView titleTv) {
        this.rootView = rootView;
        this.btnClearAddressDetails = btnClearAddressDetails;
        this.chooseBtn = chooseBtn;
        this.closeBtn = closeBtn;
        this.numberPicker = numberPicker;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent container and leaves the root unattached, so the caller places
     * getRoot() itself.
     */
    @NonNull
    public static PopupSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when attachToParent is true, the branch
        // below adds the root, and parent must not be null.
        View root = inflater.inflate(R.layout.popup_select_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectMonthBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw,
        // with id still naming the view that was not found.
        missingId: {
            id = R.id.btnClearAddressDetails;
            ImageView btnClearAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnClearAddressDetails == null) {
                break missingId;
            }

            id = R.id.chooseBtn;
            GhtkButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
            if (chooseBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            GhtkButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.numberPicker;
            // A view under numberPicker that is not a GHTKLoopView throws ClassCastException here
            // rather than reaching the null check.
            GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            // The layout id is title_tv, while the field and constructor parameter use the
            // camel-case name titleTv.
            id = R.id.title_tv;
            GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // ClassCastException follows if the root passed to bind is not a LinearLayout.
            return new PopupSelectMonthBinding((LinearLayout) rootView, btnClearAddressDetails,
                    chooseBtn, closeBtn, numberPicker, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
