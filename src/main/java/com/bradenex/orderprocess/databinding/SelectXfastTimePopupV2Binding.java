/*
 * Binds the views of the select_xfast_time_popup_v2 layout to typed final fields. The flow matches
 * SelectXfastTimePopupBinding: inflate hands the root to bind, and bind looks up each required id
 * in order, stopping with a NullPointerException that names the first one missing. In place of a
 * date picker, this layout holds a GHTKLoopView under numberPicker, and it adds rlContainer and
 * tvStatusXfast, for sixteen looked-up ids in all. llMain is again the root itself, cast to
 * LinearLayout, not a child.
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
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Fields are final and are filled only through bind, because the constructor is private.
 */
public final class SelectXfastTimePopupV2Binding implements ViewBinding {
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

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llBack;

  /**
   * Refers to the same object as rootView and getRoot, so the binding holds two references to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The view under numberPicker must be a GHTKLoopView or a subclass of it. The generic result of
   * findChildViewById is cast on assignment, so any other class fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final GhtkTextView textAlert;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvStatusXfast;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Copies the views from bind into the fields. Argument order here must match the order of the
   * new call at the end of bind.
   */
  private SelectXfastTimePopupV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView btnClose, @NonNull GhtkButton btnSave,
      @NonNull GhtkButton btnStandard, @NonNull RelativeLayout content,
      @NonNull LoadingSpinView ivLoading, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout llBack, @NonNull LinearLayout llMain,
      @NonNull GHTKLoopView numberPicker, @NonNull RelativeLayout rlAlert,
      @NonNull RelativeLayout rlContainer, @NonNull GhtkTextView textAlert,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView tvStatusXfast,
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
    this.numberPicker = numberPicker;
    this.rlAlert = rlAlert;
    this.rlContainer = rlContainer;
    this.textAlert = textAlert;
    this.textTitle = textTitle;
    this.tvStatusXfast = tvStatusXfast;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectXfastTimePopupV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params are taken from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectXfastTimePopupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent, which is what bind
    // needs, while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.select_xfast_time_popup_v2, parent, false);
    // parent must not be null when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectXfastTimePopupV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The value left in id on break is the first id not found. For example, if rlContainer is
    // missing, bind has already found eleven views (ten by lookup plus llMain by cast) and throws
    // naming rlContainer, without searching textAlert or anything after it.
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

      // Taken by casting the root, between the llBack and numberPicker checks. A root that is not
      // a LinearLayout fails here with ClassCastException, so later missing ids are not reported.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.numberPicker;
      GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.rlAlert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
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

      // tvStatusXfast is the last id that is not found in the other Xfast popup binding, and it is
      // required here like the rest.
      id = R.id.tvStatusXfast;
      GhtkTextView tvStatusXfast = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusXfast == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // All sixteen lookups and the llMain cast have succeeded by now, so this second cast of
      // rootView cannot fail.
      return new SelectXfastTimePopupV2Binding((LinearLayout) rootView, bottom, btnClose, btnSave,
          btnStandard, content, ivLoading, line1, line2, llBack, llMain, numberPicker, rlAlert,
          rlContainer, textAlert, textTitle, tvStatusXfast, viewTitle);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
