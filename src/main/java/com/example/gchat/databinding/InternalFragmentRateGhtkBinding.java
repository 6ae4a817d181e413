/*
 * Gives typed, non-null access to ten child views of the internal_fragment_rate_ghtk layout, and
 * to its LinearLayout root. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id. It builds the binding only when every lookup succeeds. Each field is final and set
 * once in the private constructor, so one binding instance always refers to the views of a single
 * inflated tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentRateGhtkBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badRateIv;

  @NonNull
  public final LinearLayout badRateView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkButton confirmTv;

  @NonNull
  public final ImageView goodRateIv;

  @NonNull
  public final LinearLayout goodRateView;

  @NonNull
  public final GhtkEditText noteEdt;

  @NonNull
  public final GhtkTextView pkgIdTv;

  @NonNull
  public final GhtkTextView pkgInfoTv;

  @NonNull
  public final RecyclerView rateReasonRv;

  /**
   * Private: instances come only from bind, after it has checked that every argument was found.
   */
  private InternalFragmentRateGhtkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badRateIv, @NonNull LinearLayout badRateView,
      @NonNull ImageView closeIv, @NonNull GhtkButton confirmTv, @NonNull ImageView goodRateIv,
      @NonNull LinearLayout goodRateView, @NonNull GhtkEditText noteEdt,
      @NonNull GhtkTextView pkgIdTv, @NonNull GhtkTextView pkgInfoTv,
      @NonNull RecyclerView rateReasonRv) {
    this.rootView = rootView;
    this.badRateIv = badRateIv;
    this.badRateView = badRateView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.goodRateIv = goodRateIv;
    this.goodRateView = goodRateView;
    this.noteEdt = noteEdt;
    this.pkgIdTv = pkgIdTv;
    this.pkgInfoTv = pkgInfoTv;
    this.rateReasonRv = rateReasonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentRateGhtkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentRateGhtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while false is always given, so the inflater can build layout params
    // from the parent without attaching. The inflater would return the parent, not the layout
    // root, if it attached itself, and bind needs the layout root.
    View root = inflater.inflate(R.layout.internal_fragment_rate_ghtk, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentRateGhtkBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found. Example: if bad_rate_iv and bad_rate_view are found but close_iv is not, the block
    // exits with id equal to R.id.close_iv, and the exception names that resource.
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

      id = R.id.note_edt;
      GhtkEditText noteEdt = ViewBindings.findChildViewById(rootView, id);
      if (noteEdt == null) {
        break missingId;
      }

      id = R.id.pkg_id_tv;
      GhtkTextView pkgIdTv = ViewBindings.findChildViewById(rootView, id);
      if (pkgIdTv == null) {
        break missingId;
      }

      id = R.id.pkg_info_tv;
      GhtkTextView pkgInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (pkgInfoTv == null) {
        break missingId;
      }

      id = R.id.rate_reason_rv;
      RecyclerView rateReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (rateReasonRv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new InternalFragmentRateGhtkBinding((LinearLayout) rootView, badRateIv, badRateView,
          closeIv, confirmTv, goodRateIv, goodRateView, noteEdt, pkgIdTv, pkgInfoTv, rateReasonRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
