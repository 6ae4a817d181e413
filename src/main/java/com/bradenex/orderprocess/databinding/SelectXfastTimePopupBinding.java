/*
 * Binds the views of the select_xfast_time_popup layout, including a SingleDateAndTimePicker and a
 * LoadingSpinView, to typed final fields. The inflate overloads create the layout and pass its
 * root to bind. bind looks up fourteen child ids in order and stops with a NullPointerException
 * naming the first one it cannot find. The root itself fills two fields, the private rootView that
 * getRoot returns and the public llMain, so both refer to the same LinearLayout.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Only bind creates instances, through the private constructor, and every field is final.
 */
public final class SelectXfastTimePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final GhtkButton btnStandard;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LoadingSpinView ivLoading;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under those ids, and
   * callers get only the View API for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llBack;

  /**
   * Same object as rootView, not a child found by id, so any change made through llMain affects
   * the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  @NonNull
  public final GhtkTextView textAlert;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Assigns the views bind found. No null checks are repeated here, because bind has already
   * rejected each missing view.
   */
  private SelectXfastTimePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnClose, @NonNull GhtkButton btnSave, @NonNull GhtkButton btnStandard,
      @NonNull RelativeLayout content, @NonNull LoadingSpinView ivLoading, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout llBack, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAlert, @NonNull SingleDateAndTimePicker singleDayPicker,
      @NonNull GhtkTextView textAlert, @NonNull GhtkTextView textTitle,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnStandard = btnStandard;
    this.content = content;
    this.ivLoading = ivLoading;
    this.line1 = line1;
    this.line2 = line2;
    this.llBack = llBack;
    this.llMain = llMain;
    this.rlAlert = rlAlert;
    this.singleDayPicker = singleDayPicker;
    this.textAlert = textAlert;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectXfastTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectXfastTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root that bind
    // needs, since with true the inflater would return parent. parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.select_xfast_time_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectXfastTimePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if bottom and rlAlert are both absent, the block exits at the first check with
    // id equal to R.id.bottom, and the message names only bottom.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStandard;
      GhtkButton btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LoadingSpinView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // llMain comes from a cast of the root rather than a lookup, between the llBack and rlAlert
      // checks. A root that is not a LinearLayout throws ClassCastException here, before rlAlert
      // and the later ids are searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rlAlert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      // The id single_day_picker fills the field singleDayPicker.
      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      id = R.id.textAlert;
      GhtkTextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This cast of rootView cannot fail at this point, since the same cast already succeeded
      // when llMain was assigned.
      return new SelectXfastTimePopupBinding((LinearLayout) rootView, bottom, btnClose, btnSave,
          btnStandard, content, ivLoading, line1, line2, llBack, llMain, rlAlert, singleDayPicker,
          textAlert, textTitle, viewTitle);
    }
    // The message carries the full resource name of the missing id, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
