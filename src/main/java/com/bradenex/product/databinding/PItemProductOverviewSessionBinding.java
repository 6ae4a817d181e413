/*
 * Binds the p_item_product_overview_session layout: a RelativeLayout root holding a LinearLayout,
 * two ImageViews and four GhtkTextViews. inflate builds the view tree and passes its root to bind.
 * bind resolves all seven children in a fixed order and stops at the first one it cannot find. The
 * resulting holder exposes them as final fields and stays tied to one view tree for its lifetime.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductOverviewSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyLayoutLl;

  @NonNull
  public final GhtkTextView breakNumberTv;

  @NonNull
  public final ImageView imgDangerCheck;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final GhtkTextView numberOnSystemTv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView realNumberTv;

  /**
   * Private, so bind is the only route to an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private PItemProductOverviewSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyLayoutLl, @NonNull GhtkTextView breakNumberTv,
      @NonNull ImageView imgDangerCheck, @NonNull ImageView imgRightArrow,
      @NonNull GhtkTextView numberOnSystemTv, @NonNull GhtkTextView productNameTv,
      @NonNull GhtkTextView realNumberTv) {
    this.rootView = rootView;
    this.bodyLayoutLl = bodyLayoutLl;
    this.breakNumberTv = breakNumberTv;
    this.imgDangerCheck = imgDangerCheck;
    this.imgRightArrow = imgRightArrow;
    this.numberOnSystemTv = numberOnSystemTv;
    this.productNameTv = productNameTv;
    this.realNumberTv = realNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductOverviewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductOverviewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_product_overview_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductOverviewSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to one shared throw after it.
    missingId: {
      id = R.id.body_layout_ll;
      // findChildViewById searches the children of rootView, so this view must be inside the
      // layout, not the root itself.
      LinearLayout bodyLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayoutLl == null) {
        break missingId;
      }

      id = R.id.break_number_tv;
      GhtkTextView breakNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (breakNumberTv == null) {
        break missingId;
      }

      id = R.id.img_danger_check;
      ImageView imgDangerCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgDangerCheck == null) {
        break missingId;
      }

      // PItemProductInventoryReportBinding also uses the id img_right_arrow; the lookup is scoped
      // to rootView, so each holder finds the arrow in its own tree.
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.number_on_system_tv;
      GhtkTextView numberOnSystemTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOnSystemTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.real_number_tv;
      GhtkTextView realNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (realNumberTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new PItemProductOverviewSessionBinding((RelativeLayout) rootView, bodyLayoutLl,
          breakNumberTv, imgDangerCheck, imgRightArrow, numberOnSystemTv, productNameTv,
          realNumberTv);
    }
    // id still holds the id of the view whose lookup failed; if real_number_tv is absent, the
    // message names it and all six earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
