/*
 * Connects a ReasonVH holder to the five views of a reason tag item and later releases them. The
 * constructor finds each required view by id under the root view, casts it to the holder's
 * declared field type and assigns it. unbind nulls the same fields and is allowed once per
 * binding.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ReasonReportAdapter$ReasonVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, and that is what the guard in unbind checks.
   */
  private ReasonReportAdapter.ReasonVH target;

  @UiThread
  public ReasonReportAdapter$ReasonVH_ViewBinding(ReasonReportAdapter.ReasonVH target,
      View source) {
    this.target = target;

    // The quoted descriptions appear only in the error raised when a view is absent or has another
    // type. mSelectedRL is looked up as a LinearLayout to match the holder's declared field type.
    target.mUnSelectedll = Utils.findRequiredViewAsType(source, R.id.llUnselected, "field 'mUnSelectedll'", LinearLayout.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTV'", TextView.class);
    target.mSelectedRL = Utils.findRequiredViewAsType(source, R.id.rlSelected, "field 'mSelectedRL'", LinearLayout.class);
    target.mContentSelectTV = Utils.findRequiredViewAsType(source, R.id.content_select_tv, "field 'mContentSelectTV'", TextView.class);
    target.mParentViewCL = Utils.findRequiredViewAsType(source, R.id.parent_view_cl, "field 'mParentViewCL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonReportAdapter.ReasonVH target = this.target;
    // Calling unbind a second time throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnSelectedll = null;
    target.mContentTV = null;
    target.mSelectedRL = null;
    target.mContentSelectTV = null;
    target.mParentViewCL = null;
  }
}
