/*
 * ButterKnife view binding for PopupDefault. The constructor finds the title, the content and a
 * single left button by id, cast to GhtkTextView, and assigns them to the target's fields. It
 * throws if any view is absent or of the wrong type. unbind clears these three fields, and a
 * repeated unbind throws IllegalStateException.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupDefault_ViewBinding implements Unbinder {
  private PopupDefault target;

  public PopupDefault_ViewBinding(PopupDefault target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", GhtkTextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupDefault target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent = null;
    target.buttonLeft = null;
  }
}
