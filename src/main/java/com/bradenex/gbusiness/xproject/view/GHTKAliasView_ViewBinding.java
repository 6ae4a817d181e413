/*
 * Binds the four child views of a GHTKAliasView by resource id and releases them. The constructor
 * resolves each required view under the source and assigns it to the target's field, and unbind()
 * nulls those fields again. unbind() may be called only once per binding.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.aliasdetails.CircleIndicator;

public class GHTKAliasView_ViewBinding implements Unbinder {
    private GHTKAliasView target;

    @UiThread
    public GHTKAliasView_ViewBinding(GHTKAliasView target) {
        this(target, target);
    }

    @UiThread
    public GHTKAliasView_ViewBinding(GHTKAliasView target, View source) {
        this.target = target;

        // The id rvAlias feeds the field recyclerView, so field names and ids do not always match
        // here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvAlias, "field 'recyclerView'", RecyclerViewMaxHeight.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'indicator'", CircleIndicator.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRootAlias = Utils.findRequiredViewAsType(source, R.id.rlRootAlias, "field 'rlRootAlias'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GHTKAliasView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind() throw rather than run twice.
        this.target = null;

        target.recyclerView = null;
        target.indicator = null;
        target.rlLoading = null;
        target.rlRootAlias = null;
    }
}
