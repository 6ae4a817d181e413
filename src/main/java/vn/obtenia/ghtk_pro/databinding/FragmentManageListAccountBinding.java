/*
 * Typed handle to the account-list layout, exposing a RecyclerView and a close ImageView as
 * non-null final fields that the concrete binding sets once. The inflate overloads create the
 * layout and return the binding, and the bind overloads wrap a view already inflated from it. All
 * of them pass this layout's resource id to ViewDataBinding, and the overloads without a component
 * argument use the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentManageListAccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountRv;
    @NonNull
    public final ImageView closeIv;
    /**
     * The concrete binding passes the views in this order.
     */
    protected FragmentManageListAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView accountRv, ImageView closeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRv = accountRv;
        this.closeIv = closeIv;
    }
    @NonNull
    public static FragmentManageListAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageListAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag behave as in LayoutInflater.inflate, and the result is cast
        // to this binding type.
        return ViewDataBinding.<FragmentManageListAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_list_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageListAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageListAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return ViewDataBinding.<FragmentManageListAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_list_account, null, false, component);
    }
    public static FragmentManageListAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageListAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentManageListAccountBinding)bind(component, view, R.layout.fragment_manage_list_account);
    }
}
