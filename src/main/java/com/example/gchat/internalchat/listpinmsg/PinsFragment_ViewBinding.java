/*
 * Connects a PinsFragment to its layout: the constructor stores the list and shimmer views in the
 * fragment's fields and routes clicks on back_iv to the fragment's back method.
 */
package com.example.gchat.internalchat.listpinmsg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class PinsFragment_ViewBinding implements Unbinder {
  private PinsFragment target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view929;

  @UiThread
  public PinsFragment_ViewBinding(final PinsFragment target, View source) {
    this.target = target;

    View view;
    target.mPinsRv = Utils.findRequiredViewAsType(source, R.id.pins_rv, "field 'mPinsRv'", SuperRecyclerView.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinsFragment target = this.target;
    // A second unbind throws because target is already null; clearing the click listener and the
    // fields drops the references to the fragment and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinsRv = null;
    target.mShimmerFrameLayout = null;

    view929.setOnClickListener(null);
    view929 = null;
  }
}
