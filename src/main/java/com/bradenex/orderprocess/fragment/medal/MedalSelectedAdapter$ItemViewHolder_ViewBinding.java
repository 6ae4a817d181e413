/*
 * Binds the image, name, time and content views of a selected-medal row to the holder's fields,
 * and clears all four on unbind.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class MedalSelectedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MedalSelectedAdapter.ItemViewHolder target;

  public MedalSelectedAdapter$ItemViewHolder_ViewBinding(MedalSelectedAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each view is required and type-checked. A missing id or a wrong class fails here, and the
    // message names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target before the fields are nulled makes a second unbind throw
    // "Bindings already cleared." instead of running again.
    MedalSelectedAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textName = null;
    target.textTime = null;
    target.textContent = null;
  }
}
