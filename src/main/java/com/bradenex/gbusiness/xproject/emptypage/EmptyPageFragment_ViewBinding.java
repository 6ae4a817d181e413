/*
 * Connects the fragment's six view fields to the views with matching ids in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.bradenex.gbusiness.xproject.emptypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class EmptyPageFragment_ViewBinding implements Unbinder {
    private EmptyPageFragment target;

    public EmptyPageFragment_ViewBinding(EmptyPageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description when an id is missing or
        // the view has another type, so the layout ids and the field types must match.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", GhtkTextView.class);
        target.tvAddPage = Utils.findRequiredViewAsType(source, R.id.tvAddPage, "field 'tvAddPage'", GhtkTextView.class);
        target.rlAddPage = Utils.findRequiredViewAsType(source, R.id.rlAddPage, "field 'rlAddPage'", RelativeLayout.class);
        target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_facebook_button, "field 'mLoginButton'", LoginButton.class);
    }

    @Override
    public void unbind() {
        EmptyPageFragment target = this.target;
        // Unbinding is allowed once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.tvAddPage = null;
        target.rlAddPage = null;
        target.mLoginButton = null;
    }
}
