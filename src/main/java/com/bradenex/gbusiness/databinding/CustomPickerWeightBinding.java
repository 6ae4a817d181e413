/*
 * Gives direct typed references to the views of the custom_picker_weight layout: two buttons, an
 * edit text, a clear button, a GHTKLoopView and a title text. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and throws on the first one that is missing, so a returned binding never holds a null field.
 * getRoot exposes the root LinearLayout for placing the picker in a dialog or container.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class CustomPickerWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GhtkEditText edtAmount;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  private CustomPickerWeightBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton chooseBtn,
      @NonNull GhtkButton closeBtn, @NonNull GhtkEditText edtAmount, @NonNull ImageButton ivClear,
      @NonNull GHTKLoopView numberPicker, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.edtAmount = edtAmount;
    this.ivClear = ivClear;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root, which bind
    // needs, and not the parent.
    View root = inflater.inflate(R.layout.custom_picker_weight, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order chooseBtn, closeBtn, edt_amount, ivClear, numberPicker, title_tv, and
   * id always holds the one being searched. For example, if chooseBtn is found but closeBtn is
   * not, the block is left with id equal to R.id.closeBtn, and the exception names that id.
   */
  @NonNull
  public static CustomPickerWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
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

      id = R.id.edt_amount;
      GhtkEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws a
      // ClassCastException.
      return new CustomPickerWeightBinding((LinearLayout) rootView, chooseBtn, closeBtn, edtAmount,
          ivClear, numberPicker, titleTv);
    }
    // The resource name is resolved only on failure, to give a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
