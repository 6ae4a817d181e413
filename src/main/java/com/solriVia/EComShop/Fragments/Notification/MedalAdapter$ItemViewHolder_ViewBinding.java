/*
 * Looks up the image view for one MedalAdapter item holder by id and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CircleImageView;

public class MedalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.ItemViewHolder target;

  public MedalAdapter$ItemViewHolder_ViewBinding(MedalAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no view with this id or it is not a CircleImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MedalAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
