/*
 * Declares the abstract data-binding class for the item_image_product layout, holding one required
 * ImageView. Its static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the instance itself is created by the data binding
 * library.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemImageProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProduct;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the image view is stored unchanged.
     */
    protected ItemImageProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
    }

    @NonNull
    public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageProductBinding>inflateInternal(inflater, R.layout.item_image_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return ViewDataBinding.<ItemImageProductBinding>inflateInternal(inflater, R.layout.item_image_product, null, false, component);
    }

    @NonNull
    public static ItemImageProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this class, so the view is expected to come from
        // item_image_product.
        return (ItemImageProductBinding)bind(component, view, R.layout.item_image_product);
    }
}
