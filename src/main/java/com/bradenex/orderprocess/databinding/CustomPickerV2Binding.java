/*
 * Binds a picker layout with a LinearLayout root to typed fields for its choose and close buttons,
 * its GHTKLoopView and its title text. Both inflate overloads inflate unattached, optionally add
 * the root to a parent, and delegate to bind. bind looks up the four children in order and builds
 * the object only when all are found. Otherwise it throws, naming the first missing id.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class CustomPickerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id chooseBtn; the field keeps a typed reference so callers can attach
   * listeners without a lookup.
   */
  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  private CustomPickerV2Binding(@NonNull LinearLayout rootView, @NonNull GhtkButton chooseBtn,
      @NonNull GhtkButton closeBtn, @NonNull GHTKLoopView numberPicker,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after an unattached inflate.
   */
  @NonNull
  public static CustomPickerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_picker_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickerV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding the missing view's id; success returns from
    // inside the block, so the throw below runs only on failure.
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

      id = R.id.numberPicker;
      GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The field titleTv is bound to the id title_tv, so the names differ only in spelling
      // between code and layout.
      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException only after all four children were found.
      return new CustomPickerV2Binding((LinearLayout) rootView, chooseBtn, closeBtn, numberPicker,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name produced by getResourceName, so a
    // missing closeBtn, for example, is named by id and not by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
