/*
 * Binds the action_ticket_item layout, a LinearLayout row with a text label, a RelativeLayout
 * action area, a divider and an icon. inflate creates the view tree and forwards the root to bind.
 * bind looks up the four children by id in order. It returns a binding only when all are found, so
 * its public fields are never null, and otherwise throws with the missing id's name.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;

public final class ActionTicketItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final com.bradenex.common.gui.views.GTextView actionNameTicketTv;

    @NonNull
    public final RelativeLayout actionTicketTv;

    /**
     * Typed as a plain View, so any widget with the divider id in the layout satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageActionIv;

    private ActionTicketItemBinding(@NonNull LinearLayout rootView,
            @NonNull com.bradenex.common.gui.views.GTextView actionNameTicketTv,
            @NonNull RelativeLayout actionTicketTv, @NonNull View divider, @NonNull ImageView imageActionIv) {
        this.rootView = rootView;
        this.actionNameTicketTv = actionNameTicketTv;
        this.actionTicketTv = actionTicketTv;
        this.divider = divider;
        this.imageActionIv = imageActionIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given it is used only for layout params. Attaching is a separate
        // addView call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.action_ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionTicketItemBinding bind(@NonNull View rootView) {
        // Resolves every child view; the id of the first missing one is reported
        int id;
        // id is assigned before each lookup so that, after a break, it identifies the first absent
        // child. For example, a layout without a divider reports R.id.divider.
        missingId: {
            id = R.id.action_name_ticket_tv;
            com.bradenex.common.gui.views.GTextView actionNameTicketTv = ViewBindings.findChildViewById(rootView, id);
            if (actionNameTicketTv == null) {
                break missingId;
            }

            id = R.id.action_ticket_tv;
            RelativeLayout actionTicketTv = ViewBindings.findChildViewById(rootView, id);
            if (actionTicketTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.image_action_iv;
            ImageView imageActionIv = ViewBindings.findChildViewById(rootView, id);
            if (imageActionIv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so inflating a layout with another root type would
            // throw here.
            return new ActionTicketItemBinding((LinearLayout) rootView, actionNameTicketTv, actionTicketTv, divider,
                    imageActionIv);
        }
        // Only reachable through a break. The numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
