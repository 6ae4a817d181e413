/*
 * Fills the txtContent, imgBack and line fields of a RateBadAdapter.ActionPackageHeaderVH from
 * views under the row view, with imgBack taken from the back_item id, and nulls them again on
 * unbind. A missing id, or a typed field whose view has another class, makes construction throw.
 * unbind throws once the target has been cleared.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class RateBadAdapter$ActionPackageHeaderVH_ViewBinding implements Unbinder {
  private RateBadAdapter.ActionPackageHeaderVH target;

  @UiThread
  public RateBadAdapter$ActionPackageHeaderVH_ViewBinding(RateBadAdapter.ActionPackageHeaderVH target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back_item, "field 'imgBack'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RateBadAdapter.ActionPackageHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.imgBack = null;
    target.line = null;
  }
}
