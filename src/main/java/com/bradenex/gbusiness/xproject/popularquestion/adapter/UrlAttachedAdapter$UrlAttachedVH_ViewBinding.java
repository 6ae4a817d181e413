/*
 * Wires a URL-button row holder to its layout. The constructor looks up the description text view
 * by id in the row view and stores it in the holder's field, and unbind later clears that field.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class UrlAttachedAdapter$UrlAttachedVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws instead of clearing twice.
   */
  private UrlAttachedAdapter.UrlAttachedVH target;

  @UiThread
  public UrlAttachedAdapter$UrlAttachedVH_ViewBinding(UrlAttachedAdapter.UrlAttachedVH target, View source) {
    this.target = target;

    target.mUrlDescriptionTV = Utils.findRequiredViewAsType(source, R.id.url_description_tv, "field 'mUrlDescriptionTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlAttachedAdapter.UrlAttachedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUrlDescriptionTV = null;
  }
}
