/*
 * Holds the four views of the item_more layout as public final fields and offers static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout; the overloads without a component fill in DataBindingUtil's default. Both bind overloads
 * end in the library bind for the same layout. The concrete subclass finds the views and calls the
 * protected constructor, which sets each field once.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.example.gchat.R;

/**
 * Auto generated binding class representing {@code item_more.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivMoreItmIcon;

    @NonNull
    public final GhtkTextView tvMoreItmName;

    @NonNull
    public final GhtkTextView countTv;

    protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ImageView ivMoreItmIcon,
            GhtkTextView tvMoreItmName,
            GhtkTextView countTv) {
        // The parent keeps the root view and sizes its observed-field table from _localFieldCount,
        // which is 0 from the subclass in this document.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivMoreItmIcon = ivMoreItmIcon;
        this.tvMoreItmName = tvMoreItmName;
        this.countTv = countTv;
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the overload above delegates here and fills in the default component.
     */
    @NonNull
    @Deprecated
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the item's layout params are resolved against it, but the view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the item is inflated detached.
        return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
    }

    public static ItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout to the ItemMore subclass.
        return (ItemMoreBinding)bind(component, view, R.layout.item_more);
    }
}
