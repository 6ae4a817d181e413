/*
 * Binds the views of the action_chat_item layout, a LinearLayout row showing a channel's name,
 * tag, last message, sender, unread count and status icons. inflate builds the layout and hands it
 * to bind. bind looks up each required child by id and passes them all, with the root, to the
 * private constructor. If any child is missing, bind throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActionChatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLl;

    @NonNull
    public final ImageView arrowRightIv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView channelLastMsgTv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView channelNameTv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView channelTagTv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView channelUnreadCountTv;

    @NonNull
    public final ImageView fileIconIv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView messSenderNameTv;

    @NonNull
    public final ImageView notificationOffIv;

    @NonNull
    public final ImageView pinIv;

    @NonNull
    public final ImageView selectedIv;

    /**
     * Stores references only. The lookups and null checks are done in bind before this is called.
     */
    private ActionChatItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLl,
            @NonNull ImageView arrowRightIv, @NonNull com.bradenex.ui.views.GhtkTextView channelLastMsgTv,
            @NonNull com.bradenex.ui.views.GhtkTextView channelNameTv,
            @NonNull com.bradenex.ui.views.GhtkTextView channelTagTv,
            @NonNull com.bradenex.ui.views.GhtkTextView channelUnreadCountTv, @NonNull ImageView fileIconIv,
            @NonNull com.bradenex.ui.views.GhtkTextView messSenderNameTv, @NonNull ImageView notificationOffIv,
            @NonNull ImageView pinIv, @NonNull ImageView selectedIv) {
        this.rootView = rootView;
        this.actionLl = actionLl;
        this.arrowRightIv = arrowRightIv;
        this.channelLastMsgTv = channelLastMsgTv;
        this.channelNameTv = channelNameTv;
        this.channelTagTv = channelTagTv;
        this.channelUnreadCountTv = channelUnreadCountTv;
        this.fileIconIv = fileIconIv;
        this.messSenderNameTv = messSenderNameTv;
        this.notificationOffIv = notificationOffIv;
        this.pinIv = pinIv;
        this.selectedIv = selectedIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ActionChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
        // parent without adding the view. The view is added on the next line only when asked.
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.action_chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionChatItemBinding bind(@NonNull View rootView) {
        // Resolves every child view; the id of the first missing one is reported
        int id;
        // Each step stores the id before looking it up. A break out of the labelled block
        // therefore leaves id holding exactly the view that was missing. For example, if
        // arrow_right_iv is absent, id equals R.id.arrow_right_iv and the later lookups are
        // skipped.
        missingId: {
            id = R.id.action_ll;
            LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
            if (actionLl == null) {
                break missingId;
            }

            id = R.id.arrow_right_iv;
            ImageView arrowRightIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightIv == null) {
                break missingId;
            }

            id = R.id.channel_last_msg_tv;
            com.bradenex.ui.views.GhtkTextView channelLastMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (channelLastMsgTv == null) {
                break missingId;
            }

            id = R.id.channel_name_tv;
            com.bradenex.ui.views.GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (channelNameTv == null) {
                break missingId;
            }

            id = R.id.channel_tag_tv;
            com.bradenex.ui.views.GhtkTextView channelTagTv = ViewBindings.findChildViewById(rootView, id);
            if (channelTagTv == null) {
                break missingId;
            }

            id = R.id.channel_unread_count_tv;
            com.bradenex.ui.views.GhtkTextView channelUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
            if (channelUnreadCountTv == null) {
                break missingId;
            }

            id = R.id.file_icon_iv;
            ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv == null) {
                break missingId;
            }

            id = R.id.mess_sender_name_tv;
            com.bradenex.ui.views.GhtkTextView messSenderNameTv = ViewBindings.findChildViewById(rootView, id);
            if (messSenderNameTv == null) {
                break missingId;
            }

            id = R.id.notification_off_iv;
            ImageView notificationOffIv = ViewBindings.findChildViewById(rootView, id);
            if (notificationOffIv == null) {
                break missingId;
            }

            id = R.id.pin_iv;
            ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
            if (pinIv == null) {
                break missingId;
            }

            id = R.id.selected_iv;
            ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedIv == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException after
            // all eleven children were found.
            return new ActionChatItemBinding((LinearLayout) rootView, actionLl, arrowRightIv, channelLastMsgTv,
                    channelNameTv, channelTagTv, channelUnreadCountTv, fileIconIv, messSenderNameTv, notificationOffIv,
                    pinIv, selectedIv);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
