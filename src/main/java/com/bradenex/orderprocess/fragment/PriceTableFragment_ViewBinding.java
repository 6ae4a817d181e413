/*
 * Binds PriceTableFragment's WebView field and routes clicks on its close button to actionClose,
 * and unbind clears both once.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PriceTableFragment_ViewBinding implements Unbinder {
  private PriceTableFragment target;

  private View viewActionClose;

  public PriceTableFragment_ViewBinding(final PriceTableFragment target, View source) {
    this.target = target;

    // The WebView is required, so a layout without this id fails when the binding is created.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_price_table_webview, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.actionClose, "method 'actionClose'");
    viewActionClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    PriceTableFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
  }
}
