/*
 * Binds the five views of one order row to the fields of ListOrderInSessionAdapter.ItemViewHolder
 * and clears them again. The constructor finds each view by id in the row and casts it to its
 * field type; a missing id throws. unbind() nulls the fields and the stored holder, so it may run
 * once; a second call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ListOrderInSessionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListOrderInSessionAdapter.ItemViewHolder target;

  public ListOrderInSessionAdapter$ItemViewHolder_ViewBinding(
      ListOrderInSessionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.btnSelected = Utils.findRequiredViewAsType(source, R.id.btnSelected, "field 'btnSelected'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textLine1 = Utils.findRequiredViewAsType(source, R.id.textLine1, "field 'textLine1'", TextView.class);
    target.textLine2 = Utils.findRequiredViewAsType(source, R.id.textLine2, "field 'textLine2'", TextView.class);
    target.textLine3 = Utils.findRequiredViewAsType(source, R.id.textLine3, "field 'textLine3'", TextView.class);
  }

  @Override
  public void unbind() {
    ListOrderInSessionAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelected = null;
    target.textTitle = null;
    target.textLine1 = null;
    target.textLine2 = null;
    target.textLine3 = null;
  }
}
