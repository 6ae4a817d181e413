/*
 * Finds five child views of a map preview layout by ID and keeps them in final fields for direct
 * access. inflate inflates the layout straight into a required parent and then binds that parent,
 * so the parent itself becomes the root that getRoot returns. bind searches for each ID in turn
 * and builds the holder only when all five are found; otherwise it throws with the resource name
 * of the first ID it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutStaticsMapViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivStaticsMapView;

    @NonNull
    public final ImageView ivStaticsMapViewLocationFill;

    @NonNull
    public final ImageView ivStaticsMapViewPoint;

    @NonNull
    public final AvatarView ivStaticsMapViewUser;

    @NonNull
    public final RelativeLayout rlStaticsMapViewPoint;

    /**
     * Private so that instances come only from bind, after every view has been found and checked
     * for null.
     */
    private LayoutStaticsMapViewBinding(@NonNull View rootView, @NonNull ShapeableImageView ivStaticsMapView,
                                        @NonNull ImageView ivStaticsMapViewLocationFill, @NonNull ImageView ivStaticsMapViewPoint,
                                        @NonNull AvatarView ivStaticsMapViewUser, @NonNull RelativeLayout rlStaticsMapViewPoint) {
        this.rootView = rootView;
        this.ivStaticsMapView = ivStaticsMapView;
        this.ivStaticsMapViewLocationFill = ivStaticsMapViewLocationFill;
        this.ivStaticsMapViewPoint = ivStaticsMapViewPoint;
        this.ivStaticsMapViewUser = ivStaticsMapViewUser;
        this.rlStaticsMapViewPoint = rlStaticsMapViewPoint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStaticsMapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is both the target of the inflation and the view that gets bound, so a null
        // parent is rejected at once with a NullPointerException naming it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the new views to parent as children, which is why
        // bind can then search from parent.
        inflater.inflate(R.layout.layout_statics_map_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutStaticsMapViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so after a break the variable still
        // holds the ID that failed; with ivStaticsMapViewPoint absent, for example, the search
        // stops at the third step and the message names that ID.
        missingId: {
            id = R.id.ivStaticsMapView;
            ShapeableImageView ivStaticsMapView = ViewBindings.findChildViewById(rootView, id);
            if (ivStaticsMapView == null) {
                break missingId;
            }

            id = R.id.ivStaticsMapViewLocationFill;
            ImageView ivStaticsMapViewLocationFill = ViewBindings.findChildViewById(rootView, id);
            if (ivStaticsMapViewLocationFill == null) {
                break missingId;
            }

            id = R.id.ivStaticsMapViewPoint;
            ImageView ivStaticsMapViewPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivStaticsMapViewPoint == null) {
                break missingId;
            }

            id = R.id.ivStaticsMapViewUser;
            AvatarView ivStaticsMapViewUser = ViewBindings.findChildViewById(rootView, id);
            if (ivStaticsMapViewUser == null) {
                break missingId;
            }

            id = R.id.rlStaticsMapViewPoint;
            RelativeLayout rlStaticsMapViewPoint = ViewBindings.findChildViewById(rootView, id);
            if (rlStaticsMapViewPoint == null) {
                break missingId;
            }

            return new LayoutStaticsMapViewBinding(rootView, ivStaticsMapView, ivStaticsMapViewLocationFill,
                    ivStaticsMapViewPoint, ivStaticsMapViewUser, rlStaticsMapViewPoint);
        }
        // Reached only through a break; the numeric ID is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
