/*
 * Binds the back arrow and download views of ReviewOrderEcoPopup, both required, onto the
 * fragment's fields; unbind nulls them again.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ReviewOrderEcoPopup_ViewBinding implements Unbinder {
  private ReviewOrderEcoPopup target;

  public ReviewOrderEcoPopup_ViewBinding(ReviewOrderEcoPopup target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back'", ImageView.class);
    target.dowload = Utils.findRequiredViewAsType(source, R.id.btn_dowload, "field 'dowload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewOrderEcoPopup target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.dowload = null;
  }
}
