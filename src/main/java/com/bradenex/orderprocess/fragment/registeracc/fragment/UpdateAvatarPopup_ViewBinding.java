/*
 * Binds each annotated view field of UpdateAvatarPopup to the view with the matching id under a
 * source view, and clears those fields again on unbind. The constructor must run after the popup's
 * layout is inflated, because every lookup is required and fails when an id is missing or has the
 * wrong type.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class UpdateAvatarPopup_ViewBinding implements Unbinder {
    private UpdateAvatarPopup target;

    /**
     * Fills all nine view fields that the popup's setupViews and showAvatar use, so it has to
     * complete before either of them runs.
     */
    public UpdateAvatarPopup_ViewBinding(UpdateAvatarPopup target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
        target.btnAddPhoto = Utils.findRequiredViewAsType(source, R.id.btnAddPhoto, "field 'btnAddPhoto'", LinearLayout.class);
        target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
        target.imageAvatar2 = Utils.findRequiredViewAsType(source, R.id.imageAvatar2, "field 'imageAvatar2'", ImageView.class);
        target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", TextView.class);
        target.buttonRight = Utils.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", TextView.class);
        target.viewAvatar = Utils.findRequiredViewAsType(source, R.id.viewAvatar, "field 'viewAvatar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdateAvatarPopup target = this.target;
        // Clearing target first makes unbind usable only once; a second call throws instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the popup's references to its views once the binding ends.
        target.textTitle = null;
        target.textContent = null;
        target.btnClose = null;
        target.btnAddPhoto = null;
        target.imageAvatar = null;
        target.imageAvatar2 = null;
        target.buttonLeft = null;
        target.buttonRight = null;
        target.viewAvatar = null;
    }
}
