/*
 * Collects the views of the select_product_popup layout into one object with a final field per
 * view, so callers reach them without their own lookups. Both inflate methods build the view tree,
 * optionally add it to a parent, and pass it to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only when every lookup succeeded. A missing view ends the
 * process with a NullPointerException naming the first absent id. The root LinearLayout is exposed
 * twice, through getRoot and as llMain.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding for the layout file R.layout.select_product_popup
 */
public final class SelectProductPopupBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind passes this same object as llMain, so both fields refer to
     * one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is non-null once the binding exists, because bind throws before
     * construction if any lookup returned null.
     */
    @NonNull
    public final ImageView actionAddImageIv;

    @NonNull
    public final LinearLayout btnAddPhoto;

    @NonNull
    public final ImageView btnClearName;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final GhtkButton btnSave;

    @NonNull
    public final LinearLayout btnSelectWeightPopup;

    @NonNull
    public final GhtkTextView countImageTv1;

    @NonNull
    public final GhtkEditText editName;

    @NonNull
    public final GhtkEditText editValueMonneyPopup;

    @NonNull
    public final GhtkTextView errorProduct;

    @NonNull
    public final RelativeLayout llBack;

    /**
     * Not found by id: bind fills it by casting the root, so it is the same LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ImageView photoProduct;

    @NonNull
    public final RelativeLayout rlImageView1;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView textWeightPopup;

    @NonNull
    public final LinearLayout viewAddCustomer;

    @NonNull
    public final RelativeLayout viewTitle;

    @NonNull
    public final GhtkTextView warningViewTv;

    /**
     * Private so that bind is the only path to an instance, and bind calls it only after all
     * checks passed; the constructor stores the references as given.
     */
    private SelectProductPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionAddImageIv, @NonNull LinearLayout btnAddPhoto,
            @NonNull ImageView btnClearName, @NonNull ImageView btnClose,
            @NonNull GhtkButton btnSave, @NonNull LinearLayout btnSelectWeightPopup,
            @NonNull GhtkTextView countImageTv1, @NonNull GhtkEditText editName,
            @NonNull GhtkEditText editValueMonneyPopup, @NonNull GhtkTextView errorProduct,
            @NonNull RelativeLayout llBack, @NonNull LinearLayout llMain,
            @NonNull ImageView photoProduct, @NonNull RelativeLayout rlImageView1,
            @NonNull GhtkTextView textTitle, @NonNull GhtkTextView textWeightPopup,
            @NonNull LinearLayout viewAddCustomer, @NonNull RelativeLayout viewTitle,
            @NonNull GhtkTextView warningViewTv) {
        this.rootView = rootView;
        this.actionAddImageIv = actionAddImageIv;
        this.btnAddPhoto = btnAddPhoto;
        this.btnClearName = btnClearName;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnSelectWeightPopup = btnSelectWeightPopup;
        this.countImageTv1 = countImageTv1;
        this.editName = editName;
        this.editValueMonneyPopup = editValueMonneyPopup;
        this.errorProduct = errorProduct;
        this.llBack = llBack;
        this.llMain = llMain;
        this.photoProduct = photoProduct;
        this.rlImageView1 = rlImageView1;
        this.textTitle = textTitle;
        this.textWeightPopup = textWeightPopup;
        this.viewAddCustomer = viewAddCustomer;
        this.viewTitle = viewTitle;
        this.warningViewTv = warningViewTv;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, which is the root's type as bind casts
     * it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout attributes from the XML are
     * dropped, because there is no parent to generate LayoutParams from.
     */
    @NonNull
    public static SelectProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectProductPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so a given parent only supplies LayoutParams; adding
        // happens in the explicit addView below. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.select_product_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind returns a binding over this same root, whether or not it was added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree of this layout; rootView must be a LinearLayout, since it
     * is cast twice below.
     */
    @NonNull
    public static SelectProductPopupBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every successful path returns from inside this labeled block, so the code after it runs
        // only after a break, with id still holding the last id tried. For example, if the first
        // three views exist but btnClose does not, id is R.id.btnClose when the break leaves the
        // block.
        missingId: {
            id = R.id.action_add_image_iv;
            ImageView actionAddImageIv = ViewBindings.findChildViewById(rootView, id);
            if (actionAddImageIv == null) {
                break missingId;
            }

            id = R.id.btnAddPhoto;
            LinearLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btnClearName;
            ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
            if (btnClearName == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSelectWeightPopup;
            LinearLayout btnSelectWeightPopup = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectWeightPopup == null) {
                break missingId;
            }

            id = R.id.count_image_tv1;
            GhtkTextView countImageTv1 = ViewBindings.findChildViewById(rootView, id);
            if (countImageTv1 == null) {
                break missingId;
            }

            id = R.id.editName;
            GhtkEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editValueMonneyPopup;
            GhtkEditText editValueMonneyPopup = ViewBindings.findChildViewById(rootView, id);
            if (editValueMonneyPopup == null) {
                break missingId;
            }

            id = R.id.error_product;
            GhtkTextView errorProduct = ViewBindings.findChildViewById(rootView, id);
            if (errorProduct == null) {
                break missingId;
            }

            id = R.id.llBack;
            RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // The root needs no lookup and no id update; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.photoProduct;
            ImageView photoProduct = ViewBindings.findChildViewById(rootView, id);
            if (photoProduct == null) {
                break missingId;
            }

            id = R.id.rlImageView1;
            RelativeLayout rlImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (rlImageView1 == null) {
                break missingId;
            }

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textWeightPopup;
            GhtkTextView textWeightPopup = ViewBindings.findChildViewById(rootView, id);
            if (textWeightPopup == null) {
                break missingId;
            }

            id = R.id.viewAddCustomer;
            LinearLayout viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (viewAddCustomer == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.warning_view_tv;
            GhtkTextView warningViewTv = ViewBindings.findChildViewById(rootView, id);
            if (warningViewTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; swapping two views of
            // the same type, such as two ImageViews, would still compile.
            return new SelectProductPopupBinding((LinearLayout) rootView, actionAddImageIv,
                    btnAddPhoto, btnClearName, btnClose, btnSave, btnSelectWeightPopup,
                    countImageTv1, editName, editValueMonneyPopup, errorProduct, llBack,
                    llMain, photoProduct, rlImageView1, textTitle, textWeightPopup,
                    viewAddCustomer, viewTitle, warningViewTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null so the @NonNull return of bind and inflate holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
