/*
 * Declares typed references to the views of the point-editing delivery layout, so callers reach
 * the note, client id, image and fee widgets without findViewById. Two of its fields are typed as
 * other binding classes. The static inflate and bind overloads go through the data binding library
 * with R.layout.gorder_deliver_edit_point. The constructor only stores what the implementing
 * subclass passes. The customer section is reached through viewCustomer, whose own fields are the
 * GorderDeliverCustomerBinding views, so the phone field, for instance, is viewCustomer.edtPhone.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderFeeServiceView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public abstract class GorderDeliverEditPointBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnSelectNote;
    @NonNull
    public final ConstraintLayout clAddImage;
    @NonNull
    public final ConstraintLayout clClientId;
    /**
     * Typed as LinearLayoutCompat although its name starts with cl like the ConstraintLayout
     * fields; go by the type when casting it or setting its layout params.
     */
    @NonNull
    public final LinearLayoutCompat clEditDeliver;
    @NonNull
    public final ConstraintLayout clNote;
    @NonNull
    public final GhtkTextView countImageTv;
    @NonNull
    public final GhtkEditText edtClientId;
    @NonNull
    public final GhtkEditText edtNote;
    @NonNull
    public final ImageView ivAddImageOrder;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout llAddImage;
    @NonNull
    public final RelativeLayout rlImageView;
    @NonNull
    public final GhtkTextView textTitleNote;
    @NonNull
    public final GhtkTextView tvCodeOrder;
    @NonNull
    public final GhtkTextView tvImgOrder;
    @NonNull
    public final GhtkTextView tvNoteTitle;
    @NonNull
    public final GhtkTextView tvSample;
    @NonNull
    public final GhtkTextView tvSample2;
    @NonNull
    public final GhtkTextView tvSampleNote;
    /**
     * A whole binding object rather than a view: its root is reached with viewCustomer.getRoot()
     * and its widgets as its own fields, so visibility changes for the section go through that
     * root.
     */
    @NonNull
    public final GorderDeliverCustomerBinding viewCustomer;
    @NonNull
    public final GOrderFeeServiceView viewFeeService;
    /**
     * Like viewCustomer, a nested binding; its members are those declared by
     * GorderViewProductPointBinding.
     */
    @NonNull
    public final GorderViewProductPointBinding viewProduct;
    /**
     * Parameters follow alphabetical field order and are assigned one to one, so the subclass must
     * pass them in exactly this order. Neighbours of the same type, such as edtClientId and
     * edtNote, can be swapped without any error appearing.
     */
    protected GorderDeliverEditPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnSelectNote, ConstraintLayout clAddImage, ConstraintLayout clClientId,
        LinearLayoutCompat clEditDeliver, ConstraintLayout clNote, GhtkTextView countImageTv,
        GhtkEditText edtClientId, GhtkEditText edtNote, ImageView ivAddImageOrder,
        ImageView ivOrder, LinearLayout llAddImage, RelativeLayout rlImageView,
        GhtkTextView textTitleNote, GhtkTextView tvCodeOrder, GhtkTextView tvImgOrder,
        GhtkTextView tvNoteTitle, GhtkTextView tvSample, GhtkTextView tvSample2,
        GhtkTextView tvSampleNote, GorderDeliverCustomerBinding viewCustomer,
        GOrderFeeServiceView viewFeeService, GorderViewProductPointBinding viewProduct) {
        // The local field count comes from the subclass and is the number of observable fields the
        // library tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectNote = btnSelectNote;
        this.clAddImage = clAddImage;
        this.clClientId = clClientId;
        this.clEditDeliver = clEditDeliver;
        this.clNote = clNote;
        this.countImageTv = countImageTv;
        this.edtClientId = edtClientId;
        this.edtNote = edtNote;
        this.ivAddImageOrder = ivAddImageOrder;
        this.ivOrder = ivOrder;
        this.llAddImage = llAddImage;
        this.rlImageView = rlImageView;
        this.textTitleNote = textTitleNote;
        this.tvCodeOrder = tvCodeOrder;
        this.tvImgOrder = tvImgOrder;
        this.tvNoteTitle = tvNoteTitle;
        this.tvSample = tvSample;
        this.tvSample2 = tvSample2;
        this.tvSampleNote = tvSampleNote;
        this.viewCustomer = viewCustomer;
        this.viewFeeService = viewFeeService;
        this.viewProduct = viewProduct;
    }

    @NonNull
    public static GorderDeliverEditPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GorderDeliverEditPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only provides layout params for the
        // inflated root.
        return ViewDataBinding.<GorderDeliverEditPointBinding>inflateInternal(inflater, R.layout.gorder_deliver_edit_point, root, attachToRoot, component);
    }
    @NonNull
    public static GorderDeliverEditPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GorderDeliverEditPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<GorderDeliverEditPointBinding>inflateInternal(inflater, R.layout.gorder_deliver_edit_point, null, false, component);
    }
    @NonNull
    public static GorderDeliverEditPointBinding bind(@NonNull View view) {
        // view must be the root of an inflated gorder_deliver_edit_point layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GorderDeliverEditPointBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching implementation, then casts
        // the result to this abstract type.
        return (GorderDeliverEditPointBinding)bind(component, view, R.layout.gorder_deliver_edit_point);
    }
}
