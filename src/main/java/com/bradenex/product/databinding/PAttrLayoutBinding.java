/*
 * View binding for p_attr_layout. Its LinearLayout root holds an AttrSE view and an
 * AttrsSettingSEView. inflate loads the layout and calls bind, which finds both children by id in
 * order and wraps them with the root. If either child is missing, bind throws a
 * NullPointerException that names the id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.AttrSE;
import com.bradenex.product.ui.newproduct.custom.AttrsSettingSEView;

public final class PAttrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttrSE attrSelected;

  @NonNull
  public final AttrsSettingSEView attrUnSelected;

  private PAttrLayoutBinding(@NonNull LinearLayout rootView, @NonNull AttrSE attrSelected,
      @NonNull AttrsSettingSEView attrUnSelected) {
    this.rootView = rootView;
    this.attrSelected = attrSelected;
    this.attrUnSelected = attrUnSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PAttrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PAttrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching
    // happens below.
    View root = inflater.inflate(R.layout.p_attr_layout, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PAttrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means both lookups succeeded. A break leaves id set to the
    // child that was not found.
    missingId: {
      id = R.id.attrSelected;
      AttrSE attrSelected = ViewBindings.findChildViewById(rootView, id);
      if (attrSelected == null) {
        break missingId;
      }

      id = R.id.attrUnSelected;
      AttrsSettingSEView attrUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (attrUnSelected == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PAttrLayoutBinding((LinearLayout) rootView, attrSelected, attrUnSelected);
    }
    // getResourceName gives the full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
