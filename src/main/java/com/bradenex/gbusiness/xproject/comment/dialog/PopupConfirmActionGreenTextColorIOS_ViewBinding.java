/*
 * Copies the confirmation dialog's five views from the inflated layout into its fields and clears
 * them again on unbind. ButterKnife.bind in the dialog finds this class by its name. The
 * constructor looks up each id as a required view, typed as GhtkTextView where the field needs it.
 * unbind nulls every field so the dialog holds no views after teardown, and a second unbind throws
 * IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.comment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupConfirmActionGreenTextColorIOS_ViewBinding implements Unbinder {
  private PopupConfirmActionGreenTextColorIOS target;

  public PopupConfirmActionGreenTextColorIOS_ViewBinding(PopupConfirmActionGreenTextColorIOS target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", GhtkTextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", GhtkTextView.class);
    target.buttonRight = Utils.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", GhtkTextView.class);
    target.lineButton1 = Utils.findRequiredView(source, R.id.lineButton1, "field 'lineButton1'");
  }

  @Override
  public void unbind() {
    PopupConfirmActionGreenTextColorIOS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.lineButton1 = null;
  }
}
