/*
 * Binds a drawer layout whose RelativeLayout root holds a blur view, a menu list and a profile
 * area with avatar, full name and job position views. inflate builds the tree from
 * left_drawer_menu, optionally adds it to a parent, and passes it to bind. bind looks up eight
 * children in a fixed order and constructs the holder only when all of them are present. The first
 * missing view ends the search, and its resource name goes into a NullPointerException.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.github.mmin18.widget.RealtimeBlurView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeftDrawerMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final LinearLayout leftDrawerLayoutLl;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final ConstraintLayout profileLl;

    @NonNull
    public final CircleImageView userAvatarIv;

    @NonNull
    public final LinearLayout userAvatarLl;

    @NonNull
    public final FullNameView userFullnameTv;

    @NonNull
    public final GhtkTextView userPositionJobTv;

    /**
     * Private so that every instance comes from bind with all eight views already found and
     * checked for null.
     */
    private LeftDrawerMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RealtimeBlurView blurView, @NonNull LinearLayout leftDrawerLayoutLl,
            @NonNull RecyclerView menuRv, @NonNull ConstraintLayout profileLl,
            @NonNull CircleImageView userAvatarIv, @NonNull LinearLayout userAvatarLl,
            @NonNull FullNameView userFullnameTv, @NonNull GhtkTextView userPositionJobTv) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.leftDrawerLayoutLl = leftDrawerLayoutLl;
        this.menuRv = menuRv;
        this.profileLl = profileLl;
        this.userAvatarIv = userAvatarIv;
        this.userAvatarLl = userAvatarLl;
        this.userFullnameTv = userFullnameTv;
        this.userPositionJobTv = userPositionJobTv;
    }

    /**
     * Narrows the return type to RelativeLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attachToRoot false gives the root the parent's layout params
        // but leaves it detached until the addView below. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.left_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftDrawerMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these lookups decides which ID is reported: if both menu_rv and
            // profile_ll are absent, the search stops at menu_rv, the third step, and only that ID
            // appears in the message.
            id = R.id.blur_view;
            RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.left_drawer_layout_ll;
            LinearLayout leftDrawerLayoutLl = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerLayoutLl == null) {
                break missingId;
            }

            id = R.id.menu_rv;
            RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
            if (menuRv == null) {
                break missingId;
            }

            id = R.id.profile_ll;
            // The declared type fixes what the generic lookup must return, so a view of a
            // different class under profile_ll throws ClassCastException here instead of being
            // reported as missing.
            ConstraintLayout profileLl = ViewBindings.findChildViewById(rootView, id);
            if (profileLl == null) {
                break missingId;
            }

            id = R.id.user_avatar_iv;
            CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.user_avatar_ll;
            LinearLayout userAvatarLl = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarLl == null) {
                break missingId;
            }

            id = R.id.user_fullname_tv;
            // The full name view must be of the FullNameView class; any other class under this ID
            // fails with a ClassCastException at this assignment.
            FullNameView userFullnameTv = ViewBindings.findChildViewById(rootView, id);
            if (userFullnameTv == null) {
                break missingId;
            }

            id = R.id.user_position_job_tv;
            GhtkTextView userPositionJobTv = ViewBindings.findChildViewById(rootView, id);
            if (userPositionJobTv == null) {
                break missingId;
            }

            // All eight views are non-null at this point; the root must be a RelativeLayout or
            // this cast throws ClassCastException.
            return new LeftDrawerMenuBinding((RelativeLayout) rootView, blurView, leftDrawerLayoutLl,
                    menuRv, profileLl, userAvatarIv, userAvatarLl, userFullnameTv, userPositionJobTv);
        }
        // Reached only through a break, with id still holding the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
