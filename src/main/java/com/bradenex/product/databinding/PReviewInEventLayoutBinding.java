/*
 * Holds the typed view handles of the p_review_in_event_layout layout: one text view and one image
 * RecyclerView. The inflate overloads create the tree from R.layout.p_review_in_event_layout, and
 * bind wraps an existing one. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. PReviewInEventLayoutBindingImpl
 * passes both views to the protected constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_review_in_event_layout: the views its holders look up. */
public abstract class PReviewInEventLayoutBinding extends ViewDataBinding {
    /**
     * contentTv and listImageRv share their names with fields of PProductEventItemBinding, but the
     * two classes are unrelated types, so neither binding can stand in for the other.
     */
    @NonNull
    public final GhtkTextView contentTv;

    @NonNull
    public final RecyclerView listImageRv;

    /**
     * Views are passed by position: contentTv comes from slot 1 and listImageRv from slot 2 of the
     * subclass's bindings array.
     */
    protected PReviewInEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull GhtkTextView contentTv,
            @NonNull RecyclerView listImageRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.listImageRv = listImageRv;
    }

    /**
     * attachToRoot true adds the views to root at once; false only borrows root's layout params.
     */
    @NonNull
    public static PReviewInEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PReviewInEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PReviewInEventLayoutBinding>inflateInternal(inflater, R.layout.p_review_in_event_layout, root, attachToRoot, component);
    }

    /**
     * Creates the tree unattached and with no parent.
     */
    @NonNull
    public static PReviewInEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PReviewInEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PReviewInEventLayoutBinding>inflateInternal(inflater, R.layout.p_review_in_event_layout, null, false, component);
    }

    /**
     * Wraps a view inflated from p_review_in_event_layout; for a view from any other layout the
     * cast to this type does not hold.
     */
    public static PReviewInEventLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PReviewInEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PReviewInEventLayoutBinding) bind(component, view, R.layout.p_review_in_event_layout);
    }
}
