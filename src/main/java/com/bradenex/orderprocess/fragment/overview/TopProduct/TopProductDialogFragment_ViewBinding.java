/*
 * Connects the fragment's annotated view fields and its close handler to views in the inflated
 * layout, and breaks those connections on unbind. The constructor looks up each view by id and
 * routes btnClose clicks to actionCLose. unbind clears the fields and the click listener, and it
 * can succeed only once per binding.
 */
package com.bradenex.orderprocess.fragment.overview.TopProduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class TopProductDialogFragment_ViewBinding implements Unbinder {
  private TopProductDialogFragment target;

  private View btnCloseView;

  public TopProductDialogFragment_ViewBinding(final TopProductDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested class. The
    // quoted string names the field in that error.
    target.listProductTop = Utils.findRequiredViewAsType(source, R.id.listProductTop, "field 'listProductTop'", RecyclerView.class);
    target.txtNoDataProductTop = Utils.findRequiredViewAsType(source, R.id.textNoData, "field 'txtNoDataProductTop'", GhtkTextView.class);
    target.buttonGroupRounded = Utils.findRequiredViewAsType(source, R.id.buttonGroupRounded, "field 'buttonGroupRounded'", SegmentedButtonGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionCLose'");
    btnCloseView = view;
    // A debouncing listener drops a second click that arrives too soon, so a fast double tap does
    // not call actionCLose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCLose();
      }
    });
  }

  @Override
  public void unbind() {
    TopProductDialogFragment target = this.target;
    // Nulling target before clearing anything else makes a second unbind throw, instead of writing
    // to fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listProductTop = null;
    target.txtNoDataProductTop = null;
    target.buttonGroupRounded = null;
    target.refreshLayout = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
