/*
 * Abstract binding for layout_ekyc_data that exposes thirty views: edit and text views, image
 * views, layout containers and plain View fields. It declares no variables, so callers read and
 * write these views directly. A subclass resolves the views and passes them to the protected
 * constructor, which stores each in a final field. The static inflate and bind overloads use the
 * layout_ekyc_data id and fall back to the default component when none is given.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutEkycDataBinding extends ViewDataBinding {
    @NonNull
    public final GhtkEditText edtAddress;
    @NonNull
    public final GhtkEditText edtAddressProvide;
    /**
     * edtDateStart, edtDob and edtExpire are typed GhtkTextView, while the other edt fields are
     * GhtkEditText, so code must not treat all of them alike.
     */
    @NonNull
    public final GhtkTextView edtDateStart;
    @NonNull
    public final GhtkTextView edtDob;
    @NonNull
    public final GhtkTextView edtExpire;
    @NonNull
    public final GhtkEditText edtName;
    @NonNull
    public final GhtkEditText edtNational;
    @NonNull
    public final GhtkEditText edtNumber;
    /**
     * Five AppCompatImageView fields follow; this binding never sets their drawables.
     */
    @NonNull
    public final AppCompatImageView ivDob;
    @NonNull
    public final AppCompatImageView ivEnd;
    @NonNull
    public final AppCompatImageView ivFemale;
    @NonNull
    public final AppCompatImageView ivMale;
    @NonNull
    public final AppCompatImageView ivStart;
    /**
     * llContent is a ConstraintLayout, llFeMale and llMale are LinearLayoutCompat and lnGender is
     * a plain LinearLayout, so code that casts them to one layout type fails.
     */
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final LinearLayoutCompat llFeMale;
    @NonNull
    public final LinearLayoutCompat llMale;
    @NonNull
    public final LinearLayout lnGender;
    @NonNull
    public final GhtkTextView tvDob;
    @NonNull
    public final GhtkTextView tvExample;
    @NonNull
    public final GhtkTextView tvFemale;
    @NonNull
    public final GhtkTextView tvMale;
    @NonNull
    public final GhtkTextView tvName;
    /**
     * The eight view fields are typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View viewAddress;
    @NonNull
    public final View viewDob;
    @NonNull
    public final View viewEnd;
    @NonNull
    public final View viewName;
    @NonNull
    public final View viewNational;
    @NonNull
    public final View viewNumber;
    @NonNull
    public final View viewProvide;
    @NonNull
    public final View viewStart;

    /**
     * Parameters follow the field order exactly; many share a type, so a subclass that swaps two
     * views still compiles but wires the wrong field.
     */
    protected LayoutEkycDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GhtkEditText edtAddress
            , GhtkEditText edtAddressProvide
            , GhtkTextView edtDateStart
            , GhtkTextView edtDob
            , GhtkTextView edtExpire
            , GhtkEditText edtName
            , GhtkEditText edtNational
            , GhtkEditText edtNumber
            , AppCompatImageView ivDob
            , AppCompatImageView ivEnd
            , AppCompatImageView ivFemale
            , AppCompatImageView ivMale
            , AppCompatImageView ivStart
            , ConstraintLayout llContent
            , LinearLayoutCompat llFeMale
            , LinearLayoutCompat llMale
            , LinearLayout lnGender
            , GhtkTextView tvDob
            , GhtkTextView tvExample
            , GhtkTextView tvFemale
            , GhtkTextView tvMale
            , GhtkTextView tvName
            , View viewAddress
            , View viewDob
            , View viewEnd
            , View viewName
            , View viewNational
            , View viewNumber
            , View viewProvide
            , View viewStart
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and never again, since all are final.
        this.edtAddress = edtAddress;
        this.edtAddressProvide = edtAddressProvide;
        this.edtDateStart = edtDateStart;
        this.edtDob = edtDob;
        this.edtExpire = edtExpire;
        this.edtName = edtName;
        this.edtNational = edtNational;
        this.edtNumber = edtNumber;
        this.ivDob = ivDob;
        this.ivEnd = ivEnd;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ivStart = ivStart;
        this.llContent = llContent;
        this.llFeMale = llFeMale;
        this.llMale = llMale;
        this.lnGender = lnGender;
        this.tvDob = tvDob;
        this.tvExample = tvExample;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvName = tvName;
        this.viewAddress = viewAddress;
        this.viewDob = viewDob;
        this.viewEnd = viewEnd;
        this.viewName = viewName;
        this.viewNational = viewNational;
        this.viewNumber = viewNumber;
        this.viewProvide = viewProvide;
        this.viewStart = viewStart;
    }

    @NonNull
    public static LayoutEkycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the form to root; false returns it detached, with layout params
        // from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEkycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal; the annotation allows null.
        return (LayoutEkycDataBinding) ViewDataBinding.<LayoutEkycDataBinding>inflateInternal(inflater, R.layout.layout_ekyc_data, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEkycDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEkycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, root-element layout_ attributes have nothing to resolve against, and the
        // view is returned unattached.
        return (LayoutEkycDataBinding) ViewDataBinding.<LayoutEkycDataBinding>inflateInternal(inflater, R.layout.layout_ekyc_data, null, false, component);
    }

    public static LayoutEkycDataBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEkycDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a layout_ekyc_data layout; the cast gives the
        // caller this abstract type.
        return (LayoutEkycDataBinding) bind(component, view, R.layout.layout_ekyc_data);
    }
}
