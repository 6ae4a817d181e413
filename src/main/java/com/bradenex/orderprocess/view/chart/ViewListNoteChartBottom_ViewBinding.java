/*
 * Connects ViewListNoteChartBottom's two row fields to their views by looking them up in a source
 * view by id, and clears those fields again on unbind.
 */
package com.bradenex.orderprocess.view.chart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ViewListNoteChartBottom_ViewBinding implements Unbinder {
  private ViewListNoteChartBottom target;

  /**
   * Uses the target view itself as the place to search for the rows.
   */
  public ViewListNoteChartBottom_ViewBinding(ViewListNoteChartBottom target) {
    this(target, target);
  }

  public ViewListNoteChartBottom_ViewBinding(ViewListNoteChartBottom target, View source) {
    this.target = target;

    // A required lookup, which fails if the view is absent or is not a LinearLayout.
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.llLine1, "field 'llLine1'", LinearLayout.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.llLine2, "field 'llLine2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewListNoteChartBottom target = this.target;
    // Unbinding works once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLine1 = null;
    target.llLine2 = null;
  }
}
