/*
 * Exposes four views of the product detail fragment layout: a text view, an image view, a
 * SmartRefreshLayout and a RecyclerView. It also provides the static factories that build a
 * binding for that layout. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins hand
 * R.layout.p_product_detail_fragment to the ViewDataBinding inflate or bind helper, and the
 * concrete subclass the library creates passes the views to the protected constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_product_detail_fragment: the views its holders look up. */
public abstract class PProductDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GhtkTextView actionModifyProductinfoTv;

    @NonNull
    public final ImageView backActionIv;

    /**
     * Exposed with its own class type, so callers can use its refresh methods without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvProductInfo;

    /**
     * Each argument is expected non-null; the fields are final and never reassigned after this.
     */
    protected PProductDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull GhtkTextView actionModifyProductinfoTv,
            @NonNull ImageView backActionIv,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvProductInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionModifyProductinfoTv = actionModifyProductinfoTv;
        this.backActionIv = backActionIv;
        this.refreshLayout = refreshLayout;
        this.rvProductInfo = rvProductInfo;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only to build layout params.
     */
    @NonNull
    public static PProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PProductDetailFragmentBinding>inflateInternal(inflater, R.layout.p_product_detail_fragment, root, attachToRoot, component);
    }

    /**
     * Convenience form with no parent, so the root's layout_ attributes take effect only once the
     * caller adds the view to a container.
     */
    @NonNull
    public static PProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PProductDetailFragmentBinding>inflateInternal(inflater, R.layout.p_product_detail_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The subclass casts each mapped view, so the
     * tree must have the same ids and view types.
     */
    public static PProductDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PProductDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's ViewDataBinding result to this layout's binding type.
        return (PProductDetailFragmentBinding) bind(component, view, R.layout.p_product_detail_fragment);
    }
}
