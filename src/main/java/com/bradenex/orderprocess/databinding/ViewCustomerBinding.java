/*
 * Binds the nine required children of the view_customer layout, plus its LinearLayout root.
 * Inflate builds the tree and, if asked, adds it to a parent. Bind then finds each child by id in
 * declaration order and passes them all to the private constructor. If any child is missing, bind
 * stops at the first gap and throws a NullPointerException that carries that child's resource
 * name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewCustomerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is not one of the nine looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final ImageView iconDot;

  @NonNull
  public final ImageView iconFlagGreen;

  @NonNull
  public final ImageView iconFlagRed;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final GhtkTextView textNameViewCustomer;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Keeps the references bind found; no lookup or validation happens here.
   */
  private ViewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull GHTKChannelColor channelColor, @NonNull ImageView iconDot,
      @NonNull ImageView iconFlagGreen, @NonNull ImageView iconFlagRed, @NonNull ImageView iconHome,
      @NonNull ImageView iconPhone, @NonNull ImageView iconRight,
      @NonNull GhtkTextView textNameViewCustomer, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.channelColor = channelColor;
    this.iconDot = iconDot;
    this.iconFlagGreen = iconFlagGreen;
    this.iconFlagRed = iconFlagRed;
    this.iconHome = iconHome;
    this.iconPhone = iconPhone;
    this.iconRight = iconRight;
    this.textNameViewCustomer = textNameViewCustomer;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater's return value the layout root. The optional attach
    // follows as a separate step, so the root can still be passed to bind.
    View root = inflater.inflate(R.layout.view_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and each one records its id first. A failure therefore
    // leaves the first missing id in id, and later lookups are skipped.
    missingId: {
      id = R.id.channelColor;
      GHTKChannelColor channelColor = ViewBindings.findChildViewById(rootView, id);
      if (channelColor == null) {
        break missingId;
      }

      id = R.id.iconDot;
      ImageView iconDot = ViewBindings.findChildViewById(rootView, id);
      if (iconDot == null) {
        break missingId;
      }

      id = R.id.iconFlagGreen;
      ImageView iconFlagGreen = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagGreen == null) {
        break missingId;
      }

      id = R.id.iconFlagRed;
      ImageView iconFlagRed = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagRed == null) {
        break missingId;
      }

      id = R.id.iconHome;
      ImageView iconHome = ViewBindings.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iconPhone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.textNameViewCustomer;
      GhtkTextView textNameViewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textNameViewCustomer == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the root is not a LinearLayout, even
      // though every child was found.
      return new ViewCustomerBinding((LinearLayout) rootView, channelColor, iconDot, iconFlagGreen,
          iconFlagRed, iconHome, iconPhone, iconRight, textNameViewCustomer, viewInfo);
    }
    // Converts the id to its resource name for the message; the exception thrown is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
