/*
 * Binds the item_image_preview layout, whose LinearLayout root holds two AlbumThumbnailView
 * children, thumbnailPreview and thumbnailPreviewVideo. inflate creates the tree without attaching
 * it, adds it to the parent on request and passes it to bind. bind finds both children by ID and
 * either returns the binding or throws, naming the first ID it could not find.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;

public final class ItemImagePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AlbumThumbnailView thumbnailPreview;

    @NonNull
    public final AlbumThumbnailView thumbnailPreviewVideo;

    private ItemImagePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull AlbumThumbnailView thumbnailPreview,
            @NonNull AlbumThumbnailView thumbnailPreviewVideo) {
        this.rootView = rootView;
        this.thumbnailPreview = thumbnailPreview;
        this.thumbnailPreviewVideo = thumbnailPreviewVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the item view. When
        // attachToParent is true, the caller must supply a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so if both children are missing the error names
        // thumbnailPreview, the first one checked.
        missingId: {
            id = R.id.thumbnailPreview;
            AlbumThumbnailView thumbnailPreview = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailPreview == null) {
                break missingId;
            }

            id = R.id.thumbnailPreviewVideo;
            AlbumThumbnailView thumbnailPreviewVideo = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailPreviewVideo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemImagePreviewBinding((LinearLayout) rootView, thumbnailPreview,
                    thumbnailPreviewVideo);
        }
        // Reached only through a break, so id is the ID that was not found, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
