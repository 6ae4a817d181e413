/*
 * Inflates or binds the item_sticker_preview layout and keeps typed references to its
 * RelativeLayout root, a plain ImageView and a StickerImageView. Both inflate paths finish in
 * bind. bind checks the two children in order and throws a NullPointerException on the first one
 * missing, so a returned binding always has both views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive.StickerImageView;

public final class ItemStickerPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSticker;

    @NonNull
    public final StickerImageView sivSticker;

    private ItemStickerPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSticker, @NonNull StickerImageView sivSticker) {
        this.rootView = rootView;
        this.imgSticker = imgSticker;
        this.sivSticker = sivSticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only and is not attached by the inflater;
        // attachToParent true requires a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_sticker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out to the shared throw below, and id keeps the ID that failed.
        missingId: {
            id = R.id.imgSticker;
            ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgSticker == null) {
                break missingId;
            }

            id = R.id.sivSticker;
            // If imgSticker exists but sivSticker does not, id already holds R.id.sivSticker when
            // the break happens, so the error names sivSticker.
            StickerImageView sivSticker = ViewBindings.findChildViewById(rootView, id);
            if (sivSticker == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException
            // after both lookups have succeeded.
            return new ItemStickerPreviewBinding((RelativeLayout) rootView, imgSticker, sivSticker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
