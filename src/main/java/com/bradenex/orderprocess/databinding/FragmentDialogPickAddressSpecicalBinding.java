/*
 * Holds typed references to the views of the pick-address dialog layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and hand the root to bind. bind looks up
 * each required child by id and builds the holder only when all seven are found; otherwise it
 * throws, naming the first id it could not find. Instances do not change after construction, and
 * getRoot returns the root that was bound.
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
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkEditText;

public final class FragmentDialogPickAddressSpecicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final ExpandableLayout expandView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View lineGray;

  @NonNull
  public final GhtkEditText phoneEt;

  @NonNull
  public final RecyclerViewMaxHeight phoneRv;

  private FragmentDialogPickAddressSpecicalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearName, @NonNull ExpandableLayout expandView,
      @NonNull ImageView homeIv, @NonNull ImageView ivLoading, @NonNull View lineGray,
      @NonNull GhtkEditText phoneEt, @NonNull RecyclerViewMaxHeight phoneRv) {
    this.rootView = rootView;
    this.clearName = clearName;
    this.expandView = expandView;
    this.homeIv = homeIv;
    this.ivLoading = ivLoading;
    this.lineGray = lineGray;
    this.phoneEt = phoneEt;
    this.phoneRv = phoneRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPickAddressSpecicalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPickAddressSpecicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is used only for layout parameters, and then
    // attaches by hand. As a result, calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_pick_address_specical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPickAddressSpecicalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. The lookups run in field order, so if two views are missing, the earlier one is
    // reported.
    missingId: {
      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.expandView;
      ExpandableLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.lineGray;
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.phone_et;
      GhtkEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_rv;
      RecyclerViewMaxHeight phoneRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDialogPickAddressSpecicalBinding((LinearLayout) rootView, clearName,
          expandView, homeIv, ivLoading, lineGray, phoneEt, phoneRv);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
