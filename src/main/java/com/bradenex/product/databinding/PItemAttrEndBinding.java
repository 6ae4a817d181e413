/*
 * Ties the p_item_attr_end layout to typed, non-null references to its eleven named child views,
 * for a caller that works with the item's views without repeated id lookups. Every instance comes
 * from bind, either directly on an existing view or through inflate, which builds the view tree
 * first and then hands it to bind. bind finds each required id below the root in a fixed order and
 * fails on the first one that is absent. After construction the object is only a holder of
 * references: it keeps no other state and does nothing to the views.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.product.view.RippleView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for {@link R.layout#p_item_attr_end} layout.
 */
public final class PItemAttrEndBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the top-level LinearLayout
     * through the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final RippleView ripperView;

    @NonNull
    public final RelativeLayout rlEditText;

    @NonNull
    public final GhtkAttrs tagContent;

    @NonNull
    public final GhtkTextView tvAddNewAttr;

    @NonNull
    public final GhtkTextView tvSubmit;

    @NonNull
    public final GhtkEditText tvTitleEdit;

    @NonNull
    public final RelativeLayout viewEditItem;

    @NonNull
    public final RelativeLayout viewShowItem;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this call only after
     * all eleven lookups return non-null views.
     */
    private PItemAttrEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlus,
            @NonNull View line, @NonNull LinearLayout llEdit, @NonNull RippleView ripperView,
            @NonNull RelativeLayout rlEditText, @NonNull GhtkAttrs tagContent,
            @NonNull GhtkTextView tvAddNewAttr, @NonNull GhtkTextView tvSubmit,
            @NonNull GhtkEditText tvTitleEdit, @NonNull RelativeLayout viewEditItem,
            @NonNull RelativeLayout viewShowItem) {
        this.rootView = rootView;
        this.ivPlus = ivPlus;
        this.line = line;
        this.llEdit = llEdit;
        this.ripperView = ripperView;
        this.rlEditText = rlEditText;
        this.tagContent = tagContent;
        this.tvAddNewAttr = tvAddNewAttr;
        this.tvSubmit = tvSubmit;
        this.tvTitleEdit = tvTitleEdit;
        this.viewEditItem = viewEditItem;
        this.viewShowItem = viewShowItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static PItemAttrEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PItemAttrEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, and then added by hand below, but a non-null
        // parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.p_item_attr_end, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PItemAttrEndBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break the exception names exactly the
        // view that was not found.
        int id;
        // Any break out of this labeled block skips the constructor and falls through to the throw
        // below.
        missingId: {
            // Lookups run in this order and stop at the first failure: if ivPlus is found but line
            // is not, the message names the line id and nothing after it is searched.
            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.ripper_view;
            RippleView ripperView = ViewBindings.findChildViewById(rootView, id);
            if (ripperView == null) {
                break missingId;
            }

            id = R.id.rlEditText;
            RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
            if (rlEditText == null) {
                break missingId;
            }

            id = R.id.tagContent;
            GhtkAttrs tagContent = ViewBindings.findChildViewById(rootView, id);
            if (tagContent == null) {
                break missingId;
            }

            id = R.id.tvAddNewAttr;
            GhtkTextView tvAddNewAttr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewAttr == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            GhtkTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitleEdit;
            GhtkEditText tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEdit == null) {
                break missingId;
            }

            id = R.id.viewEditItem;
            RelativeLayout viewEditItem = ViewBindings.findChildViewById(rootView, id);
            if (viewEditItem == null) {
                break missingId;
            }

            id = R.id.viewShowItem;
            RelativeLayout viewShowItem = ViewBindings.findChildViewById(rootView, id);
            if (viewShowItem == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws a ClassCastException
            // even though every child was found.
            return new PItemAttrEndBinding((LinearLayout) rootView, ivPlus, line, llEdit, ripperView,
                    rlEditText, tagContent, tvAddNewAttr, tvSubmit, tvTitleEdit, viewEditItem,
                    viewShowItem);
        }
        // Turns the numeric id into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
