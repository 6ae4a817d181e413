/*
 * Binds the avatar_view layout: a RelativeLayout root holding three CircleImageViews, two nested
 * RelativeLayouts and a GhtkTextView, each found by id and kept in a final field. The inflate
 * overloads build the view tree and pass it to bind. bind checks the six views in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first view
 * it could not find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class AvatarViewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout avatarContainRl;

    @NonNull
    public final GhtkTextView avatarTv;

    @NonNull
    public final CircleImageView backGroundCi;

    @NonNull
    public final RelativeLayout containerPlatformRl;

    @NonNull
    public final CircleImageView platformSmallAvatarIv;

    private AvatarViewBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
            @NonNull RelativeLayout avatarContainRl, @NonNull GhtkTextView avatarTv,
            @NonNull CircleImageView backGroundCi, @NonNull RelativeLayout containerPlatformRl,
            @NonNull CircleImageView platformSmallAvatarIv) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarContainRl = avatarContainRl;
        this.avatarTv = avatarTv;
        this.backGroundCi = backGroundCi;
        this.containerPlatformRl = containerPlatformRl;
        this.platformSmallAvatarIv = platformSmallAvatarIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, while the
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.avatar_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookups stop at the first missing view. For example, if avatar and avatar_contain_rl are
        // found but avatarTv is not, id is R.id.avatarTv at the break, the exception names that
        // id, and the three later views are never looked up.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_contain_rl;
            RelativeLayout avatarContainRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainRl == null) {
                break missingId;
            }

            id = R.id.avatarTv;
            GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
            if (avatarTv == null) {
                break missingId;
            }

            id = R.id.back_ground_ci;
            CircleImageView backGroundCi = ViewBindings.findChildViewById(rootView, id);
            if (backGroundCi == null) {
                break missingId;
            }

            id = R.id.container_platform_rl;
            RelativeLayout containerPlatformRl = ViewBindings.findChildViewById(rootView, id);
            if (containerPlatformRl == null) {
                break missingId;
            }

            id = R.id.platform_small_avatar_iv;
            CircleImageView platformSmallAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (platformSmallAvatarIv == null) {
                break missingId;
            }

            // All six views were found at this point; the cast requires the root to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new AvatarViewBinding((RelativeLayout) rootView, avatar, avatarContainRl,
                    avatarTv, backGroundCi, containerPlatformRl, platformSmallAvatarIv);
        }
        // Uses the resource name rather than the raw number, so the message shows which view the
        // inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
