/*
 * Declares the view fields of the item_message_training_in layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and both bind overloads end in the library bind for it. The library picks the concrete subclass,
 * which finds the views and passes them to the protected constructor, where each final field is
 * set once. The field vsMessageTime is not a view but the binding of a nested time layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;
import com.example.gchat.R;
import com.example.gchat.widgets.FullNameView;

/**
 * Auto generated binding class representing {@code item_message_training_in.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMessageTrainingInBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView ivMessageItmAvatar;

    @NonNull
    public final LinearLayout llMessageBodyItm;

    @NonNull
    public final RecyclerView rcMessageItmSeen;

    @NonNull
    public final GhtkTextView tvMessageItmRemove;

    @NonNull
    public final FullNameView tvMessageItmUserName;

    @NonNull
    public final GhtkTextView tvMessageTrainingItmAction;

    @NonNull
    public final GhtkTextView tvMessageTrainingItmContent;

    /**
     * This is the binding of the included time layout, not a view; the included layout's own views
     * are reached through this object.
     */
    @NonNull
    public final LayoutMessageTimeV2Binding vsMessageTime;

    protected ItemMessageTrainingInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView ivMessageItmAvatar,
            LinearLayout llMessageBodyItm,
            RecyclerView rcMessageItmSeen,
            GhtkTextView tvMessageItmRemove,
            FullNameView tvMessageItmUserName,
            GhtkTextView tvMessageTrainingItmAction,
            GhtkTextView tvMessageTrainingItmContent,
            LayoutMessageTimeV2Binding vsMessageTime) {
        // The parent sizes its table of observed fields from _localFieldCount; the subclass in
        // this document passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageItmAvatar = ivMessageItmAvatar;
        this.llMessageBodyItm = llMessageBodyItm;
        this.rcMessageItmSeen = rcMessageItmSeen;
        this.tvMessageItmRemove = tvMessageItmRemove;
        this.tvMessageItmUserName = tvMessageItmUserName;
        this.tvMessageTrainingItmAction = tvMessageTrainingItmAction;
        this.tvMessageTrainingItmContent = tvMessageTrainingItmContent;
        this.vsMessageTime = vsMessageTime;
    }

    @NonNull
    public static ItemMessageTrainingInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the three-argument overload above delegates here with the default component.
     */
    @NonNull
    @Deprecated
    public static ItemMessageTrainingInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated view, and the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ItemMessageTrainingInBinding>inflateInternal(inflater, R.layout.item_message_training_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageTrainingInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageTrainingInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row stays detached and gets no layout params until a
        // container adds it.
        return ViewDataBinding.<ItemMessageTrainingInBinding>inflateInternal(inflater, R.layout.item_message_training_in, null, false, component);
    }

    public static ItemMessageTrainingInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageTrainingInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast assumes the library
        // lookup returns this layout's subclass.
        return (ItemMessageTrainingInBinding)bind(component, view, R.layout.item_message_training_in);
    }
}
