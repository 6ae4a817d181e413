/*
 * Binds a ViewActionSessionRequest's fields to child views found by id under a source view, and
 * wires two click handlers that call back into that target. The constructor does all lookups at
 * once and fails fast if a required view is absent or of the wrong type. unbind() later nulls
 * every bound field and removes both listeners. The binding keeps its own references to the two
 * clickable views so that it can still detach their listeners after the target's fields are
 * cleared; unbind() may be called only once per binding.
 */
package com.example.gchat.internalchat.actionpackage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ViewActionSessionRequest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private ViewActionSessionRequest target;

  /**
   * Kept apart from target.textAdd because unbind() nulls the target field first and still needs
   * this view to remove its listener.
   */
  private View textAddView;

  /**
   * Same role as textAddView, for the clear-note button.
   */
  private View btnClearNoteView;

  /**
   * Passes the target as its own root view, which compiles only because ViewActionSessionRequest
   * is itself a View, so ids are resolved among its own descendants.
   */
  public ViewActionSessionRequest_ViewBinding(ViewActionSessionRequest target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding one of a different
   * class, makes construction throw instead of leaving a null field.
   */
  public ViewActionSessionRequest_ViewBinding(final ViewActionSessionRequest target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the exception message when the view is missing or
    // mis-typed.
    target.recyclerViewPkg = Utils.findRequiredViewAsType(source, R.id.recyclerViewPkg, "field 'recyclerViewPkg'", SuperRecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", GhtkCheckBox.class);
    target.viewSelectPkg = Utils.findRequiredView(source, R.id.viewSelectPkg, "field 'viewSelectPkg'");
    target.actionNext = Utils.findRequiredView(source, R.id.actionNext, "field 'actionNext'");
    // Looked up untyped because only a plain View is needed, both for the field and for attaching
    // the listener.
    view = Utils.findRequiredView(source, R.id.textAdd, "field 'textAdd' and method 'sendRequest'");
    target.textAdd = view;
    textAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps triggers
    // sendRequest() once rather than sending several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final target, so the listener keeps the target
        // reachable until unbind() removes it.
        target.sendRequest();
      }
    });
    target.textContentSelectPkg = Utils.findRequiredViewAsType(source, R.id.textContentSelectPkg, "field 'textContentSelectPkg'", TextView.class);
    target.rvActionPackage = Utils.findRequiredViewAsType(source, R.id.rv_action_package, "field 'rvActionPackage'", RecyclerView.class);
    target.linearAttemtion = Utils.findRequiredViewAsType(source, R.id.linear_attention, "field 'linearAttemtion'", LinearLayout.class);
    target.linearAppointment = Utils.findRequiredViewAsType(source, R.id.linear_hen_lich, "field 'linearAppointment'", LinearLayout.class);
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'linearImage'", LinearLayout.class);
    target.reNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'reNote'", RelativeLayout.class);
    target.btnShift = Utils.findRequiredViewAsType(source, R.id.txt_session, "field 'btnShift'", TextView.class);
    target.title_ngay_lay = Utils.findRequiredViewAsType(source, R.id.title_ngay_lay, "field 'title_ngay_lay'", TextView.class);
    target.title_buoi_lay = Utils.findRequiredViewAsType(source, R.id.title_buoi_lay, "field 'title_buoi_lay'", TextView.class);
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'btnDate'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtComment'", EditText.class);
    // Fetched untyped first so that the same instance can be both cast for the ImageView field and
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_clear_note, "field 'btnClearNote' and method 'clearEdt'");
    // castView throws if the view under btn_clear_note is not an ImageView, giving the same
    // fail-fast rule as findRequiredViewAsType.
    target.btnClearNote = Utils.castView(view, R.id.btn_clear_note, "field 'btnClearNote'", ImageView.class);
    btnClearNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdt();
      }
    });
    target.llEditPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_edit_pick_address, "field 'llEditPickAddress'", LinearLayout.class);
    target.llSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_select_pickaddress, "field 'llSelectPickAddress'", LinearLayout.class);
    target.txtPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_pickaddress, "field 'txtPickAddress'", GhtkTextView.class);
    target.spPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_sp_pick_address, "field 'spPickAddress'", Spinner.class);
    target.textNotifiEcoPick = Utils.findRequiredViewAsType(source, R.id.textNotifiEcoPick, "field 'textNotifiEcoPick'", TextView.class);
    target.cbSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_cb_select_pickaddress, "field 'cbSelectPickAddress'", CustomCheckbox.class);
    target.txtCreateNewReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_addNewAddress, "field 'txtCreateNewReturnAddress'", GhtkTextView.class);
    target.llSelectNewReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_add_new_return_address, "field 'llSelectNewReturnAddress'", LinearLayout.class);
    target.llSelectReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_select_returnaddress, "field 'llSelectReturnAddress'", LinearLayout.class);
    target.txtReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_returnaddress, "field 'txtReturnAddress'", GhtkTextView.class);
    target.spReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_sp_return_address, "field 'spReturnAddress'", Spinner.class);
    target.llGetImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_get_image, "field 'llGetImage'", LinearLayout.class);
    target.imageCrashList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_image_list, "field 'imageCrashList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewActionSessionRequest target = this.target;
    // Guards against a double unbind; without the nulling on the next line a second call would
    // pass this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPkg = null;
    target.cbSelectAll = null;
    target.viewSelectPkg = null;
    target.actionNext = null;
    target.textAdd = null;
    target.textContentSelectPkg = null;
    target.rvActionPackage = null;
    target.linearAttemtion = null;
    target.linearAppointment = null;
    target.linearImage = null;
    target.reNote = null;
    target.btnShift = null;
    target.title_ngay_lay = null;
    target.title_buoi_lay = null;
    target.btnDate = null;
    target.edtComment = null;
    target.btnClearNote = null;
    target.llEditPickAddress = null;
    target.llSelectPickAddress = null;
    target.txtPickAddress = null;
    target.spPickAddress = null;
    target.textNotifiEcoPick = null;
    target.cbSelectPickAddress = null;
    target.txtCreateNewReturnAddress = null;
    target.llSelectNewReturnAddress = null;
    target.llSelectReturnAddress = null;
    target.txtReturnAddress = null;
    target.spReturnAddress = null;
    target.llGetImage = null;
    target.imageCrashList = null;

    // Removing the listeners releases the captured target; these fields are non-null here because
    // the constructor sets both or throws.
    textAddView.setOnClickListener(null);
    textAddView = null;
    btnClearNoteView.setOnClickListener(null);
    btnClearNoteView = null;
  }
}
