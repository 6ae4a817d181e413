/*
 * Holds direct references to the views of the item_delivery_shift layout so callers can fill them
 * without repeated id searches. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty-three required children by id in a fixed order and builds an instance
 * only once every one is found; otherwise it throws, naming the first absent id. The root must be
 * a LinearLayout, since bind casts it before calling the private constructor.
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
import com.bradenex.ui.views.GhtkTextView;

/**
 * Fields come in per-leg groups: pickup, deliver and return each have a title, a customer name, a
 * phone, an address pair, a time row and a time text, while only pickup and deliver have a line
 * view.
 */
public final class ItemDeliveryShiftBinding implements ViewBinding {
  /**
   * The layout's own top-level view, kept private and reachable only through getRoot, which
   * returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null for the life of the binding, because the constructor
   * is private and its only caller, bind, passes views it has already checked for null.
   */
  @NonNull
  public final View lineDeliver;

  @NonNull
  public final View linePickup;

  @NonNull
  public final LinearLayout llTimeDeliver;

  @NonNull
  public final LinearLayout llTimePickup;

  @NonNull
  public final LinearLayout llTimeReturn;

  @NonNull
  public final GhtkTextView titleDeliver;

  @NonNull
  public final GhtkTextView titlePickup;

  @NonNull
  public final GhtkTextView titleReturn;

  /**
   * Each address has two views, a plain one and a Full one, each looked up under its own id, and
   * bind fails if either is absent.
   */
  @NonNull
  public final GhtkTextView tvAddressDeliver;

  @NonNull
  public final GhtkTextView tvAddressDeliverFull;

  @NonNull
  public final GhtkTextView tvAddressPickup;

  @NonNull
  public final GhtkTextView tvAddressPickupFull;

  @NonNull
  public final GhtkTextView tvAddressReturn;

  @NonNull
  public final GhtkTextView tvAddressReturnFull;

  @NonNull
  public final GhtkTextView tvNameCustomerDeliver;

  @NonNull
  public final GhtkTextView tvNameCustomerPickup;

  @NonNull
  public final GhtkTextView tvNameCustomerReturn;

  @NonNull
  public final GhtkTextView tvPhoneCustomerDeliver;

  @NonNull
  public final GhtkTextView tvPhoneCustomerPickup;

  @NonNull
  public final GhtkTextView tvPhoneCustomerReturn;

  @NonNull
  public final GhtkTextView tvTimeDeliver;

  @NonNull
  public final GhtkTextView tvTimePickup;

  @NonNull
  public final GhtkTextView tvTimeReturn;

  /**
   * Stores the views as given without checking them; the null checks are done in bind, which is
   * why this constructor stays private.
   */
  private ItemDeliveryShiftBinding(@NonNull LinearLayout rootView, @NonNull View lineDeliver,
      @NonNull View linePickup, @NonNull LinearLayout llTimeDeliver,
      @NonNull LinearLayout llTimePickup, @NonNull LinearLayout llTimeReturn,
      @NonNull GhtkTextView titleDeliver, @NonNull GhtkTextView titlePickup,
      @NonNull GhtkTextView titleReturn, @NonNull GhtkTextView tvAddressDeliver,
      @NonNull GhtkTextView tvAddressDeliverFull, @NonNull GhtkTextView tvAddressPickup,
      @NonNull GhtkTextView tvAddressPickupFull, @NonNull GhtkTextView tvAddressReturn,
      @NonNull GhtkTextView tvAddressReturnFull, @NonNull GhtkTextView tvNameCustomerDeliver,
      @NonNull GhtkTextView tvNameCustomerPickup, @NonNull GhtkTextView tvNameCustomerReturn,
      @NonNull GhtkTextView tvPhoneCustomerDeliver, @NonNull GhtkTextView tvPhoneCustomerPickup,
      @NonNull GhtkTextView tvPhoneCustomerReturn, @NonNull GhtkTextView tvTimeDeliver,
      @NonNull GhtkTextView tvTimePickup, @NonNull GhtkTextView tvTimeReturn) {
    this.rootView = rootView;
    this.lineDeliver = lineDeliver;
    this.linePickup = linePickup;
    this.llTimeDeliver = llTimeDeliver;
    this.llTimePickup = llTimePickup;
    this.llTimeReturn = llTimeReturn;
    this.titleDeliver = titleDeliver;
    this.titlePickup = titlePickup;
    this.titleReturn = titleReturn;
    this.tvAddressDeliver = tvAddressDeliver;
    this.tvAddressDeliverFull = tvAddressDeliverFull;
    this.tvAddressPickup = tvAddressPickup;
    this.tvAddressPickupFull = tvAddressPickupFull;
    this.tvAddressReturn = tvAddressReturn;
    this.tvAddressReturnFull = tvAddressReturnFull;
    this.tvNameCustomerDeliver = tvNameCustomerDeliver;
    this.tvNameCustomerPickup = tvNameCustomerPickup;
    this.tvNameCustomerReturn = tvNameCustomerReturn;
    this.tvPhoneCustomerDeliver = tvPhoneCustomerDeliver;
    this.tvPhoneCustomerPickup = tvPhoneCustomerPickup;
    this.tvPhoneCustomerReturn = tvPhoneCustomerReturn;
    this.tvTimeDeliver = tvTimeDeliver;
    this.tvTimePickup = tvTimePickup;
    this.tvTimeReturn = tvTimeReturn;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind, so
   * callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemDeliveryShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters suited to it; attach is
    // always false so the inflater returns the layout's own root, which bind needs, rather than
    // the parent. Attaching is then done by hand, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_delivery_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, such as one that is reused; each lookup searches
   * the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ItemDeliveryShiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id still holding the id that failed. For example, if
    // lineDeliver and linePickup are found but llTimeDeliver is not, the message names
    // llTimeDeliver and no later lookup runs.
    missingId: {
      id = R.id.lineDeliver;
      View lineDeliver = ViewBindings.findChildViewById(rootView, id);
      if (lineDeliver == null) {
        break missingId;
      }

      id = R.id.linePickup;
      View linePickup = ViewBindings.findChildViewById(rootView, id);
      if (linePickup == null) {
        break missingId;
      }

      id = R.id.llTimeDeliver;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with this id but a class other than LinearLayout fails here with a ClassCastException
      // instead of producing null.
      LinearLayout llTimeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDeliver == null) {
        break missingId;
      }

      id = R.id.llTimePickup;
      LinearLayout llTimePickup = ViewBindings.findChildViewById(rootView, id);
      if (llTimePickup == null) {
        break missingId;
      }

      id = R.id.llTimeReturn;
      LinearLayout llTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (llTimeReturn == null) {
        break missingId;
      }

      id = R.id.titleDeliver;
      GhtkTextView titleDeliver = ViewBindings.findChildViewById(rootView, id);
      if (titleDeliver == null) {
        break missingId;
      }

      id = R.id.titlePickup;
      GhtkTextView titlePickup = ViewBindings.findChildViewById(rootView, id);
      if (titlePickup == null) {
        break missingId;
      }

      id = R.id.titleReturn;
      GhtkTextView titleReturn = ViewBindings.findChildViewById(rootView, id);
      if (titleReturn == null) {
        break missingId;
      }

      id = R.id.tvAddressDeliver;
      GhtkTextView tvAddressDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDeliver == null) {
        break missingId;
      }

      id = R.id.tvAddressDeliverFull;
      GhtkTextView tvAddressDeliverFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDeliverFull == null) {
        break missingId;
      }

      id = R.id.tvAddressPickup;
      GhtkTextView tvAddressPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickup == null) {
        break missingId;
      }

      id = R.id.tvAddressPickupFull;
      GhtkTextView tvAddressPickupFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickupFull == null) {
        break missingId;
      }

      id = R.id.tvAddressReturn;
      GhtkTextView tvAddressReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressReturn == null) {
        break missingId;
      }

      id = R.id.tvAddressReturnFull;
      GhtkTextView tvAddressReturnFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressReturnFull == null) {
        break missingId;
      }

      id = R.id.tvNameCustomerDeliver;
      GhtkTextView tvNameCustomerDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomerDeliver == null) {
        break missingId;
      }

      id = R.id.tvNameCustomerPickup;
      GhtkTextView tvNameCustomerPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomerPickup == null) {
        break missingId;
      }

      id = R.id.tvNameCustomerReturn;
      GhtkTextView tvNameCustomerReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomerReturn == null) {
        break missingId;
      }

      id = R.id.tvPhoneCustomerDeliver;
      GhtkTextView tvPhoneCustomerDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCustomerDeliver == null) {
        break missingId;
      }

      id = R.id.tvPhoneCustomerPickup;
      GhtkTextView tvPhoneCustomerPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCustomerPickup == null) {
        break missingId;
      }

      id = R.id.tvPhoneCustomerReturn;
      GhtkTextView tvPhoneCustomerReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCustomerReturn == null) {
        break missingId;
      }

      id = R.id.tvTimeDeliver;
      GhtkTextView tvTimeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDeliver == null) {
        break missingId;
      }

      id = R.id.tvTimePickup;
      GhtkTextView tvTimePickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickup == null) {
        break missingId;
      }

      id = R.id.tvTimeReturn;
      GhtkTextView tvTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReturn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameter list, because many arguments share the type GhtkTextView and a
      // swap would still compile.
      return new ItemDeliveryShiftBinding((LinearLayout) rootView, lineDeliver, linePickup,
          llTimeDeliver, llTimePickup, llTimeReturn, titleDeliver, titlePickup, titleReturn,
          tvAddressDeliver, tvAddressDeliverFull, tvAddressPickup, tvAddressPickupFull,
          tvAddressReturn, tvAddressReturnFull, tvNameCustomerDeliver, tvNameCustomerPickup,
          tvNameCustomerReturn, tvPhoneCustomerDeliver, tvPhoneCustomerPickup, tvPhoneCustomerReturn,
          tvTimeDeliver, tvTimePickup, tvTimeReturn);
    }
    // Gives the full resource name, for example "com.bradenex.orderprocess:id/tvTimeReturn" when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view as an exception instead of returning null means callers never
    // receive a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
