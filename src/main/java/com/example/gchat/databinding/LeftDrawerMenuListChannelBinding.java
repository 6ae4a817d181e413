/*
 * Binds a drawer layout whose RelativeLayout root holds a menu list and a profile area with an
 * avatar, an auto-fitting full name and a job position text. inflate inflates
 * left_drawer_menu_list_channel without attaching, adds the root to a parent when asked, and hands
 * it to bind. bind searches for six children in a fixed order, builds the holder once all are
 * found, and otherwise throws a NullPointerException with the resource name of the first missing
 * ID.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.AutofitTextView;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeftDrawerMenuListChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout leftDrawerLayoutLl;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final LinearLayout profileLl;

    @NonNull
    public final CircleImageView userAvatarIv;

    @NonNull
    public final AutofitTextView userFullnameTv;

    @NonNull
    public final GhtkTextView userPositionJobTv;

    /**
     * Private so that instances are made only by bind, once every view has passed its null check.
     */
    private LeftDrawerMenuListChannelBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout leftDrawerLayoutLl, @NonNull RecyclerView menuRv,
            @NonNull LinearLayout profileLl, @NonNull CircleImageView userAvatarIv,
            @NonNull AutofitTextView userFullnameTv, @NonNull GhtkTextView userPositionJobTv) {
        this.rootView = rootView;
        this.leftDrawerLayoutLl = leftDrawerLayoutLl;
        this.menuRv = menuRv;
        this.profileLl = profileLl;
        this.userAvatarIv = userAvatarIv;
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
    public static LeftDrawerMenuListChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the returned root stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftDrawerMenuListChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching happens
        // in the explicit addView, which throws a NullPointerException if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.left_drawer_menu_list_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftDrawerMenuListChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores its ID before searching, so after a break id names the failed view;
            // with user_avatar_iv and user_fullname_tv both absent, the search stops at the fourth
            // step and reports only user_avatar_iv.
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
            // The declared LinearLayout type is what the generic lookup is checked against, so a
            // view of another class under profile_ll throws ClassCastException here rather than
            // being reported as missing.
            LinearLayout profileLl = ViewBindings.findChildViewById(rootView, id);
            if (profileLl == null) {
                break missingId;
            }

            id = R.id.user_avatar_iv;
            CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.user_fullname_tv;
            // The full name view must be an AutofitTextView; any other class under this ID fails
            // with ClassCastException at this assignment.
            AutofitTextView userFullnameTv = ViewBindings.findChildViewById(rootView, id);
            if (userFullnameTv == null) {
                break missingId;
            }

            id = R.id.user_position_job_tv;
            GhtkTextView userPositionJobTv = ViewBindings.findChildViewById(rootView, id);
            if (userPositionJobTv == null) {
                break missingId;
            }

            // All six views are non-null here; a root that is not a RelativeLayout makes this cast
            // throw ClassCastException.
            return new LeftDrawerMenuListChannelBinding((RelativeLayout) rootView, leftDrawerLayoutLl,
                    menuRv, profileLl, userAvatarIv, userFullnameTv, userPositionJobTv);
        }
        // Reached only through a break from one of the six null checks; it converts the failed ID
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
