/*
 * Gives typed access to the six views of the tsnackbar_layout_include layout. Unlike the other
 * bindings here, inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent becomes the binding's root. bind looks the views up one at a
 * time in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name. Instances come only from bind, and the private constructor sets every field once.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleImageView channelAvatarIv;

    @NonNull
    public final LinearLayout channelAvatarLl;

    @NonNull
    public final RelativeLayout channelAvatarRl;

    @NonNull
    public final GhtkTextView channelAvatarTv;

    @NonNull
    public final GhtkTextView channelNameTv;

    @NonNull
    public final GhtkTextView messageTv;

    private TsnackbarLayoutIncludeBinding(@NonNull View rootView, @NonNull CircleImageView channelAvatarIv,
            @NonNull LinearLayout channelAvatarLl, @NonNull RelativeLayout channelAvatarRl,
            @NonNull GhtkTextView channelAvatarTv, @NonNull GhtkTextView channelNameTv,
            @NonNull GhtkTextView messageTv) {
        this.rootView = rootView;
        this.channelAvatarIv = channelAvatarIv;
        this.channelAvatarLl = channelAvatarLl;
        this.channelAvatarRl = channelAvatarRl;
        this.channelAvatarTv = channelAvatarTv;
        this.channelNameTv = channelNameTv;
        this.messageTv = messageTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the inflated views are attached into it and it then
        // serves as the root for bind; with no parent there would be nothing to hold or search the
        // views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to parent
        // and returns parent, so the result is ignored and parent itself is bound next.
        inflater.inflate(R.layout.tsnackbar_layout_include, parent);
        return bind(parent);
    }

    @NonNull
    public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // lookup. A successful run returns from inside the block, so the code after it runs only
        // when a view is missing.
        missingId: {
            id = R.id.channel_avatar_iv;
            CircleImageView channelAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarIv == null) {
                break missingId;
            }

            id = R.id.channel_avatar_ll;
            LinearLayout channelAvatarLl = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarLl == null) {
                break missingId;
            }

            id = R.id.channel_avatar_rl;
            RelativeLayout channelAvatarRl = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarRl == null) {
                break missingId;
            }

            id = R.id.channel_avatar_tv;
            GhtkTextView channelAvatarTv = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarTv == null) {
                break missingId;
            }

            id = R.id.channel_name_tv;
            GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (channelNameTv == null) {
                break missingId;
            }

            id = R.id.message_tv;
            GhtkTextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            // rootView is whatever view was searched, for example the parent passed to inflate, so
            // no narrower cast is applied.
            return new TsnackbarLayoutIncludeBinding((View) rootView, channelAvatarIv, channelAvatarLl,
                    channelAvatarRl, channelAvatarTv, channelNameTv, messageTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
