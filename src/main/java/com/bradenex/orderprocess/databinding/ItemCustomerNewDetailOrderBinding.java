/*
 * Binds the item_customer_new_detail_order layout to ten typed fields under a LinearLayout root:
 * five GhtkTextViews, a CircleImageView, an ImageView, a ConstraintLayout, a RelativeLayout and a
 * plain View. Either inflate overload builds the tree and calls bind. bind looks up each id in
 * field order and stops at the first null, throwing with that id's resource name; otherwise it
 * passes all ten views to the private constructor. bind is the constructor's only caller, so every
 * field on an instance is non-null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemCustomerNewDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final ConstraintLayout conCustomer;

  @NonNull
  public final ImageView imgArrowProduct;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Typed only as View, so bind accepts any view class for this id; code that uses it gets no
   * subclass methods without a cast.
   */
  @NonNull
  public final View lineBottomViewProduct;

  @NonNull
  public final RelativeLayout rlInfoCustomer;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvAddressFull;

  @NonNull
  public final GhtkTextView tvNameCustomer;

  @NonNull
  public final GhtkTextView tvPhoneCustomer;

  /**
   * The arguments are stored in the order received; five share the GhtkTextView type, so a
   * reordering at the call in bind would compile yet send text to the wrong view.
   */
  private ItemCustomerNewDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView avatarTv, @NonNull ConstraintLayout conCustomer,
      @NonNull ImageView imgArrowProduct, @NonNull CircleImageView imgAvatar,
      @NonNull View lineBottomViewProduct, @NonNull RelativeLayout rlInfoCustomer,
      @NonNull GhtkTextView tvAddress, @NonNull GhtkTextView tvAddressFull,
      @NonNull GhtkTextView tvNameCustomer, @NonNull GhtkTextView tvPhoneCustomer) {
    this.rootView = rootView;
    this.avatarTv = avatarTv;
    this.conCustomer = conCustomer;
    this.imgArrowProduct = imgArrowProduct;
    this.imgAvatar = imgAvatar;
    this.lineBottomViewProduct = lineBottomViewProduct;
    this.rlInfoCustomer = rlInfoCustomer;
    this.tvAddress = tvAddress;
    this.tvAddressFull = tvAddressFull;
    this.tvNameCustomer = tvNameCustomer;
    this.tvPhoneCustomer = tvPhoneCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is a separate step, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_customer_new_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerNewDetailOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow field order, avatarTv first and tvPhoneCustomer last; if both imgAvatar and
    // tvAddress are absent, the error names imgAvatar because the block breaks before tvAddress is
    // tried.
    missingId: {
      id = R.id.avatarTv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.conCustomer;
      ConstraintLayout conCustomer = ViewBindings.findChildViewById(rootView, id);
      if (conCustomer == null) {
        break missingId;
      }

      id = R.id.imgArrowProduct;
      ImageView imgArrowProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProduct == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lineBottomViewProduct;
      // The local is a plain View, so this lookup cannot fail on type; it fails only when no
      // descendant has the id.
      View lineBottomViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomViewProduct == null) {
        break missingId;
      }

      id = R.id.rlInfoCustomer;
      RelativeLayout rlInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoCustomer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      GhtkTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressFull;
      GhtkTextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFull == null) {
        break missingId;
      }

      id = R.id.tvNameCustomer;
      GhtkTextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.tvPhoneCustomer;
      GhtkTextView tvPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCustomer == null) {
        break missingId;
      }

      // All ten lookups passed, so the only failure left is the LinearLayout cast on the root.
      return new ItemCustomerNewDetailOrderBinding((LinearLayout) rootView, avatarTv, conCustomer,
          imgArrowProduct, imgAvatar, lineBottomViewProduct, rlInfoCustomer, tvAddress,
          tvAddressFull, tvNameCustomer, tvPhoneCustomer);
    }
    // id still holds the value set before the failed lookup; getResourceName resolves it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
