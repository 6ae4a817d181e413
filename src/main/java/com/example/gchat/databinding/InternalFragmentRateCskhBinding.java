/*
 * Binds the internal_fragment_rate_cskh layout, whose root is a RelativeLayout, to ten typed view
 * fields. inflate builds the view tree and passes it to bind. bind looks up each child by ID, in
 * the same order the fields are declared, and builds an instance only when all ten are found; the
 * first missing ID becomes a NullPointerException naming it. This class reads no values and sets
 * no listeners, so clicks, list contents and note text are handled by the code using the binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

public final class InternalFragmentRateCskhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badRateIv;

  @NonNull
  public final LinearLayout badRateView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Held as a GhtkButton despite the Tv suffix, so bind needs that class or a subclass under
   * confirm_tv.
   */
  @NonNull
  public final GhtkButton confirmTv;

  /**
   * Neither this list nor rateReasonRv gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView cskhUserRv;

  @NonNull
  public final ImageView goodRateIv;

  @NonNull
  public final LinearLayout goodRateView;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * Text typed into this field is never read by this class.
   */
  @NonNull
  public final GhtkEditText noteEdt;

  @NonNull
  public final RecyclerView rateReasonRv;

  /**
   * Private, so bind is the only way to build an instance; the argument order in bind must match
   * this parameter list.
   */
  private InternalFragmentRateCskhBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badRateIv, @NonNull LinearLayout badRateView,
      @NonNull ImageView closeIv, @NonNull GhtkButton confirmTv, @NonNull RecyclerView cskhUserRv,
      @NonNull ImageView goodRateIv, @NonNull LinearLayout goodRateView,
      @NonNull RelativeLayout headerView, @NonNull GhtkEditText noteEdt,
      @NonNull RecyclerView rateReasonRv) {
    this.rootView = rootView;
    this.badRateIv = badRateIv;
    this.badRateView = badRateView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.cskhUserRv = cskhUserRv;
    this.goodRateIv = goodRateIv;
    this.goodRateView = goodRateView;
    this.headerView = headerView;
    this.noteEdt = noteEdt;
    this.rateReasonRv = rateReasonRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentRateCskhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentRateCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the result stays the layout's RelativeLayout root, which bind
    // casts. Attaching to parent, if requested, happens separately, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.internal_fragment_rate_cskh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentRateCskhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Example: if only note_edt is missing, the eight lookups before it pass. id then holds
    // R.id.note_edt at the break, and the exception message ends with that ID's resource name.
    missingId: {
      id = R.id.bad_rate_iv;
      ImageView badRateIv = ViewBindings.findChildViewById(rootView, id);
      if (badRateIv == null) {
        break missingId;
      }

      id = R.id.bad_rate_view;
      LinearLayout badRateView = ViewBindings.findChildViewById(rootView, id);
      if (badRateView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      GhtkButton confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.cskh_user_rv;
      RecyclerView cskhUserRv = ViewBindings.findChildViewById(rootView, id);
      if (cskhUserRv == null) {
        break missingId;
      }

      id = R.id.good_rate_iv;
      ImageView goodRateIv = ViewBindings.findChildViewById(rootView, id);
      if (goodRateIv == null) {
        break missingId;
      }

      id = R.id.good_rate_view;
      LinearLayout goodRateView = ViewBindings.findChildViewById(rootView, id);
      if (goodRateView == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.note_edt;
      GhtkEditText noteEdt = ViewBindings.findChildViewById(rootView, id);
      if (noteEdt == null) {
        break missingId;
      }

      id = R.id.rate_reason_rv;
      RecyclerView rateReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (rateReasonRv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root of the wrong type throws
      // ClassCastException rather than the missing-view message.
      return new InternalFragmentRateCskhBinding((RelativeLayout) rootView, badRateIv, badRateView,
          closeIv, confirmTv, cskhUserRv, goodRateIv, goodRateView, headerView, noteEdt,
          rateReasonRv);
    }
    // Converts the failing int ID into its resource name for the message. A lookup that never
    // failed cannot reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
