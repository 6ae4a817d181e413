/*
 * Holds direct references to the views of the option_refund_popup_view layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind. bind looks up every required child by id and
 * either builds the holder with all ten children or throws an exception naming the first id it
 * could not find. The one-argument inflate passes no parent and never attaches. The three-argument
 * form inflates without attaching and then adds the root itself, so bind always receives the
 * layout root. All fields are final and set once in the private constructor, so a holder never
 * refers to a partly bound layout.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class OptionRefundPopupViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrowPick;

    @NonNull
    public final ImageView ivAutoStorePackage;

    @NonNull
    public final ImageView ivNotAutoStoreReturnImmediately;

    @NonNull
    public final ImageView ivNotReceiveReturnPackage;

    @NonNull
    public final RelativeLayout rlAutoStorePackage;

    @NonNull
    public final RelativeLayout rlNotAutoStoreReturnImmediately;

    @NonNull
    public final RelativeLayout rlNotReceiveReturnPackage;

    @NonNull
    public final GhtkTextView tvReturnPackageSelected;

    @NonNull
    public final GhtkTextView txtBBS;

    @NonNull
    public final GhtkTextView txtEx;

    /**
     * Only bind calls this, after it has found every view, so each argument here is already
     * non-null.
     */
    private OptionRefundPopupViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowPick,
            @NonNull ImageView ivAutoStorePackage, @NonNull ImageView ivNotAutoStoreReturnImmediately,
            @NonNull ImageView ivNotReceiveReturnPackage, @NonNull RelativeLayout rlAutoStorePackage,
            @NonNull RelativeLayout rlNotAutoStoreReturnImmediately,
            @NonNull RelativeLayout rlNotReceiveReturnPackage, @NonNull GhtkTextView tvReturnPackageSelected,
            @NonNull GhtkTextView txtBBS, @NonNull GhtkTextView txtEx) {
        this.rootView = rootView;
        this.ivArrowPick = ivArrowPick;
        this.ivAutoStorePackage = ivAutoStorePackage;
        this.ivNotAutoStoreReturnImmediately = ivNotAutoStoreReturnImmediately;
        this.ivNotReceiveReturnPackage = ivNotReceiveReturnPackage;
        this.rlAutoStorePackage = rlAutoStorePackage;
        this.rlNotAutoStoreReturnImmediately = rlNotAutoStoreReturnImmediately;
        this.rlNotReceiveReturnPackage = rlNotReceiveReturnPackage;
        this.tvReturnPackageSelected = tvReturnPackageSelected;
        this.txtBBS = txtBBS;
        this.txtEx = txtEx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionRefundPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params derived from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater can still use parent to build layout params
     * for the root. It then adds the root to parent only when attachToParent is true, so parent
     * must be non-null in that case because addView is called on it.
     */
    @NonNull
    public static OptionRefundPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_refund_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root and not parent keeps bind's LinearLayout cast valid whether or
        // not the root was attached.
        return bind(root);
    }

    /**
     * Checks the ten children in field order and stops at the first one that is absent. The
     * labeled block gives every failure a single exit where id still holds the id that failed. For
     * example, if ivArrowPick is found but ivAutoStorePackage is not, the break leaves id equal to
     * R.id.ivAutoStorePackage, and the exception message names that resource.
     */
    @NonNull
    public static OptionRefundPopupViewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it identifies exactly the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.ivArrowPick;
            ImageView ivArrowPick = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowPick == null) {
                break missingId;
            }

            id = R.id.ivAutoStorePackage;
            ImageView ivAutoStorePackage = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoStorePackage == null) {
                break missingId;
            }

            id = R.id.ivNotAutoStoreReturnImmediately;
            ImageView ivNotAutoStoreReturnImmediately = ViewBindings.findChildViewById(rootView, id);
            if (ivNotAutoStoreReturnImmediately == null) {
                break missingId;
            }

            id = R.id.ivNotReceiveReturnPackage;
            ImageView ivNotReceiveReturnPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivNotReceiveReturnPackage == null) {
                break missingId;
            }

            id = R.id.rlAutoStorePackage;
            RelativeLayout rlAutoStorePackage = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoStorePackage == null) {
                break missingId;
            }

            id = R.id.rlNotAutoStoreReturnImmediately;
            RelativeLayout rlNotAutoStoreReturnImmediately = ViewBindings.findChildViewById(rootView, id);
            if (rlNotAutoStoreReturnImmediately == null) {
                break missingId;
            }

            id = R.id.rlNotReceiveReturnPackage;
            RelativeLayout rlNotReceiveReturnPackage = ViewBindings.findChildViewById(rootView, id);
            if (rlNotReceiveReturnPackage == null) {
                break missingId;
            }

            id = R.id.tvReturnPackageSelected;
            GhtkTextView tvReturnPackageSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnPackageSelected == null) {
                break missingId;
            }

            id = R.id.txtBBS;
            GhtkTextView txtBBS = ViewBindings.findChildViewById(rootView, id);
            if (txtBBS == null) {
                break missingId;
            }

            id = R.id.txtEx;
            GhtkTextView txtEx = ViewBindings.findChildViewById(rootView, id);
            if (txtEx == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. rootView must really be a
            // LinearLayout here, or the cast throws ClassCastException.
            return new OptionRefundPopupViewBinding((LinearLayout) rootView, ivArrowPick, ivAutoStorePackage,
                    ivNotAutoStoreReturnImmediately, ivNotReceiveReturnPackage, rlAutoStorePackage,
                    rlNotAutoStoreReturnImmediately, rlNotReceiveReturnPackage, tvReturnPackageSelected, txtBBS,
                    txtEx);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a holder with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
