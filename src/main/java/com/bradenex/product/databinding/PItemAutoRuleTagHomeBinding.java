/*
 * Binds the p_item_auto_rule_tag_home layout, whose RelativeLayout root is itself exposed as the
 * item container, alongside one text view found below it. inflate creates the tree and bind
 * validates it, throwing if the text view is missing.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for {@link R.layout#p_item_auto_rule_tag_home} layout.
 */
public final class PItemAutoRuleTagHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object that getRoot returns, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final RelativeLayout lnAutoRuleItem;

    @NonNull
    public final GhtkTextView txtAutoRuleContent;

    private PItemAutoRuleTagHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout lnAutoRuleItem, @NonNull GhtkTextView txtAutoRuleContent) {
        this.rootView = rootView;
        this.lnAutoRuleItem = lnAutoRuleItem;
        this.txtAutoRuleContent = txtAutoRuleContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PItemAutoRuleTagHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PItemAutoRuleTagHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; when attachToParent is true it must
        // be non-null.
        View root = inflater.inflate(R.layout.p_item_auto_rule_tag_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PItemAutoRuleTagHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself serves as lnAutoRuleItem
            RelativeLayout lnAutoRuleItem = (RelativeLayout) rootView;

            // This is the only id searched, and it is assigned before the only break, so the throw
            // below always reports txtAutoRuleContent.
            id = R.id.txtAutoRuleContent;
            GhtkTextView txtAutoRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoRuleContent == null) {
                break missingId;
            }

            return new PItemAutoRuleTagHomeBinding((RelativeLayout) rootView, lnAutoRuleItem,
                    txtAutoRuleContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
