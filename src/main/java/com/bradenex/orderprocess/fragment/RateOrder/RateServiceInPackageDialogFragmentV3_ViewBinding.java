/*
 * Attaches RateServiceInPackageDialogFragmentV3 to its view tree. The constructor looks up each
 * required view by id into the fragment's fields and wires the back area to actionBack, and unbind
 * undoes both. The back view is the only one this class also keeps for itself, because unbind
 * needs it to remove the click listener. Binding must happen after the layout is inflated and
 * before the fragment reads any field, and unbind is allowed once.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class RateServiceInPackageDialogFragmentV3_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; it is null after unbind.
   */
  private RateServiceInPackageDialogFragmentV3 target;

  /**
   * Keeps the back view so unbind can still clear its listener after target.viewBackAction has
   * been nulled.
   */
  private View view7f0a07ae;

  public RateServiceInPackageDialogFragmentV3_ViewBinding(
      final RateServiceInPackageDialogFragmentV3 target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails with the quoted description when the id is absent or its view is not
    // of the expected class.
    target.textCOD = Utils.findRequiredViewAsType(source, R.id.textCOD, "field 'textCOD'", GhtkTextView.class);
    target.mOption5Tv = Utils.findRequiredViewAsType(source, R.id.option_1_tv, "field 'mOption5Tv'", GhtkTextView.class);
    target.mOption1Tv = Utils.findRequiredViewAsType(source, R.id.option_5_tv, "field 'mOption1Tv'", GhtkTextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'btnClose'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_1, "field 'star5'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_5, "field 'star1'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_btn_send, "field 'btnSend'", GhtkButton.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_title, "field 'textViewTitle'", GhtkTextView.class);
    target.textViewPackageDescription = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_package_description, "field 'textViewPackageDescription'", GhtkTextView.class);
    target.mNoteReviewEdt = Utils.findRequiredViewAsType(source, R.id.note_review_edt, "field 'mNoteReviewEdt'", GhtkEditText.class);
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.viewGood, "field 'viewGood'", LinearLayout.class);
    target.mReviewRv = Utils.findRequiredViewAsType(source, R.id.review_rv, "field 'mReviewRv'", RecyclerView.class);
    target.listUserGood = Utils.findRequiredViewAsType(source, R.id.listUserGood, "field 'listUserGood'", RecyclerView.class);
    target.rv_khieunai = Utils.findRequiredViewAsType(source, R.id.rv_khieunai, "field 'rv_khieunai'", RecyclerView.class);
    target.listUser = Utils.findRequiredViewAsType(source, R.id.listUser, "field 'listUser'", RecyclerView.class);
    target.viewListNV = Utils.findRequiredViewAsType(source, R.id.viewListNV, "field 'viewListNV'", LinearLayout.class);
    // The back area is both a field and a click target, so the view is found once, cast to
    // LinearLayout for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.viewBackAction, "field 'viewBackAction' and method 'actionBack'");
    target.viewBackAction = Utils.castView(view, R.id.viewBackAction, "field 'viewBackAction'", LinearLayout.class);
    view7f0a07ae = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not call actionBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBack();
      }
    });
    target.listTip = Utils.findRequiredViewAsType(source, R.id.listTip, "field 'listTip'", RecyclerView.class);
    target.viewTip = Utils.findRequiredView(source, R.id.viewTip, "field 'viewTip'");
    target.edtTip = Utils.findRequiredViewAsType(source, R.id.edtTip, "field 'edtTip'", GhtkEditText.class);
    target.viewEdtTip = Utils.findRequiredView(source, R.id.viewEdtTip, "field 'viewEdtTip'");
    target.edtReasonTipCOD = Utils.findRequiredViewAsType(source, R.id.edtReasonTipCOD, "field 'edtReasonTipCOD'", GhtkEditText.class);
    // These image fields take ids prefixed fragment_dialog_create_new_request, which do not match
    // the field names. Search by id, not by field name, when editing the layout.
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'linearImage'", LinearLayout.class);
    target.llGetImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_get_image, "field 'llGetImage'", LinearLayout.class);
    target.imageCrashList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_image_list, "field 'imageCrashList'", RecyclerView.class);
    target.viewBad = Utils.findRequiredViewAsType(source, R.id.viewBad, "field 'viewBad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RateServiceInPackageDialogFragmentV3 target = this.target;
    // A second call throws because this.target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCOD = null;
    target.mOption5Tv = null;
    target.mOption1Tv = null;
    target.btnClose = null;
    target.star5 = null;
    target.star1 = null;
    target.btnSend = null;
    target.textViewTitle = null;
    target.textViewPackageDescription = null;
    target.mNoteReviewEdt = null;
    target.viewGood = null;
    target.mReviewRv = null;
    target.listUserGood = null;
    target.rv_khieunai = null;
    target.listUser = null;
    target.viewListNV = null;
    target.viewBackAction = null;
    target.listTip = null;
    target.viewTip = null;
    target.edtTip = null;
    target.viewEdtTip = null;
    target.edtReasonTipCOD = null;
    target.linearImage = null;
    target.llGetImage = null;
    target.imageCrashList = null;
    target.viewBad = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the back view no
    // longer keeps the fragment reachable.
    view7f0a07ae.setOnClickListener(null);
    view7f0a07ae = null;
  }
}
