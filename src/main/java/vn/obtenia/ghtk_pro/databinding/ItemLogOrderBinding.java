/*
 * Defines the abstract data-binding class for the log order item: its constructor stores the views
 * a concrete subclass has already located, and its static methods inflate or bind the
 * ghtk_pro_item_log_order layout through the data binding library. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The binding for ghtk_pro_item_log_order with five required views. The timeline pieces are typed as plain
 * View, so their widget type in the layout can change freely.
 */
public abstract class ItemLogOrderBinding extends ViewDataBinding {
    @NonNull
    public final GhtkTextView tvLog;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewDividerBottom;

    @NonNull
    public final View viewDividerTop;

    @NonNull
    public final View viewPoint;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view argument is assigned to its
     * field unchanged, so the subclass must pass them in this parameter order.
     */
    protected ItemLogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GhtkTextView tvLog, View viewCenter, View viewDividerBottom, View viewDividerTop,
        View viewPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLog = tvLog;
        this.viewCenter = viewCenter;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerTop = viewDividerTop;
        this.viewPoint = viewPoint;
    }

    @NonNull
    public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemLogOrderBinding>inflateInternal(inflater, R.layout.ghtk_pro_item_log_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ViewDataBinding.<ItemLogOrderBinding>inflateInternal(inflater, R.layout.ghtk_pro_item_log_order, null, false, component);
    }

    @NonNull
    public static ItemLogOrderBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ghtk_pro_item_log_order.
        return (ItemLogOrderBinding)bind(component, view, R.layout.ghtk_pro_item_log_order);
    }
}
