/*
 * Attaches RateServiceFragmentV4 to its inflated view tree. The constructor finds every view the
 * fragment needs by id and stores it straight into the fragment's package-visible fields, and
 * unbind sets those same fields back to null. No click listeners are registered here. The
 * constructor must run after the layout exists and before the fragment touches any of these
 * fields, and unbind may run only once.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class RateServiceFragmentV4_ViewBinding implements Unbinder {
  private RateServiceFragmentV4 target;

  public RateServiceFragmentV4_ViewBinding(RateServiceFragmentV4 target, View source) {
    // The target is kept only so unbind knows which fields to clear.
    this.target = target;

    // A typed lookup fails with the quoted field description if the id is absent from the layout
    // or names a view of another class. A missing view therefore stops binding instead of leaving
    // a null field for the fragment to trip over later.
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
    target.mReviewRv = Utils.findRequiredViewAsType(source, R.id.review_rv, "field 'mReviewRv'", RecyclerView.class);
    target.listUserGood = Utils.findRequiredViewAsType(source, R.id.listUserGood, "field 'listUserGood'", RecyclerView.class);
    // The view behind viewListBad must be a ViewRateOrderBad, the package's own view type, not a
    // plain layout, or the cast in the lookup fails.
    target.viewListBad = Utils.findRequiredViewAsType(source, R.id.viewListBad, "field 'viewListBad'", ViewRateOrderBad.class);
    target.listTip = Utils.findRequiredViewAsType(source, R.id.listTip, "field 'listTip'", RecyclerView.class);
    // Untyped lookups such as viewTip only need the id to exist; the field takes the view as a
    // plain View with no class check.
    target.viewTip = Utils.findRequiredView(source, R.id.viewTip, "field 'viewTip'");
    target.viewGood = Utils.findRequiredView(source, R.id.viewGood, "field 'viewGood'");
    target.edtTip = Utils.findRequiredViewAsType(source, R.id.edtTip, "field 'edtTip'", GhtkEditText.class);
    target.viewEdtTip = Utils.findRequiredView(source, R.id.viewEdtTip, "field 'viewEdtTip'");
    target.edtReasonTipCOD = Utils.findRequiredViewAsType(source, R.id.edtReasonTipCOD, "field 'edtReasonTipCOD'", GhtkEditText.class);
    // The BC fields take ids ending in Good, while viewBackBC and iconBackBC keep ids without that
    // suffix. Renaming a layout id therefore means changing the matching line here as well as the
    // field.
    target.viewBC = Utils.findRequiredView(source, R.id.viewBCGood, "field 'viewBC'");
    target.textContentBC = Utils.findRequiredViewAsType(source, R.id.textContentBCGood, "field 'textContentBC'", TextView.class);
    target.editSearchBC = Utils.findRequiredViewAsType(source, R.id.editSearchBCGood, "field 'editSearchBC'", GhtkEditText.class);
    target.listBC = Utils.findRequiredViewAsType(source, R.id.listBCGood, "field 'listBC'", RecyclerView.class);
    target.viewSearchBC = Utils.findRequiredView(source, R.id.viewSearchBCGood, "field 'viewSearchBC'");
    target.viewBackBC = Utils.findRequiredView(source, R.id.viewBackBC, "field 'viewBackBC'");
    target.iconBackBC = Utils.findRequiredView(source, R.id.iconBackBC, "field 'iconBackBC'");
    target.viewBad = Utils.findRequiredViewAsType(source, R.id.viewBad, "field 'viewBad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RateServiceFragmentV4 target = this.target;
    // Clearing this.target first makes a second call throw instead of running over already nulled
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fragment must not use these fields until a new binding is made.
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
    target.mReviewRv = null;
    target.listUserGood = null;
    target.viewListBad = null;
    target.listTip = null;
    target.viewTip = null;
    target.viewGood = null;
    target.edtTip = null;
    target.viewEdtTip = null;
    target.edtReasonTipCOD = null;
    target.viewBC = null;
    target.textContentBC = null;
    target.editSearchBC = null;
    target.listBC = null;
    target.viewSearchBC = null;
    target.viewBackBC = null;
    target.iconBackBC = null;
    target.viewBad = null;
  }
}
