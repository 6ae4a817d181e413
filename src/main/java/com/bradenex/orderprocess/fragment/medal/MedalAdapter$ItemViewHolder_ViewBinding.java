/*
 * Binds the single medal image of a MedalAdapter row to its holder field and clears it on unbind.
 * A second unbind throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class MedalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.ItemViewHolder target;

  public MedalAdapter$ItemViewHolder_ViewBinding(MedalAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // A missing image id, or a view that is not a CircleImageView, fails here at bind time.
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
