/*
 * Connects an ItemViewHolder's image, textName and textContent fields to views found by id in the
 * row, and clears them again on unbind. Utils.findRequiredViewAsType throws if a required view is
 * missing, naming the field in its message.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CircleImageView;

public class MedalSelectedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MedalSelectedAdapter.ItemViewHolder target;

    public MedalSelectedAdapter$ItemViewHolder_ViewBinding(MedalSelectedAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MedalSelectedAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws instead of nulling the fields twice.
        this.target = null;

        target.image = null;
        target.textName = null;
        target.textContent = null;
    }
}
