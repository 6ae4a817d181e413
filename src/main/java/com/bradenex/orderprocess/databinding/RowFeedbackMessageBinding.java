/*
 * Wraps the row_feedback_message layout: a LinearLayout root with a CircleImageView and two groups
 * of views, one prefixed admin and one prefixed shop. Both inflate overloads delegate to bind.
 * bind resolves eleven children by ID in field order and constructs the binding only when every
 * one is present. A missing child ends the lookup at once with a NullPointerException naming its
 * resource ID. After construction the fields never change, so a list adapter can keep one binding
 * per row and fill whichever group it needs.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class RowFeedbackMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView profileImage;

    /**
     * The admin and shop groups share the same shape: an outer container, an inner message
     * container, a date label and a message label. Only the admin group also has a sender
     * container and a username label, so code that fills a shop entry has no username view to set.
     */
    @NonNull
    public final LinearLayout rowMessageAdminContainer;

    @NonNull
    public final LinearLayout rowMessageAdminContainerMessage;

    @NonNull
    public final LinearLayout rowMessageAdminContainerSender;

    @NonNull
    public final GhtkTextView rowMessageAdminLabelDate;

    @NonNull
    public final GhtkTextView rowMessageAdminLabelMessage;

    @NonNull
    public final GhtkTextView rowMessageAdminLabelUsername;

    @NonNull
    public final LinearLayout rowMessageShopContainer;

    @NonNull
    public final LinearLayout rowMessageShopContainerMessage;

    @NonNull
    public final GhtkTextView rowMessageShopLabelDate;

    @NonNull
    public final GhtkTextView rowMessageShopLabelMessage;

    /**
     * Private, so bind is the only caller, and each of the eleven children has passed its null
     * check before it arrives here.
     */
    private RowFeedbackMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView profileImage,
            @NonNull LinearLayout rowMessageAdminContainer, @NonNull LinearLayout rowMessageAdminContainerMessage,
            @NonNull LinearLayout rowMessageAdminContainerSender, @NonNull GhtkTextView rowMessageAdminLabelDate,
            @NonNull GhtkTextView rowMessageAdminLabelMessage, @NonNull GhtkTextView rowMessageAdminLabelUsername,
            @NonNull LinearLayout rowMessageShopContainer,
            @NonNull LinearLayout rowMessageShopContainerMessage, @NonNull GhtkTextView rowMessageShopLabelDate,
            @NonNull GhtkTextView rowMessageShopLabelMessage) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.rowMessageAdminContainer = rowMessageAdminContainer;
        this.rowMessageAdminContainerMessage = rowMessageAdminContainerMessage;
        this.rowMessageAdminContainerSender = rowMessageAdminContainerSender;
        this.rowMessageAdminLabelDate = rowMessageAdminLabelDate;
        this.rowMessageAdminLabelMessage = rowMessageAdminLabelMessage;
        this.rowMessageAdminLabelUsername = rowMessageAdminLabelUsername;
        this.rowMessageShopContainer = rowMessageShopContainer;
        this.rowMessageShopContainerMessage = rowMessageShopContainerMessage;
        this.rowMessageShopLabelDate = rowMessageShopLabelDate;
        this.rowMessageShopLabelMessage = rowMessageShopLabelMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches manually, so parent contributes only layout params unless
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.row_feedback_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFeedbackMessageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        // Lookups follow the order of the fields, from profile_image to
        // row_message_shop_label_message. That order decides which ID the error names.
        missingId: {
            // findChildViewById is generic, so each assignment also casts. A view of another class
            // under this ID throws ClassCastException rather than taking the missing-view path.
            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.row_message_admin_container;
            LinearLayout rowMessageAdminContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminContainer == null) {
                break missingId;
            }

            id = R.id.row_message_admin_container_message;
            LinearLayout rowMessageAdminContainerMessage = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminContainerMessage == null) {
                break missingId;
            }

            id = R.id.row_message_admin_container_sender;
            LinearLayout rowMessageAdminContainerSender = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminContainerSender == null) {
                break missingId;
            }

            id = R.id.row_message_admin_label_date;
            GhtkTextView rowMessageAdminLabelDate = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminLabelDate == null) {
                break missingId;
            }

            id = R.id.row_message_admin_label_message;
            GhtkTextView rowMessageAdminLabelMessage = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminLabelMessage == null) {
                break missingId;
            }

            id = R.id.row_message_admin_label_username;
            GhtkTextView rowMessageAdminLabelUsername = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageAdminLabelUsername == null) {
                break missingId;
            }

            id = R.id.row_message_shop_container;
            LinearLayout rowMessageShopContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageShopContainer == null) {
                break missingId;
            }

            id = R.id.row_message_shop_container_message;
            LinearLayout rowMessageShopContainerMessage = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageShopContainerMessage == null) {
                break missingId;
            }

            id = R.id.row_message_shop_label_date;
            GhtkTextView rowMessageShopLabelDate = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageShopLabelDate == null) {
                break missingId;
            }

            id = R.id.row_message_shop_label_message;
            GhtkTextView rowMessageShopLabelMessage = ViewBindings.findChildViewById(rootView, id);
            if (rowMessageShopLabelMessage == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The root itself is cast, so
            // the layout's root must be a LinearLayout.
            return new RowFeedbackMessageBinding((LinearLayout) rootView, profileImage, rowMessageAdminContainer,
                    rowMessageAdminContainerMessage, rowMessageAdminContainerSender, rowMessageAdminLabelDate,
                    rowMessageAdminLabelMessage, rowMessageAdminLabelUsername, rowMessageShopContainer,
                    rowMessageShopContainerMessage, rowMessageShopLabelDate, rowMessageShopLabelMessage);
        }
        // If, for example, both shop labels were absent, only row_message_shop_label_date is
        // reported, because it is checked before the message label. After adding that view, a
        // second run would then report the other one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
