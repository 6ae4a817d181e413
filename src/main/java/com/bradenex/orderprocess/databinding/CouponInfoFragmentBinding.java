/*
 * Gives typed access to the six required child views of the coupon_info_fragment layout, whose
 * root must be a LinearLayout. inflate builds the view tree and always routes through bind, which
 * looks up each child by ID in a fixed order and constructs the binding only when all of them are
 * found. A missing view stops the lookup at the first absent ID and raises a NullPointerException
 * naming that ID's resource.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Keeps no dirty state and never rebinds; each field is looked up once in bind.
 */
public final class CouponInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final GhtkTextView tvHanSuDung;

  @NonNull
  public final GhtkTextView tvKichHoat;

  @NonNull
  public final GhtkTextView tvPhamvi;

  @NonNull
  public final GhtkTextView tvSoLuong;

  @NonNull
  public final GhtkTextView tvTitleCoupon;

  private CouponInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnSave,
      @NonNull GhtkTextView tvHanSuDung, @NonNull GhtkTextView tvKichHoat,
      @NonNull GhtkTextView tvPhamvi, @NonNull GhtkTextView tvSoLuong,
      @NonNull GhtkTextView tvTitleCoupon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tvHanSuDung = tvHanSuDung;
    this.tvKichHoat = tvKichHoat;
    this.tvPhamvi = tvPhamvi;
    this.tvSoLuong = tvSoLuong;
    this.tvTitleCoupon = tvTitleCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the parent still
    // supplies layout parameters while the value kept is the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.coupon_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponInfoFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds the ID of the first view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below; only a full set of successful lookups reaches the return.
    missingId: {
      id = R.id.btnSave;
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvHanSuDung;
      GhtkTextView tvHanSuDung = ViewBindings.findChildViewById(rootView, id);
      if (tvHanSuDung == null) {
        break missingId;
      }

      id = R.id.tvKichHoat;
      GhtkTextView tvKichHoat = ViewBindings.findChildViewById(rootView, id);
      if (tvKichHoat == null) {
        break missingId;
      }

      id = R.id.tvPhamvi;
      GhtkTextView tvPhamvi = ViewBindings.findChildViewById(rootView, id);
      if (tvPhamvi == null) {
        break missingId;
      }

      id = R.id.tvSoLuong;
      GhtkTextView tvSoLuong = ViewBindings.findChildViewById(rootView, id);
      if (tvSoLuong == null) {
        break missingId;
      }

      id = R.id.tvTitleCoupon;
      GhtkTextView tvTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoupon == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws a
      // ClassCastException even when all children exist.
      return new CouponInfoFragmentBinding((LinearLayout) rootView, btnSave, tvHanSuDung,
          tvKichHoat, tvPhamvi, tvSoLuong, tvTitleCoupon);
    }
    // Turns the numeric ID into its resource name so the message matches the ID as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
