/*
 * Connects PopupNews to its layout by looking up the close button, the title and the recycler view
 * by id and storing them in the fragment's fields. The close button gets a debounced click
 * listener that calls actionClose. unbind nulls those fields and detaches the listener. A second
 * call to unbind throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class PopupNews_ViewBinding implements Unbinder {
  private PopupNews target;

  private View btnCloseView;

  @UiThread
  public PopupNews_ViewBinding(PopupNews target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    target.btnClose = view;
    // The close button view is kept here so unbind can remove its click listener after the
    // fragment field is nulled.
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupNews target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.btnClose = null;
    target.textTitle = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
