/*
 * Holds the typed view handles of the p_product_event_header layout and the static ways to get
 * them. The inflate overloads build the view tree from R.layout.p_product_event_header, and bind
 * wraps a tree that already exists. Both paths go through ViewDataBinding, and the subclass
 * PProductEventHeaderBindingImpl passes the views it finds to the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_product_event_header: the views its holders look up. */
public abstract class PProductEventHeaderBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once, in the constructor, so a reference a
     * holder keeps stays valid for the life of the binding.
     */
    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final RelativeLayout rlHaiLong;

    @NonNull
    public final GhtkTextView tvBad;

    @NonNull
    public final GhtkTextView tvGood;

    @NonNull
    public final GhtkTextView tvKHDaMua;

    @NonNull
    public final GhtkTextView tvKHDaXem;

    @NonNull
    public final GhtkTextView tvKHDatMua;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for change
     * callbacks; the subclass passes 0 because it observes nothing.
     */
    protected PProductEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView ivArrow1,
            @NonNull RelativeLayout rlHaiLong,
            @NonNull GhtkTextView tvBad,
            @NonNull GhtkTextView tvGood,
            @NonNull GhtkTextView tvKHDaMua,
            @NonNull GhtkTextView tvKHDaXem,
            @NonNull GhtkTextView tvKHDatMua) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow1 = ivArrow1;
        this.rlHaiLong = rlHaiLong;
        this.tvBad = tvBad;
        this.tvGood = tvGood;
        this.tvKHDaMua = tvKHDaMua;
        this.tvKHDaXem = tvKHDaXem;
        this.tvKHDatMua = tvKHDatMua;
    }

    /**
     * attachToRoot works as in LayoutInflater: true adds the new views to root, and false only
     * uses root for layout params.
     */
    @NonNull
    public static PProductEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PProductEventHeaderBinding>inflateInternal(inflater, R.layout.p_product_event_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static PProductEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PProductEventHeaderBinding>inflateInternal(inflater, R.layout.p_product_event_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from p_product_event_header; the cast to this type holds only
     * for that layout.
     */
    public static PProductEventHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PProductEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PProductEventHeaderBinding) bind(component, view, R.layout.p_product_event_header);
    }
}
