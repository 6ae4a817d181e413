/*
 * ButterKnife view binding for PopupDefaultIOS. The constructor looks up four views by id in the
 * given root, casts each to GhtkTextView and stores it in the target's package-private fields.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls those
 * fields and releases the target.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupDefaultIOS_ViewBinding implements Unbinder {
  private PopupDefaultIOS target;

  public PopupDefaultIOS_ViewBinding(PopupDefaultIOS target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", GhtkTextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", GhtkTextView.class);
    target.buttonRight = Utils.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupDefaultIOS target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent = null;
    target.buttonLeft = null;
    target.buttonRight = null;
  }
}
