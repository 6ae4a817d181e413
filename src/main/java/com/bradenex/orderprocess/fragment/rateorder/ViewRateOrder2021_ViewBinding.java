/*
 * Binds the views of a ViewRateOrder2021 to its fields by resource id, and later clears them. The
 * constructor fills every field from the given source view. unbind() nulls those same fields and
 * drops the target, so it may be called only once per binding. After unbind() the target's view
 * fields must not be used.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;

/**
 * Keeps the bound target only until unbind(); a null target marks the binding as already cleared.
 */
public class ViewRateOrder2021_ViewBinding implements Unbinder {
  private ViewRateOrder2021 target;

  /**
   * Uses the target itself as the view to search, so ViewRateOrder2021 must be a View whose own
   * hierarchy contains every id looked up below.
   */
  public ViewRateOrder2021_ViewBinding(ViewRateOrder2021 target) {
    this(target, target);
  }

  /**
   * Each findRequired call looks the id up under source and fails with an exception naming the
   * field if the view is absent. The AsType variants also cast to the given class, so a layout
   * view of the wrong type fails here instead of at first use.
   */
  public ViewRateOrder2021_ViewBinding(ViewRateOrder2021 target, View source) {
    this.target = target;

    target.listAction = Utils.findRequiredViewAsType(source, R.id.listAction, "field 'listAction'", RecyclerView.class);
    target.linearAttemtion = Utils.findRequiredViewAsType(source, R.id.linear_attention, "field 'linearAttemtion'", LinearLayout.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", GhtkEditText.class);
    // Fields bound with plain findRequiredView, such as this one, are typed only as View, so no
    // cast is checked for them.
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
    target.viewKieunai = Utils.findRequiredView(source, R.id.viewKieunai, "field 'viewKieunai'");
    target.textTitleKN = Utils.findRequiredViewAsType(source, R.id.textTitleKN, "field 'textTitleKN'", TextView.class);
    target.textTimeKN = Utils.findRequiredViewAsType(source, R.id.textTimeKN, "field 'textTimeKN'", TextView.class);
    target.txtTitleUploadImage = Utils.findRequiredViewAsType(source, R.id.txtTitleUploadImage, "field 'txtTitleUploadImage'", TextView.class);
    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.listTip = Utils.findRequiredViewAsType(source, R.id.listTip, "field 'listTip'", RecyclerView.class);
    target.viewTip = Utils.findRequiredView(source, R.id.viewTip, "field 'viewTip'");
    target.edtTip = Utils.findRequiredViewAsType(source, R.id.edtTip, "field 'edtTip'", GhtkEditText.class);
    target.viewEdtTip = Utils.findRequiredView(source, R.id.viewEdtTip, "field 'viewEdtTip'");
    // The field name does not match its id: linearImage and imageCrashList come from the ids
    // fragment_dialog_create_new_request_ll_complain_crash and
    // fragment_dialog_create_new_request_image_list. Renaming either side needs the other kept in
    // step.
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'linearImage'", LinearLayout.class);
    target.imageCrashList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_image_list, "field 'imageCrashList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewRateOrder2021 target = this.target;
    // A second unbind() lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so a later call takes the exception path
    // above.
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
    target.viewKieunai = null;
    target.textTitleKN = null;
    target.textTimeKN = null;
    target.txtTitleUploadImage = null;
    target.btnSave = null;
    target.listTip = null;
    target.viewTip = null;
    target.edtTip = null;
    target.viewEdtTip = null;
    target.linearImage = null;
    target.imageCrashList = null;
  }
}
