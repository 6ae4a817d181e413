/*
 * Typed handle to the shipments product-list layout, holding its header view and its ListView. The
 * inflate overloads inflate the layout and return its binding, and the bind overloads wrap a view
 * that is already inflated. Every path ends in a ViewDataBinding call with this layout's resource
 * id. Overloads without a component argument pass the default component and then delegate to their
 * deprecated counterparts.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentListProductManageShipmentsBinding extends ViewDataBinding {
    @NonNull
    public final SimpleHeaderBackView header;
    @NonNull
    public final ListView listOrders;
    /**
     * Called by the layout's concrete binding with views it has already looked up. The 0-or-more
     * local field count is passed straight to ViewDataBinding.
     */
    protected FragmentListProductManageShipmentsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SimpleHeaderBackView header, ListView listOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.listOrders = listOrders;
    }
    @NonNull
    public static FragmentListProductManageShipmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms use one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListProductManageShipmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments have the same meaning as in LayoutInflater.inflate;
        // the result is cast to this type.
        return ViewDataBinding.<FragmentListProductManageShipmentsBinding>inflateInternal(inflater, R.layout.fragment_list_product_manage_shipments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentListProductManageShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListProductManageShipmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentListProductManageShipmentsBinding>inflateInternal(inflater, R.layout.fragment_list_product_manage_shipments, null, false, component);
    }
    public static FragmentListProductManageShipmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListProductManageShipmentsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Relies on the view having been inflated from this same layout, because the result is
        // cast to this binding type.
        return (FragmentListProductManageShipmentsBinding)bind(component, view, R.layout.fragment_list_product_manage_shipments);
    }
}
