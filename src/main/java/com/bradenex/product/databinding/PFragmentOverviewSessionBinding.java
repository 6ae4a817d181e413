/*
 * Gives typed access to the views of the overview-session layout, so callers don't look each view
 * up by hand. Both inflate overloads build the view tree from R.layout.p_fragment_overview_session
 * and pass its root to bind. bind looks up seventeen required children in a fixed order. It either
 * builds an instance holding them in final fields or throws, naming the first ID it could not
 * find. After construction nothing is reassigned, and getRoot hands back the root LinearLayout for
 * the caller to attach or return.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class PFragmentOverviewSessionBinding implements ViewBinding {
  /**
   * The root is the same object that was given to bind. bind casts it to LinearLayout only after
   * all lookups succeed, so a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final GhtkTextView titleSelectCustomer;

  @NonNull
  public final GhtkTextView txtAmountValue;

  @NonNull
  public final GhtkTextView txtBreakProduct;

  @NonNull
  public final GhtkTextView txtLeftover;

  @NonNull
  public final GhtkTextView txtRedundant;

  @NonNull
  public final GhtkTextView txtSessionId;

  @NonNull
  public final GhtkTextView txtTime;

  @NonNull
  public final GhtkTextView txtTitleAmount;

  @NonNull
  public final GhtkTextView txtTitleBreak;

  @NonNull
  public final GhtkTextView txtTitleReality;

  @NonNull
  public final GhtkTextView txtTitleRedundant;

  @NonNull
  public final GhtkTextView txtTitleShort;

  @NonNull
  public final GhtkTextView txtTitleSystem;

  @NonNull
  public final GhtkTextView txtWarehouse;

  /**
   * Private, so every instance comes from bind. By the time bind calls this, each argument is a
   * non-null view already found under rootView.
   */
  private PFragmentOverviewSessionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView closeIv, @NonNull RecyclerView rcvProduct,
      @NonNull GhtkTextView titleSelectCustomer, @NonNull GhtkTextView txtAmountValue,
      @NonNull GhtkTextView txtBreakProduct, @NonNull GhtkTextView txtLeftover,
      @NonNull GhtkTextView txtRedundant, @NonNull GhtkTextView txtSessionId,
      @NonNull GhtkTextView txtTime, @NonNull GhtkTextView txtTitleAmount,
      @NonNull GhtkTextView txtTitleBreak, @NonNull GhtkTextView txtTitleReality,
      @NonNull GhtkTextView txtTitleRedundant, @NonNull GhtkTextView txtTitleShort,
      @NonNull GhtkTextView txtTitleSystem, @NonNull GhtkTextView txtWarehouse) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.rcvProduct = rcvProduct;
    this.titleSelectCustomer = titleSelectCustomer;
    this.txtAmountValue = txtAmountValue;
    this.txtBreakProduct = txtBreakProduct;
    this.txtLeftover = txtLeftover;
    this.txtRedundant = txtRedundant;
    this.txtSessionId = txtSessionId;
    this.txtTime = txtTime;
    this.txtTitleAmount = txtTitleAmount;
    this.txtTitleBreak = txtTitleBreak;
    this.txtTitleReality = txtTitleReality;
    this.txtTitleRedundant = txtTitleRedundant;
    this.txtTitleShort = txtTitleShort;
    this.txtTitleSystem = txtTitleSystem;
    this.txtWarehouse = txtWarehouse;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * the caller adds it to a container.
   */
  @NonNull
  public static PFragmentOverviewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentOverviewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attachToRoot to false lets the inflater build LayoutParams for
    // the parent's type without adding the view yet. bind then works on the detached root, and
    // adding happens separately below.
    View root = inflater.inflate(R.layout.p_fragment_overview_session, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs. If a required child is missing, the exception
    // is thrown after root has been added.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, whether it was inflated here or elsewhere.
   * Each child is searched for under it, starting with appBar and ending with txtWarehouse.
   */
  @NonNull
  public static PFragmentOverviewSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can report it. A full success returns from inside and never
    // reaches the throw.
    missingId: {
      // Each id assignment must come before its lookup. If the order of these two lines were
      // swapped, the error message would name the previous view instead of the missing one.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rcv_product;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.title_select_customer;
      GhtkTextView titleSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectCustomer == null) {
        break missingId;
      }

      id = R.id.txt_amount_value;
      GhtkTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_break_product;
      GhtkTextView txtBreakProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakProduct == null) {
        break missingId;
      }

      id = R.id.txt_leftover;
      GhtkTextView txtLeftover = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftover == null) {
        break missingId;
      }

      id = R.id.txt_redundant;
      GhtkTextView txtRedundant = ViewBindings.findChildViewById(rootView, id);
      if (txtRedundant == null) {
        break missingId;
      }

      id = R.id.txt_session_id;
      GhtkTextView txtSessionId = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionId == null) {
        break missingId;
      }

      id = R.id.txt_time;
      GhtkTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title_amount;
      GhtkTextView txtTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAmount == null) {
        break missingId;
      }

      id = R.id.txt_title_break;
      GhtkTextView txtTitleBreak = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBreak == null) {
        break missingId;
      }

      id = R.id.txt_title_reality;
      GhtkTextView txtTitleReality = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleReality == null) {
        break missingId;
      }

      id = R.id.txt_title_redundant;
      GhtkTextView txtTitleRedundant = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRedundant == null) {
        break missingId;
      }

      id = R.id.txt_title_short;
      GhtkTextView txtTitleShort = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShort == null) {
        break missingId;
      }

      id = R.id.txt_title_system;
      GhtkTextView txtTitleSystem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSystem == null) {
        break missingId;
      }

      id = R.id.txt_warehouse;
      GhtkTextView txtWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (txtWarehouse == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast is the last
      // point where a wrongly typed root can still fail.
      return new PFragmentOverviewSessionBinding((LinearLayout) rootView, appBar, closeIv,
          rcvProduct, titleSelectCustomer, txtAmountValue, txtBreakProduct, txtLeftover,
          txtRedundant, txtSessionId, txtTime, txtTitleAmount, txtTitleBreak, txtTitleReality,
          txtTitleRedundant, txtTitleShort, txtTitleSystem, txtWarehouse);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form. For
    // example, if txt_time is absent but every earlier view exists, id holds R.id.txt_time and the
    // message names that entry; the six views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
