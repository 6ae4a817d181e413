/*
 * Wires the view fields of a ViewRateOrderBad to views looked up by resource id, and clears them
 * again. The two-argument constructor does every lookup against a source view. The one-argument
 * form uses the target itself as that source, so the target's own view tree must already hold
 * every listed id. unbind may run only once: it drops the target reference first and then nulls
 * each field the constructor set, so the screen no longer holds those views.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;

public class ViewRateOrderBad_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value marks the bindings as cleared.
   */
  private ViewRateOrderBad target;

  @UiThread
  public ViewRateOrderBad_ViewBinding(ViewRateOrderBad target) {
    // Passing the target as its own source means every lookup searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public ViewRateOrderBad_ViewBinding(ViewRateOrderBad target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if its id is absent under source
    // or the view is not of the given class, so a layout that drops or retypes any of these views
    // breaks construction.
    target.listAction = Utils.findRequiredViewAsType(source, R.id.listAction, "field 'listAction'", RecyclerView.class);
    target.linearAttemtion = Utils.findRequiredViewAsType(source, R.id.linear_attention, "field 'linearAttemtion'", LinearLayout.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", GhtkEditText.class);
    // Fields bound with findRequiredView keep the plain View type, so only the presence of the
    // view is checked, not its class.
    target.viewBC = Utils.findRequiredView(source, R.id.viewBC, "field 'viewBC'");
    target.textContentBC = Utils.findRequiredViewAsType(source, R.id.textContentBC, "field 'textContentBC'", TextView.class);
    target.editSearchBC = Utils.findRequiredViewAsType(source, R.id.editSearchBC, "field 'editSearchBC'", GhtkEditText.class);
    target.listBC = Utils.findRequiredViewAsType(source, R.id.listBC, "field 'listBC'", RecyclerView.class);
    target.textNotifyListBC = Utils.findRequiredViewAsType(source, R.id.textNotifyListBC, "field 'textNotifyListBC'", TextView.class);
    target.viewSearchBC = Utils.findRequiredView(source, R.id.viewSearchBC, "field 'viewSearchBC'");
    target.viewListUserBad = Utils.findRequiredView(source, R.id.viewListUserBad, "field 'viewListUserBad'");
    target.textContentListUserBad = Utils.findRequiredViewAsType(source, R.id.textContentListUserBad, "field 'textContentListUserBad'", TextView.class);
    target.viewSearchSearchUserBad = Utils.findRequiredView(source, R.id.viewSearchSearchUserBad, "field 'viewSearchSearchUserBad'");
    target.editSearchUserBad = Utils.findRequiredViewAsType(source, R.id.editSearchUserBad, "field 'editSearchUserBad'", GhtkEditText.class);
    target.listUserBad = Utils.findRequiredViewAsType(source, R.id.listUserBad, "field 'listUserBad'", RecyclerView.class);
    target.textNotifyListUserBad = Utils.findRequiredViewAsType(source, R.id.textNotifyListUserBad, "field 'textNotifyListUserBad'", TextView.class);
    target.viewFeedbackAndSave = Utils.findRequiredView(source, R.id.viewFeedbackAndSave, "field 'viewFeedbackAndSave'");
    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    // These three fields use ids whose names differ from the field names; a failure message quotes
    // the field name, not the id.
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'linearImage'", LinearLayout.class);
    target.llGetImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_get_image, "field 'llGetImage'", LinearLayout.class);
    target.imageCrashList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_image_list, "field 'imageCrashList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRateOrderBad target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so the check above catches any later call.
    this.target = null;

    target.listAction = null;
    target.linearAttemtion = null;
    target.edtFeedback = null;
    target.viewBC = null;
    target.textContentBC = null;
    target.editSearchBC = null;
    target.listBC = null;
    target.textNotifyListBC = null;
    target.viewSearchBC = null;
    target.viewListUserBad = null;
    target.textContentListUserBad = null;
    target.viewSearchSearchUserBad = null;
    target.editSearchUserBad = null;
    target.listUserBad = null;
    target.textNotifyListUserBad = null;
    target.viewFeedbackAndSave = null;
    target.btnSave = null;
    target.linearImage = null;
    target.llGetImage = null;
    target.imageCrashList = null;
  }
}
