/*
 * Binds picker_dialog_v2: a root LinearLayout holding a title, an edit text with a clear image, a
 * GHTKLoopView, and choose and close buttons. Both inflate methods inflate without attaching, add
 * the root to parent when asked, and call bind. bind finds the six children by id in a fixed order
 * and throws NullPointerException naming the first one that is absent. Only the private rootView
 * refers to the root, and getRoot returns it.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class PickerDialogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GhtkEditText edtEnter;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private PickerDialogV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearAddressDetails, @NonNull GhtkButton chooseBtn,
      @NonNull GhtkButton closeBtn, @NonNull GhtkEditText edtEnter,
      @NonNull GHTKLoopView numberPicker, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.edtEnter = edtEnter;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.picker_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogV2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the block names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search without checking the rest.
      id = R.id.btnClearAddressDetails;
      ImageView btnClearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddressDetails == null) {
        break missingId;
      }

      id = R.id.chooseBtn;
      GhtkButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      GhtkButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edtEnter;
      GhtkEditText edtEnter = ViewBindings.findChildViewById(rootView, id);
      if (edtEnter == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The resource id is title_tv while the field is titleTv; a renamed id changes which view
      // this finds.
      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of another type throws
      // ClassCastException after every lookup has succeeded.
      return new PickerDialogV2Binding((LinearLayout) rootView, btnClearAddressDetails, chooseBtn,
          closeBtn, edtEnter, numberPicker, titleTv);
    }
    // getResourceName converts the failed id into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
