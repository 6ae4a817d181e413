/*
 * Holds typed references to the check-mark image and the amount text of the advance package item
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper, which returns the concrete
 * subclass instance. Callers then read imvChecked and tvAmount directly. No bindable variables are
 * declared, so nothing on these views is driven from data here.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class LayoutAdvancePackageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvChecked;

    @NonNull
    public final GTextView tvAmount;

    /**
     * The concrete subclass calls this after scanning the view tree, so both views arrive already
     * cast. _localFieldCount sizes the base class's table of observed field slots.
     */
    protected LayoutAdvancePackageItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imvChecked, GTextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvChecked = imvChecked;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static LayoutAdvancePackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdvancePackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the new root view.
        return ViewDataBinding.<LayoutAdvancePackageItemBinding>inflateInternal(inflater, R.layout.layout_advance_package_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAdvancePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdvancePackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAdvancePackageItemBinding>inflateInternal(inflater, R.layout.layout_advance_package_item, null, false, component);
    }

    public static LayoutAdvancePackageItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_advance_package_item instead of inflating a
        // new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAdvancePackageItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutAdvancePackageItemBinding)bind(component, view, R.layout.layout_advance_package_item);
    }
}
