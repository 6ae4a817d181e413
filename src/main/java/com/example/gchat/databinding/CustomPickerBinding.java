/*
 * Binds the custom_picker layout, two GhtkButton fields, a GHTKLoopView and a GhtkTextView under a
 * LinearLayout root. Inflation goes through bind, which checks every id in turn and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class CustomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Reached only from bind, after each of the four views was found.
   */
  private CustomPickerBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton chooseBtn,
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
  public static CustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than by the inflater; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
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

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CustomPickerBinding((LinearLayout) rootView, chooseBtn, closeBtn, numberPicker,
          titleTv);
    }
    // getResourceName turns the int id into a readable name, such as package:id/title_tv when that
    // view is absent, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
