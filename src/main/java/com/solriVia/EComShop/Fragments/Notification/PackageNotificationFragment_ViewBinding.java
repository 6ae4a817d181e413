/*
 * Binds PackageNotificationFragment's return-filter views and filter button by id under the given
 * root. The button's debounced clicks call filterBtn. unbind clears the fields, detaches the
 * listener, and throws on a second call.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

public class PackageNotificationFragment_ViewBinding implements Unbinder {
  private PackageNotificationFragment target;

  private View filterBtnView;

  public PackageNotificationFragment_ViewBinding(final PackageNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mFilterReturnContentView = Utils.findRequiredView(source, R.id.filter_return_content_view, "field 'mFilterReturnContentView'");
    target.mFilterReturnView = Utils.findRequiredView(source, R.id.filter_type_return_view, "field 'mFilterReturnView'");
    target.mFilterOptionSpn = Utils.findRequiredViewAsType(source, R.id.filter_option_spn, "field 'mFilterOptionSpn'", CustomSpinner.class);
    // These two text views must be GhtkTextView here. A plain TextView at these ids fails the
    // typed lookup at bind time.
    target.mFilterOptionTv = Utils.findRequiredViewAsType(source, R.id.filter_option_textView, "field 'mFilterOptionTv'", GhtkTextView.class);
    target.mNumberReturnTv = Utils.findRequiredViewAsType(source, R.id.number_return_tv, "field 'mNumberReturnTv'", GhtkTextView.class);
    target.mFilterOptionIv = Utils.findRequiredViewAsType(source, R.id.filter_option_iv, "field 'mFilterOptionIv'", ImageView.class);
    // The button is kept both in the fragment field and locally, so the listener can still be
    // removed once the field is nulled.
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'mFilterBtn' and method 'filterBtn'");
    target.mFilterBtn = view;
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PackageNotificationFragment target = this.target;
    // After the first unbind target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterReturnContentView = null;
    target.mFilterReturnView = null;
    target.mFilterOptionSpn = null;
    target.mFilterOptionTv = null;
    target.mNumberReturnTv = null;
    target.mFilterOptionIv = null;
    target.mFilterBtn = null;

    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
  }
}
