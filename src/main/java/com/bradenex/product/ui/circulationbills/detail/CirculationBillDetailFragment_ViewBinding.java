/*
 * Connects CirculationBillDetailFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the fragment, then wires the
 * back button to backAction. unbind reverses this by clearing every field and removing the click
 * listener, and it may be called only once per binding.
 */
package com.bradenex.product.ui.circulationbills.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class CirculationBillDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CirculationBillDetailFragment target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view1919;

  public CirculationBillDetailFragment_ViewBinding(final CirculationBillDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type; the quoted field
    // name appears in that error.
    target.mCreaterNameTV = Utils.findRequiredViewAsType(source, R.id.creater_name_tv, "field 'mCreaterNameTV'", GhtkTextView.class);
    target.mCreateTimeTV = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTV'", GhtkTextView.class);
    target.mQuanlityTV = Utils.findRequiredViewAsType(source, R.id.quanlity_tv, "field 'mQuanlityTV'", GhtkTextView.class);
    target.mTransportTypeTV = Utils.findRequiredViewAsType(source, R.id.transport_type_tv, "field 'mTransportTypeTV'", GhtkTextView.class);
    target.mResourcePostOfficeTV = Utils.findRequiredViewAsType(source, R.id.resource_post_office_tv, "field 'mResourcePostOfficeTV'", GhtkTextView.class);
    target.mDestinationPostOfficeTV = Utils.findRequiredViewAsType(source, R.id.destination_post_office_tv, "field 'mDestinationPostOfficeTV'", GhtkTextView.class);
    target.mStatusTV = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTV'", GhtkTextView.class);
    target.mListProductTitleTV = Utils.findRequiredViewAsType(source, R.id.list_product_title_tv, "field 'mListProductTitleTV'", GhtkTextView.class);
    target.mListProductRV = Utils.findRequiredViewAsType(source, R.id.list_product_rv, "field 'mListProductRV'", RecyclerView.class);
    target.mCodeProductTitle = Utils.findRequiredViewAsType(source, R.id.code_product_title, "field 'mCodeProductTitle'", GhtkTextView.class);
    target.mTitleBillTypeTV = Utils.findRequiredViewAsType(source, R.id.title_bill_type_tv, "field 'mTitleBillTypeTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.back_action_iv, "method 'backAction'");
    view1919 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps do not call
    // backAction several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    CirculationBillDetailFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreaterNameTV = null;
    target.mCreateTimeTV = null;
    target.mQuanlityTV = null;
    target.mTransportTypeTV = null;
    target.mResourcePostOfficeTV = null;
    target.mDestinationPostOfficeTV = null;
    target.mStatusTV = null;
    target.mListProductTitleTV = null;
    target.mListProductRV = null;
    target.mCodeProductTitle = null;
    target.mTitleBillTypeTV = null;

    // Removing the listener stops the back button from keeping the fragment reachable through
    // target.
    view1919.setOnClickListener(null);
    view1919 = null;
  }
}
