/*
 * Binds ListSessionFragmentV2's view fields to views found by id in a given root, wires two click
 * handlers, and undoes all of it in unbind. The constructor runs once for each inflated view tree,
 * and unbind clears the fragment's fields and listeners and may be called only once.
 */
package com.bradenex.orderprocess.fragment.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

public class ListSessionFragmentV2_ViewBinding implements Unbinder {
  private ListSessionFragmentV2 target;

  /**
   * Kept apart from target.btnClose so that unbind can still reach the view to remove its listener
   * after the fragment's field has been set to null.
   */
  private View btnCloseView;

  private View imvScanBarcodeView;

  public ListSessionFragmentV2_ViewBinding(final ListSessionFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'txtContent'", TextView.class);
    // Butterknife's findRequiredView throws if the id is absent, so every id used here must exist
    // in the layout the fragment inflates.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap calls btnCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClick();
      }
    });
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imvScanBarcode, "field 'imvScanBarcode' and method 'onScanBarcodeClick'");
    target.imvScanBarcode = Utils.castView(view, R.id.imvScanBarcode, "field 'imvScanBarcode'", ImageView.class);
    imvScanBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBarcodeClick();
      }
    });
    target.rvListSession = Utils.findRequiredViewAsType(source, R.id.rvListSession, "field 'rvListSession'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.textEmptyData = Utils.findRequiredViewAsType(source, R.id.textEmptyData, "field 'textEmptyData'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSessionFragmentV2 target = this.target;
    // Clearing this.target first makes a second unbind fail with IllegalStateException instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.txtContent = null;
    target.btnClose = null;
    target.btnSearch = null;
    target.imvScanBarcode = null;
    target.rvListSession = null;
    target.refreshLayout = null;
    target.textEmptyData = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so these
    // views no longer keep it reachable.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    imvScanBarcodeView.setOnClickListener(null);
    imvScanBarcodeView = null;
  }
}
