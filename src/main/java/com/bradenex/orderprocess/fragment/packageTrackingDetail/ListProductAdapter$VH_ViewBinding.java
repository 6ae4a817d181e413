/*
 * Wires a product row's views into ListProductAdapter.VH: a round image, the name and detail text
 * views and a divider, and clears them on unbind. unbind may run once; a second call throws
 * IllegalStateException because the target is already null.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ListProductAdapter$VH_ViewBinding implements Unbinder {
  private ListProductAdapter.VH target;

  @UiThread
  public ListProductAdapter$VH_ViewBinding(ListProductAdapter.VH target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row layout or the view has another
    // type.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", CircleImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", GhtkTextView.class);
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tvProductDetail, "field 'tvProductDetail'", GhtkTextView.class);
    // The divider is bound as plain View, so its type in the layout is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProductAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductDetail = null;
    target.line = null;
  }
}
