/*
 * Binds and releases the title text view of a ListTimesXfastAdapter row holder, finding the
 * required tvTitle2 view in the row on construction and nulling the holder's field on unbind.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListTimesXfastAdapter$VH_ViewBinding implements Unbinder {
  private ListTimesXfastAdapter.VH target;

  @UiThread
  public ListTimesXfastAdapter$VH_ViewBinding(ListTimesXfastAdapter.VH target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTimesXfastAdapter.VH target = this.target;
    // Because target is set to null by the first unbind, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
