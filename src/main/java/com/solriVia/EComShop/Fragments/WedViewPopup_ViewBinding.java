/*
 * Looks up the three views of WedViewPopup by id and assigns them to its fields.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind sets the
 * fields back to null.
 */
package com.solriVia.EComShop.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

import im.delight.android.webview.AdvancedWebView;

public class WedViewPopup_ViewBinding implements Unbinder {
  private WedViewPopup target;

  public WedViewPopup_ViewBinding(WedViewPopup target, View source) {
    this.target = target;

    target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    WedViewPopup target = this.target;
    // unbind can run only once: target is cleared here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconClose = null;
    target.textTitle = null;
    target.mWebView = null;
  }
}
