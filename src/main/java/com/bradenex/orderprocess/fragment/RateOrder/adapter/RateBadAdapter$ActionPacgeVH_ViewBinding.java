/*
 * Fills the txtContent, line and mRightIv fields of a RateBadAdapter.ActionPacgeVH from views
 * found by id under the row view, and nulls them on unbind. Construction throws if any of the
 * three ids is missing or, for the two typed fields, if the view has another class. A second
 * unbind throws because the target is already cleared.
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

public class RateBadAdapter$ActionPacgeVH_ViewBinding implements Unbinder {
  private RateBadAdapter.ActionPacgeVH target;

  @UiThread
  public RateBadAdapter$ActionPacgeVH_ViewBinding(RateBadAdapter.ActionPacgeVH target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'mRightIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateBadAdapter.ActionPacgeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.line = null;
    target.mRightIv = null;
  }
}
