/*
 * Binds an OrderProductPopup to the product search field, product list and related views inside a
 * given source view, and wires three tapped views to addProduct, onSave and onBack. Each lookup
 * goes through Butter Knife's Utils, which throws IllegalStateException when an id is absent or
 * the view has a different type. The three clickable views are stored in fields only so unbind can
 * clear their listeners. Once unbound, the object refuses a second unbind.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.view.recylerview.GHTKRecyclerView;

public class OrderProductPopup_ViewBinding implements Unbinder {
  private OrderProductPopup target;

  private View viewAddProductView;

  private View btnSaveView;

  private View llBackView;

  /**
   * Only this two-argument form exists, so the caller supplies the root view whose hierarchy
   * contains every id below.
   */
  public OrderProductPopup_ViewBinding(final OrderProductPopup target, View source) {
    this.target = target;

    View view;
    target.edtProductSelect = Utils.findRequiredViewAsType(source, R.id.edtProductSelect, "field 'edtProductSelect'", GhtkEditText.class);
    target.viewSearchProduct = Utils.findRequiredViewAsType(source, R.id.viewSearchProduct, "field 'viewSearchProduct'", LinearLayout.class);
    target.edtProduct = Utils.findRequiredViewAsType(source, R.id.edtProduct, "field 'edtProduct'", GhtkEditText.class);
    target.btnClearSearchProduct = Utils.findRequiredViewAsType(source, R.id.btnClearSearchProduct, "field 'btnClearSearchProduct'", ImageView.class);
    // The description names both the field and the method, because this one view is needed as
    // viewAddProduct and as the addProduct trigger.
    view = Utils.findRequiredView(source, R.id.viewAddProduct, "field 'viewAddProduct' and method 'addProduct'");
    target.viewAddProduct = Utils.castView(view, R.id.viewAddProduct, "field 'viewAddProduct'", LinearLayout.class);
    viewAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addProduct();
      }
    });
    // Read from id listProduct, but failures are reported under the field name listProducts.
    target.listProducts = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProducts'", GHTKRecyclerView.class);
    target.ivSearchOrder = Utils.findRequiredViewAsType(source, R.id.ivSearchOrder, "field 'ivSearchOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSave();
      }
    });
    // llBack has no field on the target; its View is kept only in llBackView so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    OrderProductPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.edtProductSelect = null;
    target.viewSearchProduct = null;
    target.edtProduct = null;
    target.btnClearSearchProduct = null;
    target.viewAddProduct = null;
    target.listProducts = null;
    target.ivSearchOrder = null;
    target.btnSave = null;

    // Each listener captures the popup, so removing them ends the views' hold on it after unbind.
    viewAddProductView.setOnClickListener(null);
    viewAddProductView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
