/*
 * Declares the data-binding class for the activity_container_chat_request layout, whose one
 * exposed view is a FrameLayout container. Its static inflate and bind methods all end in
 * ViewDataBinding's internal inflate or bind, with that layout id and either a given component or
 * the default one from DataBindingUtil. The concrete work of tracking and applying bindings is
 * left to a subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The class is abstract, so callers get an instance through inflate or bind rather than a
 * constructor.
 */
public abstract class ActivityContainerChatRequestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrameActivity;

    protected ActivityContainerChatRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerFrameActivity) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrameActivity = containerFrameActivity;
    }

    @NonNull
    public static ActivityContainerChatRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. This is the recommended overload, unlike the
        // deprecated one that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContainerChatRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here ties the returned binding to this specific layout resource.
        return ViewDataBinding.<ActivityContainerChatRequestBinding>inflateInternal(inflater, R.layout.activity_container_chat_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContainerChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form inflates detached, with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContainerChatRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the parented overload, but with a null root and no attachment.
        return ViewDataBinding.<ActivityContainerChatRequestBinding>inflateInternal(inflater, R.layout.activity_container_chat_request, null, false, component);
    }

    @NonNull
    public static ActivityContainerChatRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainerChatRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general binding for the layout id, which is
        // cast to this type.
        return (ActivityContainerChatRequestBinding) bind(component, view, R.layout.activity_container_chat_request);
    }
}
