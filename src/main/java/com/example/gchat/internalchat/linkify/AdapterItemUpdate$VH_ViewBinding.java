/*
 * Binds and releases the single text view of an AdapterItemUpdate.VH: the constructor looks up
 * R.id.item_update_order in the row view and stores it in the holder, and unbind clears it again.
 */
package com.example.gchat.internalchat.linkify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class AdapterItemUpdate$VH_ViewBinding implements Unbinder {
  private AdapterItemUpdate.VH target;

  @UiThread
  public AdapterItemUpdate$VH_ViewBinding(AdapterItemUpdate.VH target, View source) {
    this.target = target;

    target.itemUpdate = Utils.findRequiredViewAsType(source, R.id.item_update_order, "field 'itemUpdate'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterItemUpdate.VH target = this.target;
    // target is nulled after the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUpdate = null;
  }
}
