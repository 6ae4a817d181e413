/*
 * Looks up the image, error image and duration views of a media row and assigns them to
 * ListGalleryAdapter.GalleryVH. unbind drops those references and the target, so the binding no
 * longer holds the views.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListGalleryAdapter$GalleryVH_ViewBinding implements Unbinder {
    private ListGalleryAdapter.GalleryVH target;

    public ListGalleryAdapter$GalleryVH_ViewBinding(ListGalleryAdapter.GalleryVH target, View source) {
        this.target = target;

        // The image view must be a SimpleDraweeView, because the holder loads thumbnails into it
        // through FrescoHelper.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_gallery_itm_image, "field 'mIvImage'", SimpleDraweeView.class);
        target.mIvImageError = Utils.findRequiredViewAsType(source, R.id.iv_gallery_itm_error, "field 'mIvImageError'", ImageView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_gallery_itm_duration, "field 'mTvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        ListGalleryAdapter.GalleryVH target = this.target;
        // Clearing this.target first is what makes a repeated unbind fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mIvImageError = null;
        target.mTvDuration = null;
    }
}
