/*
 * Binds OrderListFragment's segmented control, three radio buttons, title views, close button,
 * recycler list and return-filter views by id under the given root. The filter button goes both
 * into a field and into a debouncing click listener that calls filterBtn. unbind nulls every bound
 * field, detaches that listener, and throws if called twice.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  private View filterBtnView;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.segmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", RadioButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // The close button is only bound to a field here. No click handler is attached to it in this
    // binding.
    target.fragment_packages_list_btn_close = Utils.findRequiredViewAsType(source, R.id.fragment_packages_list_btn_close, "field 'fragment_packages_list_btn_close'", ImageButton.class);
    target.listOrders = Utils.findRequiredViewAsType(source, R.id.fragment_order_list_list, "field 'listOrders'", SuperRecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_order_title_tv, "field 'mTitleTv'", GhtkTextView.class);
    // These two are bound as plain View, so any view class with these ids is accepted. The typed
    // lookups check the class and fail otherwise.
    target.mFilterReturnContentView = Utils.findRequiredView(source, R.id.filter_return_content_view, "field 'mFilterReturnContentView'");
    target.mFilterReturnView = Utils.findRequiredView(source, R.id.filter_type_return_view, "field 'mFilterReturnView'");
    target.mFilterOptionSpn = Utils.findRequiredViewAsType(source, R.id.filter_option_spn, "field 'mFilterOptionSpn'", CustomSpinner.class);
    target.mFilterOptionTv = Utils.findRequiredViewAsType(source, R.id.filter_option_textView, "field 'mFilterOptionTv'", TextView.class);
    target.mNumberReturnTv = Utils.findRequiredViewAsType(source, R.id.number_return_tv, "field 'mNumberReturnTv'", TextView.class);
    target.mFilterOptionIv = Utils.findRequiredViewAsType(source, R.id.filter_option_iv, "field 'mFilterOptionIv'", ImageView.class);
    // The same view is stored as target.mFilterBtn and in filterBtnView. The copy lets unbind
    // detach the listener after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'mFilterBtn' and method 'filterBtn'");
    target.mFilterBtn = view;
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // filterBtn takes no arguments, so the clicked view is not passed on.
        target.filterBtn();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // target is cleared first, so repeated or late unbinding fails fast instead of touching the
    // fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmented = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.textTitle = null;
    target.fragment_packages_list_btn_close = null;
    target.listOrders = null;
    target.mTitleTv = null;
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
