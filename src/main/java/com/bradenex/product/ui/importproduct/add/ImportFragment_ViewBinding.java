/*
 * Wires the views of ImportFragment's layout into the fragment's fields and click handlers, and
 * undoes that wiring in unbind. The constructor looks up each required view by id in the source
 * view and casts it to its field's type. The four clickable views are also kept in fields so that
 * unbind can detach their listeners later. unbind must run after the constructor and only once,
 * because a second call throws.
 */
package com.bradenex.product.ui.importproduct.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class ImportFragment_ViewBinding implements Unbinder {
  private ImportFragment target;

  /**
   * Each of the four views below is kept only so unbind can clear its click listener. All are set
   * in the constructor and nulled in unbind.
   */
  private View view7f0a00f3;

  private View view7f0a0110;

  private View view7f0a0566;

  private View view7f0a0179;

  /**
   * Every lookup here is a required one, so if the layout lacks any of the ten ids, construction
   * fails instead of leaving a field null.
   */
  public ImportFragment_ViewBinding(final ImportFragment target, View source) {
    this.target = target;

    View view;
    target.tvAddressDic = Utils.findRequiredViewAsType(source, R.id.tvAddressDic, "field 'tvAddressDic'", GhtkTextView.class);
    target.mProductsRV = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'mProductsRV'", RecyclerView.class);
    // The description names both the field and the handler method, so a lookup failure says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.count_pick_orders_tv, "field 'tvConfirmExportProduct' and method 'createImput'");
    target.tvConfirmExportProduct = Utils.castView(view, R.id.count_pick_orders_tv, "field 'tvConfirmExportProduct'", GhtkTextView.class);
    view7f0a0110 = view;
    // Clicks on the confirm view go through a debouncing listener to target.createImput.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createImput();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlKhoDich, "field 'rlKhoDich' and method 'showSelectDict'");
    target.rlKhoDich = Utils.castView(view, R.id.rlKhoDich, "field 'rlKhoDich'", RelativeLayout.class);
    view7f0a0566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectDict();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.create_order_et_name, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearName, "field 'imgClear' and method 'clearEdt'");
    target.imgClear = Utils.castView(view, R.id.clearName, "field 'imgClear'", ImageView.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdt();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mIcSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'mIcSearch'", ImageView.class);
    target.mLoadingLS = Utils.findRequiredViewAsType(source, R.id.ic_loading_ls, "field 'mLoadingLS'", LoadingSpinView.class);
    // iv_close is bound only to a click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ImportFragment target = this.target;
    // Clearing target just below makes any repeated unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressDic = null;
    target.mProductsRV = null;
    target.tvConfirmExportProduct = null;
    target.rlKhoDich = null;
    target.edtSearch = null;
    target.imgClear = null;
    target.mSwipeRefreshLayout = null;
    target.mIcSearch = null;
    target.mLoadingLS = null;

    // Removing the listeners drops the anonymous handlers, which each hold a reference to the
    // fragment.
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
    view7f0a0566.setOnClickListener(null);
    view7f0a0566 = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
