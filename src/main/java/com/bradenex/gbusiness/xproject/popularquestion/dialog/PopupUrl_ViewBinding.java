/*
 * Wires PopupUrl's view fields to its layout. The constructor looks up each of the eight views by
 * id in the given root view, checks its class, and writes it into the dialog's fields. unbind
 * clears the target reference and all eight fields, so it can run once per binding; a second call
 * finds the target cleared and throws.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class PopupUrl_ViewBinding implements Unbinder {
  private PopupUrl target;

  @UiThread
  public PopupUrl_ViewBinding(PopupUrl target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // class, naming the field in its message. A layout change therefore breaks here rather than
    // later in setupViews.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", GhtkTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", GhtkTextView.class);
    target.countEditText = Utils.findRequiredViewAsType(source, R.id.count_edt, "field 'countEditText'", GhtkTextView.class);
    target.mLableEdt = Utils.findRequiredViewAsType(source, R.id.label_edt, "field 'mLableEdt'", GhtkEditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'buttonSubmit'", RelativeLayout.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'buttonDelete'", RelativeLayout.class);
    target.urlInvalidTV = Utils.findRequiredViewAsType(source, R.id.url_invalid_tv, "field 'urlInvalidTV'", GhtkTextView.class);
    target.mUrlEdt = Utils.findRequiredViewAsType(source, R.id.url_edt, "field 'mUrlEdt'", GhtkEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupUrl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the old views once they are no longer
    // shown.
    target.note = null;
    target.title = null;
    target.countEditText = null;
    target.mLableEdt = null;
    target.buttonSubmit = null;
    target.buttonDelete = null;
    target.urlInvalidTV = null;
    target.mUrlEdt = null;
  }
}
