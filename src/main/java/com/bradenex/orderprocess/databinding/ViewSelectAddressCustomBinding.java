/*
 * Gives typed access to the children of the view_select_address_custom layout. inflate builds the
 * layout and hands its root to bind, which looks up four RelativeLayout views and five
 * GhtkTextView views by ID and passes them, with the root, to the private constructor. The lookups
 * run in a fixed order, the four text views first and then the layouts, with the note between the
 * last two. bind throws at the first ID not found and names only that one. The fields are final
 * and set once, so a binding stays tied to the views found when it was built.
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

public final class ViewSelectAddressCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so any root other than a
   * LinearLayout fails there with a ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final GhtkTextView viewNote;

  @NonNull
  public final RelativeLayout viewProvince;

  private ViewSelectAddressCustomBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView textAddress3, @NonNull GhtkTextView textAddress4,
      @NonNull GhtkTextView textDistrict, @NonNull GhtkTextView textProvince,
      @NonNull RelativeLayout viewAddress3, @NonNull RelativeLayout viewAddress4,
      @NonNull RelativeLayout viewDistrict, @NonNull GhtkTextView viewNote,
      @NonNull RelativeLayout viewProvince) {
    this.rootView = rootView;
    this.textAddress3 = textAddress3;
    this.textAddress4 = textAddress4;
    this.textDistrict = textDistrict;
    this.textProvince = textProvince;
    this.viewAddress3 = viewAddress3;
    this.viewAddress4 = viewAddress4;
    this.viewDistrict = viewDistrict;
    this.viewNote = viewNote;
    this.viewProvince = viewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAddressCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so a caller
    // that attaches the view later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectAddressCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true: parent only supplies layout
    // params, and addView below attaches the view, so root stays the inflated layout itself rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_select_address_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAddressCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    // Breaking out of the labelled block skips the return and lands on the throw below. For
    // example, with textDistrict absent, the first two lookups succeed, id is left at
    // R.id.textDistrict, and the exception names that resource; nothing after it is looked up.
    missingId: {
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

      id = R.id.viewNote;
      GhtkTextView viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.viewProvince;
      RelativeLayout viewProvince = ViewBindings.findChildViewById(rootView, id);
      if (viewProvince == null) {
        break missingId;
      }

      return new ViewSelectAddressCustomBinding((LinearLayout) rootView, textAddress3, textAddress4,
          textDistrict, textProvince, viewAddress3, viewAddress4, viewDistrict, viewNote,
          viewProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
