/*
 * Binds the seven child views of a GHTKPreview by resource id and releases them. The two-argument
 * constructor finds each required view under the source, checks its type and stores it in the
 * target's matching field. unbind() later sets all of them to null. Each binding can be unbound
 * once; a second call throws.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class GHTKPreview_ViewBinding implements Unbinder {
    private GHTKPreview target;

    @UiThread
    public GHTKPreview_ViewBinding(GHTKPreview target) {
        // With the target as its own source, the ids are searched inside the layout the preview
        // inflated into itself.
        this(target, target);
    }

    @UiThread
    public GHTKPreview_ViewBinding(GHTKPreview target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType fail, and the quoted
        // field name identifies which binding broke.
        target.prLoading = Utils.findRequiredViewAsType(source, R.id.prLoading, "field 'prLoading'", ProgressBar.class);
        target.ivLink = Utils.findRequiredViewAsType(source, R.id.ivLink, "field 'ivLink'", ImageView.class);
        target.tvTitleContentLink = Utils.findRequiredViewAsType(source, R.id.tvTitleContentLink, "field 'tvTitleContentLink'", GhtkTextView.class);
        target.tvDescriptionLink = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLink, "field 'tvDescriptionLink'", GhtkTextView.class);
        target.tvTitleLink = Utils.findRequiredViewAsType(source, R.id.tvTitleLink, "field 'tvTitleLink'", GhtkTextView.class);
        target.rlIvAutoLink = Utils.findRequiredViewAsType(source, R.id.rlIvAutoLink, "field 'rlIvAutoLink'", RelativeLayout.class);
        target.imageUrl = Utils.findRequiredViewAsType(source, R.id.imageUrl, "field 'imageUrl'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GHTKPreview target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first is what lets a second unbind() detect the earlier one and
        // throw.
        this.target = null;

        target.prLoading = null;
        target.ivLink = null;
        target.tvTitleContentLink = null;
        target.tvDescriptionLink = null;
        target.tvTitleLink = null;
        target.rlIvAutoLink = null;
        target.imageUrl = null;
    }
}
