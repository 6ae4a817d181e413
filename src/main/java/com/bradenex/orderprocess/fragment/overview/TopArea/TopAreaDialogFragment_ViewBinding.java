/*
 * Binds the dialog's layout views to its fields and routes clicks on btnClose to actionCLose
 * through a debouncing listener. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. Unbind clears the fields and the click listener again.
 */
package com.bradenex.orderprocess.fragment.overview.TopArea;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class TopAreaDialogFragment_ViewBinding implements Unbinder {
  private TopAreaDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the close button.
   */
  private View view7f0a0152;

  public TopAreaDialogFragment_ViewBinding(final TopAreaDialogFragment target, View source) {
    this.target = target;

    View view;
    target.listAreaTop = Utils.findRequiredViewAsType(source, R.id.listAreaTop, "field 'listAreaTop'", RecyclerView.class);
    target.txtNoDataAreaTop = Utils.findRequiredViewAsType(source, R.id.txtNoDataAreaTop, "field 'txtNoDataAreaTop'", GhtkTextView.class);
    target.buttonGroupRoundedArea = Utils.findRequiredViewAsType(source, R.id.buttonGroupRoundedArea, "field 'buttonGroupRoundedArea'", SegmentedButtonGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionCLose'");
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCLose();
      }
    });
  }

  @Override
  public void unbind() {
    TopAreaDialogFragment target = this.target;
    // Unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAreaTop = null;
    target.txtNoDataAreaTop = null;
    target.buttonGroupRoundedArea = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener's hold on the target fragment.
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
