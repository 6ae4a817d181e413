/*
 * Typed view holder for the fragment_share_location_v2 layout. The static inflate and bind
 * factories give the layout id to ViewDataBinding, which returns the binding it creates for this
 * layout. That binding passes the located views into the protected constructor, where each is
 * stored in a public final field. Callers then reach the button, search field and icons,
 * RecyclerView, blur overlay, warning text and map view directly, without id lookups. Every field
 * is a view and no nested binding is held, so there is nothing to forward to a child binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * Typed holder for fragment_share_location_v2. frShareLocationMap is a MapView from vn.bradenex.gmap,
 * not a plain View.
 */
public abstract class FragmentShareLocationV2Binding extends ViewDataBinding {
    @NonNull
    public final GhtkButton btnAllowLocation;

    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final CardView cvShareLocationSearch;

    @NonNull
    public final GhtkEditText edtShareLocationSearch;

    @NonNull
    public final MapView frShareLocationMap;

    @NonNull
    public final ImageView ivBlur;

    @NonNull
    public final ImageView ivShareLocationSearch;

    @NonNull
    public final ImageView ivShareLocationSearchClear;

    @NonNull
    public final LinearLayout llShareLocationSearch;

    @NonNull
    public final RecyclerView rcShareLocation;

    /**
     * The RelativeLayout and the ImageView inside the blur area are held separately, so each can
     * be changed on its own.
     */
    @NonNull
    public final RelativeLayout rlBlur;

    @NonNull
    public final GhtkTextView tvWarningLocation;

    @NonNull
    public final LinearLayout viewShow;

    /**
     * Arguments arrive in field order. Same-typed ones must keep their positions: the three
     * ImageViews (ivBlur, ivShareLocationSearch, ivShareLocationSearchClear) and the two
     * LinearLayouts (llShareLocationSearch, viewShow). A swap would compile and silently attach
     * the wrong view to a field.
     */
    protected FragmentShareLocationV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            GhtkButton btnAllowLocation, ConstraintLayout constLayout, CardView cvShareLocationSearch,
            GhtkEditText edtShareLocationSearch, MapView frShareLocationMap, ImageView ivBlur,
            ImageView ivShareLocationSearch, ImageView ivShareLocationSearchClear,
            LinearLayout llShareLocationSearch, RecyclerView rcShareLocation, RelativeLayout rlBlur,
            GhtkTextView tvWarningLocation, LinearLayout viewShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllowLocation = btnAllowLocation;
        this.constLayout = constLayout;
        this.cvShareLocationSearch = cvShareLocationSearch;
        this.edtShareLocationSearch = edtShareLocationSearch;
        this.frShareLocationMap = frShareLocationMap;
        this.ivBlur = ivBlur;
        this.ivShareLocationSearch = ivShareLocationSearch;
        this.ivShareLocationSearchClear = ivShareLocationSearchClear;
        this.llShareLocationSearch = llShareLocationSearch;
        this.rcShareLocation = rcShareLocation;
        this.rlBlur = rlBlur;
        this.tvWarningLocation = tvWarningLocation;
        this.viewShow = viewShow;
    }

    /**
     * Usual entry point from onCreateView. It delegates with the default DataBindingComponent, and
     * attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentShareLocationV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands R.layout.fragment_share_location_v2 to ViewDataBinding.inflateInternal and casts the
     * result to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentShareLocationV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentShareLocationV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_location_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentShareLocationV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareLocationV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentShareLocationV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_location_v2, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that has already been inflated, rather than inflating a new
     * one, using the default component.
     */
    public static FragmentShareLocationV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the binding for the view through ViewDataBinding.bind with this layout's id and
     * casts it to this type.
     */
    @Deprecated
    public static FragmentShareLocationV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareLocationV2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_share_location_v2);
    }
}
