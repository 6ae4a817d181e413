/*
 * Holds typed references to the views of the overload_for_c2c_popup layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * id under the root, takes the root itself as llMain, and passes everything to the private
 * constructor. When a lookup comes back null, bind stops at the first one and throws with that
 * view's resource name. A returned binding therefore has every field non-null, and getRoot returns
 * the top-level LinearLayout.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class OverloadForC2cPopupBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout; llMain refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView btnOk;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlContainerTime;

  @NonNull
  public final RelativeLayout rlPostOffice;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tv1;

  @NonNull
  public final GhtkTextView tv2;

  @NonNull
  public final GhtkTextView tvPickWorkShift;

  @NonNull
  public final GhtkTextView tvPostOffice;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has succeeded.
   */
  private OverloadForC2cPopupBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView btnOk,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlContainerTime,
      @NonNull RelativeLayout rlPostOffice, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView tv1, @NonNull GhtkTextView tv2, @NonNull GhtkTextView tvPickWorkShift,
      @NonNull GhtkTextView tvPostOffice, @NonNull View view1, @NonNull View view2,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llMain = llMain;
    this.rlContainerTime = rlContainerTime;
    this.rlPostOffice = rlPostOffice;
    this.textTitle = textTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPickWorkShift = tvPickWorkShift;
    this.tvPostOffice = tvPostOffice;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverloadForC2cPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverloadForC2cPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters; the view is added by addView below, and parent must be non-null when
    // attachToParent is true or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.overload_for_c2c_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverloadForC2cPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block to the throw that follows it; the success
    // path returns inside the block, so code after it runs only after a break.
    missingId: {
      id = R.id.btnOk;
      GhtkTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // llMain is not looked up: the root is cast directly, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rlContainerTime;
      RelativeLayout rlContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerTime == null) {
        break missingId;
      }

      id = R.id.rlPostOffice;
      RelativeLayout rlPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (rlPostOffice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      GhtkTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      GhtkTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvPickWorkShift;
      GhtkTextView tvPickWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (tvPickWorkShift == null) {
        break missingId;
      }

      id = R.id.tvPostOffice;
      GhtkTextView tvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOffice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and llMain end up as the
      // same view.
      return new OverloadForC2cPopupBinding((LinearLayout) rootView, btnOk, llMain,
          rlContainerTime, rlPostOffice, textTitle, tv1, tv2, tvPickWorkShift, tvPostOffice, view1,
          view2, viewTitle);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
