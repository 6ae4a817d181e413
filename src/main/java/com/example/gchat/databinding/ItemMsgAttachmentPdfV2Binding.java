/*
 * Exposes the two images and the text view of the item_msg_attachment_pdf_v2 layout, together with
 * the static ways to get a binding for it. The inflate overloads without a component take
 * DataBindingUtil's default and delegate to the ones that call ViewDataBinding.inflateInternal.
 * The bind overloads follow the same pattern into the library bind. Fields are assigned once in
 * the protected constructor, which the concrete subclass calls with views it has already found.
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

/**
 * Auto generated binding class representing {@code item_msg_attachment_pdf_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgAttachmentPdfV2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMsgAttachmentPdfItm;

    @NonNull
    public final ImageView ivMsgAttachmentPdfV2UploadCancel;

    @NonNull
    public final GhtkTextView tvMsgAttachmentPdfItm;

    protected ItemMsgAttachmentPdfV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMsgAttachmentPdfItm,
            ImageView ivMsgAttachmentPdfV2UploadCancel,
            GhtkTextView tvMsgAttachmentPdfItm) {
        // The parent constructor runs first, keeping the root and sizing the observed-field table
        // from _localFieldCount, which is 0 from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgAttachmentPdfItm = ivMsgAttachmentPdfItm;
        this.ivMsgAttachmentPdfV2UploadCancel = ivMsgAttachmentPdfV2UploadCancel;
        this.tvMsgAttachmentPdfItm = tvMsgAttachmentPdfItm;
    }

    @NonNull
    public static ItemMsgAttachmentPdfV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; callers without a component use the three-argument overload, which lands here.
     */
    @NonNull
    @Deprecated
    public static ItemMsgAttachmentPdfV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout using root for layout params, and the new view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemMsgAttachmentPdfV2Binding>inflateInternal(inflater, R.layout.item_msg_attachment_pdf_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgAttachmentPdfV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgAttachmentPdfV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent ViewGroup.
        return ViewDataBinding.<ItemMsgAttachmentPdfV2Binding>inflateInternal(inflater, R.layout.item_msg_attachment_pdf_v2, null, false, component);
    }

    public static ItemMsgAttachmentPdfV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgAttachmentPdfV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the library lookup creates the subclass,
        // and this method only casts the result.
        return (ItemMsgAttachmentPdfV2Binding)bind(component, view, R.layout.item_msg_attachment_pdf_v2);
    }
}
