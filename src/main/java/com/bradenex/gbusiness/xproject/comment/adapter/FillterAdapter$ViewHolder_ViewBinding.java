/*
 * Binds and clears the two views of a filter-row holder. The constructor looks up the text and
 * check-mark views by id in the row and stores them in the holder's fields. unbind sets those
 * fields back to null.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class FillterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FillterAdapter.ViewHolder target;

  @UiThread
  public FillterAdapter$ViewHolder_ViewBinding(FillterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, naming the field in
    // the message.
    target.txtTypeFillter = Utils.findRequiredViewAsType(source, R.id.textTypeFillter, "field 'txtTypeFillter'", TextView.class);
    target.imCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillterAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTypeFillter = null;
    target.imCheck = null;
  }
}
