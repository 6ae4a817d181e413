/*
 * Gives typed access to the FrameLayout container of activity_external_chat_details and to the
 * static ways of getting it: inflate the layout, with or without a parent, or bind a view already
 * inflated from it. Each non-deprecated factory forwards DataBindingUtil's default component to
 * its deprecated counterpart, which does the work with the layout id.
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
 * Auto generated binding class representing {@code activity_external_chat_details.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityExternalChatDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFrameActivity;

    /**
     * Protected: the subclass passes in the container it located by id, and the field keeps it as
     * final.
     */
    protected ActivityExternalChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerFrameActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrameActivity = containerFrameActivity;
    }

    @NonNull
    public static ActivityExternalChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set app-wide, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExternalChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true gets the new view added to it; with false, root
        // only lends layout parameters.
        return ViewDataBinding.<ActivityExternalChatDetailsBinding>inflateInternal(inflater, R.layout.activity_external_chat_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExternalChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExternalChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityExternalChatDetailsBinding>inflateInternal(inflater, R.layout.activity_external_chat_details, null, false, component);
    }

    public static ActivityExternalChatDetailsBinding bind(@NonNull View view) {
        // The view must come from this layout; the layout id picks the binding class to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExternalChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExternalChatDetailsBinding)bind(component, view, R.layout.activity_external_chat_details);
    }
}
