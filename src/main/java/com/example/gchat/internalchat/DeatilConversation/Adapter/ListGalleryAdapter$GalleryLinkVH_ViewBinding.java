/*
 * Fills the single PreviewLinkView field of ListGalleryAdapter.GalleryLinkVH from the row view
 * when the binding is built, and clears it in unbind, which may run only once per binding.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.widgets.PreviewLinkView;

public class ListGalleryAdapter$GalleryLinkVH_ViewBinding implements Unbinder {
    private ListGalleryAdapter.GalleryLinkVH target;

    public ListGalleryAdapter$GalleryLinkVH_ViewBinding(ListGalleryAdapter.GalleryLinkVH target,
                                                        View source) {
        this.target = target;

        // The lookup is required and typed, so the id must exist in the layout and be a
        // PreviewLinkView.
        target.mPreviewLink = Utils.findRequiredViewAsType(source, R.id.plv_gallery_link_itm, "field 'mPreviewLink'", PreviewLinkView.class);
    }

    @Override
    public void unbind() {
        ListGalleryAdapter.GalleryLinkVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviewLink = null;
    }
}
