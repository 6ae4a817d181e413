/*
 * Binds SuggestDownloadMoshopPopup to its inflated layout. The constructor looks up the title,
 * message and confirm views by id, assigns them to the fragment's fields, and routes back-icon
 * clicks to backPopup; unbind undoes all of this and may run only once.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class SuggestDownloadMoshopPopup_ViewBinding implements Unbinder {
  private SuggestDownloadMoshopPopup target;

  private View view2189;

  public SuggestDownloadMoshopPopup_ViewBinding(final SuggestDownloadMoshopPopup target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewContent1 = Utils.findRequiredViewAsType(source, R.id.textViewContent1, "field 'textViewContent1'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", GhtkButton.class);
    // Only the back icon gets a listener here, because the confirm button's listener is set by the
    // fragment in setupViews. The debouncing listener ignores a click that comes right after
    // another one.
    view = Utils.findRequiredView(source, R.id.iconback, "method 'backPopup'");
    view2189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPopup();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestDownloadMoshopPopup target = this.target;
    // On a second call target is already null, so unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent1 = null;
    target.btnConfirm = null;

    view2189.setOnClickListener(null);
    view2189 = null;
  }
}
