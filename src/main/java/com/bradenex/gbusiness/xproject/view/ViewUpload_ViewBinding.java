/*
 * Looks up a progress bar and an image view by resource id inside a source view, stores them on a
 * ViewUpload's fields, and nulls those fields again when unbind is called.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class ViewUpload_ViewBinding implements Unbinder {
    private ViewUpload target;

    @UiThread
    public ViewUpload_ViewBinding(ViewUpload target) {
        // Passing the target as its own source means the ids are searched inside the ViewUpload
        // itself, so it has to be a View.
        this(target, target);
    }

    @UiThread
    public ViewUpload_ViewBinding(ViewUpload target, View source) {
        this.target = target;

        target.viewProgressBar = Utils.findRequiredViewAsType(source, R.id.viewProgressBar, "field 'viewProgressBar'", ProgressBar.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ViewUpload target = this.target;
        // The reference is nulled on the first unbind, so a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewProgressBar = null;
        target.image = null;
    }
}
