/*
 * Binds RegulationsGHTKFragment's title text and content container by resource id and routes
 * clicks on the close view through a debouncing listener to actionClose. unbind nulls both fields,
 * detaches the listener and drops the fragment, and throws if called a second time.
 */
package com.bradenex.orderprocess.fragment.Regulations;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class RegulationsGHTKFragment_ViewBinding implements Unbinder {
  private RegulationsGHTKFragment target;

  private View viewActionClose;

  public RegulationsGHTKFragment_ViewBinding(final RegulationsGHTKFragment target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.actionClose, "method 'actionClose'");
    // The close view is kept only so that unbind can remove its listener and release the fragment
    // that listener refers to.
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
    RegulationsGHTKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.viewContent = null;

    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
  }
}
