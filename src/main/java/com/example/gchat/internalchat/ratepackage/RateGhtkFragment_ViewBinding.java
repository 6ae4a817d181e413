/*
 * Looks up each view the fragment uses by id in the inflated layout, assigns it to the matching
 * field and wires click listeners to the fragment's handler methods; unbind reverses all of it.
 * The lookup calls take a description string that is used when a view is missing or has the wrong
 * type. The four clickable views are kept in fields only so that unbind can remove their
 * listeners. Each binding can be unbound once, and a second call throws.
 */
package com.example.gchat.internalchat.ratepackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

public class RateGhtkFragment_ViewBinding implements Unbinder {
  private RateGhtkFragment target;

  private View view11bc;

  private View view11a5;

  private View view14ed;

  private View view10ba;

  /**
   * The listeners capture target, so clicks call straight into the fragment until unbind removes
   * them.
   */
  public RateGhtkFragment_ViewBinding(final RateGhtkFragment target, View source) {
    this.target = target;

    View view;
    target.mPkgIdTv = Utils.findRequiredViewAsType(source, R.id.pkg_id_tv, "field 'mPkgIdTv'", TextView.class);
    target.mPkgInfoTv = Utils.findRequiredViewAsType(source, R.id.pkg_info_tv, "field 'mPkgInfoTv'", TextView.class);
    target.mRateReasonRv = Utils.findRequiredViewAsType(source, R.id.rate_reason_rv, "field 'mRateReasonRv'", RecyclerView.class);
    target.mNoteEdt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'mNoteEdt'", GhtkEditText.class);
    target.mGoodRateIv = Utils.findRequiredViewAsType(source, R.id.good_rate_iv, "field 'mGoodRateIv'", ImageView.class);
    target.mBadRateIv = Utils.findRequiredViewAsType(source, R.id.bad_rate_iv, "field 'mBadRateIv'", ImageView.class);
    // The confirm view is both a field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmBtn' and method 'sendRate'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmBtn'", GhtkButton.class);
    view11bc = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on confirm does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'back'");
    view11a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The good and bad views both pass the clicked view to rateStateSelect, which tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.good_rate_view, "method 'rateStateSelect'");
    view14ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateStateSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_rate_view, "method 'rateStateSelect'");
    view10ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateStateSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RateGhtkFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPkgIdTv = null;
    target.mPkgInfoTv = null;
    target.mRateReasonRv = null;
    target.mNoteEdt = null;
    target.mGoodRateIv = null;
    target.mBadRateIv = null;
    target.mConfirmBtn = null;

    // Removing the listeners means the views no longer hold the fragment after unbind.
    view11bc.setOnClickListener(null);
    view11bc = null;
    view11a5.setOnClickListener(null);
    view11a5 = null;
    view14ed.setOnClickListener(null);
    view14ed = null;
    view10ba.setOnClickListener(null);
    view10ba = null;
  }
}
