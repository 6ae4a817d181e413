/*
 * Gives typed access to the children of the internal_view_select_address_custom_gchat layout: four
 * GhtkTextView and four RelativeLayout views under a LinearLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind resolves each id in a fixed order and calls the private constructor only when all are
 * found. The first missing id ends the lookup and is reported in a NullPointerException, so no
 * partial binding is ever returned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding for {@link LinearLayout} layouts.
 */
public final class InternalViewSelectAddressCustomGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the constructor, after bind has confirmed that each
   * one is non-null, so they never hold null.
   */
  @NonNull
  public final GhtkTextView textAddress3;

  @NonNull
  public final GhtkTextView textAddress4;

  @NonNull
  public final GhtkTextView textDistrict;

  @NonNull
  public final GhtkTextView textProvince;

  @NonNull
  public final RelativeLayout viewAddress3;

  @NonNull
  public final RelativeLayout viewAddress4;

  @NonNull
  public final RelativeLayout viewDistrict;

  @NonNull
  public final RelativeLayout viewProvince;

  /**
   * Private, so instances come only from bind. Four GhtkTextView parameters come before four
   * RelativeLayout parameters, so swapping two of the same type would compile and silently bind
   * the wrong views.
   */
  private InternalViewSelectAddressCustomGchatBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView textAddress3, @NonNull GhtkTextView textAddress4,
      @NonNull GhtkTextView textDistrict, @NonNull GhtkTextView textProvince,
      @NonNull RelativeLayout viewAddress3, @NonNull RelativeLayout viewAddress4,
      @NonNull RelativeLayout viewDistrict, @NonNull RelativeLayout viewProvince) {
    this.rootView = rootView;
    this.textAddress3 = textAddress3;
    this.textAddress4 = textAddress4;
    this.textDistrict = textDistrict;
    this.textProvince = textProvince;
    this.viewAddress3 = viewAddress3;
    this.viewAddress4 = viewAddress4;
    this.viewDistrict = viewDistrict;
    this.viewProvince = viewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalViewSelectAddressCustomGchatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalViewSelectAddressCustomGchatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. bind must receive the layout's own root, so
    // attaching is done manually below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_view_select_address_custom_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalViewSelectAddressCustomGchatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, leaving its id in id.
    int id;
    missingId: {
      // Lookups follow field order. If textAddress3 and textProvince are both missing, the
      // exception names textAddress3, because it is checked first.
      id = R.id.textAddress3;
      GhtkTextView textAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (textAddress3 == null) {
        break missingId;
      }

      id = R.id.textAddress4;
      GhtkTextView textAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (textAddress4 == null) {
        break missingId;
      }

      id = R.id.textDistrict;
      GhtkTextView textDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textDistrict == null) {
        break missingId;
      }

      id = R.id.textProvince;
      GhtkTextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      id = R.id.viewAddress3;
      RelativeLayout viewAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress3 == null) {
        break missingId;
      }

      id = R.id.viewAddress4;
      RelativeLayout viewAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress4 == null) {
        break missingId;
      }

      id = R.id.viewDistrict;
      RelativeLayout viewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrict == null) {
        break missingId;
      }

      id = R.id.viewProvince;
      RelativeLayout viewProvince = ViewBindings.findChildViewById(rootView, id);
      if (viewProvince == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new InternalViewSelectAddressCustomGchatBinding((LinearLayout) rootView, textAddress3,
          textAddress4, textDistrict, textProvince, viewAddress3, viewAddress4, viewDistrict,
          viewProvince);
    }
    // id still holds the first missing view's id. getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
