/*
 * Exposes a circular progress bar, two images and a text view from the item_msg_attachment_v2
 * layout, along with the static ways to obtain a binding. Each inflate overload without a
 * component adds DataBindingUtil's default and delegates to one that calls
 * ViewDataBinding.inflateInternal. The bind pair does the same into the library bind. The concrete
 * subclass locates the views and passes them to the protected constructor, which sets the final
 * fields once.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.example.gchat.R;
import com.example.gchat.widgets.CircularProgressBar;

/**
 * Auto generated binding class representing {@code item_msg_attachment_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgAttachmentV2Binding extends ViewDataBinding {

    /**
     * The progress widget arrives already found; this class only holds it and does not configure
     * it.
     */
    @NonNull
    public final CircularProgressBar cpbMsgAttachmentV2;

    @NonNull
    public final ImageView ivMsgAttachmentItm;

    @NonNull
    public final ImageView ivMsgAttachmentV2UploadCancel;

    @NonNull
    public final GhtkTextView tvMsgAttachmentItmName;

    protected ItemMsgAttachmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressBar cpbMsgAttachmentV2,
            ImageView ivMsgAttachmentItm,
            ImageView ivMsgAttachmentV2UploadCancel,
            GhtkTextView tvMsgAttachmentItmName) {
        // The subclass passes 0 for _localFieldCount because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.cpbMsgAttachmentV2 = cpbMsgAttachmentV2;
        this.ivMsgAttachmentItm = ivMsgAttachmentItm;
        this.ivMsgAttachmentV2UploadCancel = ivMsgAttachmentV2UploadCancel;
        this.tvMsgAttachmentItmName = tvMsgAttachmentItmName;
    }

    @NonNull
    public static ItemMsgAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the three-argument overload supplies the default component and ends here.
     */
    @NonNull
    @Deprecated
    public static ItemMsgAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params when it is not null, and attachToRoot decides whether
        // the view is also added to it.
        return ViewDataBinding.<ItemMsgAttachmentV2Binding>inflateInternal(inflater, R.layout.item_msg_attachment_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgAttachmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgAttachmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root view is not attached anywhere.
        return ViewDataBinding.<ItemMsgAttachmentV2Binding>inflateInternal(inflater, R.layout.item_msg_attachment_v2, null, false, component);
    }

    public static ItemMsgAttachmentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgAttachmentV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for this layout, so the view must come from
        // item_msg_attachment_v2.
        return (ItemMsgAttachmentV2Binding)bind(component, view, R.layout.item_msg_attachment_v2);
    }
}
