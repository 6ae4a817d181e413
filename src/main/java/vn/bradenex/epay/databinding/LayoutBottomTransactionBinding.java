/*
 * Gives typed access to the close and support text views of the bottom transaction layout, and
 * static factories that inflate layout_bottom_transaction or wrap a view already inflated from it.
 * No bindable variables are declared, so these two fields and the factories make up the whole
 * public surface.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class LayoutBottomTransactionBinding extends ViewDataBinding {
    @NonNull
    public final GTextView btnClose;

    @NonNull
    public final GTextView btnSupport;

    /**
     * The subclass passes both views already cast. _localFieldCount is the number of observed
     * field slots, which the base class sizes from it.
     */
    protected LayoutBottomTransactionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GTextView btnClose, GTextView btnSupport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSupport = btnSupport;
    }

    @NonNull
    public static LayoutBottomTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBottomTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only lends layout
        // parameters.
        return ViewDataBinding.<LayoutBottomTransactionBinding>inflateInternal(inflater, R.layout.layout_bottom_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBottomTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so layout parameters on the XML root are ignored until the view
        // is added to a parent.
        return ViewDataBinding.<LayoutBottomTransactionBinding>inflateInternal(inflater, R.layout.layout_bottom_transaction, null, false, component);
    }

    public static LayoutBottomTransactionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_bottom_transaction instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomTransactionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutBottomTransactionBinding)bind(component, view, R.layout.layout_bottom_transaction);
    }
}
