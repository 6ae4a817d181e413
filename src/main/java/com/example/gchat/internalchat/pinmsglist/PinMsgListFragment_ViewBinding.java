/*
 * Connects a PinMsgListFragment to its layout. The constructor stores the recycler view and the
 * shimmer layout in the fragment's fields and sends back_iv taps to back(). unbind clears those
 * fields and removes the click listener, and it can run only once per binding.
 */
package com.example.gchat.internalchat.pinmsglist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class PinMsgListFragment_ViewBinding implements Unbinder {
  private PinMsgListFragment target;

  private View view7f09004b;

  @UiThread
  public PinMsgListFragment_ViewBinding(final PinMsgListFragment target, View source) {
    this.target = target;

    View view;
    target.mPinsRv = Utils.findRequiredViewAsType(source, R.id.pins_rv, "field 'mPinsRv'", SuperRecyclerView.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    // view7f09004b holds the back view only so unbind can remove its listener later.
    // DebouncingOnClickListener ignores a tap that closely follows another, so a quick double tap
    // calls back() once.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view7f09004b = view;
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
    PinMsgListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinsRv = null;
    target.mShimmerFrameLayout = null;

    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
