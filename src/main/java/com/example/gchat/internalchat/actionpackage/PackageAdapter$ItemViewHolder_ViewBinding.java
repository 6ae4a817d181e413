/*
 * Wires the views of one package row to PackageAdapter.ItemViewHolder. The constructor looks up
 * each required view by id inside the row and stores it in the holder's matching field, and unbind
 * later nulls those same fields. Each lookup throws an exception naming the field if the row lacks
 * that id or the view has the wrong type. So the constructor must run on a row inflated from a
 * layout that holds all seven ids.
 */
package com.example.gchat.internalchat.actionpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PackageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private PackageAdapter.ItemViewHolder target;

    public PackageAdapter$ItemViewHolder_ViewBinding(PackageAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textLine1 = Utils.findRequiredViewAsType(source, R.id.textLine1, "field 'textLine1'", TextView.class);
        target.textLine2 = Utils.findRequiredViewAsType(source, R.id.textLine2, "field 'textLine2'", TextView.class);
        target.textLine3 = Utils.findRequiredViewAsType(source, R.id.textLine3, "field 'textLine3'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind call
        // finds null and throws; unbinding can happen only once.
        PackageAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textLine1 = null;
        target.textLine2 = null;
        target.textLine3 = null;
        target.textTime = null;
        target.viewMain = null;
        target.checkbox = null;
    }
}
