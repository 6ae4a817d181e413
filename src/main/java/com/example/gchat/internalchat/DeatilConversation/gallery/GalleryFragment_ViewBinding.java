/*
 * Butter Knife binding that fills the fragment's three view fields from the inflated layout and
 * clears them again. The constructor binds and unbind releases, and it can be unbound only once.
 */
package com.example.gchat.internalchat.DeatilConversation.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class GalleryFragment_ViewBinding implements Unbinder {
    private GalleryFragment target;

    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        // Required lookups fail when the id is missing or has the wrong type, and the error
        // message names the field.
        target.mListAttachmentRV = Utils.findRequiredViewAsType(source, R.id.list_attachment_rv, "field 'mListAttachmentRV'", RecyclerView.class);
        target.mEmptyDesTv = Utils.findRequiredViewAsType(source, R.id.empty_des_tv, "field 'mEmptyDesTv'", TextView.class);
        target.mEmptyContainerLl = Utils.findRequiredView(source, R.id.empty_container_ll, "field 'mEmptyContainerLl'");
    }

    @Override
    public void unbind() {
        GalleryFragment target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListAttachmentRV = null;
        target.mEmptyDesTv = null;
        target.mEmptyContainerLl = null;
    }
}
