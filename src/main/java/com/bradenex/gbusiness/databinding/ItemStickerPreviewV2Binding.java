/*
 * Inflates or binds the item_sticker_preview_v2 layout and exposes its RelativeLayout root and the
 * single required RecyclerView child. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming rcvSticker when that child is absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class ItemStickerPreviewV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcvSticker;

    private ItemStickerPreviewV2Binding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcvSticker) {
        this.rootView = rootView;
        this.rcvSticker = rcvSticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerPreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerPreviewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation; the explicit addView below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_sticker_preview_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerPreviewV2Binding bind(@NonNull View rootView) {
        int id = R.id.rcvSticker;
        // The generic lookup is unchecked, so a view with this ID that is not a RecyclerView
        // throws ClassCastException instead of yielding null.
        RecyclerView rcvSticker = ViewBindings.findChildViewById(rootView, id);
        if (rcvSticker == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
        return new ItemStickerPreviewV2Binding((RelativeLayout) rootView, rcvSticker);
    }
}
