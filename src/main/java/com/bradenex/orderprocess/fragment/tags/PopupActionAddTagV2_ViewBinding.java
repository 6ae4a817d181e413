/*
 * Looks up the tag popup's four views by id, checks each against its expected class and stores it
 * in the popup's fields; unbind sets those fields back to null. Binding throws if a view is
 * missing or of the wrong type, and unbinding a second time throws because the target reference is
 * cleared on the first call.
 */
package com.bradenex.orderprocess.fragment.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

public class PopupActionAddTagV2_ViewBinding implements Unbinder {
    private PopupActionAddTagV2 target;

    public PopupActionAddTagV2_ViewBinding(PopupActionAddTagV2 target, View source) {
        this.target = target;

        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", GhtkTagView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", GhtkTextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'button'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.ic_back_iv, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be nulled after this.target is cleared, which is
        // what makes a repeated unbind fail fast.
        PopupActionAddTagV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagView = null;
        target.title = null;
        target.button = null;
        target.imageView = null;
    }
}
