/*
 * Binds the views of CreateNewOrderV3Fragment's layout into the fragment's fields, wires the
 * delete action, and clears all of it again in unbind. The constructor must receive the inflated
 * layout as source before the fields are used. unbind must then be called exactly once when those
 * views go away, so the fragment keeps no references to them.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class CreateNewOrderV3Fragment_ViewBinding implements Unbinder {
  private CreateNewOrderV3Fragment target;

  /**
   * Kept only so that unbind can detach the click listener from the delete view.
   */
  private View view7f0b0092;

  public CreateNewOrderV3Fragment_ViewBinding(final CreateNewOrderV3Fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from source, so a layout missing any of
    // these ids fails here instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.settingOrder = Utils.findRequiredView(source, R.id.settingOrder, "field 'settingOrder'");
    view = Utils.findRequiredView(source, R.id.action_delete_package_tv, "field 'tvActionDeleteOrder' and method 'actionDelOrder'");
    target.tvActionDeleteOrder = Utils.castView(view, R.id.action_delete_package_tv, "field 'tvActionDeleteOrder'", GhtkTextView.class);
    view7f0b0092 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled, so actionDelOrder does not fire twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionDelOrder();
      }
    });
    target.rvListOrder = Utils.findRequiredViewAsType(source, R.id.rvListOrder, "field 'rvListOrder'", RecyclerView.class);
    target.btnCreateOrder = Utils.findRequiredViewAsType(source, R.id.btnCreateOrder, "field 'btnCreateOrder'", GhtkButton.class);
    target.rlSendRequestHeader = Utils.findRequiredView(source, R.id.rlSendRequestHeader, "field 'rlSendRequestHeader'");
    target.tvSendRequestHeader = Utils.findRequiredViewAsType(source, R.id.tvSendRequestHeader, "field 'tvSendRequestHeader'", GhtkTextView.class);
    target.btnSaveOrder = Utils.findRequiredViewAsType(source, R.id.btnSaveOrder, "field 'btnSaveOrder'", GhtkButton.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", ImageButton.class);
    target.successRateTotal = Utils.findRequiredViewAsType(source, R.id.successRateTotal, "field 'successRateTotal'", GhtkTextView.class);
    // Field and id names differ here: conditionView is bound to R.id.view4.
    target.conditionView = Utils.findRequiredView(source, R.id.view4, "field 'conditionView'");
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
  }

  @Override
  public void unbind() {
    CreateNewOrderV3Fragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.settingOrder = null;
    target.tvActionDeleteOrder = null;
    target.rvListOrder = null;
    target.btnCreateOrder = null;
    target.rlSendRequestHeader = null;
    target.tvSendRequestHeader = null;
    target.btnSaveOrder = null;
    target.iconClose = null;
    target.successRateTotal = null;
    target.conditionView = null;
    target.header = null;
    target.lineHeader = null;

    view7f0b0092.setOnClickListener(null);
    view7f0b0092 = null;
  }
}
