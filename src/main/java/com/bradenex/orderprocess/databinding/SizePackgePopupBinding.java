/*
 * Holds typed references to the views of the size_packge_popup layout: two buttons, three edit
 * texts, three GHTKLoopView pickers and a title text view, all under a LinearLayout root. The
 * inflate overloads create the tree from the layout resource and hand its root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one it cannot find, so a
 * built instance never holds a null view. The object is immutable after construction and adds no
 * behaviour beyond exposing the views.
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class SizePackgePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GhtkEditText edtEnterHeight;

  @NonNull
  public final GhtkEditText edtEnterLength;

  @NonNull
  public final GhtkEditText edtEnterWidth;

  /**
   * The three GHTKLoopView fields and the three edit texts are independent references; nothing in
   * this class links a picker to an edit text.
   */
  @NonNull
  public final GHTKLoopView numberPickerHeight;

  @NonNull
  public final GHTKLoopView numberPickerLong;

  @NonNull
  public final GHTKLoopView numberPickerWidth;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Only reached from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private SizePackgePopupBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton chooseBtn,
      @NonNull GhtkButton closeBtn, @NonNull GhtkEditText edtEnterHeight,
      @NonNull GhtkEditText edtEnterLength, @NonNull GhtkEditText edtEnterWidth,
      @NonNull GHTKLoopView numberPickerHeight, @NonNull GHTKLoopView numberPickerLong,
      @NonNull GHTKLoopView numberPickerWidth, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.edtEnterHeight = edtEnterHeight;
    this.edtEnterLength = edtEnterLength;
    this.edtEnterWidth = edtEnterWidth;
    this.numberPickerHeight = numberPickerHeight;
    this.numberPickerLong = numberPickerLong;
    this.numberPickerWidth = numberPickerWidth;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizePackgePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizePackgePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. When attachToParent is
    // true, the view is added afterwards with addView, which needs a non-null parent. bind then
    // receives the inflated root either way.
    View root = inflater.inflate(R.layout.size_packge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizePackgePopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are absent. If both closeBtn and
    // title_tv are missing, the error names closeBtn, because the block breaks there with id still
    // set to it.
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

      id = R.id.edtEnterHeight;
      GhtkEditText edtEnterHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterHeight == null) {
        break missingId;
      }

      id = R.id.edtEnterLength;
      GhtkEditText edtEnterLength = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterLength == null) {
        break missingId;
      }

      id = R.id.edtEnterWidth;
      GhtkEditText edtEnterWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterWidth == null) {
        break missingId;
      }

      id = R.id.numberPickerHeight;
      GHTKLoopView numberPickerHeight = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHeight == null) {
        break missingId;
      }

      id = R.id.numberPickerLong;
      GHTKLoopView numberPickerLong = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLong == null) {
        break missingId;
      }

      id = R.id.numberPickerWidth;
      GHTKLoopView numberPickerWidth = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerWidth == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new SizePackgePopupBinding((LinearLayout) rootView, chooseBtn, closeBtn, edtEnterHeight,
          edtEnterLength, edtEnterWidth, numberPickerHeight, numberPickerLong, numberPickerWidth,
          titleTv);
    }
    // Turns the id that failed into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
